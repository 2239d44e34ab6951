/*
 * Builds the request for the getAdvertisementById call. GetSoapParams wraps advertisementId in a
 * SoapObject named after the method under the shared namespace. GetSoapAction returns the matching
 * action string.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapObject;

public class getAdvertisementById {
    public int advertisementId;

    public SoapObject GetSoapParams()
    {
        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);

        // The int is added as is, with no check, so 0 is sent unless the field is set.
        request.addProperty("advertisementId", advertisementId);
        return request;
    }
    private static final String METHOD_NAME = "getAdvertisementById";
    private static final String NAMESPACE = "http://tempuri.org/";

    public String GetSoapAction()
    {
        return "http://tempuri.org/getAdvertisementById";
    }


}

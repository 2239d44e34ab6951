/*
 * Builds the request for the getAdvertisementByIdByLanguge call. GetSoapParams puts
 * advertisementId and then language into a SoapObject named after the method. GetSoapAction
 * returns the action string that pairs with it.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapObject;

public class getAdvertisementByIdByLanguge {
    public int advertisementId;
    public int language;

    public SoapObject GetSoapParams()
    {
        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);

        request.addProperty("advertisementId", advertisementId);
        // The language is sent as a plain int, with no range check here.
        request.addProperty("language", language);
        return request;
    }
    private static final String METHOD_NAME = "getAdvertisementByIdByLanguge";
    private static final String NAMESPACE = "http://tempuri.org/";

    public String GetSoapAction()
    {
        return "http://tempuri.org/getAdvertisementByIdByLanguge";
    }


}

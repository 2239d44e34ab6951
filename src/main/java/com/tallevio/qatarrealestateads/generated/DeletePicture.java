/*
 * Builds the SOAP request for deleting one picture by pictureId, returning a new request object on
 * each call, along with its action string made of the namespace followed by the method name.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapObject;

public class DeletePicture {
    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String METHOD_NAME = "DeletePicture";

    public int pictureId;

    public SoapObject GetSoapParams() {
        SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);
        Request.addProperty("pictureId", pictureId);
        return Request;
    }

    public String GetSoapAction() {
        return NAMESPACE + METHOD_NAME;
    }
}

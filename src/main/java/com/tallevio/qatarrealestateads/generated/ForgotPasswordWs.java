/*
 * Builds the SOAP request for the ForgotPasswordWs call from phone, oldPassword and newPassword,
 * added in that order, plus its action string of namespace and method name.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapObject;

public class ForgotPasswordWs {
    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String METHOD_NAME = "ForgotPasswordWs";

    public String phone;
    public String oldPassword;
    public String newPassword;

    /**
     * The fields are read at call time, so they must be set before this is called.
     */
    public SoapObject GetSoapParams() {
        SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);
        Request.addProperty("phone", phone);
        Request.addProperty("oldPassword", oldPassword);
        Request.addProperty("newPassword", newPassword);
        return Request;
    }

    public String GetSoapAction() {
        return NAMESPACE + METHOD_NAME;
    }
}

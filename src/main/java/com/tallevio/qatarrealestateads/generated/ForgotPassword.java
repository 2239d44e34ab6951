/*
 * Builds the SOAP request for the ForgotPassword call from phone, password and activationCode,
 * added in that order, plus its action string of namespace and method name.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapObject;

public class ForgotPassword {
    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String METHOD_NAME = "ForgotPassword";

    public String phone;
    public String password;
    public int activationCode;

    public SoapObject GetSoapParams() {
        SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);
        Request.addProperty("phone", phone);
        Request.addProperty("password", password);
        // activationCode is an int, so an unset code goes out as 0.
        Request.addProperty("activationCode", activationCode);
        return Request;
    }

    public String GetSoapAction() {
        return NAMESPACE + METHOD_NAME;
    }
}

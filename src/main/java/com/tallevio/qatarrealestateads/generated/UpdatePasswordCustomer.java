/*
 * Builds the request for the UpdatePasswordCustomer call. GetSoapParams puts phone and password,
 * in that order, into a SoapObject named after the method under the shared namespace.
 * GetSoapAction gives the matching action string for the transport call.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapObject;

public class UpdatePasswordCustomer {
    public String phone;
    public String password;

    public SoapObject GetSoapParams()
    {
        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);

        request.addProperty("phone", phone);
        request.addProperty("password", password);
        return request;
    }
    private static final String METHOD_NAME = "UpdatePasswordCustomer";
    private static final String NAMESPACE = "http://tempuri.org/";

    public String GetSoapAction()
    {
        // The action is the namespace followed by the method name, so both must change together.
        return "http://tempuri.org/UpdatePasswordCustomer";
    }
}

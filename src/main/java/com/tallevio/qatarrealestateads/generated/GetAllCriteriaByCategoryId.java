/*
 * Request for GetAllCriteriaByCategoryId, carrying a phone String and a categoryId.
 * GetSoapParams() packs them for ksoap2, and GetSoapAction() gives the action string.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapObject;

public class GetAllCriteriaByCategoryId {

    private static final String METHOD_NAME = "GetAllCriteriaByCategoryId";
    private  static final String NAMESPACE = "http://tempuri.org/";

    public String phone;
    public int categoryId;

    public SoapObject GetSoapParams(){
        SoapObject _params = new SoapObject(NAMESPACE,METHOD_NAME);
        // phone goes first and is passed as null if it was never assigned.
        _params.addProperty("phone",phone);
        _params.addProperty("categoryId",categoryId);

        return _params;
    }

    public String GetSoapAction()
    {
        return NAMESPACE + METHOD_NAME;
    }
}

/*
 * Carries a GetAllAdvertisementByDate request: set dateRegister and the paging ints, then send
 * GetSoapParams() with GetSoapAction() through ksoap2.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapObject;

public class GetAllAdvertisementByDate {

    private static final String METHOD_NAME = "GetAllAdvertisementByDate";
    private  static final String NAMESPACE = "http://tempuri.org/";

    /**
     * Sent verbatim as a String, so its format is whatever the caller writes; nothing here parses
     * it.
     */
    public String dateRegister;
    public int numPage;
    public int nbrRows;

    public SoapObject GetSoapParams(){
        SoapObject _params = new SoapObject(NAMESPACE,METHOD_NAME);
        _params.addProperty("dateRegister",dateRegister);
        _params.addProperty("numPage",numPage);
        _params.addProperty("nbrRows",nbrRows);

        return _params;
    }

    public String GetSoapAction()
    {
        return NAMESPACE + METHOD_NAME;
    }
}

/*
 * Same as GetAllAdvertisementByDate plus an int language argument. GetSoapParams() packs the
 * fields into a ksoap2 body, and GetSoapAction() names the call.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapObject;

public class GetAllAdvertisementByDateByLanguage {

    private static final String METHOD_NAME = "GetAllAdvertisementByDateByLanguage";
    private  static final String NAMESPACE = "http://tempuri.org/";

    public String dateRegister;
    public int language;
    public int numPage;
    public int nbrRows;

    /**
     * language goes right after dateRegister. Unassigned ints are sent as 0, and an unassigned
     * dateRegister is passed as null.
     */
    public SoapObject GetSoapParams(){
        SoapObject _params = new SoapObject(NAMESPACE,METHOD_NAME);
        _params.addProperty("dateRegister",dateRegister);
        _params.addProperty("language",language);
        _params.addProperty("numPage",numPage);
        _params.addProperty("nbrRows",nbrRows);

        return _params;
    }

    public String GetSoapAction()
    {
        return NAMESPACE + METHOD_NAME;
    }
}

/*
 * Carries the arguments of the GetAllAdvertisementByCriteria SOAP call. GetSoapParams() packs the
 * public fields into a ksoap2 request body, and GetSoapAction() gives the action string.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapObject;

public class GetAllAdvertisementByCriteria {

    private static final String METHOD_NAME = "GetAllAdvertisementByCriteria";
    private  static final String NAMESPACE = "http://tempuri.org/";

    public int categoryid;
    public int typecategory;
    /**
     * Unlike the category-or-position request, these four coordinates are Strings, so the caller
     * formats them. One that is never assigned stays null.
     */
    public String latSw;
    public String longSw;
    public String latNe;
    public String longNe;
    /**
     * criteriaList is passed through as a single String, with no parsing or checks in this class.
     */
    public String criteriaList;
    public int numPage;
    public int nbrRows;

    public SoapObject GetSoapParams(){
        SoapObject _params = new SoapObject(NAMESPACE,METHOD_NAME);
        _params.addProperty("categoryid",categoryid);
        _params.addProperty("typecategory",typecategory);
        _params.addProperty("latSw",latSw);
        _params.addProperty("longSw",longSw);
        _params.addProperty("latNe",latNe);
        _params.addProperty("longNe",longNe);
        _params.addProperty("criteriaList",criteriaList);
        _params.addProperty("numPage",numPage);
        _params.addProperty("nbrRows",nbrRows);

        return _params;
    }

    public String GetSoapAction()
    {
        return NAMESPACE + METHOD_NAME;
    }
}

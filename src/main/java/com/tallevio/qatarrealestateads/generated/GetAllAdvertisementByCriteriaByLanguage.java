/*
 * Criteria search request with two more arguments than GetAllAdvertisementByCriteria: a
 * customerName String and an int language. The caller sets the public fields, then sends
 * GetSoapParams() as the ksoap2 body with GetSoapAction() as the action.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapObject;

public class GetAllAdvertisementByCriteriaByLanguage {

    private static final String METHOD_NAME = "GetAllAdvertisementByCriteriaByLanguage";
    private  static final String NAMESPACE = "http://tempuri.org/";

    public int categoryid;
    public int typecategory;
    public String customerName;
    public String latSw;
    public String longSw;
    public String latNe;
    public String longNe;
    public String criteriaList;
    public int language;
    public int numPage;
    public int nbrRows;

    /**
     * Builds a new SoapObject on each call. customerName is added right after typecategory, and
     * language just before the paging values, so moving these lines changes the element order of
     * the request.
     */
    public SoapObject GetSoapParams(){
        SoapObject _params = new SoapObject(NAMESPACE,METHOD_NAME);
        _params.addProperty("categoryid",categoryid);
        _params.addProperty("typecategory",typecategory);
        _params.addProperty("customerName",customerName);
        _params.addProperty("latSw",latSw);
        _params.addProperty("longSw",longSw);
        _params.addProperty("latNe",latNe);
        _params.addProperty("longNe",longNe);
        _params.addProperty("criteriaList",criteriaList);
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

/*
 * Request for GetAllCategoriesByTypeByLanguge: like GetAllCategoriesByType plus an int language.
 * GetSoapParams() packs the fields into a ksoap2 body, and GetSoapAction() gives the action
 * string.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapObject;

public class GetAllCategoriesByTypeByLanguge {

    /**
     * This constant also forms the request element and the action string, so it has to stay
     * identical to the service's method name.
     */
    private static final String METHOD_NAME = "GetAllCategoriesByTypeByLanguge";
    private  static final String NAMESPACE = "http://tempuri.org/";

    public int typeCategory;
    public int language;
    public int numPage;
    public int nbrRows;

    public SoapObject GetSoapParams() {
        SoapObject  _params = new SoapObject(NAMESPACE, METHOD_NAME);
        _params.addProperty("typeCategory", typeCategory);
        _params.addProperty("language", language);
        _params.addProperty("numPage", numPage);
        _params.addProperty("nbrRows", nbrRows);
        return _params;
    }

    public String GetSoapAction() {return NAMESPACE + METHOD_NAME;}

}

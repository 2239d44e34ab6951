/*
 * Builds the ksoap2 request for GetAllCategoriesByType from three int fields and supplies its
 * action string by joining namespace and method name.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapObject;

public class GetAllCategoriesByType {

    private static final String METHOD_NAME = "GetAllCategoriesByType";
    private  static final String NAMESPACE = "http://tempuri.org/";

    public int typeCategory;
    public int numPage;
    public int nbrRows;

    /**
     * Adds the fields in declaration order; any that were never assigned go out as 0.
     */
    public SoapObject GetSoapParams() {
        SoapObject  _params = new SoapObject(NAMESPACE, METHOD_NAME);
        _params.addProperty("typeCategory", typeCategory);
        _params.addProperty("numPage", numPage);
        _params.addProperty("nbrRows", nbrRows);
        return _params;
    }

    public String GetSoapAction() {return NAMESPACE + METHOD_NAME;}

}

/*
 * Carries the arguments of the GetAllAdvertisementByCategoryOrPosition SOAP call and packs them
 * into a ksoap2 request. A caller fills the public fields, then uses GetSoapParams() as the
 * request body and GetSoapAction() as the action string.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapObject;

public class GetAllAdvertisementByCategoryOrPosition {

    private static final String METHOD_NAME = "GetAllAdvertisementByCategoryOrPosition";
    private  static final String NAMESPACE = "http://tempuri.org/";

    public int categoryId;
    public int typeCategory;
    public double latsw;
    public double longsw;
    public double latne;
    public double longne;
    public int numPage;
    public int nbrRows;

    /**
     * Builds a fresh SoapObject on each call, adding the properties in the order the request's
     * elements will appear.
     */
    public SoapObject GetSoapParams(){
        SoapObject _params = new SoapObject(NAMESPACE,METHOD_NAME);
        _params.addProperty("categoryId",categoryId);
        _params.addProperty("typeCategory",typeCategory);
        _params.addProperty("latsw",latsw);
        _params.addProperty("longsw",longsw);
        _params.addProperty("latne",latne);
        _params.addProperty("longne",longne);
        _params.addProperty("numPage",numPage);
        _params.addProperty("nbrRows",nbrRows);

        return _params;
    }

    public String GetSoapAction()
    {
        return NAMESPACE + METHOD_NAME;
    }
}

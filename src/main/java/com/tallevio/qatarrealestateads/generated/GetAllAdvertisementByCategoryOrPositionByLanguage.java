/*
 * Same request as GetAllAdvertisementByCategoryOrPosition with one extra int argument, language.
 * Callers set the public fields, then GetSoapParams() yields the ksoap2 body and GetSoapAction()
 * the action string.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapObject;

public class GetAllAdvertisementByCategoryOrPositionByLanguage {

    private static final String METHOD_NAME = "GetAllAdvertisementByCategoryOrPositionByLanguage";
    private  static final String NAMESPACE = "http://tempuri.org/";

    public int categoryId;
    public int typeCategory;
    public double latsw;
    public double longsw;
    public double latne;
    public double longne;
    public int language;
    public int numPage;
    public int nbrRows;

    /**
     * Adds the properties in order, with language between the coordinates and the two paging
     * values. Any number field that was never assigned goes out as zero.
     */
    public SoapObject GetSoapParams(){
        SoapObject _params = new SoapObject(NAMESPACE,METHOD_NAME);
        _params.addProperty("categoryId",categoryId);
        _params.addProperty("typeCategory",typeCategory);
        _params.addProperty("latsw",latsw);
        _params.addProperty("longsw",longsw);
        _params.addProperty("latne",latne);
        _params.addProperty("longne",longne);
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

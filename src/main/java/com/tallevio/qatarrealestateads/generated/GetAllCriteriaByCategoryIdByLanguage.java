/*
 * Request for GetAllCriteriaByCategoryIdByLanguage. Unlike GetAllCriteriaByCategoryId, it sends an
 * int language instead of a phone String.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapObject;

public class GetAllCriteriaByCategoryIdByLanguage {

    private static final String METHOD_NAME = "GetAllCriteriaByCategoryIdByLanguage";
    private  static final String NAMESPACE = "http://tempuri.org/";

    public int categoryId;
    public int language;

    /**
     * Builds a new SoapObject on each call, with categoryId before language; unassigned ints go
     * out as 0.
     */
    public SoapObject GetSoapParams() {
        SoapObject _params = new SoapObject(NAMESPACE, METHOD_NAME);
        _params.addProperty("categoryId", categoryId);
        _params.addProperty("language", language);

        return _params;
    }

    public String GetSoapAction() {
        return NAMESPACE + METHOD_NAME;
    }
}

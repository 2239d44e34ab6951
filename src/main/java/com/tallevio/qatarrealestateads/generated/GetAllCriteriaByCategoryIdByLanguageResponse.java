/*
 * Target of the GetAllCriteriaByCategoryIdByLanguage reply. register() maps the response element
 * to this class and adds TallevioSoapResultOfCriteria's own mappings, then ksoap2 fills the one
 * field via setProperty().
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * Holder for the by-language criteria result, a TallevioSoapResultOfCriteria.
 */
public class GetAllCriteriaByCategoryIdByLanguageResponse extends BaseObject {

    public TallevioSoapResultOfCriteria GetAllCriteriaByCategoryIdByLanguageResult;

    public GetAllCriteriaByCategoryIdByLanguageResponse()
    {
    }

    public Object getProperty(int propertyIndex)
    {
        return GetAllCriteriaByCategoryIdByLanguageResult;
    }

    public int getPropertyCount()
    {
        // Fixed at one, matching getProperty() and setProperty(), which both ignore propertyIndex.
        return 1;
    }

    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
    {
        info.name = "GetAllCriteriaByCategoryIdByLanguageResult";
        info.type = (new TallevioSoapResultOfCriteria()).getClass();
    }

    public void setProperty(int propertyIndex, Object value)
    {
        // A null reply value clears the field; anything other than a TallevioSoapResultOfCriteria
        // throws ClassCastException.
        this.GetAllCriteriaByCategoryIdByLanguageResult = value!=null?(TallevioSoapResultOfCriteria)value:null;
    }

    public void register(SoapSerializationEnvelope envelope)
    {
        // Must happen before parsing, so the envelope knows which class to build for this element.
        envelope.addMapping("http://tempuri.org/", "GetAllCriteriaByCategoryIdByLanguageResponse", this.getClass());
        (new TallevioSoapResultOfCriteria()).register(envelope);
    }
}

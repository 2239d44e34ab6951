/*
 * Target of the GetAllCategoriesByTypeByLanguge reply. Once register() has mapped it on the
 * envelope, ksoap2 sees one property and stores the decoded category result through setProperty().
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * Holder for the by-language category result, a TallevioSoapResultOfCategory rather than an
 * advertisement result.
 */
public class GetAllCategoriesByTypeByLangugeResponse extends BaseObject {

    public TallevioSoapResultOfCategory GetAllCategoriesByTypeByLangugeResult;

    public GetAllCategoriesByTypeByLangugeResponse()
    {
    }

    public Object getProperty(int propertyIndex)
    {
        return GetAllCategoriesByTypeByLangugeResult;
    }

    public int getPropertyCount()
    {
        return 1;
    }

    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
    {
        info.name = "GetAllCategoriesByTypeByLangugeResult";
        info.type = (new TallevioSoapResultOfCategory()).getClass();
    }

    public void setProperty(int propertyIndex, Object value)
    {
        // A null value leaves the field null. A value of another type, such as a
        // TallevioSoapResultOfAdvertisement, throws ClassCastException.
        this.GetAllCategoriesByTypeByLangugeResult = value!=null?(TallevioSoapResultOfCategory)value:null;
    }

    public void register(SoapSerializationEnvelope envelope)
    {
        // Registers this class under its response element name, then asks a new
        // TallevioSoapResultOfCategory to register its own mappings on the same envelope.
        envelope.addMapping("http://tempuri.org/", "GetAllCategoriesByTypeByLangugeResponse", this.getClass());
        (new TallevioSoapResultOfCategory()).register(envelope);
    }
}

/*
 * Target of the GetAllCategoriesByType reply. register() adds this class and the
 * TallevioSoapResultOfCategory mappings to the envelope, then ksoap2 uses the one-property
 * interface to store the result.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class GetAllCategoriesByTypeResponse extends BaseObject {

    public TallevioSoapResultOfCategory GetAllCategoriesByTypeResult;

    public GetAllCategoriesByTypeResponse()
    {
    }

    public Object getProperty(int propertyIndex)
    {
        return GetAllCategoriesByTypeResult;
    }

    public int getPropertyCount()
    {
        // Only one property, so every index maps to the same field.
        return 1;
    }

    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
    {
        // The property name must match the reply's child element, and the type tells ksoap2 which
        // class to instantiate for it.
        info.name = "GetAllCategoriesByTypeResult";
        info.type = (new TallevioSoapResultOfCategory()).getClass();
    }

    public void setProperty(int propertyIndex, Object value)
    {
        this.GetAllCategoriesByTypeResult = value!=null?(TallevioSoapResultOfCategory)value:null;
    }

    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "GetAllCategoriesByTypeResponse", this.getClass());
        (new TallevioSoapResultOfCategory()).register(envelope);
    }
}

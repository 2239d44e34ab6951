/*
 * Holds the parsed GetAllAdvertisementByDate reply in one TallevioSoapResultOfAdvertisement field.
 * ksoap2 fills it through setProperty() once register() has added this class and the nested type
 * to the envelope.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class GetAllAdvertisementByDateResponse extends BaseObject {

    public TallevioSoapResultOfAdvertisement GetAllAdvertisementByDateResult;

    public GetAllAdvertisementByDateResponse()
    {
    }

    public Object getProperty(int propertyIndex)
    {
        // propertyIndex is unused, since there is only one property.
        return GetAllAdvertisementByDateResult;
    }

    public int getPropertyCount()
    {
        return 1;
    }

    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
    {
        // This name must equal the child element name in the reply; the type names the class
        // ksoap2 builds for it.
        info.name = "GetAllAdvertisementByDateResult";
        info.type = (new TallevioSoapResultOfAdvertisement()).getClass();
    }

    public void setProperty(int propertyIndex, Object value)
    {
        this.GetAllAdvertisementByDateResult = value!=null?(TallevioSoapResultOfAdvertisement)value:null;
    }

    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "GetAllAdvertisementByDateResponse", this.getClass());
        (new TallevioSoapResultOfAdvertisement()).register(envelope);
    }
}

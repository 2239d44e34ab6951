/*
 * Receives the reply of GetAllAdvertisementByCategoryOrPosition into one
 * TallevioSoapResultOfAdvertisement field through ksoap2's property interface. This works once
 * register() has told the envelope which classes to build.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class GetAllAdvertisementByCategoryOrPositionResponse extends BaseObject {

    public TallevioSoapResultOfAdvertisement GetAllAdvertisementByCategoryOrPositionResult;

    public GetAllAdvertisementByCategoryOrPositionResponse()
    {
    }

    public Object getProperty(int propertyIndex)
    {
        return GetAllAdvertisementByCategoryOrPositionResult;
    }

    public int getPropertyCount()
    {
        return 1;
    }

    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
    {
        // ksoap2 compares this name with the reply's child element name, and the type tells it
        // which class to create for that element.
        info.name = "GetAllAdvertisementByCategoryOrPositionResult";
        info.type = (new TallevioSoapResultOfAdvertisement()).getClass();
    }

    public void setProperty(int propertyIndex, Object value)
    {
        this.GetAllAdvertisementByCategoryOrPositionResult = value!=null?(TallevioSoapResultOfAdvertisement)value:null;
    }

    /**
     * Maps the response element to this class, then lets a fresh result object add its own
     * mappings to the same envelope.
     */
    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "GetAllAdvertisementByCategoryOrPositionResponse", this.getClass());
        (new TallevioSoapResultOfAdvertisement()).register(envelope);
    }
}

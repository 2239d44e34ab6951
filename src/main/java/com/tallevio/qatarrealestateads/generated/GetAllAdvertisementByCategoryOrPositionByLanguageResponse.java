/*
 * Receives the reply of GetAllAdvertisementByCategoryOrPositionByLanguage as a ksoap2 serializable
 * object whose one property is the TallevioSoapResultOfAdvertisement result. register() must run
 * on the envelope before parsing so ksoap2 can map the response element to this class. ksoap2 then
 * calls getPropertyCount(), getPropertyInfo() and setProperty() to fill the field.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class GetAllAdvertisementByCategoryOrPositionByLanguageResponse extends BaseObject {

    public TallevioSoapResultOfAdvertisement GetAllAdvertisementByCategoryOrPositionByLanguageResult;

    public GetAllAdvertisementByCategoryOrPositionByLanguageResponse()
    {
    }

    /**
     * Ignores propertyIndex: because getPropertyCount() returns one, ksoap2 only asks for index 0.
     */
    public Object getProperty(int propertyIndex)
    {
        return GetAllAdvertisementByCategoryOrPositionByLanguageResult;
    }

    public int getPropertyCount()
    {
        return 1;
    }

    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
    {
        info.name = "GetAllAdvertisementByCategoryOrPositionByLanguageResult";
        info.type = (new TallevioSoapResultOfAdvertisement()).getClass();
    }

    public void setProperty(int propertyIndex, Object value)
    {
        this.GetAllAdvertisementByCategoryOrPositionByLanguageResult = value!=null?(TallevioSoapResultOfAdvertisement)value:null;
    }

    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "GetAllAdvertisementByCategoryOrPositionByLanguageResponse", this.getClass());
        (new TallevioSoapResultOfAdvertisement()).register(envelope);
    }
}

/*
 * Receives the reply of GetAllAdvertisementByCriteriaByLanguage as a ksoap2 object with one
 * property, the TallevioSoapResultOfAdvertisement result. register() must be called on the
 * envelope before parsing; ksoap2 then reads the count and the property info and calls the setter
 * to fill the field.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class GetAllAdvertisementByCriteriaByLanguageResponse extends BaseObject {

    public TallevioSoapResultOfAdvertisement GetAllAdvertisementByCriteriaByLanguageResult;

    public GetAllAdvertisementByCriteriaByLanguageResponse()
    {
    }

    public Object getProperty(int propertyIndex)
    {
        return GetAllAdvertisementByCriteriaByLanguageResult;
    }

    public int getPropertyCount()
    {
        // Fixed at one, which keeps ksoap2 to index 0 and matches the other methods ignoring
        // propertyIndex.
        return 1;
    }

    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
    {
        info.name = "GetAllAdvertisementByCriteriaByLanguageResult";
        info.type = (new TallevioSoapResultOfAdvertisement()).getClass();
    }

    public void setProperty(int propertyIndex, Object value)
    {
        // Null stays null. A non-null value that is not a TallevioSoapResultOfAdvertisement throws
        // ClassCastException.
        this.GetAllAdvertisementByCriteriaByLanguageResult = value!=null?(TallevioSoapResultOfAdvertisement)value:null;
    }

    public void register(SoapSerializationEnvelope envelope)
    {
        // After its own mapping, asks a fresh result object to add its mappings to the same
        // envelope.
        envelope.addMapping("http://tempuri.org/", "GetAllAdvertisementByCriteriaByLanguageResponse", this.getClass());
        (new TallevioSoapResultOfAdvertisement()).register(envelope);
    }
}

/*
 * Receives the reply of GetAllAdvertisementByCriteria. register() adds this class and the nested
 * result type to the envelope's mappings, then ksoap2 fills the single
 * TallevioSoapResultOfAdvertisement field through setProperty().
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class GetAllAdvertisementByCriteriaResponse extends BaseObject {

    public TallevioSoapResultOfAdvertisement GetAllAdvertisementByCriteriaResult;

    public GetAllAdvertisementByCriteriaResponse()
    {
    }

    public Object getProperty(int propertyIndex)
    {
        // Returns the one field, whatever index is passed.
        return GetAllAdvertisementByCriteriaResult;
    }

    public int getPropertyCount()
    {
        return 1;
    }

    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
    {
        info.name = "GetAllAdvertisementByCriteriaResult";
        info.type = (new TallevioSoapResultOfAdvertisement()).getClass();
    }

    public void setProperty(int propertyIndex, Object value)
    {
        // A null value clears the field. Any non-null value must already be a
        // TallevioSoapResultOfAdvertisement, or the cast throws ClassCastException.
        this.GetAllAdvertisementByCriteriaResult = value!=null?(TallevioSoapResultOfAdvertisement)value:null;
    }

    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "GetAllAdvertisementByCriteriaResponse", this.getClass());
        (new TallevioSoapResultOfAdvertisement()).register(envelope);
    }
}

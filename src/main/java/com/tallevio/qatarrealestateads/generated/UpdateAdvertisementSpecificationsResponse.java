/*
 * Wraps the reply of the specifications update in a single TallevioSoapResultOfTallevioNonQuery
 * property. ksoap2 moves the value in and out through the indexed accessors. register must run on
 * the envelope before parsing, so that both this response element and the nested non-query result
 * are mapped.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class UpdateAdvertisementSpecificationsResponse extends BaseObject
{
	public TallevioSoapResultOfTallevioNonQuery UpdateAdvertisementSpecificationsResult = null;
	public UpdateAdvertisementSpecificationsResponse()
	{
	}
	/**
	 * Returns the one result field whatever the index, since the property count is fixed at 1.
	 */
	public Object getProperty(int propertyIndex) 
	{
		return UpdateAdvertisementSpecificationsResult;
	}

	public int getPropertyCount() 
	{
		return 1;
	}

	public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) 
	{
		info.name = "UpdateAdvertisementSpecificationsResult";
		info.type = (new TallevioSoapResultOfTallevioNonQuery()).getClass();
	}

	/**
	 * null clears the field. Any other value must already be a
	 * TallevioSoapResultOfTallevioNonQuery, or the cast throws ClassCastException.
	 */
	public void setProperty(int index, Object value) 
	{
		UpdateAdvertisementSpecificationsResult = value != null ? (TallevioSoapResultOfTallevioNonQuery) value : null;
	}
	
    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "UpdateAdvertisementSpecificationsResponse", getClass());
        new TallevioSoapResultOfTallevioNonQuery().register(envelope);
    }
}

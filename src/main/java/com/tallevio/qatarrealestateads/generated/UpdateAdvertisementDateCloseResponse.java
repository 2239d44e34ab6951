/*
 * Holds the reply of the close-date update as one TallevioSoapResultOfTallevioNonQuery property.
 * ksoap2 reads and fills it through the indexed property methods. register must run on the
 * envelope before parsing, so this element and the nested non-query result are both mapped.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class UpdateAdvertisementDateCloseResponse extends BaseObject
{
	public TallevioSoapResultOfTallevioNonQuery UpdateAdvertisementDateCloseResult = null;
	public UpdateAdvertisementDateCloseResponse()
	{
	}
	/**
	 * The index is ignored, since the count is 1 and only one field exists.
	 */
	public Object getProperty(int propertyIndex) 
	{
		return UpdateAdvertisementDateCloseResult;
	}

	public int getPropertyCount() 
	{
		return 1;
	}

	public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) 
	{
		info.name = "UpdateAdvertisementDateCloseResult";
		info.type = (new TallevioSoapResultOfTallevioNonQuery()).getClass();
	}

	/**
	 * null clears the field. Any non-null value must be a TallevioSoapResultOfTallevioNonQuery, or
	 * the cast throws.
	 */
	public void setProperty(int index, Object value) 
	{
		UpdateAdvertisementDateCloseResult = value != null ? (TallevioSoapResultOfTallevioNonQuery) value : null;
	}
	
    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "UpdateAdvertisementDateCloseResponse", getClass());
        new TallevioSoapResultOfTallevioNonQuery().register(envelope);
    }
}

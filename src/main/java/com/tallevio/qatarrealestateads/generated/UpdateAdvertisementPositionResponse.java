/*
 * Holds the reply of the position update as one TallevioSoapResultOfTallevioNonQuery property,
 * read and filled by ksoap2 through the indexed methods. register must be applied to the envelope
 * before the reply is parsed, so this element and its nested non-query result both resolve to
 * classes.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class UpdateAdvertisementPositionResponse extends BaseObject
{
	public TallevioSoapResultOfTallevioNonQuery UpdateAdvertisementPositionResult = null;
	public UpdateAdvertisementPositionResponse()
	{
	}
	/**
	 * The index is not used; the count of 1 means only the result field exists.
	 */
	public Object getProperty(int propertyIndex) 
	{
		return UpdateAdvertisementPositionResult;
	}

	public int getPropertyCount() 
	{
		return 1;
	}

	public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) 
	{
		info.name = "UpdateAdvertisementPositionResult";
		info.type = (new TallevioSoapResultOfTallevioNonQuery()).getClass();
	}

	/**
	 * A null value resets the field, and a value of the wrong type fails the cast.
	 */
	public void setProperty(int index, Object value) 
	{
		UpdateAdvertisementPositionResult = value != null ? (TallevioSoapResultOfTallevioNonQuery) value : null;
	}
	
    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "UpdateAdvertisementPositionResponse", getClass());
        new TallevioSoapResultOfTallevioNonQuery().register(envelope);
    }
}

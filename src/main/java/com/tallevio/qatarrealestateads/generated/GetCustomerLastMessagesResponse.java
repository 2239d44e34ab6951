/*
 * Holds the reply of the last-messages call as one TallevioSoapResultOfMessage property, which
 * ksoap2 reads and fills through the indexed methods. register must be applied to the envelope
 * before parsing, so this element and its nested message result are both mapped.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class GetCustomerLastMessagesResponse extends BaseObject
{
	public TallevioSoapResultOfMessage GetCustomerLastMessagesResult = null;
	public GetCustomerLastMessagesResponse()
	{
	}
	/**
	 * The single property is returned for every index, matching a property count of 1.
	 */
	public Object getProperty(int propertyIndex) 
	{
		return GetCustomerLastMessagesResult;
	}

	public int getPropertyCount() 
	{
		return 1;
	}

	public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) 
	{
		info.name = "GetCustomerLastMessagesResult";
		info.type = (new TallevioSoapResultOfMessage()).getClass();
	}

	/**
	 * Passing null clears the result; a value of another type fails the cast.
	 */
	public void setProperty(int index, Object value) 
	{
		GetCustomerLastMessagesResult = value != null ? (TallevioSoapResultOfMessage) value : null;
	}
	
    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "GetCustomerLastMessagesResponse", getClass());
        new TallevioSoapResultOfMessage().register(envelope);
    }
}

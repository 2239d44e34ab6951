/*
 * Holds the reply of the customer update as one TallevioSoapResultOfTallevioNonQuery property,
 * which ksoap2 reads and fills through the indexed methods. register must be applied to the
 * envelope before parsing, so this element and its nested result both map.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class UpdateCustomerResponse extends BaseObject
{
	public TallevioSoapResultOfTallevioNonQuery UpdateCustomerResult = null;
	public UpdateCustomerResponse()
	{
	}
	/**
	 * The index is ignored, because a property count of 1 leaves only one field.
	 */
	public Object getProperty(int propertyIndex) 
	{
		return UpdateCustomerResult;
	}

	public int getPropertyCount() 
	{
		return 1;
	}

	public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) 
	{
		info.name = "UpdateCustomerResult";
		info.type = (new TallevioSoapResultOfTallevioNonQuery()).getClass();
	}

	public void setProperty(int index, Object value) 
	{
		UpdateCustomerResult = value != null ? (TallevioSoapResultOfTallevioNonQuery) value : null;
	}
	
    /**
     * Chaining to the nested result's register prepares the envelope for the full reply in one
     * call.
     */
    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "UpdateCustomerResponse", getClass());
        new TallevioSoapResultOfTallevioNonQuery().register(envelope);
    }
}

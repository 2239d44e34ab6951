/*
 * Holds the reply of the GetAllCriteriaByCategoryId SOAP call as one property wrapping a
 * TallevioSoapResultOfCriteria. ksoap2 reads and fills it through the index-based property
 * methods. register has to be applied to the envelope before the reply is parsed, so that the
 * response element and its nested result type both map to classes.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class GetAllCriteriaByCategoryIdResponse extends BaseObject
{
	public TallevioSoapResultOfCriteria GetAllCriteriaByCategoryIdResult = null;
	public GetAllCriteriaByCategoryIdResponse()
	{
	}
	/**
	 * The index is ignored: with a property count of 1, every index returns the single result
	 * field.
	 */
	public Object getProperty(int propertyIndex) 
	{
		return GetAllCriteriaByCategoryIdResult;
	}

	public int getPropertyCount() 
	{
		return 1;
	}

	public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) 
	{
		info.name = "GetAllCriteriaByCategoryIdResult";
		info.type = (new TallevioSoapResultOfCriteria()).getClass();
	}

	public void setProperty(int index, Object value) 
	{
		GetAllCriteriaByCategoryIdResult = value != null ? (TallevioSoapResultOfCriteria) value : null;
	}
	
    /**
     * Registering the nested result type here means one call on this class prepares the envelope
     * for the whole reply tree.
     */
    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "GetAllCriteriaByCategoryIdResponse", getClass());
        new TallevioSoapResultOfCriteria().register(envelope);
    }
}

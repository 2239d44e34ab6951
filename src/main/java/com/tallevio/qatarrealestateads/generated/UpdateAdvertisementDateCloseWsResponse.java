/*
 * Wraps the reply of the month-count close-date update in a single
 * TallevioSoapResultOfTallevioNonQuery property. ksoap2 uses the indexed accessors to read and
 * fill it. register prepares the envelope for both this element and its nested result, so it must
 * come before parsing.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class UpdateAdvertisementDateCloseWsResponse extends BaseObject
{
	public TallevioSoapResultOfTallevioNonQuery UpdateAdvertisementDateCloseWsResult = null;
	public UpdateAdvertisementDateCloseWsResponse()
	{
	}
	/**
	 * Every index yields the single result, in line with getPropertyCount returning 1.
	 */
	public Object getProperty(int propertyIndex) 
	{
		return UpdateAdvertisementDateCloseWsResult;
	}

	public int getPropertyCount() 
	{
		return 1;
	}

	public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) 
	{
		info.name = "UpdateAdvertisementDateCloseWsResult";
		info.type = (new TallevioSoapResultOfTallevioNonQuery()).getClass();
	}

	public void setProperty(int index, Object value) 
	{
		UpdateAdvertisementDateCloseWsResult = value != null ? (TallevioSoapResultOfTallevioNonQuery) value : null;
	}
	
    /**
     * Calling the nested type's register lets one call here cover the whole reply.
     */
    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "UpdateAdvertisementDateCloseWsResponse", getClass());
        new TallevioSoapResultOfTallevioNonQuery().register(envelope);
    }
}

/*
 * Carries the reply to getAdvertisementByIdByLanguge as a single
 * TallevioSoapResultOfAdvertisement, presented to ksoap2 as one named, typed property. register
 * must be called on the envelope before the reply is parsed, so that the reply element and its
 * nested result type both resolve to classes.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public  class getAdvertisementByIdByLangugeResponse extends BaseObject
{




	public TallevioSoapResultOfAdvertisement getAdvertisementByIdByLangugeResult;

	public getAdvertisementByIdByLangugeResponse ()
	{
	}

	public Object getProperty(int index)
	{

		// The index is ignored, so any index returns this one field.
		return  getAdvertisementByIdByLangugeResult ;
	}

	public int getPropertyCount()
	{
		return 1;
	}

	public void  getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
	{

		info.name = "getAdvertisementByIdByLangugeResult";
		info.type = new TallevioSoapResultOfAdvertisement().getClass();


	}

	public void setProperty(int index, Object value)
	{

		getAdvertisementByIdByLangugeResult =  value != null ?  (TallevioSoapResultOfAdvertisement)value : null ;
	}

	public void register(SoapSerializationEnvelope envelope)
	{

		envelope.addMapping("http://tempuri.org/", "getAdvertisementByIdByLangugeResponse", this.getClass());

		new TallevioSoapResultOfAdvertisement().register(envelope);
	}

}

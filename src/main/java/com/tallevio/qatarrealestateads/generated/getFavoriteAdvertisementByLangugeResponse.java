/*
 * ksoap2 learns the property's name and type from getPropertyInfo and stores the parsed reply with
 * setProperty. register must run on the envelope first, so that this element and the nested
 * TallevioSoapResultOfAdvertisement map to classes.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * Reply for getFavoriteAdvertisementByLanguge, typed as TallevioSoapResultOfAdvertisement. Its one
 * result is property 0 for ksoap2.
 */
public  class getFavoriteAdvertisementByLangugeResponse extends BaseObject
{




	public TallevioSoapResultOfAdvertisement getFavoriteAdvertisementByLangugeResult;

	public getFavoriteAdvertisementByLangugeResponse ()
	{
	}

	public Object getProperty(int index)
	{

		return  getFavoriteAdvertisementByLangugeResult ;
	}

	public int getPropertyCount()
	{
		// Must stay 1, because getProperty and setProperty ignore the index and so only property 0
		// is meaningful.
		return 1;
	}

	public void  getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
	{

		info.name = "getFavoriteAdvertisementByLangugeResult";
		info.type = new TallevioSoapResultOfAdvertisement().getClass();


	}

	public void setProperty(int index, Object value)
	{

		// A non-null value of another type fails the cast with ClassCastException.
		getFavoriteAdvertisementByLangugeResult =  value != null ?  (TallevioSoapResultOfAdvertisement)value : null ;
	}

	public void register(SoapSerializationEnvelope envelope)
	{

		envelope.addMapping("http://tempuri.org/", "getFavoriteAdvertisementByLangugeResponse", this.getClass());

		new TallevioSoapResultOfAdvertisement().register(envelope);
	}

}

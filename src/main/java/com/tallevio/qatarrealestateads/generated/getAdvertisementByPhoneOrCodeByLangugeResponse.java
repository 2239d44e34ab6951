/*
 * Holds the reply to getAdvertisementByPhoneOrCodeByLanguge as one
 * TallevioSoapResultOfAdvertisement that ksoap2 sees as a single named property. ksoap2 asks
 * getPropertyInfo for the name and type, then hands the parsed value to setProperty. register must
 * have been called on the envelope so that the reply element maps to this class.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public  class getAdvertisementByPhoneOrCodeByLangugeResponse extends BaseObject
{




	public TallevioSoapResultOfAdvertisement getAdvertisementByPhoneOrCodeByLangugeResult;

	public getAdvertisementByPhoneOrCodeByLangugeResponse ()
	{
	}

	public Object getProperty(int index)
	{

		// Every index returns this field, since there is only one.
		return  getAdvertisementByPhoneOrCodeByLangugeResult ;
	}

	public int getPropertyCount()
	{
		return 1;
	}

	public void  getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
	{

		info.name = "getAdvertisementByPhoneOrCodeByLangugeResult";
		info.type = new TallevioSoapResultOfAdvertisement().getClass();


	}

	public void setProperty(int index, Object value)
	{

		// Null is stored as null. Any non-null value must be a TallevioSoapResultOfAdvertisement.
		getAdvertisementByPhoneOrCodeByLangugeResult =  value != null ?  (TallevioSoapResultOfAdvertisement)value : null ;
	}

	public void register(SoapSerializationEnvelope envelope)
	{

		envelope.addMapping("http://tempuri.org/", "getAdvertisementByPhoneOrCodeByLangugeResponse", this.getClass());

		new TallevioSoapResultOfAdvertisement().register(envelope);
	}

}

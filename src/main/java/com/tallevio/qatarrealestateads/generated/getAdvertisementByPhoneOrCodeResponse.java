/*
 * Wraps getAdvertisementByPhoneOrCode's reply as one TallevioSoapResultOfAdvertisement, which
 * ksoap2 reads and writes through the single-property methods below.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public  class getAdvertisementByPhoneOrCodeResponse extends BaseObject
{




	public TallevioSoapResultOfAdvertisement getAdvertisementByPhoneOrCodeResult;

	public getAdvertisementByPhoneOrCodeResponse ()
	{
	}

	public Object getProperty(int index)
	{

		return  getAdvertisementByPhoneOrCodeResult ;
	}

	public int getPropertyCount()
	{
		return 1;
	}

	public void  getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
	{

		info.name = "getAdvertisementByPhoneOrCodeResult";
		info.type = new TallevioSoapResultOfAdvertisement().getClass();


	}

	public void setProperty(int index, Object value)
	{

		// A non-null value of any other type fails the cast with a ClassCastException.
		getAdvertisementByPhoneOrCodeResult =  value != null ?  (TallevioSoapResultOfAdvertisement)value : null ;
	}

	public void register(SoapSerializationEnvelope envelope)
	{

		// Maps the reply element in the tempuri.org namespace to this class, then registers the
		// nested result type the same way.
		envelope.addMapping("http://tempuri.org/", "getAdvertisementByPhoneOrCodeResponse", this.getClass());

		new TallevioSoapResultOfAdvertisement().register(envelope);
	}

}

/*
 * Uses the same single-property pattern for getAdvertisementById's reply. ksoap2 learns the
 * property name and type from getPropertyInfo and writes the parsed value back through
 * setProperty.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public  class getAdvertisementByIdResponse extends BaseObject
{




	public TallevioSoapResultOfAdvertisement getAdvertisementByIdResult;

	public getAdvertisementByIdResponse ()
	{
	}

	public Object getProperty(int index)
	{

		return  getAdvertisementByIdResult ;
	}

	public int getPropertyCount()
	{
		return 1;
	}

	public void  getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
	{

		info.name = "getAdvertisementByIdResult";
		// A new instance is built only to read its runtime class, which becomes the type ksoap2
		// expects for this property.
		info.type = new TallevioSoapResultOfAdvertisement().getClass();


	}

	public void setProperty(int index, Object value)
	{

		getAdvertisementByIdResult =  value != null ?  (TallevioSoapResultOfAdvertisement)value : null ;
	}

	public void register(SoapSerializationEnvelope envelope)
	{

		// Maps the reply element in the tempuri.org namespace to this class.
		envelope.addMapping("http://tempuri.org/", "getAdvertisementByIdResponse", this.getClass());

		new TallevioSoapResultOfAdvertisement().register(envelope);
	}

}

/*
 * Parsing goes through getPropertyInfo for the name and type and through setProperty for the
 * value. register must run on the envelope beforehand, so that the reply element and the nested
 * TallevioSoapResultOfTallevioNonQuery resolve to classes.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * Reply for sendActivationCodeByPhone, with one TallevioSoapResultOfTallevioNonQuery result exposed to
 * ksoap2 as property 0.
 */
public  class sendActivationCodeByPhoneResponse extends BaseObject
{




	public TallevioSoapResultOfTallevioNonQuery sendActivationCodeByPhoneResult;

	public sendActivationCodeByPhoneResponse ()
	{
	}

	public Object getProperty(int index)
	{

		return  sendActivationCodeByPhoneResult ;
	}

	public int getPropertyCount()
	{
		return 1;
	}

	public void  getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
	{

		info.name = "sendActivationCodeByPhoneResult";
		// A new instance is built only to read its runtime class for the property type.
		info.type = new TallevioSoapResultOfTallevioNonQuery().getClass();


	}

	public void setProperty(int index, Object value)
	{

		sendActivationCodeByPhoneResult =  value != null ?  (TallevioSoapResultOfTallevioNonQuery)value : null ;
	}

	public void register(SoapSerializationEnvelope envelope)
	{

		// Maps the element in the tempuri.org namespace to this class before registering the
		// nested result type.
		envelope.addMapping("http://tempuri.org/", "sendActivationCodeByPhoneResponse", this.getClass());

		new TallevioSoapResultOfTallevioNonQuery().register(envelope);
	}

}

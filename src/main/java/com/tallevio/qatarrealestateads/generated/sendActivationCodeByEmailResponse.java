/*
 * ksoap2 uses getPropertyInfo to learn the result's name and type and passes the parsed value to
 * setProperty. register must be called on the envelope before parsing, so that both this element
 * and TallevioSoapResultOfTallevioNonQuery are mapped.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * Reply for sendActivationCodeByEmail. Its single result is a TallevioSoapResultOfTallevioNonQuery,
 * read and set as property 0.
 */
public  class sendActivationCodeByEmailResponse extends BaseObject
{




	public TallevioSoapResultOfTallevioNonQuery sendActivationCodeByEmailResult;

	public sendActivationCodeByEmailResponse ()
	{
	}

	public Object getProperty(int index)
	{

		return  sendActivationCodeByEmailResult ;
	}

	public int getPropertyCount()
	{
		return 1;
	}

	public void  getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
	{

		// Must match the reply's child element name so that ksoap2 routes the value to this
		// property.
		info.name = "sendActivationCodeByEmailResult";
		info.type = new TallevioSoapResultOfTallevioNonQuery().getClass();


	}

	public void setProperty(int index, Object value)
	{

		// Null stays null; any other non-null type throws ClassCastException.
		sendActivationCodeByEmailResult =  value != null ?  (TallevioSoapResultOfTallevioNonQuery)value : null ;
	}

	public void register(SoapSerializationEnvelope envelope)
	{

		envelope.addMapping("http://tempuri.org/", "sendActivationCodeByEmailResponse", this.getClass());

		new TallevioSoapResultOfTallevioNonQuery().register(envelope);
	}

}

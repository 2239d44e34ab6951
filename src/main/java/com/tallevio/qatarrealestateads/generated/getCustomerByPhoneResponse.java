/*
 * Holds the getCustomerByPhone reply as one TallevioSoapResultOfCustomer, presented to ksoap2 as a
 * single fixed property. getPropertyInfo names and types that property, and setProperty fills it.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public  class getCustomerByPhoneResponse extends BaseObject
{




	public TallevioSoapResultOfCustomer getCustomerByPhoneResult;

	public getCustomerByPhoneResponse ()
	{
	}

	public Object getProperty(int index)
	{

		return  getCustomerByPhoneResult ;
	}

	public int getPropertyCount()
	{
		return 1;
	}

	public void  getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
	{

		info.name = "getCustomerByPhoneResult";
		// A new instance is created only to read its runtime class.
		info.type = new TallevioSoapResultOfCustomer().getClass();


	}

	public void setProperty(int index, Object value)
	{

		getCustomerByPhoneResult =  value != null ?  (TallevioSoapResultOfCustomer)value : null ;
	}

	public void register(SoapSerializationEnvelope envelope)
	{

		// Maps this reply element, then registers the nested customer result type.
		envelope.addMapping("http://tempuri.org/", "getCustomerByPhoneResponse", this.getClass());

		new TallevioSoapResultOfCustomer().register(envelope);
	}

}

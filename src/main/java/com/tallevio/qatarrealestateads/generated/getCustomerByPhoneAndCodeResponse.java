/*
 * Receives the getCustomerByPhoneAndCode reply: ksoap2 reads the property name and type from
 * getPropertyInfo and passes the parsed value to setProperty. register must be called on the
 * envelope before parsing, so that this element and the nested TallevioSoapResultOfCustomer both
 * map to classes.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * Reply for getCustomerByPhoneAndCode. It holds a TallevioSoapResultOfCustomer as ksoap2's single
 * property, and the index argument is not consulted.
 */
public  class getCustomerByPhoneAndCodeResponse extends BaseObject
{




	public TallevioSoapResultOfCustomer getCustomerByPhoneAndCodeResult;

	public getCustomerByPhoneAndCodeResponse ()
	{
	}

	public Object getProperty(int index)
	{

		return  getCustomerByPhoneAndCodeResult ;
	}

	public int getPropertyCount()
	{
		return 1;
	}

	public void  getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
	{

		info.name = "getCustomerByPhoneAndCodeResult";
		info.type = new TallevioSoapResultOfCustomer().getClass();


	}

	public void setProperty(int index, Object value)
	{

		// Null is kept as null; a non-null value of another type throws ClassCastException.
		getCustomerByPhoneAndCodeResult =  value != null ?  (TallevioSoapResultOfCustomer)value : null ;
	}

	public void register(SoapSerializationEnvelope envelope)
	{

		envelope.addMapping("http://tempuri.org/", "getCustomerByPhoneAndCodeResponse", this.getClass());

		new TallevioSoapResultOfCustomer().register(envelope);
	}

}

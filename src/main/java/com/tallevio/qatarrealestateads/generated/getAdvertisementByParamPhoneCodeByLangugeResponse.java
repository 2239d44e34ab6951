/*
 * Holds the reply to getAdvertisementByParamPhoneCodeByLanguge as one
 * TallevioSoapResultOfAdvertisement and presents it to ksoap2 as a single fixed property. register
 * must be called on the envelope before the reply is parsed, since it maps this element and then
 * the nested result type.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public  class getAdvertisementByParamPhoneCodeByLangugeResponse extends BaseObject
{




	public TallevioSoapResultOfAdvertisement getAdvertisementByParamPhoneCodeByLangugeResult;

	public getAdvertisementByParamPhoneCodeByLangugeResponse ()
	{
	}

	public Object getProperty(int index)
	{

		return  getAdvertisementByParamPhoneCodeByLangugeResult ;
	}

	public int getPropertyCount()
	{
		// Kept at 1 to match the single field, which getProperty and setProperty handle whatever
		// the index.
		return 1;
	}

	public void  getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
	{

		info.name = "getAdvertisementByParamPhoneCodeByLangugeResult";
		info.type = new TallevioSoapResultOfAdvertisement().getClass();


	}

	public void setProperty(int index, Object value)
	{

		getAdvertisementByParamPhoneCodeByLangugeResult =  value != null ?  (TallevioSoapResultOfAdvertisement)value : null ;
	}

	public void register(SoapSerializationEnvelope envelope)
	{

		envelope.addMapping("http://tempuri.org/", "getAdvertisementByParamPhoneCodeByLangugeResponse", this.getClass());

		new TallevioSoapResultOfAdvertisement().register(envelope);
	}

}

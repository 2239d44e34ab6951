/*
 * Wraps getAdvertisementByParamPhoneCode's reply in a single TallevioSoapResultOfAdvertisement
 * field. ksoap2 reads and writes that field as property 0 through the property methods below.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public  class getAdvertisementByParamPhoneCodeResponse extends BaseObject
{




	public TallevioSoapResultOfAdvertisement getAdvertisementByParamPhoneCodeResult;

	public getAdvertisementByParamPhoneCodeResponse ()
	{
	}

	public Object getProperty(int index)
	{

		return  getAdvertisementByParamPhoneCodeResult ;
	}

	public int getPropertyCount()
	{
		return 1;
	}

	public void  getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
	{

		// The name must equal the reply's child element name for ksoap2 to match the value to this
		// property.
		info.name = "getAdvertisementByParamPhoneCodeResult";
		info.type = new TallevioSoapResultOfAdvertisement().getClass();


	}

	public void setProperty(int index, Object value)
	{

		getAdvertisementByParamPhoneCodeResult =  value != null ?  (TallevioSoapResultOfAdvertisement)value : null ;
	}

	public void register(SoapSerializationEnvelope envelope)
	{

		// Registers this class first, then the nested result type so that it is mapped too.
		envelope.addMapping("http://tempuri.org/", "getAdvertisementByParamPhoneCodeResponse", this.getClass());

		new TallevioSoapResultOfAdvertisement().register(envelope);
	}

}

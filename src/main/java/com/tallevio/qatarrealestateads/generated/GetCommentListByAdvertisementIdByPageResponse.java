/*
 * Holds the reply of the paged comment-list call as one property wrapping a
 * TallevioSoapResultOfComment. ksoap2 reads and writes it through the indexed property methods.
 * register maps this element and its nested result type, so it must run on the envelope before the
 * reply is parsed.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class GetCommentListByAdvertisementIdByPageResponse extends BaseObject
{
	public TallevioSoapResultOfComment GetCommentListByAdvertisementIdByPageResult = null;
	public GetCommentListByAdvertisementIdByPageResponse()
	{
	}
	/**
	 * Any index returns the one result field, since getPropertyCount reports exactly one property.
	 */
	public Object getProperty(int propertyIndex) 
	{
		return GetCommentListByAdvertisementIdByPageResult;
	}

	public int getPropertyCount() 
	{
		return 1;
	}

	public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) 
	{
		info.name = "GetCommentListByAdvertisementIdByPageResult";
		info.type = (new TallevioSoapResultOfComment()).getClass();
	}

	/**
	 * null clears the field. Any other value must already be a TallevioSoapResultOfComment, or the
	 * cast throws ClassCastException.
	 */
	public void setProperty(int index, Object value) 
	{
		GetCommentListByAdvertisementIdByPageResult = value != null ? (TallevioSoapResultOfComment) value : null;
	}
	
    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "GetCommentListByAdvertisementIdByPageResponse", getClass());
        new TallevioSoapResultOfComment().register(envelope);
    }
}

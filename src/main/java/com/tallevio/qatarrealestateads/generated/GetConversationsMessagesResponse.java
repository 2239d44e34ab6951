/*
 * Wraps the reply of the conversation-messages call in a single TallevioSoapResultOfMessage
 * property. ksoap2 drives it through the indexed getters and setters. register has to run on the
 * envelope first, so both this element and the nested message result map to classes.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class GetConversationsMessagesResponse extends BaseObject
{
	public TallevioSoapResultOfMessage GetConversationsMessagesResult = null;
	public GetConversationsMessagesResponse()
	{
	}
	/**
	 * The index is not checked; the single result field comes back for any index.
	 */
	public Object getProperty(int propertyIndex) 
	{
		return GetConversationsMessagesResult;
	}

	public int getPropertyCount() 
	{
		return 1;
	}

	public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) 
	{
		info.name = "GetConversationsMessagesResult";
		info.type = (new TallevioSoapResultOfMessage()).getClass();
	}

	public void setProperty(int index, Object value) 
	{
		GetConversationsMessagesResult = value != null ? (TallevioSoapResultOfMessage) value : null;
	}
	
    /**
     * Delegating to the nested type's register keeps one call here enough for the whole reply.
     */
    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "GetConversationsMessagesResponse", getClass());
        new TallevioSoapResultOfMessage().register(envelope);
    }
}

/*
 * Maps one SOAP Message element to nine public fields. The same index order, 0 to 8, ties
 * getProperty, getPropertyInfo and setProperty together, so an index always names the same field
 * in all three. Integer fields are parsed from text on the way in, while string fields are cast
 * directly. register maps only this element, because Message holds no nested complex types.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class Message extends BaseObject
{
	public int messageId = 0;
	public int SenderId = 0;
	public String senderPhone = null;
	public String messageDate = null;
	public String messageText = null;
	public int nbNewMsg = 0;
	public int newMsg = 0;
	public String customerName = null;
	/**
	 * Unlike SenderId, this id is kept as a String and typed as a String in getPropertyInfo.
	 */
	public String receiverId = null;
	public Message()
	{
	}
	/**
	 * Indexes 0 to 8 follow the field order; any other index falls through the switch and returns
	 * null.
	 */
	public Object getProperty(int propertyIndex) 
	{
		switch(propertyIndex)
		{
			case 0:
				return messageId;
			case 1:
				return SenderId;
			case 2:
				return senderPhone;
			case 3:
				return messageDate;
			case 4:
				return messageText;
			case 5:
				return nbNewMsg;
			case 6:
				return newMsg;
			case 7:
				return customerName;
			case 8:
				return receiverId;
		}
		return null;
	}

	public int getPropertyCount() 
	{
		return 9;
	}

	/**
	 * Int fields report PropertyInfo.INTEGER_CLASS and text fields report the String class. An
	 * index outside 0 to 8 leaves info unchanged.
	 */
	public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) 
	{
		switch(propertyIndex)
		{
			case 0:
				info.name = "messageId";
				info.type = PropertyInfo.INTEGER_CLASS;
				break;
			case 1:
				info.name = "SenderId";
				info.type = PropertyInfo.INTEGER_CLASS;
				break;
			case 2:
				info.name = "senderPhone";
				info.type = (new String()).getClass();
				break;
			case 3:
				info.name = "messageDate";
				info.type = (new String()).getClass();
				break;
			case 4:
				info.name = "messageText";
				info.type = (new String()).getClass();
				break;
			case 5:
				info.name = "nbNewMsg";
				info.type = PropertyInfo.INTEGER_CLASS;
				break;
			case 6:
				info.name = "newMsg";
				info.type = PropertyInfo.INTEGER_CLASS;
				break;
			case 7:
				info.name = "customerName";
				info.type = (new String()).getClass();
				break;
			case 8:
				info.name = "receiverId";
				info.type = (new String()).getClass();
				break;
		}
	}

	/**
	 * Int fields go through toString and Integer.parseInt, so an Integer or a text primitive both
	 * work. For example, "42" becomes 42, null becomes 0, and non-numeric text throws
	 * NumberFormatException. String fields keep null as null.
	 */
	public void setProperty(int index, Object value) 
	{
		switch(index)
		{
			case 0:
				messageId = value != null ? Integer.parseInt(value.toString()) : 0;
				break;
			case 1:
				SenderId = value != null ? Integer.parseInt(value.toString()) : 0;
				break;
			case 2:
				senderPhone = value != null ? (String) value : null;
				break;
			case 3:
				messageDate = value != null ? (String) value : null;
				break;
			case 4:
				messageText = value != null ? (String) value : null;
				break;
			case 5:
				nbNewMsg = value != null ? Integer.parseInt(value.toString()) : 0;
				break;
			case 6:
				newMsg = value != null ? Integer.parseInt(value.toString()) : 0;
				break;
			case 7:
				customerName = value != null ? (String) value : null;
				break;
			case 8:
				receiverId = value != null ? (String) value : null;
				break;
		}
	}
	
    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "Message", getClass());
    }
}

/*
 * Maps one SOAP Picture element to three fields: two int ids and a name. Index 0 is the picture
 * id, 1 the advertisement id and 2 the name, and this order is shared by the get, info and set
 * methods. register maps only this element, since no nested type is involved.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class Picture extends BaseObject
{
	public int pictureId = 0;
	public int advertisementId = 0;
	public String name = null;
	public Picture()
	{
	}
	/**
	 * An index other than 0, 1 or 2 returns null.
	 */
	public Object getProperty(int propertyIndex) 
	{
		switch(propertyIndex)
		{
			case 0:
				return pictureId;
			case 1:
				return advertisementId;
			case 2:
				return name;
		}
		return null;
	}

	public int getPropertyCount() 
	{
		return 3;
	}

	/**
	 * An index outside 0 to 2 leaves info as it was.
	 */
	public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) 
	{
		switch(propertyIndex)
		{
			case 0:
				info.name = "pictureId";
				info.type = PropertyInfo.INTEGER_CLASS;
				break;
			case 1:
				info.name = "advertisementId";
				info.type = PropertyInfo.INTEGER_CLASS;
				break;
			case 2:
				info.name = "name";
				info.type = (new String()).getClass();
				break;
		}
	}

	/**
	 * Both ids are parsed from their text form, so "7" gives 7 and null gives 0; non-numeric text
	 * throws NumberFormatException. A null name stays null, and an unknown index changes nothing.
	 */
	public void setProperty(int index, Object value) 
	{
		switch(index)
		{
			case 0:
				pictureId = value != null ? Integer.parseInt(value.toString()) : 0;
				break;
			case 1:
				advertisementId = value != null ? Integer.parseInt(value.toString()) : 0;
				break;
			case 2:
				name = value != null ? (String) value : null;
				break;
		}
	}
	
    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "Picture", getClass());
    }
}

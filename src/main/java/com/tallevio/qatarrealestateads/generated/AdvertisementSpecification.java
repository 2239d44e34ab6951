/*
 * Models one specification entry of an advertisement: an id plus criteria name, criteria id and
 * value strings, exposed to ksoap2 as four properties at indexes 0 to 3. The three accessor
 * methods must agree on that index order. register maps the element name to this class, so items
 * parsed inside an advertisement's specification list come back as this type.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class AdvertisementSpecification extends BaseObject{

	public int advSpecId; 
	public String criteriaName;
	public String criteriaId;
	public String valu;

	@Override
	public Object getProperty(int index) {
		// Indexes other than 0 to 3 return null.
		Object value = null;
		
		switch (index)
		{
		case 0:
			value = this.advSpecId;
			break;
		case 1:
			value = this.criteriaName;
			break;
		case 2:
			value = this.criteriaId;
			break;
		case 3:
			value = this.valu;
			break;
		}
		return value;
	}

	@Override
	public int getPropertyCount() {
		
		return 4;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		
		switch (index)
		{
		case 0:	
			info.name = "advSpecId";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 1:			
			info.name = "criteriaName";
			info.type = new String().getClass();
			break;
		case 2:
			info.name = "criteriaId";
			info.type = new String().getClass();
			break;
		case 3:
			info.name = "valu";
			info.type = new String().getClass();
			break;
		}
	}

	@Override
	public void setProperty(int index, Object value) {

		switch (index)
		{
		case 0:
			// Null becomes 0; otherwise the value's text must be a whole number or parseInt
			// throws.
			this.advSpecId = (value == null)? 0 : Integer.parseInt(value.toString());
			break;
		case 1:
			this.criteriaName = (value == null)? null : (String) value;
			break;
		case 2:
			this.criteriaId = (value == null)? null : (String) value;
			break;
		case 3:
			this.valu = (value == null)? null : (String) value;
			break;		
		}
		
	}

	public void register(SoapSerializationEnvelope envelope) {
		envelope.addMapping("http://tempuri.org/", "AdvertisementSpecification", this.getClass());
	}
}

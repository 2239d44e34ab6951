/*
 * Models one advertisement as exchanged with the web service, mapping 21 fields to ksoap2 property
 * indexes 0 to 20. getProperty, getPropertyInfo and setProperty must all use the same index for
 * the same field, and getPropertyCount must equal the number of cases; otherwise values are
 * written under the wrong names or dropped. register maps this type and then the nested
 * specification and picture list types, so those are built during parsing.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class Advertisement extends BaseObject{

	public int advertisementId; 
	public String phone;
	public int customerType;
	public String customerId; 
	public String customerName; 
	public String dateRegister;
	public String dateClose; 
	public int categoryId;
	public String categoryName; 
	public int typeCategory;
	public double latitude; 
	public double longitude;
	public String price;
	public String address;
	public String codeAdvertisement; 
	public String photo;
	public String information;
	public int isOwner;
	public ArrayOfAdvertisementSpecification specifications;
	public ArrayOfPicture picturesList; 
	public String nbrHours;

	@Override
	public Object getProperty(int index) {
		
		// Indexes outside 0 to 20 fall through the switch and return null.
		Object value = null;
		
		switch (index)
		{
		case 0:
			// Primitive fields are boxed here, so an int comes back as an Integer and a double as
			// a Double.
			value = this.advertisementId;
			break;
		case 1:
			value = this.phone;
			break;
		case 2:
			value = this.customerType;
			break;
		case 3:
			value = this.customerId;
			break;
		case 4:
			value = this.customerName;
			break;
		case 5:
			value = this.dateRegister;
			break;
		case 6:
			value = this.dateClose;
			break;
		case 7:
			value = this.categoryId;
			break;
		case 8:
			value = this.categoryName;
			break;
		case 9:
			value = this.typeCategory;
			break;
		case 10:
			value = this.latitude;
			break;
		case 11:
			value = this.longitude;
			break;
		case 12:
			value = this.price;
			break;
		case 13:
			value = this.address;
			break;
		case 14:
			value = this.codeAdvertisement;
			break;
		case 15:
			value = this.photo;
			break;
		case 16:
			value = this.information;
			break;
		case 17:
			value = this.isOwner;
			break;
		case 18:
			value = this.specifications;
			break;
		case 19:
			value = this.picturesList;
			break;
		case 20:
			value = this.nbrHours;
			break;		
		}
		
		return value;
	}

	@Override
	public int getPropertyCount() {
		
		// This must equal the highest index in the switches plus one: 20 plus one gives 21.
		return 21;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		
		switch (index)
		{
		case 0:
			info.name = "advertisementId";
			// Integer fields use ksoap2's integer class constant, strings use the String class and
			// doubles use the Double class, so the serializer writes each one as the right type.
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 1:

			info.name = "phone";
			info.type = new String().getClass();
			break;
		case 2:
			
			info.name = "customerType";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 3:
			
			info.name = "customerId";
			info.type = new String().getClass();
			break;
		case 4:
			
			info.name = "customerName";
			info.type = new String().getClass();
			break;
		case 5:
			
			info.name = "dateRegister";
			info.type = new String().getClass();
			break;
		case 6:
			
			info.name = "dateClose";
			info.type = new String().getClass();
			break;
		case 7:
			
			info.name = "categoryId";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 8:
			
			info.name = "categoryName";
			info.type = new String().getClass();
			break;
		case 9:
			
			info.name = "typeCategory";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 10:
			
			info.name = "latitude";
			// Only the class of this instance matters; the value 1 is discarded.
			info.type = new Double(1).getClass();
			break;
		case 11:
			
			info.name = "longitude";
			info.type = new Double(1).getClass();
			break;
		case 12:
			
			info.name = "price";
			info.type = new String().getClass();
			break;
		case 13:
			
			info.name = "address";
			info.type = new String().getClass();
			break;
		case 14:
			
			info.name = "codeAdvertisement";
			info.type = new String().getClass();
			break;
		case 15:
			
			info.name = "photo";
			info.type = new String().getClass();
			break;
		case 16:
			
			info.name = "information";
			info.type = new String().getClass();
			break;
		case 17:
			
			info.name = "isOwner";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
		case 18:
			
			info.name = "specifications";
			// Nested complex types report their own classes, and register must also add those
			// classes to the envelope for the parser to build them.
			info.type = new ArrayOfAdvertisementSpecification().getClass();
			break;
		case 19:
			
			info.name = "picturesList";
			info.type = new ArrayOfPicture().getClass();
			break;
		case 20:
			
			info.name = "nbrHours";
			info.type = new String().getClass();
			break;		
		}
	}

	@Override
	public void setProperty(int index, Object value) {

		switch (index)
		{
		case 0:
			// Numeric fields are parsed from the value's text, so either a boxed number or a
			// string works. Null becomes 0, and text that is not a whole number, such as "12.5",
			// throws NumberFormatException.
			this.advertisementId = (value == null)? 0 : Integer.parseInt(value.toString());
			break;
		case 1:
			// String fields are cast, so a value that is not a String throws ClassCastException;
			// null stays null.
			this.phone = (value == null)? null : (String) value;
			break;
		case 2:
			this.customerType = (value == null)? 0 : Integer.parseInt(value.toString());
			break;
		case 3:
			this.customerId = (value == null)? null : (String) value;
			break;
		case 4:
			this.customerName = (value == null)? null : (String) value;
			break;
		case 5:
			this.dateRegister = (value == null)? null : (String) value;
			break;
		case 6:
			this.dateClose = (value == null)? null : (String) value;
			break;
		case 7:
			this.categoryId = (value == null)? 0 : Integer.parseInt(value.toString());
			break;
		case 8:
			this.categoryName = (value == null)? null : (String) value;
			break;
		case 9:
			this.typeCategory = (value == null)? 0 : Integer.parseInt(value.toString());
			break;
		case 10:
			// Doubles also default to 0 on null, and a value such as "25.3" parses to that double.
			this.latitude = (value == null)? 0 : Double.parseDouble(value.toString());
			break;
		case 11:
			this.longitude = (value == null)? 0 : Double.parseDouble(value.toString());
			break;
		case 12:
			this.price = (value == null)? null : (String) value;
			break;
		case 13:
			this.address = (value == null)? null : (String) value;
			break;
		case 14:
			this.codeAdvertisement = (value == null)? null : (String) value;
			break;
		case 15:
			this.photo = (value == null)? null : (String) value;
			break;
		case 16:
			this.information = (value == null)? null : (String) value;
			break;
		case 17:
			this.isOwner = (value == null)? 0 : Integer.parseInt(value.toString());
			break;
		case 18:
			// The nested list objects are cast directly, so they only arrive as these classes if
			// register has added their mappings. Null leaves the field null.
			this.specifications = (value == null)? null : (ArrayOfAdvertisementSpecification) value;
			break;
		case 19:
			this.picturesList = (value == null)? null : (ArrayOfPicture) value;
			break;
		case 20:
			this.nbrHours = (value == null)? null : (String) value;
			break;		
		}
		
	}

	public void register(SoapSerializationEnvelope envelope) {
		// Maps the element name in the service namespace to this class, then registers the nested
		// array types so their elements are also built as typed objects.
		envelope.addMapping("http://tempuri.org/", "Advertisement", this.getClass());
		new ArrayOfAdvertisementSpecification().register(envelope);
		new ArrayOfPicture().register(envelope);
	}

}

/*
 * Carries one customer record through ksoap2 serialization by index: 0 customerId, 1 phone, 2
 * customerType, 3 dateRegister, 4 status, 5 activationCode, 6 username, 7 email and 8 description.
 * customerId, customerType, status and activationCode are ints; the other five are strings.
 * getProperty, getPropertyInfo and setProperty all use that numbering, and getPropertyCount
 * returns its size of 9, so a new field needs a case in each and a higher count. register maps the
 * Customer type name to this class on an envelope.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class Customer extends BaseObject {
    public int customerId;

    public String phone;

    public int customerType;

    public String dateRegister;

    public int status;

    public int activationCode;

    public String username;

    public String email;

    public String description;

    /**
     * Int fields come back boxed as Integer, and indexes outside 0 to 8 give null.
     */
    public Object getProperty(int index) {
        switch(index) {
            case 0:
                return this.customerId;
            case 1:
                return this.phone;
            case 2:
                return this.customerType;
            case 3:
                return this.dateRegister;
            case 4:
                return this.status;
            case 5:
                return this.activationCode;
            case 6:
                return this.username;
            case 7:
                return this.email;
            case 8:
                return this.description;
            default:
                return null;
        }
    }

    public int getPropertyCount() {
        return 9;
    }

    /**
     * Writes the name and type into the caller's PropertyInfo: the int fields use
     * PropertyInfo.INTEGER_CLASS and the strings use String's class.
     */
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch(index) {
            case 0:
                info.name = "customerId";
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
                info.name = "dateRegister";
                info.type = new String().getClass();
                break;
            case 4:
                info.name = "status";
                info.type = PropertyInfo.INTEGER_CLASS;
                break;
            case 5:
                info.name = "activationCode";
                info.type = PropertyInfo.INTEGER_CLASS;
                break;
            case 6:
                info.name = "username";
                info.type = new String().getClass();
                break;
            case 7:
                info.name = "email";
                info.type = new String().getClass();
                break;
            case 8:
                info.name = "description";
                info.type = new String().getClass();
                break;
            default:
                break;
        }
    }

    /**
     * Null resets an int to 0 and a string to null. Ints are parsed from the value's text, so a
     * status of "2" stores 2, while "" or "2.5" throws NumberFormatException.
     */
    public void setProperty(int index, Object value) {
        switch(index) {
            case 0:
                this.customerId = value!=null ? Integer.parseInt(value.toString()) : 0 ;
                break;
            case 1:
                // Strings are cast, so a non-String value throws ClassCastException.
                this.phone = value!=null ? (String) value : null;
                break;
            case 2:
                this.customerType = value!=null ? Integer.parseInt(value.toString()) : 0 ;
                break;
            case 3:
                // The registration date is kept as received text.
                this.dateRegister = value!=null ? (String) value : null;
                break;
            case 4:
                this.status = value!=null ? Integer.parseInt(value.toString()) : 0 ;
                break;
            case 5:
                // A code with leading zeros such as "0042" is stored as 42.
                this.activationCode = value!=null ? Integer.parseInt(value.toString()) : 0 ;
                break;
            case 6:
                this.username = value!=null ? (String) value : null;
                break;
            case 7:
                this.email = value!=null ? (String) value : null;
                break;
            case 8:
                this.description = value!=null ? (String) value : null;
                break;
            default:
                break;
        }
    }

    public void register(SoapSerializationEnvelope envelope) {
        envelope.addMapping("http://tempuri.org/","Customer",this.getClass());
    }
}

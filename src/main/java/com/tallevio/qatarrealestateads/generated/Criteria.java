/*
 * Carries one criteria record through ksoap2 serialization by index, from 0 for criteriaId through
 * 6 for criteriaValue. Only criteriaId is numeric; the other six properties, including toBuy,
 * toRent and toVisit, travel as strings. The four accessor methods share that numbering and the
 * count of 7, and register maps the Criteria type name to this class.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class Criteria extends BaseObject {
    public int criteriaId;
    public String name;

    /**
     * Held as text here, unlike the boolean fields of the same names in Category.
     */
    public String toBuy;

    public String toRent;

    public String toVisit;

    public String criteriaType;

    public String criteriaValue;

    /**
     * criteriaId comes back as a boxed Integer, and indexes outside 0 to 6 give null.
     */
    public Object getProperty(int index) {
        switch(index) {
            case 0:
                return this.criteriaId;
            case 1:
                return this.name;
            case 2:
                return this.toBuy;
            case 3:
                return this.toRent;
            case 4:
                return this.toVisit;
            case 5:
                return this.criteriaType;
            case 6:
                return this.criteriaValue;
            default:
                return null;
        }
    }

    public int getPropertyCount() {
        return 7;
    }

    /**
     * Only the name and type of info are set, and an unknown index leaves info untouched.
     */
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch(index) {
            case 0:
                info.name = "criteriaId";
                info.type = PropertyInfo.INTEGER_CLASS;
                break;
            case 1:
                info.name = "name";
                info.type = new String().getClass();
                break;
            case 2:
                info.name = "toBuy";
                info.type = new String().getClass();
                break;
            case 3:
                info.name = "toRent";
                info.type = new String().getClass();
                break;
            case 4:
                info.name = "toVisit";
                info.type = new String().getClass();
                break;
            case 5:
                info.name = "criteriaType";
                info.type = new String().getClass();
                break;
            case 6:
                info.name = "criteriaValue";
                info.type = new String().getClass();
                break;
            default:
                break;
        }
    }

    /**
     * Strings are cast, not converted, so a non-null value that is not a String throws
     * ClassCastException; null stores null.
     */
    public void setProperty(int index, Object value) {
        switch(index) {
            case 0:
                // Parsed from the value's text, so "42" gives 42; null gives 0, and non-numeric
                // text throws NumberFormatException.
                this.criteriaId = value!=null ? Integer.parseInt(value.toString()) : 0;
                break;
            case 1:
                this.name = value!=null ? (String) value : null;
                break;
            case 2:
                // Whatever text arrives is stored as is, with no check against true or false.
                this.toBuy = value!=null ? (String) value : null;
                break;
            case 3:
                this.toRent = value!=null ? (String) value : null;
                break;
            case 4:
                this.toVisit = value!=null ? (String) value : null;
                break;
            case 5:
                this.criteriaType = value!=null ? (String) value : null;
                break;
            case 6:
                this.criteriaValue = value!=null ? (String) value : null;
                break;
            default:
                break;
        }
    }

    public void register(SoapSerializationEnvelope envelope) {
        envelope.addMapping("http://tempuri.org/","Criteria",this.getClass());
    }
}

/*
 * Maps a category record to and from ksoap2 properties by position: indexes 0 to 5 stand for
 * categoryId, name, englishName, toBuy, toRent and toVisit, in that order. getPropertyCount,
 * getProperty, getPropertyInfo and setProperty must agree on that order and on the count of 6,
 * because each index names the same field in all four. register adds the Category mapping to an
 * envelope so that this type can be matched to this class.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class Category extends BaseObject {
    public int categoryId;
    public String name;

    public String englishName;

    public boolean toBuy;

    public boolean toRent;

    public boolean toVisit;

    /**
     * Primitive fields come back boxed as Integer or Boolean, and any index outside 0 to 5 gives
     * null.
     */
    public Object getProperty(int index) {
        switch(index) {
            case 0:
                return this.categoryId;
            case 1:
                return this.name;
            case 2:
                return this.englishName;
            case 3:
                return this.toBuy;
            case 4:
                return this.toRent;
            case 5:
                return this.toVisit;
            default:
                return null;
        }
    }

    public int getPropertyCount() {
        return 6;
    }

    /**
     * Fills in the caller's PropertyInfo rather than returning one, and an index outside the range
     * leaves it unchanged.
     */
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch(index) {
            case 0:
                info.name = "categoryId";
                info.type = PropertyInfo.INTEGER_CLASS;
                break;
            case 1:
                info.name = "name";
                info.type = new String().getClass();
                break;
            case 2:
                info.name = "englishName";
                info.type = new String().getClass();
                break;
            case 3:
                info.name = "toBuy";
                info.type = PropertyInfo.BOOLEAN_CLASS;
                break;
            case 4:
                info.name = "toRent";
                info.type = PropertyInfo.BOOLEAN_CLASS;
                break;
            case 5:
                info.name = "toVisit";
                info.type = PropertyInfo.BOOLEAN_CLASS;
                break;
            default:
                break;
        }
    }

    /**
     * Numbers and flags are parsed from the value's text: "12" becomes 12 and "true" in any letter
     * case becomes true, while "1" or "yes" becomes false.
     */
    public void setProperty(int index, Object value) {
        switch(index) {
            case 0:
                // Non-numeric text makes Integer.parseInt throw NumberFormatException, and null
                // becomes 0.
                this.categoryId = value!=null ? Integer.parseInt(value.toString()) : 0;
                break;
            case 1:
                this.name = value!=null ? (String) value : null;
                break;
            case 2:
                this.englishName = value!=null ? (String) value : null;
                break;
            case 3:
                this.toBuy = value!=null ? Boolean.parseBoolean(value.toString()) : false;
                break;
            case 4:
                this.toRent = value!=null ? Boolean.parseBoolean(value.toString()) : false;
                break;
            case 5:
                this.toVisit = value!=null ? Boolean.parseBoolean(value.toString()) : false;
                break;
            default:
                break;
        }
    }

    public void register(SoapSerializationEnvelope envelope) {
        envelope.addMapping("http://tempuri.org/","Category",this.getClass());
    }
}

/*
 * Carries one comment record through ksoap2 serialization by index: 0 is commentId, 1
 * descriptionText, 2 gregDate and 3 advertisementId. The four accessor methods share that
 * numbering and the count of 4, so a new field needs a case in each and a higher count. register
 * maps the Comment type name to this class on an envelope.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class Comment extends BaseObject {
    public int commentId;

    public String descriptionText;

    public String gregDate;

    public int advertisementId;

    /**
     * Int fields are returned boxed, and indexes past 3 give null.
     */
    public Object getProperty(int index) {
        switch(index) {
            case 0:
                return this.commentId;
            case 1:
                return this.descriptionText;
            case 2:
                return this.gregDate;
            case 3:
                return this.advertisementId;
            default:
                return null;
        }
    }

    public int getPropertyCount() {
        return 4;
    }

    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch(index) {
            case 0:
                info.name = "commentId";
                info.type = PropertyInfo.INTEGER_CLASS;
                break;
            case 1:
                info.name = "descriptionText";
                info.type = new String().getClass();
                break;
            case 2:
                info.name = "gregDate";
                info.type = new String().getClass();
                break;
            case 3:
                info.name = "advertisementId";
                info.type = PropertyInfo.INTEGER_CLASS;
                break;
            default:
                break;
        }
    }

    /**
     * A null value resets ints to 0 and strings to null. Ints are parsed from text, so "7" gives 7
     * and "abc" throws NumberFormatException.
     */
    public void setProperty(int index, Object value) {
        switch(index) {
            case 0:
                this.commentId = value!=null ? Integer.parseInt(value.toString()) : 0 ;
                break;
            case 1:
                this.descriptionText = value!=null ? (String) value : null;
                break;
            case 2:
                // The date is kept as the text received, with no parsing.
                this.gregDate = value!=null ? (String) value : null;
                break;
            case 3:
                this.advertisementId = value!=null ? Integer.parseInt(value.toString()) : 0;
                break;
            default:
                break;
        }
    }

    public void register(SoapSerializationEnvelope envelope) {
        envelope.addMapping("http://tempuri.org/","Comment",this.getClass());
    }
}

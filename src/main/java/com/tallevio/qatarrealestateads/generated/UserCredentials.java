/*
 * Holds a user name and password pair for ksoap2 serialization. Index 0 is Zed_UserName and index
 * 1 is Zed_Password in getProperty, getPropertyInfo and setProperty. register maps this element
 * name under the shared namespace to this class. A matching element is then built as an instance
 * and filled by index.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class UserCredentials  extends BaseObject
{
    public String Zed_UserName;
    public String Zed_Password;

    @Override
    public Object getProperty(int index)
    {
        switch(index)
        {
            case 0:
                return Zed_UserName;
            case 1:
                return Zed_Password;
        }
        return null;
    }

    @Override
    public int getPropertyCount()
    {
        // Two covers indices 0 and 1. Other indices return null and leave info unset.
        return 2;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
    {
        switch(propertyIndex)
        {
            case 0:
                info.name = "Zed_UserName";
                info.type = new String().getClass();
                break;
            case 1:
                info.name = "Zed_Password";
                info.type = new String().getClass();
                break;
            default:
                break;
        }
    }

    @Override
    public void setProperty(int index, Object value) {
        switch (index) {
            case 0:
                // The value is cast, not converted, so a non-String value throws
                // ClassCastException.
                Zed_UserName = value != null ? (String) value : null;
                break;
            case 1:
                // Index 1 sets the password. Any other index falls through the switch and changes
                // nothing.
                Zed_Password = value != null ? (String) value : null;
        }

    }

    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "UserCredentials", this.getClass());
    }

}

/*
 * Holds the outcome of a non-query call: a count of affected rows, an id and a result string.
 * ksoap2 serialization reads and writes these fields by position, so each index must name the same
 * field in every method. Index 0 is nbrAffectedRows, 1 is id and 2 is result. register maps this
 * element name under the shared namespace to this class. With that mapping, a matching element
 * arrives as an instance filled through setProperty.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class TallevioNonQuery  extends BaseObject
{
    public int nbrAffectedRows;
    public int id;
    public String result;

    @Override
    public Object getProperty(int index)
    {
        switch(index)
        {
            case 0:
                return nbrAffectedRows;
            case 1:
                return id;
            case 2:
                return result;
        }
        return null;
    }

    @Override
    public int getPropertyCount()
    {
        // Three covers indices 0 to 2. Indices outside that range return null from getProperty and
        // leave info untouched in getPropertyInfo.
        return 3;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
    {
        switch(propertyIndex)
        {
            case 0:
                info.name = "nbrAffectedRows";
                info.type = PropertyInfo.INTEGER_CLASS;
                break;
            case 1:
                info.name = "id";
                info.type = PropertyInfo.INTEGER_CLASS;
                break;
            case 2:
                info.name = "result";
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
                // Null gives 0 and does not keep the old value. The value's text is parsed, so "5"
                // gives 5, while non-numeric text throws NumberFormatException.
                nbrAffectedRows = value != null ? Integer.parseInt(value.toString()) : 0;
                break;
            case 1:
                id = value != null ? Integer.parseInt(value.toString()) : 0;
                break;
            case 2:
                // The value is cast, not converted, so a non-String value throws
                // ClassCastException.
                result = value != null ? (String) value : null;
        }

    }

    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "TallevioNonQuery", this.getClass());
    }

}

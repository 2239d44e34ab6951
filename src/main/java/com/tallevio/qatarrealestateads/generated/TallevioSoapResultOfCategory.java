/*
 * Wraps a list of categories with the same four status fields, in a five-property shape indexed 0
 * to 4. The index order is currentDate, TotalCount, resultObject, resultNum, resultMessage, and
 * each property method follows it. ksoap2 uses these methods to read and write the fields by
 * position. register maps this class under the shared namespace and then registers
 * ArrayOfCategory. Both types are then known to the envelope before a response is parsed.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class TallevioSoapResultOfCategory  extends BaseObject
{
    public String currentDate;
    public int TotalCount;
    public ArrayOfCategory resultObject;
    public int resultNum;
    public String resultMessage;

    @Override
    public Object getProperty(int index)
    {
        switch(index)
        {
            case 0:
                return currentDate;
            case 1:
                return TotalCount;
            case 2:
                return resultObject;
            case 3:
                return resultNum;
            case 4:
                return resultMessage;
        }
        return null;
    }

    @Override
    public int getPropertyCount()
    {
        // Must equal the number of cases, here indices 0 to 4.
        return 5;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
    {
        switch(propertyIndex)
        {
            case 0:
                info.name = "currentDate";
                info.type = new String().getClass();
                break;
            case 1:
                info.name = "TotalCount";
                info.type = PropertyInfo.INTEGER_CLASS;
                break;
            case 2:
                info.name = "resultObject";
                // The type is read from a new ArrayOfCategory instance and tells ksoap2 what to
                // build for this element.
                info.type = new ArrayOfCategory().getClass();
                break;
            case 3:
                info.name = "resultNum";
                info.type = PropertyInfo.INTEGER_CLASS;
                break;
            case 4:
                info.name = "resultMessage";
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
                currentDate = value != null ? (String) value : null;
                break;
            case 1:
                // Null yields 0. Text such as "3" parses to 3, and text that is not an integer
                // throws NumberFormatException.
                TotalCount = value != null ? Integer.parseInt(value.toString()) : 0;
                break;
            case 2:
                // This works only if the element was built as an ArrayOfCategory, which depends on
                // the mapping from register. Any other object type throws ClassCastException.
                resultObject = value != null ? (ArrayOfCategory) value : null;
                break;
            case 3:
                resultNum = value != null ? Integer.parseInt(value.toString()) : 0;
                break;
            case 4:
                resultMessage = value != null ? (String) value : null;
        }
    }

    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "TallevioSoapResultOfCategory", this.getClass());
        // Registering the list type here saves each caller a separate registration for the nested
        // element.
        new ArrayOfCategory().register(envelope);
    }

}

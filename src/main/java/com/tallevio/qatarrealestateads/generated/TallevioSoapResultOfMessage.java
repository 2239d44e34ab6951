/*
 * Wraps a list of messages with the usual status fields in a five-property shape, indices 0 to 4.
 * The order is currentDate, TotalCount, resultObject, resultNum, resultMessage in every property
 * method, and ksoap2 reads and writes fields by that position. register maps this class under the
 * shared namespace and registers ArrayOfMessage. With both mappings, a response parses into this
 * wrapper holding a typed list.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class TallevioSoapResultOfMessage extends BaseObject
{
    public String currentDate;
    public int TotalCount;
    public ArrayOfMessage resultObject;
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
        // Five covers cases 0 to 4. Indices beyond that return null in getProperty.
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
                // The type comes from a throwaway ArrayOfMessage instance and tells ksoap2 which
                // class to build here.
                info.type = new ArrayOfMessage().getClass();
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
                // Null gives 0. Otherwise the string form is parsed, so "9" gives 9, and
                // non-numeric text throws NumberFormatException.
                TotalCount = value != null ? Integer.parseInt(value.toString()) : 0;
                break;
            case 2:
                // The cast succeeds only when the element was built as ArrayOfMessage. Any other
                // type throws ClassCastException.
                resultObject = value != null ? (ArrayOfMessage) value : null;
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
        envelope.addMapping("http://tempuri.org/", "TallevioSoapResultOfMessage", this.getClass());
        // Registers the nested list type too, so the resultObject element is mapped to
        // ArrayOfMessage.
        new ArrayOfMessage().register(envelope);
    }

}

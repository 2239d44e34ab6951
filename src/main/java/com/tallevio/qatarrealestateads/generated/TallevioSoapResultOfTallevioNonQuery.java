/*
 * Serves as the result type for calls that change data, such as the password update whose response
 * holds one of these. The fields follow the five-index layout shared by the other result wrappers.
 * resultObject holds an ArrayOfTallevioNonQuery. getProperty, getPropertyInfo and setProperty
 * switch on the same index in the same order. register adds this class and then the nested list
 * type to the envelope. UpdatePasswordCustomerResponse calls this register from its own register.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * Five-property result envelope whose resultObject is an ArrayOfTallevioNonQuery. The same index
 * must name the same field in every property method.
 */
public class TallevioSoapResultOfTallevioNonQuery  extends BaseObject
{
    public String currentDate;
    public int TotalCount;
    public ArrayOfTallevioNonQuery resultObject;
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
        // Five equals the cases 0 to 4. Raising it without new cases makes getProperty return null
        // for the extra index.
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
                // A new ArrayOfTallevioNonQuery is created only to read its class as this
                // element's type.
                info.type = new ArrayOfTallevioNonQuery().getClass();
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
                // Null resets to 0 instead of keeping the old count. "1" parses to 1, and
                // non-integer text throws NumberFormatException.
                TotalCount = value != null ? Integer.parseInt(value.toString()) : 0;
                break;
            case 2:
                // Depends on the ArrayOfTallevioNonQuery mapping from register, or a SoapObject
                // arrives and the cast throws.
                resultObject = value != null ? (ArrayOfTallevioNonQuery) value : null;
                break;
            case 3:
                // The same parse rule applies: null gives 0, and bad text throws
                // NumberFormatException.
                resultNum = value != null ? Integer.parseInt(value.toString()) : 0;
                break;
            case 4:
                // A non-String value throws ClassCastException, because the value is cast rather
                // than converted.
                resultMessage = value != null ? (String) value : null;
        }
    }

    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "TallevioSoapResultOfTallevioNonQuery", this.getClass());
        // Registers the nested list type through its own register.
        new ArrayOfTallevioNonQuery().register(envelope);
    }

}

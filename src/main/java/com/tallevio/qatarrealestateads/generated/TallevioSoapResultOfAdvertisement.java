/*
 * Carries a list of advertisements plus status fields in a five-property shape: currentDate,
 * TotalCount, resultObject, resultNum and resultMessage at indices 0 to 4. getProperty,
 * getPropertyInfo and setProperty must agree index by index, since ksoap2 walks the fields by
 * position. register maps this class and then has ArrayOfAdvertisement register itself. One call
 * therefore prepares the envelope for the wrapper and its nested list.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class TallevioSoapResultOfAdvertisement extends BaseObject
{
    public String currentDate;
    public int TotalCount;
    public ArrayOfAdvertisement resultObject;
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
        // Five matches cases 0 to 4. Adding a field means raising this and adding the same case to
        // all three property methods.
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
                // A throwaway instance is built only to read its class. That type is what
                // getPropertyInfo reports for this element.
                info.type = new ArrayOfAdvertisement().getClass();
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
                // Null gives 0. Otherwise the text is parsed, so "12" gives 12, and non-numeric
                // text throws NumberFormatException.
                TotalCount = value != null ?Integer.parseInt(value.toString()) : 0;
                break;
            case 2:
                // The cast succeeds only when the envelope has already built an
                // ArrayOfAdvertisement for this element, which relies on the mapping added in
                // register.
                resultObject = value != null ? (ArrayOfAdvertisement) value : null;
                break;
            case 3:
                resultNum = value != null ? Integer.parseInt(value.toString()) :0;
                break;
            case 4:
                resultMessage = value != null ? (String) value : null;
        }
    }

    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "TallevioSoapResultOfAdvertisement", this.getClass());
        // This maps the nested list type as well, so the element deserializes as
        // ArrayOfAdvertisement and the cast in setProperty can succeed.
        new ArrayOfAdvertisement().register(envelope);
    }

}

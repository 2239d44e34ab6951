/*
 * Holds the response of the password update: one TallevioSoapResultOfTallevioNonQuery, exposed to
 * ksoap2 as a single property. With a count of 1, only index 0 is used. getProperty,
 * getPropertyInfo and setProperty ignore the index and always work on that one field.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class UpdatePasswordCustomerResponse  extends BaseObject
{
    public TallevioSoapResultOfTallevioNonQuery UpdatePasswordCustomerResult;

    @Override
    public Object getProperty(int index)
    {
        // The index is not checked, so any index returns the one result field.
        return UpdatePasswordCustomerResult;
    }

    @Override
    public int getPropertyCount()
    {
        return 1;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
    {
        // Fills info the same way for every propertyIndex, since only index 0 exists.
        info.name = "UpdatePasswordCustomerResult";
        info.type = new TallevioSoapResultOfTallevioNonQuery().getClass();
    }

    @Override
    public void setProperty(int index, Object value) {
        // A non-null value of any other type throws ClassCastException.
        UpdatePasswordCustomerResult = value != null ? (TallevioSoapResultOfTallevioNonQuery) value : null;
    }

    /**
     * Registering the result type as well makes its nested element deserialize as
     * TallevioSoapResultOfTallevioNonQuery rather than a plain SoapObject, which the cast in
     * setProperty needs.
     */
    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "UpdatePasswordCustomerResponse", this.getClass());
        new TallevioSoapResultOfTallevioNonQuery().register(envelope);
    }

}

/*
 * Receives the reply to an advertisement deletion as a single property holding a
 * TallevioSoapResultOfTallevioNonQuery. ksoap2 reads and writes it through the four accessor
 * methods, and register maps this response type together with the result type.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class DeleteAdvertisementResponse extends BaseObject {
    public TallevioSoapResultOfTallevioNonQuery DeleteAdvertisementResult;

    /**
     * The index is ignored, so every index returns the one result.
     */
    public Object getProperty(int index) {
        return this.DeleteAdvertisementResult;
    }

    public int getPropertyCount() {
        return 1;
    }

    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        info.name = "DeleteAdvertisementResult";
        info.type = new TallevioSoapResultOfTallevioNonQuery().getClass();
    }

    public void setProperty(int index, Object value) {
        // A non-null value must already be a TallevioSoapResultOfTallevioNonQuery, or the cast throws
        // ClassCastException.
        this.DeleteAdvertisementResult = value!=null ? (TallevioSoapResultOfTallevioNonQuery) value : null;
    }

    /**
     * Registering the result type here lets one call map both types.
     */
    public void register(SoapSerializationEnvelope envelope) {
        envelope.addMapping("http://tempuri.org/","DeleteAdvertisementResponse",this.getClass());
        new TallevioSoapResultOfTallevioNonQuery().register(envelope);
    }
}

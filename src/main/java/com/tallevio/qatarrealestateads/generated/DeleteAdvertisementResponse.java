package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * Holds exactly one property, so every method ignores the index argument.
 */
public class DeleteAdvertisementResponse extends BaseObject {
    public TallevioSoapResultOfTallevioNonQuery DeleteAdvertisementResult;

    public Object getProperty(int _i) {
        return this.DeleteAdvertisementResult;
    }

    public int getPropertyCount() {
        return 1;
    }

    public void getPropertyInfo(int _i, Hashtable _t, PropertyInfo info) {
        info.name = "DeleteAdvertisementResult";
        info.type = new TallevioSoapResultOfTallevioNonQuery().getClass();
    }

    public void setProperty(int _i, Object _obj) {
        // A non-null value must already be a TallevioSoapResultOfTallevioNonQuery, or the cast throws
        // ClassCastException.
        this.DeleteAdvertisementResult = _obj!=null ? (TallevioSoapResultOfTallevioNonQuery) _obj : null;
    }

    /**
     * Also registers the nested result type so that the result element can be mapped when the
     * response is read.
     */
    public void register(SoapSerializationEnvelope envelope) {
        envelope.addMapping("http://tempuri.org/","DeleteAdvertisementResponse",this.getClass());
        new TallevioSoapResultOfTallevioNonQuery().register(envelope);
    }
}

/*
 * Receives the ForgotPasswordWs reply as a single property holding a
 * TallevioSoapResultOfTallevioNonQuery. ksoap2 reads and writes it through the four accessor
 * methods, and register maps this response type along with the result type.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class ForgotPasswordWsResponse extends BaseObject {
    public TallevioSoapResultOfTallevioNonQuery ForgotPasswordWsResult;

    public Object getProperty(int index) {
        // The index is ignored, so any index returns the one result, and getPropertyInfo likewise
        // ignores it.
        return this.ForgotPasswordWsResult;
    }

    public int getPropertyCount() {
        return 1;
    }

    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        info.name = "ForgotPasswordWsResult";
        info.type = new TallevioSoapResultOfTallevioNonQuery().getClass();
    }

    /**
     * A non-null value must already be a TallevioSoapResultOfTallevioNonQuery, or the cast throws.
     */
    public void setProperty(int index, Object value) {
        this.ForgotPasswordWsResult = value!=null ? (TallevioSoapResultOfTallevioNonQuery) value : null;
    }

    /**
     * The result type is registered too, so one call maps both.
     */
    public void register(SoapSerializationEnvelope envelope) {
        envelope.addMapping("http://tempuri.org/","ForgotPasswordWsResponse",this.getClass());
        new TallevioSoapResultOfTallevioNonQuery().register(envelope);
    }
}

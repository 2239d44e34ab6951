/*
 * Describes a SOAP array of Message elements, naming the item element and its class, and registers
 * both types.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapSerializationEnvelope;

public class ArrayOfMessage extends LiteralArrayVector<Message> {
    protected String getItemDescriptor(){
        return "Message";
    }

    protected Class getElementClass(){
        // A throwaway Message is built only to read its class, so Message needs a no-argument
        // constructor.
        return new Message().getClass();
    }

    public void register(SoapSerializationEnvelope envelope){
        envelope.addMapping("http://tempuri.org/", "ArrayOfMessage", this.getClass());
        new Message().register(envelope);
    }
}

/*
 * Describes a SOAP array of Customer elements, naming the item element and its class, and
 * registers the array with its element type.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapSerializationEnvelope;

public class ArrayOfCustomer extends LiteralArrayVector<Customer> {
    protected String getItemDescriptor(){
        // This is the same type name that Customer.register maps.
        return "Customer";
    }

    protected Class getElementClass(){
        return new Customer().getClass();
    }

    public void register(SoapSerializationEnvelope envelope){
        envelope.addMapping("http://tempuri.org/", "ArrayOfCustomer", this.getClass());
        new Customer().register(envelope);
    }
}

/*
 * Describes a SOAP array of Criteria elements, naming the item element and its class, and
 * registers the array with its element type.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapSerializationEnvelope;

public class ArrayOfCriteria extends LiteralArrayVector<Criteria> {
    protected String getItemDescriptor(){
        // This is the same type name that Criteria.register maps.
        return "Criteria";
    }

    protected Class getElementClass(){
        return new Criteria().getClass();
    }

    public void register(SoapSerializationEnvelope envelope){
        envelope.addMapping("http://tempuri.org/", "ArrayOfCriteria", this.getClass());
        new Criteria().register(envelope);
    }
}

/*
 * Describes a SOAP array of Comment elements, naming the item element and its class, and registers
 * the array with its element type.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapSerializationEnvelope;

public class ArrayOfComment extends LiteralArrayVector<Comment> {
    protected String getItemDescriptor(){
        // This matches the name that Comment.register maps.
        return "Comment";
    }

    protected Class getElementClass(){
        return new Comment().getClass();
    }

    public void register(SoapSerializationEnvelope envelope){
        envelope.addMapping("http://tempuri.org/", "ArrayOfComment", this.getClass());
        new Comment().register(envelope);
    }
}

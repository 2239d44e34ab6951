/*
 * Describes a SOAP array of Picture elements, naming the item element and its class, and registers
 * both types.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapSerializationEnvelope;

public class ArrayOfPicture extends LiteralArrayVector<Picture> {
    protected String getItemDescriptor(){
        return "Picture";
    }

    protected Class getElementClass(){
        return new Picture().getClass();
    }

    public void register(SoapSerializationEnvelope envelope){
        envelope.addMapping("http://tempuri.org/", "ArrayOfPicture", this.getClass());
        // One call on the array also maps Picture, so the envelope knows the element type as well.
        new Picture().register(envelope);
    }
}

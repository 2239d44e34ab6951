/*
 * Describes a SOAP array of Category elements, naming the item element and its class, and
 * registers the array with its element type.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapSerializationEnvelope;

public class ArrayOfCategory extends LiteralArrayVector<Category> {
    protected String getItemDescriptor(){
        // This is the same type name that Category.register maps.
        return "Category";
    }

    protected Class getElementClass(){
        return new Category().getClass();
    }

    public void register(SoapSerializationEnvelope envelope){
        envelope.addMapping("http://tempuri.org/", "ArrayOfCategory", this.getClass());
        new Category().register(envelope);
    }
}

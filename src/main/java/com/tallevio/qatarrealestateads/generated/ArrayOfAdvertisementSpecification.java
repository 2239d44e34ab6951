/*
 * Describes a SOAP array of AdvertisementSpecification elements. It gives the LiteralArrayVector
 * base the item element name and element class, and it registers the array type together with its
 * element type on an envelope.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapSerializationEnvelope;

public class ArrayOfAdvertisementSpecification extends LiteralArrayVector<AdvertisementSpecification> {
    protected String getItemDescriptor(){
        return "AdvertisementSpecification";
    }

    protected Class getElementClass(){
        return new AdvertisementSpecification().getClass();
    }

    public void register(SoapSerializationEnvelope envelope){
        envelope.addMapping("http://tempuri.org/", "ArrayOfAdvertisementSpecification", this.getClass());
        new AdvertisementSpecification().register(envelope);
    }
}

package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapSerializationEnvelope;

public class ArrayOfTallevioNonQuery extends LiteralArrayVector<TallevioNonQuery> {
    /**
     * Must stay equal to the type name that TallevioNonQuery registers under.
     */
    protected String getItemDescriptor(){
        return "TallevioNonQuery";
    }

    protected Class getElementClass(){
        return new TallevioNonQuery().getClass();
    }

    /**
     * Registers the array mapping together with the TallevioNonQuery element mapping, so both are
     * ready.
     */
    public void register(SoapSerializationEnvelope envelope){
        envelope.addMapping("http://tempuri.org/", "ArrayOfTallevioNonQuery", this.getClass());
        new TallevioNonQuery().register(envelope);
    }
}

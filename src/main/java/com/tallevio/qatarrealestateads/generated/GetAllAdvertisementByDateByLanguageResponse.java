/*
 * ksoap2 uses this class when parsing the GetAllAdvertisementByDateByLanguage reply. register()
 * maps the response element to this class and adds the nested result type's mappings. The parser
 * then reads getPropertyCount() and getPropertyInfo() and hands the decoded value to
 * setProperty().
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * Holder for the by-language date result, a TallevioSoapResultOfAdvertisement.
 */
public class GetAllAdvertisementByDateByLanguageResponse extends BaseObject {

    public TallevioSoapResultOfAdvertisement GetAllAdvertisementByDateByLanguageResult;

    public GetAllAdvertisementByDateByLanguageResponse()
    {
    }

    public Object getProperty(int propertyIndex)
    {
        return GetAllAdvertisementByDateByLanguageResult;
    }

    public int getPropertyCount()
    {
        return 1;
    }

    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
    {
        info.name = "GetAllAdvertisementByDateByLanguageResult";
        // A throwaway instance supplies the Class object; its state is discarded.
        info.type = (new TallevioSoapResultOfAdvertisement()).getClass();
    }

    public void setProperty(int propertyIndex, Object value)
    {
        this.GetAllAdvertisementByDateByLanguageResult = value!=null?(TallevioSoapResultOfAdvertisement)value:null;
    }

    public void register(SoapSerializationEnvelope envelope)
    {
        // Must run on the envelope before the reply is parsed, otherwise no mapping exists for
        // this element.
        envelope.addMapping("http://tempuri.org/", "GetAllAdvertisementByDateByLanguageResponse", this.getClass());
        (new TallevioSoapResultOfAdvertisement()).register(envelope);
    }
}

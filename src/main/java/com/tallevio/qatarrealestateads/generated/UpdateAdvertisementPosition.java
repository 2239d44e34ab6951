/*
 * Builds the request body that stores an advertisement's map position and address text. Callers
 * fill the fields, then use GetSoapParams for the body and GetSoapAction for the action string of
 * the same method.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapObject;

public class UpdateAdvertisementPosition
{
	private static final String NAMESPACE = "http://tempuri.org/";
	private static final String METHOD_NAME = "UpdateAdvertisementPosition";
	public int advertisementId = 0;
	/**
	 * The latitude and longitude doubles are boxed to Double when added; both default to 0 if left
	 * unset.
	 */
	public double latitude = 0;
	public double longitude = 0;
	public String address = null;
	public UpdateAdvertisementPosition(){}
        public SoapObject GetSoapParams()
        {
        	// Properties go in field order, and a null address is passed to addProperty as is.
        	SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);
        	Request.addProperty("advertisementId", advertisementId);
        	Request.addProperty("latitude", latitude);
        	Request.addProperty("longitude", longitude);
        	Request.addProperty("address", address);
            return Request;
        }
        public String GetSoapAction()
        {
            return NAMESPACE+METHOD_NAME;
        }
}

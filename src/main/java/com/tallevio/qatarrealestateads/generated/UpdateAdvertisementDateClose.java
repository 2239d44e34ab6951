/*
 * Builds the request body that sets an advertisement's close date. The caller fills the id and
 * date, then sends GetSoapParams as the body with GetSoapAction as the action string.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapObject;

public class UpdateAdvertisementDateClose
{
	private static final String NAMESPACE = "http://tempuri.org/";
	private static final String METHOD_NAME = "UpdateAdvertisementDateClose";
	public int advertisementId = 0;
	/**
	 * Sent as plain text exactly as set; this class does no date parsing or formatting.
	 */
	public String dateClose = null;
	public UpdateAdvertisementDateClose(){}
        public SoapObject GetSoapParams()
        {
        	// The property order follows the field order.
        	SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);
        	Request.addProperty("advertisementId", advertisementId);
        	Request.addProperty("dateClose", dateClose);
            return Request;
        }
        public String GetSoapAction()
        {
            return NAMESPACE+METHOD_NAME;
        }
}

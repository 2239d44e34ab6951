/*
 * Builds the request body for the close-date update variant that takes a month count instead of a
 * date. GetSoapParams gives the body and GetSoapAction the matching action string.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapObject;

public class UpdateAdvertisementDateCloseWs
{
	private static final String NAMESPACE = "http://tempuri.org/";
	private static final String METHOD_NAME = "UpdateAdvertisementDateCloseWs";
	public int advertisementId = 0;
	/**
	 * Sent as a boxed Integer. Its default of 0 is sent if the caller does not set it.
	 */
	public int monthNumber = 0;
	public UpdateAdvertisementDateCloseWs(){}
        public SoapObject GetSoapParams()
        {
        	SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);
        	Request.addProperty("advertisementId", advertisementId);
        	Request.addProperty("monthNumber", monthNumber);
            return Request;
        }
        /**
         * The action string is the namespace directly followed by the method name.
         */
        public String GetSoapAction()
        {
            return NAMESPACE+METHOD_NAME;
        }
}

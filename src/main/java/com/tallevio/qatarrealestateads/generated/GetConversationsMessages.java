/*
 * Builds the request body for fetching the messages between two customers, page by page, from a
 * given date. Callers fill the public fields, then send the SoapObject from GetSoapParams with the
 * action string from GetSoapAction.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapObject;

public class GetConversationsMessages
{
	private static final String NAMESPACE = "http://tempuri.org/";
	private static final String METHOD_NAME = "GetConversationsMessages";
	public int customerId1 = 0;
	public int customerId2 = 0;
	/**
	 * Sent as text exactly as set; no date formatting happens here, and null is passed on to
	 * addProperty unchanged.
	 */
	public String lastDate = null;
	public int numPage = 0;
	public int nbrRows = 0;
	public GetConversationsMessages(){}
        /**
         * Properties are added in the same fixed order as the fields, one per field.
         */
        public SoapObject GetSoapParams()
        {
        	SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);
        	Request.addProperty("customerId1", customerId1);
        	Request.addProperty("customerId2", customerId2);
        	Request.addProperty("lastDate", lastDate);
        	Request.addProperty("numPage", numPage);
        	Request.addProperty("nbrRows", nbrRows);
            return Request;
        }
        public String GetSoapAction()
        {
            return NAMESPACE+METHOD_NAME;
        }
}

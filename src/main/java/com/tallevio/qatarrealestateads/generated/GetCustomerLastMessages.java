/*
 * Builds the request body for a customer's latest messages, looked up by phone string and paged by
 * page number and row count. GetSoapParams and GetSoapAction supply the body and action string for
 * the same method.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapObject;

public class GetCustomerLastMessages
{
	private static final String NAMESPACE = "http://tempuri.org/";
	private static final String METHOD_NAME = "GetCustomerLastMessages";
	public String phone = null;
	public int numPage = 0;
	public int nbrRows = 0;
	public GetCustomerLastMessages(){}
        /**
         * The phone is added as given, null included; the two ints are boxed to Integer.
         */
        public SoapObject GetSoapParams()
        {
        	SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);
        	Request.addProperty("phone", phone);
        	Request.addProperty("numPage", numPage);
        	Request.addProperty("nbrRows", nbrRows);
            return Request;
        }
        public String GetSoapAction()
        {
            return NAMESPACE+METHOD_NAME;
        }
}

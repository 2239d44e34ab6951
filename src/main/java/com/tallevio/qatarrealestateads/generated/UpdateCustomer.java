/*
 * Builds the request body that updates a customer's account fields, with the customer identified
 * by phone string. Callers set the public fields, then send the SoapObject from GetSoapParams with
 * the action string from GetSoapAction.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapObject;

public class UpdateCustomer
{
	private static final String NAMESPACE = "http://tempuri.org/";
	private static final String METHOD_NAME = "UpdateCustomer";
	public String phone = null;
	public String password = null;
	public String username = null;
	public String email = null;
	/**
	 * Sent as a boxed Integer and defaults to 0 when left unset.
	 */
	public int typeCustomer = 0;
	public String description = null;
	public UpdateCustomer(){}
        public SoapObject GetSoapParams()
        {
        	// The six properties are added in field order. Null strings are passed to addProperty
        	// unchanged.
        	SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);
        	Request.addProperty("phone", phone);
        	Request.addProperty("password", password);
        	Request.addProperty("username", username);
        	Request.addProperty("email", email);
        	Request.addProperty("typeCustomer", typeCustomer);
        	Request.addProperty("description", description);
            return Request;
        }
        public String GetSoapAction()
        {
            return NAMESPACE+METHOD_NAME;
        }
}

/*
 * Builds the AddCustomerWsWs request, adding an email to the phone, customer type and password
 * that AddCustomerWs sends. GetSoapParams writes the four properties in the order email, phone,
 * typeCustomer, password, and GetSoapAction returns the matching action.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapObject;

public class AddCustomerWsWs {
	
	public String email;
	public String phone;
	public int typeCustomer;
	public String password;	
	
	private static final String NAMESPACE = "http://tempuri.org/";
	private static final String METHOD_NAME = "AddCustomerWsWs";
	
	public SoapObject GetSoapParams()
	{
		SoapObject soapReq = new SoapObject(NAMESPACE,METHOD_NAME);
		soapReq.addProperty("email", this.email);
		soapReq.addProperty("phone", this.phone);
		
		soapReq.addProperty("typeCustomer", this.typeCustomer);
		soapReq.addProperty("password", this.password);
		
		return soapReq;
	}
	
	 public String GetSoapAction()
	{
		return "http://tempuri.org/AddCustomerWsWs";
	}
}

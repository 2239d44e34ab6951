/*
 * Builds the AddCustomerWs request, which carries a password in addition to the phone and customer
 * type sent by AddCustomer. GetSoapParams and GetSoapAction must be sent together for the same
 * operation.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapObject;

public class AddCustomerWs {
	
	public String phone;
	public int typeCustomer;
	public String password;	
	
	private static final String NAMESPACE = "http://tempuri.org/";
	private static final String METHOD_NAME = "AddCustomerWs";
	
	public SoapObject GetSoapParams()
	{
		SoapObject soapReq = new SoapObject(NAMESPACE,METHOD_NAME);
		soapReq.addProperty("phone", this.phone);
		soapReq.addProperty("typeCustomer", this.typeCustomer);
		soapReq.addProperty("password", this.password);
		
		return soapReq;
	}
	
	 public String GetSoapAction()
	{
		return "http://tempuri.org/AddCustomerWs";
	}
}

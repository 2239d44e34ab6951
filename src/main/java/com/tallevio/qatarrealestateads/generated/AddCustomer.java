/*
 * Builds the AddCustomer request from a phone and a customer type code. GetSoapParams returns it
 * as a ksoap2 request object, to be sent with the matching action from GetSoapAction.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapObject;

public class AddCustomer {
	
	public String phone;
	public int typeCustomer;	
	
	private static final String NAMESPACE = "http://tempuri.org/";
	private static final String METHOD_NAME = "AddCustomer";
	
	public SoapObject GetSoapParams()
	{
		SoapObject soapReq = new SoapObject(NAMESPACE,METHOD_NAME);
		soapReq.addProperty("phone", this.phone);
		soapReq.addProperty("typeCustomer", this.typeCustomer);
		
		return soapReq;
	}
	
	 public String GetSoapAction()
	{
		return "http://tempuri.org/AddCustomer";
	}
}

/*
 * Builds the AddMessage request from a phone and password, a receiver id and the message text.
 * GetSoapParams returns them as a ksoap2 request object, and GetSoapAction gives the action that
 * must go with it.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapObject;

public class AddMessage {
	
	public int receiverId;
	public String text;
	public String phone;	
	public String password;
	
	private static final String NAMESPACE = "http://tempuri.org/";
	private static final String METHOD_NAME = "AddMessage";
	
	public SoapObject GetSoapParams()
	{
		SoapObject soapReq = new SoapObject(NAMESPACE,METHOD_NAME);
		soapReq.addProperty("phone", this.phone);
		soapReq.addProperty("password", this.password);
		
		soapReq.addProperty("receiverId", this.receiverId);
		soapReq.addProperty("text", this.text);
		
		
		return soapReq;
	}
	
	 public String GetSoapAction()
	{
		return "http://tempuri.org/AddMessage";
	}
}

/*
 * Builds the AddPicture request, pairing an advertisement id with one photo string. GetSoapParams
 * returns it as a ksoap2 request object and GetSoapAction returns the matching action.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapObject;

public class AddPicture {
	
	public int advertisementId;
	public String photo;
	
	private static final String NAMESPACE = "http://tempuri.org/";
	private static final String METHOD_NAME = "AddPicture";
	
	public SoapObject GetSoapParams()
	{
		SoapObject soapReq = new SoapObject(NAMESPACE,METHOD_NAME);
		soapReq.addProperty("advertisementId", this.advertisementId);
		soapReq.addProperty("photo", this.photo);		
		return soapReq;
	}
	
	 public String GetSoapAction()
	{
		return "http://tempuri.org/AddPicture";
	}
}

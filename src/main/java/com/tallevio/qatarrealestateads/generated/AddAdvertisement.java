/*
 * Builds the outgoing request for the AddAdvertisement web service operation with the ksoap2
 * library. A caller fills the public fields, then sends the object from GetSoapParams together
 * with the action string from GetSoapAction, and both must name the same operation.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapObject;

public class AddAdvertisement {
	
	public int categoryId;
	public int categoryType;
	public double latitude;
	public double longitude;
	public String information;
	public String price;
	public String photo1;
	public String photo2;
	public String photo3;
	public String photo4;
	public String photo5;
	public String criteriaList;
	public String address;
	public String phone;	
	
	private static final String NAMESPACE = "http://tempuri.org/";
	private static final String METHOD_NAME = "AddAdvertisement";
	
	public SoapObject GetSoapParams()
	{
		// Properties are added in this order, starting with phone. The element names must match
		// the service's parameter names exactly, and the int and double fields are boxed as they
		// are added.
		SoapObject soapReq = new SoapObject(NAMESPACE,METHOD_NAME);
		soapReq.addProperty("phone", this.phone);
		soapReq.addProperty("categoryId", this.categoryId);
		
		soapReq.addProperty("categoryType", this.categoryType);
		soapReq.addProperty("latitude", this.latitude);
		soapReq.addProperty("longitude", this.longitude);
		
		soapReq.addProperty("information", this.information);
		soapReq.addProperty("price", this.price);
		soapReq.addProperty("photo1", this.photo1);
		
		soapReq.addProperty("photo2", this.photo2);
		soapReq.addProperty("photo3", this.photo3);
		soapReq.addProperty("photo4", this.photo4);
		
		soapReq.addProperty("photo5", this.photo5);
		soapReq.addProperty("criteriaList", this.criteriaList);
		soapReq.addProperty("address", this.address);
		
		return soapReq;
	}
	
	 public String GetSoapAction()
	{
		return "http://tempuri.org/AddAdvertisement";
	}
}

/*
 * Builds the request body that updates an advertisement's criteria list, price and free-text
 * information. Callers set the fields, then take GetSoapParams as the body and GetSoapAction as
 * the action string.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapObject;

public class UpdateAdvertisementSpecifications
{
	private static final String NAMESPACE = "http://tempuri.org/";
	private static final String METHOD_NAME = "UpdateAdvertisementSpecifications";
	public int advertisementId = 0;
	/**
	 * The criteria list and the price are both sent as strings. No encoding, parsing or number
	 * formatting happens in this class.
	 */
	public String criteriaList = null;
	public String price = null;
	public String information = null;
	public UpdateAdvertisementSpecifications(){}
        public SoapObject GetSoapParams()
        {
        	// The properties are added in the same order as the fields.
        	SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);
        	Request.addProperty("advertisementId", advertisementId);
        	Request.addProperty("criteriaList", criteriaList);
        	Request.addProperty("price", price);
        	Request.addProperty("information", information);
            return Request;
        }
        public String GetSoapAction()
        {
            return NAMESPACE+METHOD_NAME;
        }
}

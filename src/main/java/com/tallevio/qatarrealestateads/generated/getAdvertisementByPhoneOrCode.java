/*
 * Builds the getAdvertisementByPhoneOrCode request from the phone and codeAdvertisement fields and
 * returns the action string for the call.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapObject;

 public class getAdvertisementByPhoneOrCode {

	 private static final String METHOD_NAME = "getAdvertisementByPhoneOrCode";
	 public String phone;
	 public String codeAdvertisement;
     private static final String NAMESPACE = "http://tempuri.org/";


 public SoapObject GetSoapParams() {
	
	        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
	        
	        // Both values are added as they stand when GetSoapParams runs; nothing here checks for
	        // null or empty strings.
	        request.addProperty("phone", phone);
	        request.addProperty("codeAdvertisement", codeAdvertisement);
	        
            return request;
 }

 public String GetSoapAction() {

          return "http://tempuri.org/getAdvertisementByPhoneOrCode";
       }

}

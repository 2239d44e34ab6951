/*
 * Builds the sendActivationCodeByPhone request with phone as its only property and returns the
 * action string for the call.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapObject;

 public class sendActivationCodeByPhone {

	 private static final String METHOD_NAME = "sendActivationCodeByPhone";
	 public String phone;
     private static final String NAMESPACE = "http://tempuri.org/";


 public SoapObject GetSoapParams() {
	
	        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
	        
	        // phone is read when this method runs, so set it before calling.
	        request.addProperty("phone", phone);
	        
            return request;
 }

 public String GetSoapAction() {

          return "http://tempuri.org/sendActivationCodeByPhone";
       }

}

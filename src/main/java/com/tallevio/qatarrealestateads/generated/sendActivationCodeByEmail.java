/*
 * Builds the sendActivationCodeByEmail request with the email field as its only property and
 * returns the action string for the call.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapObject;

 public class sendActivationCodeByEmail {

	 private static final String METHOD_NAME = "sendActivationCodeByEmail";
	 public String email;
     private static final String NAMESPACE = "http://tempuri.org/";


 public SoapObject GetSoapParams() {
	
	        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
	        
	        // email is read when this method runs, so assign it first.
	        request.addProperty("email", email);
	        
            return request;
 }

 public String GetSoapAction() {

          return "http://tempuri.org/sendActivationCodeByEmail";
       }

}

/*
 * Builds the getCustomerByPhone request from the phone and password fields and returns the action
 * string to send with it.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapObject;

 public class getCustomerByPhone {

	 private static final String METHOD_NAME = "getCustomerByPhone";
	 public String phone;
	 public String password;
     private static final String NAMESPACE = "http://tempuri.org/";


 public SoapObject GetSoapParams() {
	
	        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
	        
	        request.addProperty("phone", phone);
	        // The password is added as a plain string property of the request.
	        request.addProperty("password", password);
            return request;
 }

 public String GetSoapAction() {

          return "http://tempuri.org/getCustomerByPhone";
       }

}

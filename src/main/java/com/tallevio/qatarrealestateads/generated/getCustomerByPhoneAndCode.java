/*
 * Builds the getCustomerByPhoneAndCode request from phone and activationCode and returns its
 * action string.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapObject;

 public class getCustomerByPhoneAndCode {

	 private static final String METHOD_NAME = "getCustomerByPhoneAndCode";
	 public int activationCode;
	 public String phone;
     private static final String NAMESPACE = "http://tempuri.org/";


 public SoapObject GetSoapParams() {
	
	        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
	        
	        // Properties are added phone first, then activationCode, whatever the field order; an
	        // unset activationCode is sent as 0.
	        request.addProperty("phone", phone);
	        request.addProperty("activationCode", activationCode);
	        
            return request;
 }

 public String GetSoapAction() {

          return "http://tempuri.org/getCustomerByPhoneAndCode";
       }

}

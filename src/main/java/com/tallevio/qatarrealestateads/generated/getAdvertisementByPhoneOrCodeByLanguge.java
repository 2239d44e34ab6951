/*
 * Builds the getAdvertisementByPhoneOrCodeByLanguge request from phone, codeAdvertisement and
 * language, and returns its action string. Each call to GetSoapParams creates a new SoapObject
 * from the fields' current values.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapObject;

 public class getAdvertisementByPhoneOrCodeByLanguge {

	 private static final String METHOD_NAME = "getAdvertisementByPhoneOrCodeByLanguge";
	 public String phone;
	 public String codeAdvertisement;
	 public int language;
     private static final String NAMESPACE = "http://tempuri.org/";


 public SoapObject GetSoapParams() {
	
	        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
	        
	        request.addProperty("phone", phone);
	        request.addProperty("codeAdvertisement", codeAdvertisement);
	        // An unassigned language goes out as the int default 0.
	        request.addProperty("language", language);
            return request;
 }

 public String GetSoapAction() {

          return "http://tempuri.org/getAdvertisementByPhoneOrCodeByLanguge";
       }

}

/*
 * Builds the getFavoriteAdvertisementByLanguge request from phone, codeAdvertisementList and
 * language, and returns its action string.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapObject;

 public class getFavoriteAdvertisementByLanguge {

	 private static final String METHOD_NAME = "getFavoriteAdvertisementByLanguge";
	 public String phone;
	 public String codeAdvertisementList;
	 public int language;
     private static final String NAMESPACE = "http://tempuri.org/";


 public SoapObject GetSoapParams() {
	
	        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
	        
	        request.addProperty("phone", phone);
	        // codeAdvertisementList is sent unchanged as one string property; this class does no
	        // splitting or joining.
	        request.addProperty("codeAdvertisementList", codeAdvertisementList);
	        request.addProperty("language", language);
            return request;
 }

 public String GetSoapAction() {

          return "http://tempuri.org/getFavoriteAdvertisementByLanguge";
       }

}

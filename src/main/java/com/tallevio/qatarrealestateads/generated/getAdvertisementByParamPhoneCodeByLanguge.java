/*
 * Builds the getAdvertisementByParamPhoneCodeByLanguge request from param and language, and
 * supplies the action string. The fields are read when GetSoapParams runs, so set them first.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapObject;

 public class getAdvertisementByParamPhoneCodeByLanguge {

	 private static final String METHOD_NAME = "getAdvertisementByParamPhoneCodeByLanguge";
	 public String param;
	 public int language;
     private static final String NAMESPACE = "http://tempuri.org/";


 public SoapObject GetSoapParams() {
	
	        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
	        

	        request.addProperty("param", param);
	        // language is an int, so if it is never assigned it is sent as 0.
	        request.addProperty("language", language);
            return request;
 }

 public String GetSoapAction() {

          return "http://tempuri.org/getAdvertisementByParamPhoneCodeByLanguge";
       }

}

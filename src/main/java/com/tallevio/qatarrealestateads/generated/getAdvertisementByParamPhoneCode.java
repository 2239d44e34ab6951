/*
 * Builds the request for the getAdvertisementByParamPhoneCode call from the public param field,
 * and supplies the matching action string.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapObject;

 public class getAdvertisementByParamPhoneCode {

	 private static final String METHOD_NAME = "getAdvertisementByParamPhoneCode";
	 public String param;
     private static final String NAMESPACE = "http://tempuri.org/";


 public SoapObject GetSoapParams() {
	
	        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
	        

	        // param is read when this method runs, so set it before calling GetSoapParams.
	        request.addProperty("param", param);
	        
            return request;
 }

 public String GetSoapAction() {

          return "http://tempuri.org/getAdvertisementByParamPhoneCode";
       }

}

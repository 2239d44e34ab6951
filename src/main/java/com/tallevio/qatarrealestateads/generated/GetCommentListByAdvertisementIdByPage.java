/*
 * Builds the request body for the paged comment-list SOAP call. Callers set the advertisement id,
 * page number and row count, then take GetSoapParams as the body and GetSoapAction as the matching
 * action string.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapObject;

public class GetCommentListByAdvertisementIdByPage
{
	private static final String NAMESPACE = "http://tempuri.org/";
	private static final String METHOD_NAME = "GetCommentListByAdvertisementIdByPage";
	public int advertisementId = 0;
	public int numPage = 0;
	public int nbrRows = 0;
	public GetCommentListByAdvertisementIdByPage(){}
        public SoapObject GetSoapParams()
        {
        	SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);
        	Request.addProperty("advertisementId", advertisementId);
        	Request.addProperty("numPage", numPage);
        	Request.addProperty("nbrRows", nbrRows);
            return Request;
        }
        /**
         * Joins namespace and method name with no separator, because the namespace already ends in
         * a slash.
         */
        public String GetSoapAction()
        {
            return NAMESPACE+METHOD_NAME;
        }
}

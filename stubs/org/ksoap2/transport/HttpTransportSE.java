// Stand-in for the ksoap2 library: POSTs an envelope to a URL and parses the reply into it.
package org.ksoap2.transport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.ksoap2.SoapEnvelope;
import org.kxml2.io.KXmlParser;
import org.kxml2.io.KXmlSerializer;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class HttpTransportSE {
	private final String url;

	public HttpTransportSE(String url) {
		this.url = url;
	}

	/** Fills envelope.bodyIn; an HTTP status other than 200 or a SOAP Fault throws. */
	public void call(String soapAction, SoapEnvelope envelope) throws IOException, XmlPullParserException {
		ByteArrayOutputStream request = new ByteArrayOutputStream();
		XmlSerializer xw = new KXmlSerializer();
		xw.setOutput(request, "UTF-8");
		envelope.write(xw);
		xw.flush();

		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setConnectTimeout(20000);
			connection.setReadTimeout(20000);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			connection.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
			connection.setFixedLengthStreamingMode(request.size());
			try (OutputStream out = connection.getOutputStream()) {
				request.writeTo(out);
			}
			int status = connection.getResponseCode();
			// A 500 reply normally carries a Fault, whose text then becomes the exception.
			InputStream in = status == HttpURLConnection.HTTP_OK ? connection.getInputStream()
					: status == HttpURLConnection.HTTP_INTERNAL_ERROR ? connection.getErrorStream() : null;
			if (in != null) {
				try {
					XmlPullParser p = new KXmlParser();
					p.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
					p.setInput(in, null);
					envelope.parse(p);
				} finally {
					in.close();
				}
			}
			if (status != HttpURLConnection.HTTP_OK)
				throw new IOException("HTTP request failed, HTTP status: " + status);
		} finally {
			connection.disconnect();
		}
	}
}

// Stand-in for the ksoap2 library: xsd:float and xsd:double as Float and Double.
package org.ksoap2.serialization;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class MarshalFloat implements Marshal {
	public Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo expected)
			throws IOException, XmlPullParserException {
		String text = parser.nextText();
		return "float".equals(name) ? (Object) Float.valueOf(text) : Double.valueOf(text);
	}

	public void writeInstance(XmlSerializer writer, Object instance) throws IOException {
		writer.text(instance.toString());
	}

	/**
	 * xsd:decimal gets no mapping in this stub, whereas ksoap2's MarshalFloat also maps it to
	 * BigDecimal.
	 */
	public void register(SoapSerializationEnvelope envelope) {
		envelope.addMapping(SoapEnvelope.XSD, "float", Float.class, this);
		envelope.addMapping(SoapEnvelope.XSD, "double", Double.class, this);
	}
}

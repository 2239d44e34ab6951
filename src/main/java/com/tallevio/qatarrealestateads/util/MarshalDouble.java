/*
 * ksoap2 marshaller for xsd:double. Reading parses an element's text as a Double, and writing
 * emits the value's toString, for example 25.2854 as "25.2854". register must be called on an
 * envelope before it reads or writes such values.
 */
package com.tallevio.qatarrealestateads.util;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Maps xsd:double to java.lang.Double both ways, so requests can carry coordinates.
 */
public class MarshalDouble implements Marshal {

	public Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo expected)
			throws IOException, XmlPullParserException {
		// Text that is not a number throws NumberFormatException.
		return Double.parseDouble(parser.nextText());
	}

	public void writeInstance(XmlSerializer writer, Object instance) throws IOException {
		writer.text(instance.toString());
	}

	public void register(SoapSerializationEnvelope envelope) {
		envelope.addMapping(SoapEnvelope.XSD, "double", Double.class, this);
	}
}

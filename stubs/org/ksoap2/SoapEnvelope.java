// Stand-in for the ksoap2 library: the SOAP 1.1 envelope; subclasses write and read the Body content.
package org.ksoap2;

import java.io.IOException;

import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public abstract class SoapEnvelope {
	public static final int VER11 = 110;
	public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
	public static final String ENC = "http://schemas.xmlsoap.org/soap/encoding/";
	public static final String XSD = "http://www.w3.org/2001/XMLSchema";
	public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

	public Object bodyIn;
	public Object bodyOut;
	public Element[] headerOut;

	protected abstract void writeBody(XmlSerializer xw) throws IOException;

	protected abstract void parseBody(XmlPullParser p) throws IOException, XmlPullParserException;

	public void write(XmlSerializer xw) throws IOException {
		xw.setPrefix("i", XSI);
		xw.setPrefix("d", XSD);
		xw.setPrefix("c", ENC);
		xw.setPrefix("v", ENV);
		xw.startTag(ENV, "Envelope");
		xw.startTag(ENV, "Header");
		if (headerOut != null)
			for (Element header : headerOut)
				header.write(xw);
		xw.endTag(ENV, "Header");
		xw.startTag(ENV, "Body");
		writeBody(xw);
		xw.endTag(ENV, "Body");
		xw.endTag(ENV, "Envelope");
	}

	/** Reads a whole envelope; an empty Body leaves bodyIn null, a Fault throws. */
	public void parse(XmlPullParser p) throws IOException, XmlPullParserException {
		p.nextTag();
		p.require(XmlPullParser.START_TAG, ENV, "Envelope");
		p.nextTag();
		// A Header is skipped and kept nowhere, while ksoap2 parses it into headerIn.
		if (p.getEventType() == XmlPullParser.START_TAG && ENV.equals(p.getNamespace()) && "Header".equals(p.getName())) {
			skip(p);
			p.nextTag();
		}
		p.require(XmlPullParser.START_TAG, ENV, "Body");
		bodyIn = null;
		if (p.nextTag() == XmlPullParser.START_TAG) {
			// A Fault throws a plain IOException carrying its code and text; ksoap2 instead parses
			// it into a SoapFault, which is itself an IOException.
			if (ENV.equals(p.getNamespace()) && "Fault".equals(p.getName()))
				throw new IOException(readFault(p));
			parseBody(p);
			p.nextTag();
		}
		p.require(XmlPullParser.END_TAG, ENV, "Body");
	}

	private static String readFault(XmlPullParser p) throws IOException, XmlPullParserException {
		String text = "SOAP Fault";
		while (p.nextTag() == XmlPullParser.START_TAG) {
			if ("faultcode".equals(p.getName()) || "faultstring".equals(p.getName()))
				text += ": " + p.nextText();
			else
				skip(p);
		}
		return text;
	}

	/** Moves from a start tag to its matching end tag. */
	protected static void skip(XmlPullParser p) throws IOException, XmlPullParserException {
		for (int depth = 1; depth > 0;) {
			int event = p.next();
			if (event == XmlPullParser.START_TAG)
				depth++;
			else if (event == XmlPullParser.END_TAG)
				depth--;
		}
	}
}

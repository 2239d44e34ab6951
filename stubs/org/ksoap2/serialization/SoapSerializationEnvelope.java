// Stand-in for the ksoap2 library: writes a SoapObject request and reads the reply into the classes given to addMapping.
package org.ksoap2.serialization;

import java.io.IOException;
import java.util.Hashtable;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapSerializationEnvelope extends SoapEnvelope {
	public boolean dotNet;

	private final Hashtable<String, Class<?>> qNameToClass = new Hashtable<String, Class<?>>();
	private final Hashtable<Class<?>, String[]> classToQName = new Hashtable<Class<?>, String[]>();
	private final Hashtable<String, Marshal> marshals = new Hashtable<String, Marshal>();

	/** Only SOAP 1.1 (VER11) is spoken. */
	public SoapSerializationEnvelope(int version) {
		// Only string, int and boolean are built in here; ksoap2's default marshal also reads and
		// writes xsd:long as Long.
		classToQName.put(String.class, new String[] { XSD, "string" });
		classToQName.put(Integer.class, new String[] { XSD, "int" });
		classToQName.put(Boolean.class, new String[] { XSD, "boolean" });
	}

	public void setOutputSoapObject(Object soapObject) {
		bodyOut = soapObject;
	}

	public void addMapping(String namespace, String name, Class clazz) {
		addMapping(namespace, name, clazz, null);
	}

	public void addMapping(String namespace, String name, Class clazz, Marshal marshal) {
		classToQName.put(clazz, new String[] { namespace, name });
		if (marshal != null)
			marshals.put(key(namespace, name), marshal);
		else
			qNameToClass.put(key(namespace, name), clazz);
	}

	private static String key(String namespace, String name) {
		return "{" + namespace + "}" + name;
	}

	protected void writeBody(XmlSerializer xw) throws IOException {
		SoapObject request = (SoapObject) bodyOut;
		if (dotNet)
			xw.setPrefix("", request.namespace);
		xw.startTag(request.namespace, request.name);
		xw.attribute(null, "id", "o0");
		xw.attribute(ENC, "root", "1");
		String childNamespace = dotNet ? request.namespace : "";
		for (PropertyInfo info : request.properties) {
			xw.startTag(childNamespace, info.name);
			writeValue(xw, info.value);
			xw.endTag(childNamespace, info.name);
		}
		xw.endTag(request.namespace, request.name);
	}

	private void writeValue(XmlSerializer xw, Object value) throws IOException {
		if (value == null) {
			xw.attribute(XSI, "nil", "true");
			return;
		}
		String[] qName = classToQName.get(value.getClass());
		Marshal marshal = qName == null ? null : marshals.get(key(qName[0], qName[1]));
		if (qName == null || marshal == null && !XSD.equals(qName[0]))
			throw new RuntimeException("Cannot serialize: " + value);
		xw.attribute(XSI, "type", xw.getPrefix(qName[0], true) + ":" + qName[1]);
		if (marshal != null)
			marshal.writeInstance(xw, value);
		else
			xw.text(value.toString());
	}

	protected void parseBody(XmlPullParser p) throws IOException, XmlPullParserException {
		bodyIn = read(p, null);
	}

	/** Reads the element at p by its xsi:type, else by expected.type, else (body) by its own name. */
	private Object read(XmlPullParser p, PropertyInfo expected) throws IOException, XmlPullParserException {
		String nil = p.getAttributeValue(XSI, "nil");
		if (nil == null)
			nil = p.getAttributeValue(XSI, "null");
		if ("true".equals(nil) || "1".equals(nil)) {
			skip(p);
			return null;
		}
		String namespace = p.getNamespace();
		String name = p.getName();
		String xsiType = p.getAttributeValue(XSI, "type");
		if (xsiType != null) {
			int colon = xsiType.indexOf(':');
			namespace = p.getNamespace(colon < 0 ? "" : xsiType.substring(0, colon));
			name = xsiType.substring(colon + 1);
		} else if (expected != null) {
			String[] qName = classToQName.get(expected.type);
			if (qName == null)
				throw new RuntimeException("No mapping for " + expected.type + " (" + expected.name + ")");
			namespace = qName[0];
			name = qName[1];
		}
		Marshal marshal = marshals.get(key(namespace, name));
		if (marshal != null)
			return marshal.readInstance(p, namespace, name, expected);
		Class<?> clazz = qNameToClass.get(key(namespace, name));
		if (clazz != null) {
			KvmSerializable object;
			try {
				object = (KvmSerializable) clazz.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
			readSerializable(p, object);
			return object;
		}
		if (XSD.equals(namespace)) {
			if ("string".equals(name))
				return p.nextText();
			if ("int".equals(name))
				return Integer.valueOf(p.nextText());
			if ("boolean".equals(name)) {
				String text = p.nextText();
				return "true".equals(text) || "1".equals(text);
			}
		}
		// An element of an unmapped type throws here; ksoap2 instead returns it as a SoapObject or
		// SoapPrimitive.
		throw new RuntimeException("Unknown type: " + key(namespace, name));
	}

	/** Each child element goes to the property of the same name; an unnamed child throws. */
	private void readSerializable(XmlPullParser p, KvmSerializable object) throws IOException, XmlPullParserException {
		Hashtable properties = new Hashtable();
		while (p.nextTag() == XmlPullParser.START_TAG) {
			int count = object.getPropertyCount();
			int index = 0;
			PropertyInfo info = null;
			for (; index < count; index++) {
				info = new PropertyInfo();
				object.getPropertyInfo(index, properties, info);
				if (p.getName().equals(info.name))
					break;
			}
			if (index == count)
				throw new RuntimeException("Unknown Property: " + p.getName());
			object.setProperty(index, read(p, info));
		}
	}
}

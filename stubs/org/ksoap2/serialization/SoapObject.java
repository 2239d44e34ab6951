// Stand-in for the ksoap2 library: a request element with its named values, in the order added.
package org.ksoap2.serialization;

import java.util.Vector;

public class SoapObject {
	final String namespace;
	final String name;
	final Vector<PropertyInfo> properties = new Vector<PropertyInfo>();

	public SoapObject(String namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	public SoapObject addProperty(String name, Object value) {
		PropertyInfo info = new PropertyInfo();
		info.name = name;
		info.type = value == null ? null : value.getClass();
		info.value = value;
		properties.addElement(info);
		return this;
	}
}

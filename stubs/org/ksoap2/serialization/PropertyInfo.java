// Stand-in for the ksoap2 library: name and type of one property (and its value inside a SoapObject).
package org.ksoap2.serialization;

public class PropertyInfo {
	public static final Class INTEGER_CLASS = Integer.class;
	public static final Class BOOLEAN_CLASS = Boolean.class;

	public String name;
	public Object type;
	Object value;
}

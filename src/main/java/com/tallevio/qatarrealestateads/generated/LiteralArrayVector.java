package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

/**
 * A list read from a literal array: each child element named getItemDescriptor() becomes one item
 * of getElementClass(). One property, so every child matches it and setProperty appends.
 */
public abstract class LiteralArrayVector<T> extends Vector<T> implements KvmSerializable {

	protected abstract String getItemDescriptor();

	protected abstract Class getElementClass();

	@Override
	public Object getProperty(int index) {
		return get(index);
	}

	@Override
	public int getPropertyCount() {
		return 1;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		info.name = getItemDescriptor();
		info.type = getElementClass();
	}

	@Override
	@SuppressWarnings("unchecked")
	public void setProperty(int index, Object value) {
		add((T) value);
	}
}

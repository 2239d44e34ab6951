/*
 * Receives the AddPicture reply as a ksoap2 serializable object whose only property is
 * AddPictureResult. register must be called on the envelope before parsing, so that both this
 * response element and its nested result type map to these classes.
 */
package com.tallevio.qatarrealestateads.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class AddPictureResponse extends BaseObject {

	public TallevioSoapResultOfTallevioNonQuery AddPictureResult;

	private static final String NAMESPACE = "http://tempuri.org/";
	private static final String METHOD_NAME = "AddPictureResponse";

	public Object getProperty(int n) {
		return AddPictureResult;
	}

	public int getPropertyCount() {
		return 1;
	}
	
	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		info.name = "AddPictureResult";
		// The property index is ignored because there is only one property.
		info.type = new TallevioSoapResultOfTallevioNonQuery().getClass();
	}

	public void setProperty(int index, Object value) {
		this.AddPictureResult = (value == null)? null : (TallevioSoapResultOfTallevioNonQuery) value;
	}

	public void register(SoapSerializationEnvelope envelope) {
		envelope.addMapping(NAMESPACE, METHOD_NAME, this.getClass());
		new TallevioSoapResultOfTallevioNonQuery().register(envelope);
	}

}

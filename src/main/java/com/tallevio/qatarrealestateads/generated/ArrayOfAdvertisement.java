/*
 * Describes a list whose items are Advertisement elements, giving their element name and class.
 * register maps the list and then Advertisement with its nested types.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.SoapSerializationEnvelope;

public class ArrayOfAdvertisement extends LiteralArrayVector<Advertisement> {
	
	@Override
	protected String getItemDescriptor() {
		return "Advertisement";
	}

	@Override
	protected Class getElementClass() {
		return new Advertisement().getClass();
	}

	public void register(SoapSerializationEnvelope envelope) {
		String name = "ArrayOfAdvertisement";
		envelope.addMapping("http://tempuri.org/", name, this.getClass());
		new Advertisement().register(envelope);
	}
}

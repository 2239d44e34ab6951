// Stand-in for the ksoap2 library: xsd:dateTime as java.util.Date (ISO 8601, UTC when no offset is given).
package org.ksoap2.serialization;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAccessor;
import java.util.Date;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class MarshalDate implements Marshal {
	public Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo expected)
			throws IOException, XmlPullParserException {
		TemporalAccessor t = DateTimeFormatter.ISO_DATE_TIME.parse(parser.nextText());
		Instant instant = t.isSupported(ChronoField.OFFSET_SECONDS) ? Instant.from(t)
				: LocalDateTime.from(t).toInstant(ZoneOffset.UTC);
		return new Date(instant.toEpochMilli());
	}

	public void writeInstance(XmlSerializer writer, Object instance) throws IOException {
		// ISO_INSTANT leaves out a zero fraction of a second, while ksoap2 always writes three
		// digits of milliseconds.
		writer.text(DateTimeFormatter.ISO_INSTANT.format(((Date) instance).toInstant()));
	}

	public void register(SoapSerializationEnvelope envelope) {
		envelope.addMapping(SoapEnvelope.XSD, "dateTime", Date.class, this);
	}
}

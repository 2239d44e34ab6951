package com.tallevio.qatarrealestateads;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/** A text toast as the framework makes it for the manifest's target SDK 29: with its message view (ShadowToast has none). */
@Implements(Toast.class)
public class TextToast extends ShadowToast {
	@Implementation
	protected static Toast makeText(Context context, int resId, int duration) {
		Toast toast = ShadowToast.makeText(context, context.getString(resId), duration);
		TextView message = new TextView(context);
		message.setId(android.R.id.message);
		message.setText(resId);
		toast.setView(message);
		return toast;
	}
}

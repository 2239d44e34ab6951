// Stand-in for Google Maps' BitmapDescriptorFactory: marker icons from a bitmap or a drawn pin of a hue.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class BitmapDescriptorFactory {

    public static final float HUE_RED = 0f;

    private BitmapDescriptorFactory() {
    }

    /**
     * Works at once in this stub, while Google Maps' factory fails until the maps library has been
     * initialised.
     */
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        Bitmap pin = Bitmap.createBitmap(24, 36, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(pin);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.HSVToColor(new float[] {hue, 1f, 0.9f}));
        Path point = new Path();
        point.moveTo(3, 16);
        point.lineTo(21, 16);
        point.lineTo(12, 36);
        point.close();
        canvas.drawPath(point, paint);
        canvas.drawCircle(12, 12, 11, paint);
        paint.setColor(Color.BLACK);
        canvas.drawCircle(12, 12, 4, paint);
        return new BitmapDescriptor(pin);
    }
}

// Stand-in for the Google Maps map view: a plain background with a grid, the markers' icons, taps and drags.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.Map;

class PlainMapView extends View {

    final GoogleMap map = new GoogleMap(this);
    private final Paint gridPaint = new Paint();
    private final GestureDetector gestures;
    private boolean dragging;

    PlainMapView(Context context) {
        super(context);
        gridPaint.setColor(0xFFD6D2C4);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                map.tap(e.getX(), e.getY(), false);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                map.tap(e.getX(), e.getY(), true);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!map.getUiSettings().scrollGestures) {
                    return false;
                }
                dragging = true;
                Point centre = new Point(Math.round(getWidth() / 2f + dx), Math.round(getHeight() / 2f + dy));
                map.setCamera(map.getProjection().fromScreenLocation(centre), map.zoom());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (map.getUiSettings().zoomGestures) {
                    map.setCamera(map.target(), map.zoom() + 1);
                    map.cameraMoved();
                }
                return true;
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    map.mapLoaded();
                }
            });
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestures.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && dragging) {
            dragging = false;
            map.cameraMoved();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFEFEBDF);
        Projection projection = map.getProjection();
        Point origin = projection.toScreenLocation(new LatLng(0, 0));
        int step = Math.round(256 * getResources().getDisplayMetrics().density);
        for (int x = Math.floorMod(origin.x, step); x < getWidth(); x += step) {
            canvas.drawLine(x, 0, x, getHeight(), gridPaint);
        }
        for (int y = Math.floorMod(origin.y, step); y < getHeight(); y += step) {
            canvas.drawLine(0, y, getWidth(), y, gridPaint);
        }
        for (Map.Entry<Marker, Bitmap> marker : map.markers.entrySet()) {
            Point p = projection.toScreenLocation(marker.getKey().getPosition());
            Bitmap icon = marker.getValue();
            canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight(), null);
        }
    }
}

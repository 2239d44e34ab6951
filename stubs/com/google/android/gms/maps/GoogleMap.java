// Stand-in for Google Maps' GoogleMap: keeps the camera, markers and listeners of the plain map view.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    private final PlainMapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    final Map<Marker, Bitmap> markers = new LinkedHashMap<>();
    private LatLng target = new LatLng(0, 0);
    private float zoom = 2;
    private boolean loaded;
    private boolean idlePending;
    private OnMapLoadedCallback loadedCallback;
    private OnMapClickListener clickListener;
    private OnMapLongClickListener longClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnCameraIdleListener idleListener;
    private OnCameraChangeListener changeListener;

    GoogleMap(PlainMapView view) {
        this.view = view;
    }

    public void setMapType(int type) {
        // the plain view has one look
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return new Projection(target, zoom, view.getWidth(), view.getHeight(),
                view.getResources().getDisplayMetrics().density);
    }

    public Marker addMarker(MarkerOptions options) {
        BitmapDescriptor icon = options.getIcon() != null
                ? options.getIcon() : BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED);
        Marker marker = new Marker(options.getPosition());
        markers.put(marker, icon.getBitmap());
        view.invalidate();
        return marker;
    }

    public void clear() {
        markers.clear();
        view.invalidate();
    }

    /**
     * The camera jumps at once and the listeners are told after the current event, whereas Google
     * Maps moves the camera gradually over the animation.
     */
    public void animateCamera(CameraUpdate update) {
        setCamera(update.target, update.zoom);
        cameraMoved();
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
        if (loaded && callback != null) {
            callback.onMapLoaded();
        }
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        longClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        changeListener = listener;
    }

    void setCamera(LatLng target, float zoom) {
        this.target = target;
        this.zoom = Math.max(2, Math.min(20, zoom));
        view.invalidate();
    }

    /** Ends a camera move: the listeners hear of it once the current event is done, as after an animation. */
    void cameraMoved() {
        if (idlePending) {
            return;
        }
        idlePending = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                idlePending = false;
                if (changeListener != null) {
                    changeListener.onCameraChange(new CameraPosition(target, zoom));
                }
                if (idleListener != null) {
                    idleListener.onCameraIdle();
                }
            }
        });
    }

    void mapLoaded() {
        if (!loaded) {
            loaded = true;
            if (loadedCallback != null) {
                loadedCallback.onMapLoaded();
            }
        }
    }

    LatLng target() {
        return target;
    }

    float zoom() {
        return zoom;
    }

    void tap(float x, float y, boolean longPress) {
        Projection projection = getProjection();
        if (!longPress) {
            List<Marker> drawn = new ArrayList<>(markers.keySet());
            for (int i = drawn.size() - 1; i >= 0; i--) {
                Marker marker = drawn.get(i);
                Bitmap icon = markers.get(marker);
                Point p = projection.toScreenLocation(marker.getPosition());
                if (Math.abs(x - p.x) <= icon.getWidth() / 2f && y <= p.y && y >= p.y - icon.getHeight()) {
                    // When no listener takes the click, this stub only centres the camera on the
                    // marker; Google Maps also opens the marker's info window.
                    if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                        setCamera(marker.getPosition(), zoom);
                        cameraMoved();
                    }
                    return;
                }
            }
        }
        LatLng point = projection.fromScreenLocation(new Point(Math.round(x), Math.round(y)));
        if (longPress && longClickListener != null) {
            longClickListener.onMapLongClick(point);
        } else if (!longPress && clickListener != null) {
            clickListener.onMapClick(point);
        }
    }
}

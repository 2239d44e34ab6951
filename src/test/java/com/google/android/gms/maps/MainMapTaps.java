// Test access to the map stand-in for MainScreenJobsTest: what the plain map shows, and a finger on a marker.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MainMapTaps {

    private MainMapTaps() {
    }

    public static List<LatLng> markers(GoogleMap map) {
        List<LatLng> at = new ArrayList<>();
        for (Marker marker : map.markers.keySet()) {
            at.add(marker.getPosition());
        }
        return at;
    }

    public static LatLng target(GoogleMap map) {
        return map.target();
    }

    public static float zoom(GoogleMap map) {
        return map.zoom();
    }

    /** Taps the icon of the marker drawn at the given place, in its lower part (labels drawn later may cover its top). */
    public static void tapMarker(GoogleMap map, LatLng at) {
        Point p = map.getProjection().toScreenLocation(at);
        int height = 0;
        for (Map.Entry<Marker, Bitmap> marker : map.markers.entrySet()) {
            if (marker.getKey().getPosition().equals(at)) {
                height = marker.getValue().getHeight();
            }
        }
        map.tap(p.x, p.y - height / 3f, false);
    }
}

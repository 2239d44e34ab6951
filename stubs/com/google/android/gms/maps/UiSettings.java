// Stand-in for Google Maps' UiSettings: the plain map's gesture and control flags.
package com.google.android.gms.maps;

public final class UiSettings {

    boolean zoomControls = true;
    boolean zoomGestures = true;
    boolean scrollGestures = true;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
    }
}

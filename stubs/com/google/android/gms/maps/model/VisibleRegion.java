// Stand-in for Google Maps' VisibleRegion: the corners of the shown map area, as a plain value.
package com.google.android.gms.maps.model;

public final class VisibleRegion {

    public final LatLng nearLeft;
    public final LatLng farRight;
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLng nearLeft, LatLng farRight) {
        this.nearLeft = nearLeft;
        this.farRight = farRight;
        this.latLngBounds = new LatLngBounds(nearLeft, farRight);
    }
}

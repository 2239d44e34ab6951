// Stand-in for Google Maps' Marker: a marker placed on the plain map, known by its position.
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;

    public Marker(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }
}

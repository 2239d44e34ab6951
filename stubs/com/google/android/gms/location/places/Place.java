// Stand-in for Google Places' Place: a picked place, known by its name.
package com.google.android.gms.location.places;

public final class Place {

    private final CharSequence name;

    public Place(CharSequence name) {
        this.name = name;
    }

    public CharSequence getName() {
        return name;
    }
}

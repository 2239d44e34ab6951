// Stand-in for Google Places' PlacePicker: starts the stand-in picker and reads back the place it picked.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.Locale;

public final class PlacePicker {

    static final String EXTRA_BOUNDS = "bounds";
    static final String EXTRA_LATITUDE = "latitude";
    static final String EXTRA_LONGITUDE = "longitude";

    private PlacePicker() {
    }

    /**
     * The place's name here is only the picked coordinates as "lat,lng" with six decimals; a Place
     * from Google Places carries the real name of the place.
     */
    public static Place getPlace(Intent data, Context context) {
        return new Place(String.format(Locale.US, "%.6f,%.6f",
                data.getDoubleExtra(EXTRA_LATITUDE, 0), data.getDoubleExtra(EXTRA_LONGITUDE, 0)));
    }

    public static class IntentBuilder {

        private LatLngBounds bounds;

        public IntentBuilder setLatLngBounds(LatLngBounds bounds) {
            this.bounds = bounds;
            return this;
        }

        public Intent build(Activity activity)
                throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            Intent intent = new Intent(activity, PlacePickerActivity.class);
            if (bounds != null) {
                intent.putExtra(EXTRA_BOUNDS, new double[] {bounds.southwest.latitude, bounds.southwest.longitude,
                        bounds.northeast.latitude, bounds.northeast.longitude});
            }
            return intent;
        }
    }
}

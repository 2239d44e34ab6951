// Stand-in for the Google Places picker screen: answers at once with the centre of the bounds it was given.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PlacePickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double[] bounds = getIntent().getDoubleArrayExtra(PlacePicker.EXTRA_BOUNDS);
        if (bounds == null) {
            setResult(RESULT_CANCELED);
        } else {
            double east = bounds[3] < bounds[1] ? bounds[3] + 360 : bounds[3];
            double longitude = (bounds[1] + east) / 2;
            setResult(RESULT_OK, new Intent()
                    .putExtra(PlacePicker.EXTRA_LATITUDE, (bounds[0] + bounds[2]) / 2)
                    .putExtra(PlacePicker.EXTRA_LONGITUDE, longitude > 180 ? longitude - 360 : longitude));
        }
        finish();
    }
}

package com.tallevio.qatarrealestateads.util;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * The smaller cover flow of the detail screens.
 */
public class SmallFancyCCAdapter extends FancyCCAdapter {

    public SmallFancyCCAdapter(ArrayList<Bitmap> photos) {
        super(photos, 240, 180);
    }
}

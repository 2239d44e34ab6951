package com.tallevio.qatarrealestateads.util;

import android.content.Context;

import java.util.ArrayList;

/**
 * Spinner adapter for the custom_spinner layouts, texts in the language's typeface.
 */
public class TallevioSpinnerAdapter extends MySpinnerAdapter {

    public TallevioSpinnerAdapter(Context context, int resource, ArrayList<String> objects) {
        super(context, resource, objects);
    }
}

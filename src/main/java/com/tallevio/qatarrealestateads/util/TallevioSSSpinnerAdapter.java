package com.tallevio.qatarrealestateads.util;

import android.content.Context;

import java.util.List;

/**
 * Spinner adapter for the custom_ss_spinner layouts, texts in the language's typeface.
 */
public class TallevioSSSpinnerAdapter extends MySpinnerAdapter {

    public TallevioSSSpinnerAdapter(Context context, int resource, List<String> objects) {
        super(context, resource, objects);
    }
}

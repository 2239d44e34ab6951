/*
 * ArrayAdapter of strings whose closed and drop-down rows both pass through setTypeface. That
 * method picks GE_SS_Two_Bold when languageCode is 1 (Arabic) and BellGothicStd_Black_0 otherwise.
 * The code is read at each bind, so a language change shows on the next redraw; the fonts come
 * from StaticDataClass.initFont.
 */
package com.tallevio.qatarrealestateads.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Spinner adapter whose item and drop-down texts use the typeface of the current language.
 */
public class MySpinnerAdapter extends ArrayAdapter<String> {

    public MySpinnerAdapter(Context context, int resource, List<String> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return setTypeface(super.getView(position, convertView, parent));
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return setTypeface(super.getDropDownView(position, convertView, parent));
    }

    private View setTypeface(View view) {
        // Rows whose root is not a TextView are returned unchanged.
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(StaticDataClass.languageCode == 1
                    ? StaticDataClass.GE_SS_Two_Bold : StaticDataClass.BellGothicStd_Black_0);
        }
        return view;
    }
}

/*
 * Fragment for one viewer page. newInstance stores the index as a string argument, and
 * onCreateView parses it and shows that bitmap from StaticDataClass.photoList, fitted on black.
 * The index lives in the arguments bundle, which Android keeps when it recreates the fragment.
 */
package com.tallevio.qatarrealestateads.util;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * One page of the photo viewer: StaticDataClass.photoList at the given index, full screen.
 */
public class TallevioFragment extends Fragment {

    private static final String ARG_INDEX = "index";

    public static TallevioFragment newInstance(String index) {
        TallevioFragment fragment = new TallevioFragment();
        Bundle args = new Bundle();
        args.putString(ARG_INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int index = Integer.parseInt(getArguments().getString(ARG_INDEX));
        // An index at or past the list's size, for example 3 in a list of 3 photos, leaves the
        // page black instead of throwing.
        if (index < StaticDataClass.photoList.size()) {
            imageView.setImageBitmap(StaticDataClass.photoList.get(index));
        }
        return imageView;
    }
}

/*
 * Cover-flow adapter that shows each bitmap of the caller's list in a fixed-size ImageView. The
 * size is 400 by 300 pixels by default, or whatever a subclass passes, such as
 * SmallFancyCCAdapter's 240 by 180. The list itself is stored, so each bind sees its current size
 * and contents.
 */
package com.tallevio.qatarrealestateads.util;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

import at.technikum.mti.fancycoverflow.FancyCoverFlow;
import at.technikum.mti.fancycoverflow.FancyCoverFlowAdapter;

/**
 * Cover flow of photos; item position i shows photos.get(i).
 */
public class FancyCCAdapter extends FancyCoverFlowAdapter {

    private final ArrayList<Bitmap> photos;
    private final int itemWidth, itemHeight;

    public FancyCCAdapter(ArrayList<Bitmap> photos) {
        this(photos, 400, 300);
    }

    protected FancyCCAdapter(ArrayList<Bitmap> photos, int itemWidth, int itemHeight) {
        this.photos = photos;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Bitmap getItem(int position) {
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getCoverFlowItem(int position, View reusableView, ViewGroup parent) {
        // A recycled ImageView is reused; its size and picture are set again below, so a view last
        // used for another position still shows the right photo.
        ImageView imageView = reusableView instanceof ImageView
                ? (ImageView) reusableView : new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new FancyCoverFlow.LayoutParams(itemWidth, itemHeight));
        imageView.setImageBitmap(getItem(position));
        return imageView;
    }
}

/*
 * Lets the user pick a picture from the gallery or take one with the camera, and turns the answer
 * into a Bitmap. onClick starts the request on the registered current activity. That activity must
 * pass its result arguments to the static onActivityResult, which stores the picture in realImage;
 * gallery pictures are decoded at reduced size.
 */
package com.tallevio.qatarrealestateads.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.tallevio.qatarrealestateads.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * Click listener of the "from library" and "from camera" buttons. The picture comes back to the
 * current activity's onActivityResult, which hands it to onActivityResult here; the result is in
 * realImage (null when there is none).
 */
public class TallevioLoadImageListener implements View.OnClickListener {

    private static final int REQUEST_GALLERY = 1001;
    private static final int REQUEST_CAMERA = 1002;
    private static final int MAX_SIZE = 800;

    public static Bitmap realImage;

    @Override
    public void onClick(View v) {
        Intent intent;
        int requestCode;
        // Only the camera button is tested for; any other view opens the gallery.
        if (v.getId() == R.id.picFromCamBtn) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            requestCode = REQUEST_CAMERA;
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            requestCode = REQUEST_GALLERY;
        }
        QatarRealEstateAds.getActivity().startActivityForResult(intent, requestCode);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cleared first, so a cancelled or failed request never leaves the previous picture in
        // place.
        realImage = null;
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CAMERA && data.getExtras() != null) {
            // Without an output file, the camera returns its picture as a small bitmap in the
            // "data" extra.
            realImage = (Bitmap) data.getExtras().get("data");
        } else if (requestCode == REQUEST_GALLERY && data.getData() != null) {
            try {
                realImage = decode(data.getData());
            } catch (IOException e) {
                realImage = null;
            }
        }
    }

    /** Decodes the image at uri, halving its size until neither side exceeds MAX_SIZE. */
    private static Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions and consumes the stream, so a second stream is
        // opened for the real decode.
        options.inJustDecodeBounds = true;
        InputStream in = QatarRealEstateAds.getActivity().getContentResolver().openInputStream(uri);
        BitmapFactory.decodeStream(in, null, options);
        in.close();
        options.inSampleSize = 1;
        // Example: for 3000 by 2000, 3000/1 and 3000/2 are above 800, then 3000/4 = 750 stops the
        // loop, so the bitmap is decoded at about 750 by 500.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIZE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        in = QatarRealEstateAds.getActivity().getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
        in.close();
        return bitmap;
    }
}

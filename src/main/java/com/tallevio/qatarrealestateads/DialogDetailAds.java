/*
 * Shows a compact pop-up without dimming that summarises one Advertisement: its category, its
 * price with a currency suffix, its address and a photo fetched with Picasso. The constructor
 * stores the advertisement and context in fields, sizes and inflates the layout, sets typefaces
 * and scales the view. It then attaches a click handler to the whole view, and only after that
 * fills the fields. Tapping anywhere on the content opens DetailsAdvertizeScreenActivity for that
 * advertisement and closes the pop-up.
 */
package com.tallevio.qatarrealestateads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.tallevio.qatarrealestateads.generated.Advertisement;

import static com.tallevio.qatarrealestateads.util.StaticDataClass.*;

public class DialogDetailAds extends Dialog {

    private View view;
    /**
     * May be null; fillDialogElements then leaves every label and the image as the layout defines
     * them.
     */
    private Advertisement adv;
    private Context context;

    public DialogDetailAds(Context context, Advertisement adv) {
        super(context);
        this.adv = adv;
        this.context = context;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setCanceledOnTouchOutside(true);
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // This fixed 630 by 240 size is applied through setContentView, and scaling is done
        // afterwards on the inflated view.
        layoutparams.width = 630;
        layoutparams.height = 240;
        LayoutInflater layoutInflater = getLayoutInflater();
        // With dimming cleared and a transparent window background, only the inflated layout shows
        // over the screen beneath.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view = layoutInflater.inflate(R.layout.dialog_details_ads, null);
        this.setContentView(view, layoutparams);
        initContent();

        scaleViewAndChildren(view, scaleFactor);

        view.setOnClickListener
                (new View.OnClickListener() {
                    public void onClick(View view) {
                        Intent intent = new Intent(DialogDetailAds.this.context, DetailsAdvertizeScreenActivity.class);
                        // The advertisement's position from MainScreenActivity.index is sent as a
                        // string extra named index; for example, position 3 becomes "3".
                        intent.putExtra("index", "" + MainScreenActivity.index(DialogDetailAds.this.adv));
                        DialogDetailAds.this.context.startActivity(intent);
                        dismiss();
                    }
                });

        fillDialogElements();
    }

    private void fillDialogElements() {
        TextView labelCategoryTV = (TextView) view.findViewById(R.id.labelCategoryTV);

        TextView labelPrixTV = (TextView) view.findViewById(R.id.labelPrixTV);
        TextView labelAdressTV = (TextView) view.findViewById(R.id.labelAdressTV);
        ImageView imageADsIV = (ImageView) view.findViewById(R.id.imageADsIV);

        if (adv != null) {
            labelCategoryTV.setText(adv.categoryName);
            // The price and the devise string are joined by one space, so a price of 5000 shows as
            // 5000 followed by that string.
            labelPrixTV.setText(adv.price + " " + context.getString(R.string.devise));
            labelAdressTV.setText(adv.address);

            String photoLink = adv.photo;

            // The photo loads only when there is a link not ending in "/". Otherwise the ImageView
            // keeps whatever the layout gives it.
            if (photoLink != null && !photoLink.substring(photoLink.length() - 1).equals("/")) {
                Picasso.with(context).
                        load(photoLink).resize(220, 200).into(imageADsIV);
            }
        }
    }

    private void initContent() {

        TextView labelCategoryTV = (TextView) this.findViewById(R.id.labelCategoryTV);
        TextView labelPrixTV = (TextView) this.findViewById(R.id.labelPrixTV);
        TextView labelAdressTV = (TextView) this.findViewById(R.id.labelAdressTV);

        // In language 1 the category and address use GE_SS_Two_Bold, but the price keeps
        // BellGothicStd_Black_0, as it does in every other language.
        if (languageCode == 1) {
            labelCategoryTV.setTypeface(GE_SS_Two_Bold);
            labelPrixTV.setTypeface(BellGothicStd_Black_0);
            labelAdressTV.setTypeface(GE_SS_Two_Bold);
        } else {
            labelCategoryTV.setTypeface(BellGothicStd_Black_0);
            labelPrixTV.setTypeface(BellGothicStd_Black_0);
            labelAdressTV.setTypeface(BellGothicStd_Black_0);
        }
    }
}

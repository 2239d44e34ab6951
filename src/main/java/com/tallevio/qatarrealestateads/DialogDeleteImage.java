/*
 * Builds a title-less confirmation dialog from the delete_image layout with a fixed 600 by 280
 * content size, which closes when the user touches outside it. Its constructor inflates the
 * layout, applies language-dependent typefaces to the title, question and both buttons, then
 * passes the view to scaleViewAndChildren with the shared scaleFactor; no click handling is set
 * here.
 */
package com.tallevio.qatarrealestateads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import static com.tallevio.qatarrealestateads.util.StaticDataClass.*;

public class DialogDeleteImage extends Dialog {

    private View view;

    public DialogDeleteImage(Context context) {
        super(context);

        // requestWindowFeature has to come before setContentView, so the title is removed first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setCanceledOnTouchOutside(true);

        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutparams.width = 600;
        layoutparams.height = 280;

        view = getLayoutInflater().inflate(R.layout.delete_image, null);
        this.setContentView(view, layoutparams);
        initContent();

        scaleViewAndChildren(view, scaleFactor);
    }

    private void initContent() {
        TextView titleTV = (TextView) this.findViewById(R.id.titleTV);
        TextView questionTv = (TextView) this.findViewById(R.id.questionTv);

        Button sendBtn = (Button) this.findViewById(R.id.sendBtn);
        Button cancelBtn = (Button) this.findViewById(R.id.cancelBtn);

        // A languageCode of 1 gives every text GE_SS_Two_Bold; any other value gives
        // BellGothicStd_Black_0.
        if (languageCode == 1) {
            titleTV.setTypeface(GE_SS_Two_Bold);
            questionTv.setTypeface(GE_SS_Two_Bold);
            sendBtn.setTypeface(GE_SS_Two_Bold);
            cancelBtn.setTypeface(GE_SS_Two_Bold);
        } else {
            titleTV.setTypeface(BellGothicStd_Black_0);
            questionTv.setTypeface(BellGothicStd_Black_0);
            sendBtn.setTypeface(BellGothicStd_Black_0);
            cancelBtn.setTypeface(BellGothicStd_Black_0);
        }
    }

}

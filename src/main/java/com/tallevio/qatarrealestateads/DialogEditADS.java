/*
 * Builds a title-less menu dialog from the dialog_edit_ads layout at a fixed 380 by 440 size,
 * which closes when the user touches outside it. It holds a heading and three buttons for details,
 * photo and position. The constructor inflates and sets the content, applies typefaces, then runs
 * scaleViewAndChildren with the shared scaleFactor; button actions are not wired in this class.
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

public class DialogEditADS extends Dialog{

    private View view;

    public DialogEditADS(Context context) {
        super(context);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setCanceledOnTouchOutside(true);

        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutparams.width = 380;
        layoutparams.height = 440;

        view = getLayoutInflater().inflate(R.layout.dialog_edit_ads, null);
        this.setContentView(view, layoutparams);
        initContent();

        scaleViewAndChildren(view, scaleFactor);
    }



    /**
     * Views are looked up through the dialog itself, so this depends on setContentView having run
     * first.
     */
    private void initContent(){
        TextView listeTV = (TextView) this.findViewById(R.id.listeTV);

        Button editDetailsBTN = (Button) this.findViewById(R.id.editDetailsBTN);
        Button editPhotoBTN = (Button) this.findViewById(R.id.editPhotoBTN);
        Button editPositionBTN = (Button) this.findViewById(R.id.editPositionBTN);

        // languageCode 1 selects GE_SS_Two_Bold for the heading and all three buttons; other codes
        // select BellGothicStd_Black_0.
        if (languageCode == 1) {
            listeTV.setTypeface(GE_SS_Two_Bold);
            editDetailsBTN.setTypeface(GE_SS_Two_Bold);
            editPhotoBTN.setTypeface(GE_SS_Two_Bold);
            editPositionBTN.setTypeface(GE_SS_Two_Bold);
        }
    
        else {
            listeTV.setTypeface(BellGothicStd_Black_0);
            editDetailsBTN.setTypeface(BellGothicStd_Black_0);
            editPhotoBTN.setTypeface(BellGothicStd_Black_0);
            editPositionBTN.setTypeface(BellGothicStd_Black_0);
        }
    }
    
}

/*
 * Builds a title-less dialog from the dialog_edit_user layout, fixed at 300 by 260 before scaling,
 * which closes when the user touches outside it. It has a heading and two buttons, one for editing
 * the description and one for exiting. The constructor inflates and sets the content, picks
 * typefaces by languageCode, and finally scales the view with the shared scaleFactor; no listeners
 * are attached here.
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

public class DialogEditUserInformation extends Dialog{

    private View view;

    public DialogEditUserInformation(Context context) {
        super(context);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setCanceledOnTouchOutside(true);

        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutparams.width = 300;
        layoutparams.height = 260;

        view = getLayoutInflater().inflate(R.layout.dialog_edit_user, null);
        this.setContentView(view, layoutparams);
        initContent();

        scaleViewAndChildren(view, scaleFactor);
    }



    /**
     * Views are found through the dialog rather than the stored view field, so this depends on
     * setContentView having run.
     */
    private void initContent(){
        TextView listeTV = (TextView) this.findViewById(R.id.listeTV);

        Button editDescBTN = (Button) this.findViewById(R.id.editDescBTN);
        Button exitBTN = (Button) this.findViewById(R.id.exitBTN);


        // Only code 1 uses GE_SS_Two_Bold; every other code falls back to BellGothicStd_Black_0.
        if (languageCode == 1) {
            listeTV.setTypeface(GE_SS_Two_Bold);
            editDescBTN.setTypeface(GE_SS_Two_Bold);
            exitBTN.setTypeface(GE_SS_Two_Bold);
        }

        else {
            listeTV.setTypeface(BellGothicStd_Black_0);
            editDescBTN.setTypeface(BellGothicStd_Black_0);
            exitBTN.setTypeface(BellGothicStd_Black_0);
        }
    }

}

package com.tallevio.qatarrealestateads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallevio.qatarrealestateads.util.StaticDataClass;

/**
 * Title-less dialog that closes on an outside touch. It uses the dialog_add_photo layout, and its
 * text uses the typeface chosen for the current languageCode.
 */
public class DialogAddPhoto extends Dialog {

	private View view;
	
	public DialogAddPhoto(Context context)
	{
		super(context);
		//Hide the title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //To set if the dialog is canceled when touched outside the window
        setCanceledOnTouchOutside(true);
        //Set the layout parameters of the dialog
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);     
        // Fixed base size in px. The inflated view and its children are then passed through
        // scaleViewAndChildren with the shared scale factor.
        layoutParams.width = 600;
        layoutParams.height = 280;
        //Inflate the add photo dialog layout
        view = getLayoutInflater().inflate(R.layout.dialog_add_photo, null);		
        //To inflate the dialog
        setContentView(view, layoutParams);
        
        // Must follow setContentView, because findViewById searches the dialog's content view and
        // would return null before it is set.
        initContent();
        
        //To scale the components of the dialog
        StaticDataClass.scaleViewAndChildren(view, StaticDataClass.scaleFactor);
	}
	private void initContent()
	{
		TextView titleTV = (TextView) findViewById(R.id.titleTV);
        Button sendBtn = (Button) findViewById(R.id.sendBtn);
        Button cancelBtn = (Button) findViewById(R.id.cancelBtn);
        
        if(StaticDataClass.languageCode == 1)
		{
			//Apply the Typeface of the dialog
            titleTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            sendBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            cancelBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		}
		else
		{			
			//Apply the Typeface of the dialog
            titleTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			sendBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			cancelBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
		}
	}
}

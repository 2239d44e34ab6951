package com.tallevio.qatarrealestateads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.tallevio.qatarrealestateads.generated.ArrayOfMessage;
import com.tallevio.qatarrealestateads.generated.GetCustomerLastMessages;
import com.tallevio.qatarrealestateads.generated.GetCustomerLastMessagesResponse;
import com.tallevio.qatarrealestateads.generated.Message;
import com.tallevio.qatarrealestateads.generated.TallevioSoapResultOfMessage;
import com.tallevio.qatarrealestateads.util.QatarRealEstateAds;
import com.tallevio.qatarrealestateads.util.StaticDataClass;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Lists the user's latest conversations, ten per page. Tapping a row opens
 * ChatDetailScreenActivity for that row's sender.
 */
public class ChatAdsScreenActivity extends Activity {

	private PullToRefreshScrollView mPullRefreshScrollView;
	private LinearLayout listeCimunicationLL;
	//to know if making the scaling was completed 
	private boolean scalingComplete = false;
	private int numberPage = 1;
	/**
	 * set the layout and scale the top menu
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		overridePendingTransition(0, 0);
		setContentView(R.layout.activity_chat_ads_screen);

		QatarRealEstateAds.setActivity(this);
		
		RelativeLayout topMenuRL = (RelativeLayout)findViewById(R.id.topMenuRL);
		StaticDataClass.scaleViewAndChildren(topMenuRL,  StaticDataClass.scaleFactor);
		
	}
	//function who create scale and initialise to page and call the WS
	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{

		// Views are laid out by the first focus change, so the sizes used for the scale factor are
		// ready. The flag makes scaling, view lookup and the first page load run only once, not on
		// every later focus change.
		if(!scalingComplete) 
		{		
			//Set the scale factor
			StaticDataClass.setScaleFactor(findViewById(R.id.contents), findViewById(R.id.container));							    
			//scale the contents
			StaticDataClass.scaleContents(findViewById(R.id.contents), findViewById(R.id.container));  
			//set the value in true 
			scalingComplete = true;
			//initialise to values
			initContent();
			//call the WS
			GetCustomerLastMessagesWS(numberPage);
		}

		super.onWindowFocusChanged(hasFocus);
	}
	//function who call the WS(GetCustomerLastMessages)
	public void GetCustomerLastMessagesWS(int numPage)
	{
		//show dialog progress
		StaticDataClass.initProgressDialog(this, this);
		//initialise to param of the WS
		GetCustomerLastMessages wsPrams = new GetCustomerLastMessages();

		wsPrams.phone = StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_PHONE);
		wsPrams.numPage = numPage;
		// Page size. The success callback compares chatList.size() with this same 10 to decide
		// whether another page may exist, so change both together.
		wsPrams.nbrRows = 10;

		//call the WS
		StaticDataClass.wsSoap.GetCustomerLastMessages(wsPrams, this); 					
	}
	//callback Success of the WS(GetCustomerLastMessages)
	public void GetCustomerLastMessagesSuccessCallback(GetCustomerLastMessagesResponse currentGetCustomerLastMessagesResponse)
	{
		//get TallevioSoapResultOfMessage of the filds of response
		TallevioSoapResultOfMessage currentTallevioSoapResultOfMessage = currentGetCustomerLastMessagesResponse.GetCustomerLastMessagesResult;
		//a later page past the last conversation: the rows shown stay and there is no page to pull
		if(currentTallevioSoapResultOfMessage.resultNum == -1 && numberPage > 1) {
			mPullRefreshScrollView.setOnRefreshListener((PullToRefreshBase.OnRefreshListener<ScrollView>) null);
		}
		//if there are not a coversation message
		else if(currentTallevioSoapResultOfMessage.resultNum == -1 ) {
			// resultNum -1 on the first page means the user has no conversation, so the screen
			// closes itself right after the toast.
			Toast.makeText(this, getString(R.string.no_converation), Toast.LENGTH_SHORT).show();
			
			finish(); 
			overridePendingTransition(0, 0);

		}//if the call of the WS success and the is a coversation message
		else if(currentTallevioSoapResultOfMessage.resultNum == 1 ) {
			//get the list of messages
			ArrayOfMessage chatList = currentTallevioSoapResultOfMessage.resultObject;
			int firstNewRow = listeCimunicationLL.getChildCount();
			
			//loop to create row of chat ads and add them to the global verticalLinearLayout with the help of creatRowAds
			for (int counter = 0; counter < chatList.size(); counter++) {
				Message message = null;
				
				try {
					message = chatList.get(counter);
				}
				catch (Exception e) {
					Log.d("msg",e+"");
				}
			
				listeCimunicationLL.addView(createRowAds(message));
			}
			//if there are more conversations 
			if(chatList.size() == 10) {
				mPullRefreshScrollView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {

					@Override
					public void onRefresh(
							PullToRefreshBase<ScrollView> refreshView) {
						numberPage++;		
						//call the WS
						GetCustomerLastMessagesWS(numberPage);

						// The pull indicator is released at once, without waiting for the
						// response. The progress dialog covers the load instead.
						mPullRefreshScrollView.onRefreshComplete();
					}
				});
			}
			//scaling the rows of this page; those of earlier pages are scaled already
			for (int counter = firstNewRow; counter < listeCimunicationLL.getChildCount(); counter++) {
				StaticDataClass.scaleViewAndChildren(listeCimunicationLL.getChildAt(counter),StaticDataClass.scaleFactor);
			}
			
		}
		//if the call of the WS failed
		else {
			Toast.makeText(this, getString(R.string.error_chat_msg), Toast.LENGTH_SHORT).show();
			Log.e("WSGetDataError", "resultNum: " + currentTallevioSoapResultOfMessage.resultNum + " resultMessage: " + currentTallevioSoapResultOfMessage.resultMessage);
		}
		//close progress dialog
		StaticDataClass.mProgressDialog.dismiss();
	}
	//if the WS returt an exeption
	public void GetCustomerLastMessagesFailedCallback(Exception exception)
	{
		StaticDataClass.mProgressDialog.dismiss();
		Toast.makeText(this, getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
		Log.e("WSConnError", String.valueOf(exception.getMessage()));
	}
	//fuction who create a rows of the conversations and return them
	private View createRowAds(final Message message) {
		
		//initialise a element to convert a xml to view
		LayoutInflater layoutInflater = LayoutInflater.from(this);
	    View rowView = layoutInflater.inflate(R.layout.row_communication, null);

		//Set the params of rowView to mach parent
	    if(listeCimunicationLL.getChildCount() >=1) {
	    	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
	        params.setMargins(0, 25, 0, 0);
	        rowView.setLayoutParams(params);
	    }
	    
	    TextView nameSenderTV = (TextView) rowView.findViewById(R.id.nameSenderTV);
	    TextView messageTV = (TextView) rowView.findViewById(R.id.messageTV);
	    TextView dateMessageTV = (TextView) rowView.findViewById(R.id.dateMessageTV);
	    RelativeLayout chatRL = (RelativeLayout) rowView.findViewById(R.id.chatRL);

	    //applying type face   
		nameSenderTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		messageTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		dateMessageTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);

		//set the sender name and the text of the message
		nameSenderTV.setText("No name");
		messageTV.setText(message.messageText);
		//set the date
		String[] date = message.messageDate.split(" ");
		SimpleDateFormat sdf =
			    new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
			  String currentDateandTime = sdf.format(new Date());
			  
			  // Number of days between the message's date and today, across months and years. For
			  // example, a message of 30 January viewed on 2 February gives 3 and shows
			  // befor + " 3 " + day_other. A value of 0 shows the message time instead.
			  int daysAgo = 0;
			  
		if(date[0].compareTo(currentDateandTime)<0){
		  try {
			  daysAgo = (int) Math.round((sdf.parse(currentDateandTime).getTime() - sdf.parse(date[0]).getTime()) / 86400000.0);
		  } catch (ParseException e) {
			  Log.d("msg",e+"");
		  }
		}
		if(daysAgo!=0){
		switch(daysAgo){
			case 1 :		
				dateMessageTV.setText(getString(R.string.befor)+" "+
						getString(R.string.day_one));	
				break;
			case 2 :		
				dateMessageTV.setText(getString(R.string.befor)+" "+
						getString(R.string.day_two));	
				break;
			default :
				dateMessageTV.setText(getString(R.string.befor)+" "+daysAgo+" "+
						getString(R.string.day_other));
			
		}
		}else{
			// The time part is shown as hours and minutes only, so "09:05:00" becomes "09:05".
			String[] hm = date[1].split(":");
			dateMessageTV.setText(hm[0]+":"+hm[1]);
		}
	    
	chatRL.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(ChatAdsScreenActivity.this,ChatDetailScreenActivity.class);
			// Sent as a string extra. ChatDetailScreenActivity reads it with Integer.parseInt, so
			// it must stay plain numeric text.
			intent.putExtra("id", ""+message.SenderId);
			startActivity(intent);
			overridePendingTransition(0, 0);
		}
	});
	    
		return rowView;
	}
	
	/*
	 * fire when user click on the button "back button" to close this page
	 */	
	public void goBack(View view){
		finish(); 
		overridePendingTransition(0, 0);
	}
	/*
	 * fire when user click on the button "back button" to redirect to the previous page
	*/	
	@Override
	public void onBackPressed(){
		finish(); 
		overridePendingTransition(0, 0);
	}
	/*
	 * fire when user click on the button "search button" to redirect to search page
	 */	
	public void goToSearchScreen(View view){
		Intent intent = new Intent(this, SearchAdsScreenActivity.class);
		startActivity(intent);
		overridePendingTransition(0, 0);
	}	
	//Function to initialize the contents, fields, labels, buttons, listeners, etc...
	private void initContent() {
		Button labelChatBtn = (Button)findViewById(R.id.labelChatBtn);
	
		listeCimunicationLL = (LinearLayout) findViewById(R.id.listeCimunicationLL);
	
		mPullRefreshScrollView = (PullToRefreshScrollView) findViewById(R.id.mPullRefreshScrollView);
		
		if(StaticDataClass.languageCode == 1)
		{
			//applying type face		
			labelChatBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		}
		else
		{
			labelChatBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
		}		
	}
	/*
	 * Activity overide fo pause page
	 * 
	 * */
	@Override
	protected void onPause() {
		overridePendingTransition(0, 0);
		super.onPause();
	}
}

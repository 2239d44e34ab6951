package com.tallevio.qatarrealestateads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.tallevio.qatarrealestateads.generated.AddMessage;
import com.tallevio.qatarrealestateads.generated.AddMessageResponse;
import com.tallevio.qatarrealestateads.generated.ArrayOfMessage;
import com.tallevio.qatarrealestateads.generated.GetConversationsMessages;
import com.tallevio.qatarrealestateads.generated.GetConversationsMessagesResponse;
import com.tallevio.qatarrealestateads.generated.Message;
import com.tallevio.qatarrealestateads.generated.TallevioSoapResultOfMessage;
import com.tallevio.qatarrealestateads.generated.TallevioSoapResultOfTallevioNonQuery;
import com.tallevio.qatarrealestateads.util.QatarRealEstateAds;
import com.tallevio.qatarrealestateads.util.StaticDataClass;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * Shows one conversation between the logged-in user and idSender. Day separator rows and
 * sent/received bubbles are built from the server list, and new messages are sent with the
 * AddMessage web service.
 */
public class ChatDetailScreenActivity extends Activity {

	//to know if making the scaling was completed 
	private boolean scalingComplete = false;
	private EditText textToSendED;
	private ScrollView mPullRefreshScrollView;
	private LinearLayout communicationLL;
	private ArrayList<HashMap<String, String>> messageList;
	private int idSender;
	private int numberPage = 1;
	/**
	 * date[0] holds the day of the last row added. It is null until the first message arrives,
	 * which forces a date row before that first message.
	 */
	private String[] date = new String[2];
	/**
	 * set the layout, read the sender id and scale the top menu
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		overridePendingTransition(0, 0);
		setContentView(R.layout.activity_chat_detail_screen);

		QatarRealEstateAds.setActivity(this);
		
		// Throws if the "id" extra is missing or not numeric text. The caller puts it as
		// ""+SenderId.
		idSender = Integer.parseInt(getIntent().getStringExtra("id"));
		
		RelativeLayout topMenuRL = (RelativeLayout)findViewById(R.id.topMenuRL);
		StaticDataClass.scaleViewAndChildren(topMenuRL,  StaticDataClass.scaleFactor);
		
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{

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
			GetConversationsMessagesWS(numberPage);
			
		}

		super.onWindowFocusChanged(hasFocus);
	}
	
	//function who call the WS(GetConversationsMessages)
	public void GetConversationsMessagesWS(int numPage)
	{
		//show dialog progress
		StaticDataClass.initProgressDialog(this, this);
		//initialise to param of the WS
		GetConversationsMessages wsPrams = new GetConversationsMessages();
		try{
		// If the stored user id cannot be parsed, the error is only logged and the request is
		// still sent. customerId1 is then left unset by this method.
		wsPrams.customerId1 = Integer.parseInt(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_USER_ID));
		}catch(Exception e){
			Log.d("msg","get customer id in chat detail screen");
		}
		wsPrams.customerId2 = idSender;
		wsPrams.lastDate = "2015-01-01";
		wsPrams.numPage = numPage;
		// Up to 100 messages are requested. This screen never asks for a page after the first.
		wsPrams.nbrRows = 100;

		//call the WS
		StaticDataClass.wsSoap.GetConversationsMessages(wsPrams, this); 					
	}
	//callback Success of the WS(GetConversationsMessages)
	public void GetConversationsMessagesSuccessCallback(GetConversationsMessagesResponse currentGetConversationsMessagesResponse)
	{
		//get TallevioSoapResultOfMessage of the filds of response
		TallevioSoapResultOfMessage currentTallevioSoapResultOfMessage = currentGetConversationsMessagesResponse.GetConversationsMessagesResult;
		
		//if the call of the WS success
		if(currentTallevioSoapResultOfMessage.resultNum == 1 ) {
			//get the list of messages
			ArrayOfMessage chatList = currentTallevioSoapResultOfMessage.resultObject;
			Message message;
			//loop from the last to the first message to add them to the conversation
			for (int counter = chatList.size()-1; counter >= 0 ; counter--) {
				try
				{
					message = chatList.get(counter);
				
				//add the rows of the message
				createRowMessage(message);
				}catch(Exception e){
					Log.d("msg",""+e);
				}
			}
			
		}
		//if there are no messages
		else if(currentTallevioSoapResultOfMessage.resultNum == -1 ){
			Toast.makeText(this, getString(R.string.no_row_selected), Toast.LENGTH_SHORT).show();
		}
		//if the call of the WS failed
		else {
			Toast.makeText(this, getString(R.string.error_send_message), Toast.LENGTH_SHORT).show();
			Log.e("WSGetDataError", "resultNum: " + currentTallevioSoapResultOfMessage.resultNum + " resultMessage: " + currentTallevioSoapResultOfMessage.resultMessage);
		}
		//scaling the communicationLL
		StaticDataClass.scaleViewAndChildren(communicationLL,StaticDataClass.scaleFactor);
		
		// Posting defers the scroll until after the new rows have been laid out. Calling
		// fullScroll directly would use the old content height.
		mPullRefreshScrollView.post(new Runnable() {

			@Override
			public void run() {
				mPullRefreshScrollView.fullScroll(ScrollView.FOCUS_DOWN);
			}
		});
		//close progress dialog
		StaticDataClass.mProgressDialog.dismiss();
	}
	//if the WS returt an exeption
	public void GetConversationsMessagesFailedCallback(Exception exception)
	{
		StaticDataClass.mProgressDialog.dismiss();
		Toast.makeText(this, getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
		Log.e("WSConnError", String.valueOf(exception.getMessage()));
	}
	
	
	/*
	 * -------------------------------------------------------------------------------------------------------------------------------
	 * 
	 * function who create a rows in view to show an message that the userconnected send it , and return them
	 * 
	 * ---------------------------------------------------------------------------------------------------------------------------------
	 */
	public View createRowMSgSend(Message message){
		//initialise a element to convert a xml to view
		LayoutInflater layoutInflater = LayoutInflater.from(this);
	    View rowMessage = layoutInflater.inflate(R.layout.row_message_send, null);

		//Set the params of rowMessage to mach parent
	    if(communicationLL.getChildCount() >=1) {
	    	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
	        params.setMargins(0, 20, 0, 0);
	        rowMessage.setLayoutParams(params);
	    }
	    //get the view of the row
	    TextView messageTv = (TextView) rowMessage.findViewById(R.id.messageTv);
	    //apply the typeface
	    messageTv.setTypeface(StaticDataClass.GE_SS_Two_Bold);
	    TextView dateTv = (TextView) rowMessage.findViewById(R.id.dateTv);
	    dateTv.setTypeface(StaticDataClass.BellGothicStd_Black_0);
	    // Expects "date time" split by a space, with ':'-separated time fields. Only hours and
	    // minutes are displayed.
	    String[] date = message.messageDate.split(" ");
	    String[] timeFields = date[1].split(":");
	    dateTv.setText(timeFields[0]+":"+timeFields[1]);
	    
	    messageTv.setText(message.messageText);
	    
		return rowMessage;
	}
	
	/*
	 * -------------------------------------------------------------------------------------------------------------------------------
	 * 
	 * function who create a rows in view to show an message that the userconnected recive it , and return them
	 * 
	 *---------------------------------------------------------------------------------------------------------------------------------- 
	 */
	public View createRowMsgRecieve(Message message){
		//initialise a element to convert a xml to view
		LayoutInflater layoutInflater = LayoutInflater.from(this);
	    View rowMessage = layoutInflater.inflate(R.layout.row_message, null);

		//Set the params of rowMessage to wrap content
	    if(communicationLL.getChildCount() >=1) {
	    	// Received rows wrap their content, while sent rows match the parent width.
	    	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	        params.setMargins(0, 20, 0, 0);
	        rowMessage.setLayoutParams(params);
	    }
	    //get the view of the row
	    TextView messageTv = (TextView) rowMessage.findViewById(R.id.messageTv);
	    TextView dateTv = (TextView) rowMessage.findViewById(R.id.dateTv);
	    dateTv.setTypeface(StaticDataClass.BellGothicStd_Black_0);
	    messageTv.setTypeface(StaticDataClass.GE_SS_Two_Bold);
	    String[] date = message.messageDate.split(" ");
	    String[] timeFields = date[1].split(":");
	    dateTv.setText(timeFields[0]+":"+timeFields[1]);
	    messageTv.setText(message.messageText);
	    
		return rowMessage;
	}
	/*
	 * -------------------------------------------------------------------------------------------------------------------------------
	 * 
	 * function who create a rows in view to show an data message  and return them
	 * 
	 *---------------------------------------------------------------------------------------------------------------------------------- 
	 */
	public View createRowDate(Message message){
		//initialise a element to convert a xml to view
		LayoutInflater layoutInflater = LayoutInflater.from(this);
	    View rowDate = layoutInflater.inflate(R.layout.row_date, null);

		//Set the params of rowDate to wrap content and center it
	    if(communicationLL.getChildCount() >=1) {
	    	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	        params.setMargins(0, 20, 0, 0);
	    	params.gravity = Gravity.CENTER;
	    	
	        rowDate.setLayoutParams(params);
	    }
	    TextView labelDateConversationTV = (TextView) rowDate.findViewById(R.id.labelDateConversationTV);
	    labelDateConversationTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
	    // Replaces the field with a new array holding the split parts. createRowMessage then sets
	    // date[0] back to the day part, so the field still holds the current day.
	    date = message.messageDate.split(" ");
	    labelDateConversationTV.setText(date[0]);
	    
		return rowDate;
	}
	//add a date row when the day changes, then the sent or received message row
	private void createRowMessage(Message message){
		String[] dateMessage = message.messageDate.split(" ");
		Log.d("msg",String.valueOf(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_USER_NAME)));
		// There are three cases. The first message always gets a date row. A message on the same
		// day as the previous one gets none. A message on a new day gets a date row and updates
		// date[0].
		if(date[0]==null){
			communicationLL.addView(createRowDate(message));
			date[0] = dateMessage[0];
			// A row counts as sent by the user when customerName equals the stored user name. Any
			// other name is drawn as received.
			if (message.customerName.equals(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_USER_NAME))){
			communicationLL.addView(createRowMSgSend(message));
			}else{
				communicationLL.addView(createRowMsgRecieve(message));
			}
		}else{
			if(dateMessage[0].equals(date[0])){
				date[0] = dateMessage[0];
				if (message.customerName.equals(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_USER_NAME))){
				communicationLL.addView(createRowMSgSend(message));
				}else{
					communicationLL.addView(createRowMsgRecieve(message));
				}
			}else{
				communicationLL.addView(createRowDate(message));
				date[0] = dateMessage[0];
				if (message.customerName.equals(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_USER_NAME))){
				communicationLL.addView(createRowMSgSend(message));
				}else{
					communicationLL.addView(createRowMsgRecieve(message));
				}
			}
		}
	}
	
		
	
	/*
	 * --------------------------------------------------------------------------------------------------------------------------------
	 * function fire when user click on the button "send" to add message to cusomer by call the AddMessage WS 
	 * ----------------------------------------------------------------------------------------------------------------------------------
	 * 
	 */
	public void AddMessageWS(View view)
	{					
		//show dialog progress
		StaticDataClass.initProgressDialog(this, this);
		//initialise to param of the WS
		AddMessage wsPrams = new AddMessage();
		wsPrams.phone = StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_PHONE);
		wsPrams.password = StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_USER_PASSWORD);
		wsPrams.receiverId = idSender;
		
		// Only an empty field is rejected; whitespace-only text is still sent. On rejection, the
		// dialog opened above is closed here because no callback will close it.
		if(!textToSendED.getText().toString().isEmpty()){
			wsPrams.text = textToSendED.getText().toString();
			StaticDataClass.wsSoap.AddMessage(wsPrams, this); 					
		}
		else {
			StaticDataClass.mProgressDialog.dismiss();
			Toast.makeText(this, getString(R.string.empty_field), Toast.LENGTH_LONG).show();
		}
	}
	//Success callback function with the AddMessageWS
	public void AddMessageSuccessCallback(AddMessageResponse currentAddMessageResponse)
	{
		TallevioSoapResultOfTallevioNonQuery currentTallevioSoapResultOfTallevioNonQuery = currentAddMessageResponse.AddMessageResult;
		
		// If success display the message in conversation
		if(currentTallevioSoapResultOfTallevioNonQuery.resultNum == 1) {
			// On success, the row is built locally from the text field instead of reloading the
			// conversation. The text must be read at this point, before the field is cleared
			// below.
			View rowMessage = LayoutInflater.from(this).inflate(R.layout.row_message_send, null);
			
		    TextView messageTv = (TextView) rowMessage.findViewById(R.id.messageTv);
		    TextView dateTv = (TextView) rowMessage.findViewById(R.id.dateTv);
		    dateTv.setTypeface(StaticDataClass.BellGothicStd_Black_0);
		    messageTv.setTypeface(StaticDataClass.GE_SS_Two_Bold);	
			messageTv.setText(textToSendED.getText().toString());
			
			Calendar cal = Calendar.getInstance();
			int minute = cal.get(Calendar.MINUTE);
			int hour = cal.get(Calendar.HOUR_OF_DAY);
			dateTv.setText(String.format(Locale.ENGLISH, "%02d:%02d", hour, minute));
			communicationLL.addView(rowMessage);
			
			// Cleared only after the text has been copied into the new row.
			textToSendED.setText("");
			
			mPullRefreshScrollView.post(new Runnable() {

				@Override
				public void run() {
					mPullRefreshScrollView.fullScroll(ScrollView.FOCUS_DOWN);
				}
			});
			
		}
		else {
			Toast.makeText(this, getString(R.string.error_chat_msg), Toast.LENGTH_SHORT).show();
			Log.e("WSGetDataError", "resultNum: " + currentTallevioSoapResultOfTallevioNonQuery.resultNum + " resultMessage: " + currentTallevioSoapResultOfTallevioNonQuery.resultMessage);
		}
		//scaling the communicationLL
		StaticDataClass.scaleViewAndChildren(communicationLL,StaticDataClass.scaleFactor);
		StaticDataClass.mProgressDialog.dismiss();
	}
	//Failed callback with the AddMessageWS
	public void AddMessageFailedCallback(Exception exception)
	{
		StaticDataClass.mProgressDialog.dismiss();
		Toast.makeText(this, getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
		Log.e("WSConnError", String.valueOf(exception.getMessage()));
	}
	
	/*
	 * fire when user click on the button "back" to close this page
	 */	
	public void goBack(View view){
		finish(); 
		overridePendingTransition(0, 0);
	}
	/*
	 * fire when user click on the button "back" to redirect to the previous page
	*/	
	@Override
	public void onBackPressed(){
		finish(); 
		overridePendingTransition(0, 0);
	}
	/*
	 * fire when user click on the button "search" to redirect to search page
	 */	
	public void goToSearchScreen(View view){
		Intent intent = new Intent(this, SearchAdsScreenActivity.class);
		startActivity(intent);
		overridePendingTransition(0, 0);
	}
	//initialise the variable and apply styles on the labels and rows
	private void initContent() {
		Button labelDetailConversationBtn = (Button)findViewById(R.id.labelDetailConversationBtn);
		textToSendED = (EditText) findViewById(R.id.textToSendED);
		
		communicationLL = (LinearLayout) findViewById(R.id.communicationLL);
	
		mPullRefreshScrollView = (ScrollView) findViewById(R.id.mPullRefreshScrollView);
		
		mPullRefreshScrollView.fullScroll(ScrollView.FOCUS_DOWN);
		
		if(StaticDataClass.languageCode == 1)
		{
			//applying type face		
			labelDetailConversationBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			textToSendED.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		}
		else
		{
			labelDetailConversationBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			textToSendED.setTypeface(StaticDataClass.BellGothicStd_Black_0);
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

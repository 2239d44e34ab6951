/*
 * Shows a scrollable list of real-estate advertisements fetched from a SOAP web service, with a
 * row for each ad that opens its detail screen when tapped. On its first window focus the activity
 * scales its layout, looks up its views and sends one of two requests. If the shared
 * StaticDataClass.TAG_PREVIOUSE_ACTIVITY names the search screen, it sends a paged criteria
 * search; otherwise it sends a lookup by the "param" intent extra. The results arrive in the
 * matching SuccessCallback or FailedCallback method, which adds rows to listeAdsLL and copies each
 * ad into the static StaticDataClass.allAdvertisementList. A tapped row passes its position in
 * that list to the details screen. Criteria results come 20 rows per page, and a pull on the
 * scroll view loads the next page after a full page has arrived.
 */
package com.tallevio.qatarrealestateads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.squareup.picasso.Picasso;
import com.tallevio.qatarrealestateads.generated.Advertisement;
import com.tallevio.qatarrealestateads.generated.AdvertisementSpecification;
import com.tallevio.qatarrealestateads.generated.ArrayOfAdvertisement;
import com.tallevio.qatarrealestateads.generated.ArrayOfAdvertisementSpecification;
import com.tallevio.qatarrealestateads.generated.GetAllAdvertisementByCriteriaByLanguage;
import com.tallevio.qatarrealestateads.generated.GetAllAdvertisementByCriteriaByLanguageResponse;
import com.tallevio.qatarrealestateads.generated.TallevioSoapResultOfAdvertisement;
import com.tallevio.qatarrealestateads.generated.getAdvertisementByParamPhoneCodeByLanguge;
import com.tallevio.qatarrealestateads.generated.getAdvertisementByParamPhoneCodeByLangugeResponse;
import com.tallevio.qatarrealestateads.util.QatarRealEstateAds;
import com.tallevio.qatarrealestateads.util.StaticDataClass;

import java.util.ArrayList;
import java.util.Map;

public class ListeNavigateScreenActivity extends Activity {

	private String param ; 
	private LinearLayout listeAdsLL;
	private PullToRefreshScrollView mPullRefreshScrollView;
	/**
	 * Makes sure the scaling, the view lookup and the first request in onWindowFocusChanged run
	 * only once, although focus can change many times during the activity's life.
	 */
	private boolean scalingComplete = false;
	/**
	 * One-based page number for the criteria search: each pull adds one to it, and a failed page
	 * takes one off.
	 */
	private int numberPage =1 ;
	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(0, 0);
		setContentView(R.layout.activity_liste_navigate_screen);
		
		/*
		 * Scale Screen
		 * */
		QatarRealEstateAds.setActivity(this);
		// Starts the shared list empty, so the indexes sent to the details screen refer only to
		// ads loaded by this screen.
		StaticDataClass.allAdvertisementList = new ArrayList<Advertisement>();
		RelativeLayout topMenuRL = (RelativeLayout)findViewById(R.id.topMenuRL);
		// Only the top menu is scaled here, with whatever StaticDataClass.scaleFactor holds at
		// this point; the content area is scaled later in onWindowFocusChanged.
		StaticDataClass.scaleViewAndChildren(topMenuRL, StaticDataClass.scaleFactor);
	}

	/**
	 * The work runs here rather than in onCreate because views have no measured size until the
	 * first layout, and setScaleFactor compares the sizes of contents and container.
	 */
	public void onWindowFocusChanged(boolean hasFocus) {
        if (!scalingComplete) {
                StaticDataClass.setScaleFactor(this.findViewById(R.id.contents), this.findViewById(R.id.container));                
                StaticDataClass.scaleContents(this.findViewById(R.id.contents), this.findViewById(R.id.container));                                
                scalingComplete = true;
                // Must run before either request, since both callbacks write into listeAdsLL and
                // the criteria callback also uses mPullRefreshScrollView.
                initContent() ;
            	if( StaticDataClass.TAG_PREVIOUSE_ACTIVITY.equals("SearchAdsScreenActivity") ){
            		GetAllAdvertisementByCriteriaByLanguageWS(numberPage);
            	}else {
            		getAdvertisementByParamPhoneCodeByLangugeWS() ;
            	}
                
        }
        super.onWindowFocusChanged(hasFocus);
	}
	
	
	/*
	 * Get Data Using SOAP
	 * */
	public void getAdvertisementByParamPhoneCodeByLangugeWS() {
		// Opens the shared progress dialog; each callback below closes it.
		StaticDataClass.initProgressDialog(this, this);
		//Preparer object Request 
		getAdvertisementByParamPhoneCodeByLanguge wsPrams = new getAdvertisementByParamPhoneCodeByLanguge() ;
		wsPrams.param = getIntent().getStringExtra("param") ;
		wsPrams.language = StaticDataClass.languageCode ;
		//Asynchrone Call
		StaticDataClass.wsSoap.getAdvertisementByParamPhoneCodeByLanguge(wsPrams, this);
	}
	
	public void getAdvertisementByParamPhoneCodeByLangugeSuccessCallback(getAdvertisementByParamPhoneCodeByLangugeResponse currentgetAdvertisementByParamPhoneCodeByLangugeResponse) {
		TallevioSoapResultOfAdvertisement currentTallevioSoapResultOfAdvertisement = currentgetAdvertisementByParamPhoneCodeByLangugeResponse.getAdvertisementByParamPhoneCodeByLangugeResult ;
		// This lookup path replaces any previous results rather than appending a page, so the
		// shared list is emptied first.
		StaticDataClass.allAdvertisementList.clear();
		// Only resultNum 1 counts as success. Any other value shows a "no result" toast and logs
		// the server's message.
		if(currentTallevioSoapResultOfAdvertisement.resultNum == 1) {
			ArrayOfAdvertisement advertisementList = currentTallevioSoapResultOfAdvertisement.resultObject ;
			for( int counter = 0; counter < advertisementList.size(); counter++) {
				Advertisement advertisement = null ;
				try {
						advertisement = advertisementList.get(counter) ;
					}catch (Exception e) { Log.d("msg",""+e); }
					listeAdsLL.addView(createRowAds(advertisement)) ;
					StaticDataClass.allAdvertisementList.add(advertisement);
			}
		}else{
			Toast.makeText(ListeNavigateScreenActivity.this, getString(R.string.no_reslut_found), Toast.LENGTH_SHORT).show();
			Log.e("WSGetDataError", "resultNum: " + currentTallevioSoapResultOfAdvertisement.resultNum + " resultMessage: " + currentTallevioSoapResultOfAdvertisement.resultMessage);
		}
		// Scales the whole list here, because this path loads all of its rows at once.
		StaticDataClass.scaleViewAndChildren(listeAdsLL, StaticDataClass.scaleFactor);
		StaticDataClass.mProgressDialog.dismiss();
		}
	
	public void getAdvertisementByParamPhoneCodeByLangugeFailedCallback(
			Exception exception) {
		StaticDataClass.mProgressDialog.dismiss() ;
		Toast.makeText(ListeNavigateScreenActivity.this, getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
		Log.e("WSConnError", String.valueOf(exception.getMessage()));
	}
	
	/**
	 * Joins every criterion as
	 * "key;value#", so {3:"5", 7:"2"} gives "3;5#7;2#" in map iteration order. An empty map gives
	 * "".
	 */
	public String getCriteriaList() {
		String listCriteria = "" ;
		for (Map.Entry<Integer, String> entry : StaticDataClass.criteriaValues.entrySet()) {
		    Integer key = entry.getKey();
		    String value = entry.getValue();
		    listCriteria += key + ";" + value +"#" ;
		}
		return listCriteria;
	}
	
	public void GetAllAdvertisementByCriteriaByLanguageWS(int numberPage) {
		StaticDataClass.initProgressDialog(this, this);
		//Preparer object Request 
		GetAllAdvertisementByCriteriaByLanguage wsPrams = new GetAllAdvertisementByCriteriaByLanguage() ;
		try{
			// A missing or non-numeric idCategory extra makes parseInt throw. The catch below logs
			// it, no request is sent and neither callback runs.
			wsPrams.categoryid = Integer.parseInt(getIntent().getStringExtra("idCategory"));
			wsPrams.customerName = getIntent().getStringExtra("com.tallevio.name"); 
			wsPrams.typecategory = 0;
			wsPrams.criteriaList = getCriteriaList() ;
			// The search is limited to a box stored in shared preferences, given by its north-east
			// and south-west latitude and longitude.
			wsPrams.latNe = StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_LATITUDE_NE) ;
			wsPrams.longNe = StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_LONGITUDE_NE) ;
			wsPrams.latSw = StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_LATITUDE_SW) ;
			wsPrams.longSw = StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_LONGITUDE_SW) ;
			// The page size of 20 must match the size check in the success callback, which decides
			// whether a further page may exist.
			wsPrams.nbrRows = 20 ;
			wsPrams.numPage = numberPage ;
			wsPrams.language = StaticDataClass.languageCode ;
			//Asynchrone Call
			StaticDataClass.wsSoap.GetAllAdvertisementByCriteriaByLanguage(wsPrams, this);
		}catch(Exception e) { Log.d("msg get category id", ""+e) ;}
		
	}
	
	public void GetAllAdvertisementByCriteriaByLanguageSuccessCallback(GetAllAdvertisementByCriteriaByLanguageResponse currentGetAllAdvertisementByCriteriaByLanguageResponse) {
		TallevioSoapResultOfAdvertisement currentTallevioSoapResultOfAdvertisement = currentGetAllAdvertisementByCriteriaByLanguageResponse.GetAllAdvertisementByCriteriaByLanguageResult ;
		// Counted before this page's rows are added, so it is the index of the first new row. For
		// example, after one full page, page 2 starts at 20 and the loop below scales children 20
		// to 39.
		int firstNewRow = listeAdsLL.getChildCount() ;
		if(currentTallevioSoapResultOfAdvertisement.resultNum == 1) {
			ArrayOfAdvertisement advertisementList = currentTallevioSoapResultOfAdvertisement.resultObject ;
			// A successful but empty page only logs the result; rows from earlier pages stay on
			// screen.
			if( advertisementList.size() > 0 ){
				for( int counter = 0; counter < advertisementList.size(); counter++) {
					Advertisement advertisement = null ;
					try {
							advertisement = advertisementList.get(counter) ;
							listeAdsLL.addView(createRowAds(advertisement)) ;
							StaticDataClass.allAdvertisementList.add(advertisement);
						}catch (Exception e) { Log.d("msg",""+e); }
				}
				//create Pull down to refresh 
				if( advertisementList.size() == 20 ) {
					mPullRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
						@Override
						public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
							// The page number is raised before the request;
							// GetAllAdvertisementByCriteriaByLanguageFailedCallback lowers it
							// again if that page cannot be loaded.
							numberPage++ ;
							GetAllAdvertisementByCriteriaByLanguageWS(numberPage);
							// Called right after the asynchronous request is sent, not when the
							// response arrives, so the pull indicator closes at once and the
							// progress dialog covers the wait.
							mPullRefreshScrollView.onRefreshComplete();
						}
					});
				}
			}else{
				Log.e("WSGetDataError", "resultNum: " + currentTallevioSoapResultOfAdvertisement.resultNum + " resultMessage: " + currentTallevioSoapResultOfAdvertisement.resultMessage);
			}
			//Scale the rows of this page; those of earlier pages are scaled already
			if(listeAdsLL.getVisibility() == View.VISIBLE )
				for( int counter = firstNewRow; counter < listeAdsLL.getChildCount(); counter++)
					StaticDataClass.scaleViewAndChildren(listeAdsLL.getChildAt(counter), StaticDataClass.scaleFactor);
		}else{
			// For any page, a resultNum other than 1 shows the toast and closes the whole screen.
			Toast.makeText(ListeNavigateScreenActivity.this, getString(R.string.no_result), Toast.LENGTH_LONG).show();
			finish() ;
		}
		StaticDataClass.mProgressDialog.dismiss();
	}
	
	public void GetAllAdvertisementByCriteriaByLanguageFailedCallback(Exception exception) {
		// A next page that failed to load is asked for again on the next pull.
		if( numberPage > 1 )
			numberPage-- ;
		StaticDataClass.mProgressDialog.dismiss() ;
		Toast.makeText(ListeNavigateScreenActivity.this, getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
		Log.e("WSConnError", String.valueOf(exception.getMessage()));
	}
	
	/**
	 * Inflates one ad row, fills in its text and fonts, loads its thumbnail and makes a tap open
	 * the details screen.
	 */
	private View createRowAds(final Advertisement advertisement) {
		View rowView = LayoutInflater.from(ListeNavigateScreenActivity.this).inflate(R.layout.row_advertize, null);
		// The child count is read before this row is added, so the first row keeps the layout's
		// default parameters and each later row gets a 20 px top margin.
		if( listeAdsLL.getChildCount() >= 1 ){
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT) ;
			params.setMargins(0, 20, 0, 0) ;
			rowView.setLayoutParams(params);
		}
		TextView nameTV = (TextView) rowView.findViewById(R.id.nameTV) ;
		TextView prixTV = (TextView) rowView.findViewById(R.id.prixTV) ;
		TextView spaceTV = (TextView) rowView.findViewById(R.id.spaceTV) ;
		TextView adressTV = (TextView) rowView.findViewById(R.id.adressTV) ;
		ImageView iconAdvertizeIV = (ImageView) rowView.findViewById(R.id.iconAdvertizeIV) ;
		RelativeLayout rowAdsRL = (RelativeLayout) rowView.findViewById(R.id.rowAdsRL) ;
		
		nameTV.setTypeface(StaticDataClass.GE_SS_Two_Bold); 
		prixTV.setTypeface(StaticDataClass.BellGothicStd_Black_0); 
		spaceTV.setTypeface(StaticDataClass.BellGothicStd_Black_0); 
		adressTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		
		nameTV.setText(advertisement.categoryName) ;
		// Shows the price followed by the currency string, for example 5000 becomes "5000 " plus
		// the devise string.
		prixTV.setText(""+advertisement.price+" "+getString(R.string.devise)) ;
		
		String value = "" ;
		ArrayOfAdvertisementSpecification arrayOFSpacification=advertisement.specifications ;
		if(advertisement.specifications != null ) {
			// Looks for a specification whose criteriaName equals the localized "space" string,
			// and the last match wins. With no match, value stays "", so only the unit is shown.
			for(int counter = 0; counter < arrayOFSpacification.size(); counter ++) {
				AdvertisementSpecification specification = null ;
				try {
					specification = arrayOFSpacification.get(counter) ;
				}catch (Exception e) { Log.d("msg exception my ads", e+""); }
				if( specification.criteriaName.equals(getString(R.string.space) ) ) {
					value = specification.valu ;
				}
			}
			spaceTV.setText(value+" "+getString(R.string.unit_space)) ;
		}
		adressTV.setText(advertisement.address) ;
		
		 if(advertisement.photo != null) {
			String photoLink = advertisement.photo;
			// Links that end in "/" are not loaded, and the image view keeps its layout default.
			String subStr = photoLink.substring(photoLink.length()-1); 
			if(!subStr.equals("/")) {
				// Picasso loads the image asynchronously, scales it to 173 by 198 pixels and puts
				// it into the row's image view.
				Picasso.with(ListeNavigateScreenActivity.this).load(photoLink).resize(173, 198).into(iconAdvertizeIV) ;
			}
		}else {
			// Used only when photo is null. It takes the first picture in the list, if there is one.
			if( advertisement.picturesList != null && advertisement.picturesList.size() > 0 ) {
				String photoLink =	advertisement.picturesList.get(0).name; 
				String subStr = photoLink.substring(photoLink.length()-1); 
				if(!subStr.equals("/")) {
					Picasso.with(ListeNavigateScreenActivity.this).load(photoLink).resize(173, 198).into(iconAdvertizeIV) ;
				}
			}
		}
		
		
		rowAdsRL.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(ListeNavigateScreenActivity.this, DetailsAdvertizeScreenActivity.class);
				// The details screen gets the ad's position in the shared list as a string extra,
				// not the ad itself.
				intent.putExtra("index", ""+index(advertisement));
				startActivity(intent);
				overridePendingTransition(0, 0);
			}
		}) ;
	
		return rowView ;
	}
	
	/**
	 * Linear search of the shared list by codeAdvertisement. It returns the first matching
	 * position, or 0 when nothing matches.
	 */
	public int index(Advertisement ads) {
		int index = 0;
		for( int i = 0; i < StaticDataClass.allAdvertisementList.size() ; i++){
			Advertisement adv = null;
			try{
				adv = StaticDataClass.allAdvertisementList.get(i) ;
			}catch(Exception e){}
			if(adv.codeAdvertisement == ads.codeAdvertisement) {
				index = i ;
				break;
			}
		}
		return index ;
	}
	
	public void goBack(View view) {
		// Clears the shared tag, so the next time this screen opens without coming from the search
		// screen it takes the phone-code lookup path.
		StaticDataClass.TAG_PREVIOUSE_ACTIVITY = "" ;
		finish() ;
		overridePendingTransition(0, 0);
	}

	@Override
	public void onBackPressed() {
		// Unlike goBack, this leaves TAG_PREVIOUSE_ACTIVITY as it is.
		finish() ;
		overridePendingTransition(0, 0);
	}
	
	public void goToSearchScreen(View view) {
		// Opens the search screen on top of this one; this activity is not finished.
		Intent intent = new Intent(ListeNavigateScreenActivity.this, SearchAdsScreenActivity.class);
		startActivity(intent);
		overridePendingTransition(0, 0);
	}
	
	private void initContent() {
		Button labelnavigateBtn = (Button)findViewById(R.id.labelnavigateBtn) ;
		mPullRefreshScrollView = (PullToRefreshScrollView)findViewById(R.id.mPullRefreshScrollView) ;
		listeAdsLL = (LinearLayout)findViewById(R.id.listeAdsLL);
		
		// A languageCode of 1 gets the GE_SS_Two_Bold typeface and any other value gets
		// BellGothicStd_Black_0.
		if(StaticDataClass.languageCode == 1) {
			labelnavigateBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		}else {
			labelnavigateBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
		}
		
		// The label changes only for results from the search screen; otherwise it keeps the text
		// set in the layout.
		if( StaticDataClass.TAG_PREVIOUSE_ACTIVITY.equals("SearchAdsScreenActivity") ) {
				labelnavigateBtn.setText(getString(R.string.search_label)) ;
		}
	}
	
	@Override
	protected void onPause() {
		// Turns off the transition animation when leaving as well as when entering, to match the
		// calls in onCreate and the navigation methods.
		overridePendingTransition(0, 0);
		super.onPause();
	}
}

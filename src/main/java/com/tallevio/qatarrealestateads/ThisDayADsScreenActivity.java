/*
 * Shows the ads registered on the current date, fetched from the SOAP service in
 * StaticDataClass.wsSoap 50 at a time. The first window-focus event scales the layout, binds the
 * list container and requests page 1. The success callback inflates one row per ad into listeAdsLL
 * and appends the same ad to the shared StaticDataClass.allAdvertisementList, so rows and list
 * stay in the same order. A row click passes the ad's position in that list to the details screen.
 * Each request opens the shared progress dialog, and whichever callback runs dismisses it.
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
import com.tallevio.qatarrealestateads.generated.GetAllAdvertisementByDateByLanguage;
import com.tallevio.qatarrealestateads.generated.GetAllAdvertisementByDateByLanguageResponse;
import com.tallevio.qatarrealestateads.generated.TallevioSoapResultOfAdvertisement;
import com.tallevio.qatarrealestateads.util.QatarRealEstateAds;
import com.tallevio.qatarrealestateads.util.StaticDataClass;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ThisDayADsScreenActivity extends Activity {

	/**
	 * Guards the one-time scaling and first request, because onWindowFocusChanged runs on every
	 * focus gain or loss, for example after returning from the details screen.
	 */
	private boolean scalingComplete = false;
	private PullToRefreshScrollView mPullRefreshScrollView;
	private LinearLayout listeAdsLL;
	/**
	 * Page last requested, counting from 1; a pull raises it and a failed request lowers it again.
	 */
	private int numberPage = 1; 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(0, 0); 
		setContentView(R.layout.activity_this_day_ads_screen);
		QatarRealEstateAds.setActivity(this);
		// Clearing empties the list object that other screens may still hold; a fresh list is then
		// assigned, so positions computed for this screen's rows start at zero.
		StaticDataClass.allAdvertisementList.clear();
		mPullRefreshScrollView = (PullToRefreshScrollView) findViewById(R.id.mPullRefreshScrollView);
		StaticDataClass.allAdvertisementList = new ArrayList<Advertisement>();
		RelativeLayout topMenuRL = (RelativeLayout) findViewById(R.id.topMenuRL);
		// Uses the scale factor StaticDataClass already holds; this screen's own factor is
		// computed only at first focus.
		StaticDataClass.scaleViewAndChildren(topMenuRL, StaticDataClass.scaleFactor);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// View sizes are known only after layout, so scaling waits for focus; initContent must run
		// before the request because the callback adds rows to listeAdsLL.
		if(!scalingComplete) {
			StaticDataClass.setScaleFactor(findViewById(R.id.contents), findViewById(R.id.container));
			StaticDataClass.scaleContents(findViewById(R.id.contents), findViewById(R.id.container));
			scalingComplete = true;
			initContent();	
			GetAllAdvertisementByDateByLanguageWS(numberPage);
		}
		super.onWindowFocusChanged(hasFocus);
	}
	
	public void GetAllAdvertisementByDateByLanguageWS(int numberPage) {

		StaticDataClass.initProgressDialog(this, this);

		GetAllAdvertisementByDateByLanguage wsParams = new GetAllAdvertisementByDateByLanguage();
		// Locale.ENGLISH fixes the digits and format whatever the device language, giving a
		// four-digit year, two-digit month and two-digit day joined by hyphens.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
		String currentDateandTime = sdf.format(new Date());
		Log.d("date", currentDateandTime + new Date());
		wsParams.dateRegister = currentDateandTime;
		wsParams.numPage = numberPage;
		// The success callback compares the page size with the same 50 to decide whether pulling
		// loads more, so both values must change together.
		wsParams.nbrRows =  50;
		wsParams.language = StaticDataClass.languageCode;
		
		// This activity is passed so the service can deliver its answer to one of the two
		// callbacks below.
		StaticDataClass.wsSoap.GetAllAdvertisementByDateByLanguage(wsParams,this);
	}

	public void GetAllAdvertisementByDateByLanguageSuccessCallback(GetAllAdvertisementByDateByLanguageResponse currentGetAllAdvertisementByDateByLanguageResponse) {
		TallevioSoapResultOfAdvertisement currentTallevioSoapResultOfAdvertisement = 
				currentGetAllAdvertisementByDateByLanguageResponse.GetAllAdvertisementByDateByLanguageResult;
		// Counted before any row is added, so the scaling loop at the end touches only this page;
		// for example, after a full first page the second page starts scaling at child 50.
		int firstNewRow = listeAdsLL.getChildCount();

		// resultNum 1 carries ads, -1 means none were found and shows a toast, and any other value
		// is only logged.
		if (currentTallevioSoapResultOfAdvertisement.resultNum == 1) {
			ArrayOfAdvertisement advertisementList = currentTallevioSoapResultOfAdvertisement.resultObject;
			for (int counter = 0; counter < advertisementList.size(); counter++) {
				Advertisement advertisement = null;
				try {
					advertisement = advertisementList.get(counter);
				} catch (Exception e) {
					Log.d("msg", e + "");
				}	
				// The row and the list entry are added in the same step, keeping row order equal
				// to list order for index().
				listeAdsLL.addView(createRowAds(advertisement));
				StaticDataClass.allAdvertisementList.add(advertisement);	
			}
			// a full page means more ads may follow: pulling loads the next page
			if(advertisementList.size() == 50) {
				// Setting the listener replaces any earlier one, so each full page installs a
				// single pull handler.
				mPullRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
					@Override
					public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
						// The page number is raised before the request;
						// GetAllAdvertisementByDateByLanguageFailedCallback lowers it if the
						// request fails.
						numberPage++;
						GetAllAdvertisementByDateByLanguageWS(numberPage);
						mPullRefreshScrollView.onRefreshComplete();
					}
				});
			}
		}
		else if (currentTallevioSoapResultOfAdvertisement.resultNum == -1)
			Toast.makeText(this, getString(R.string.no_ads_are_found), Toast.LENGTH_SHORT).show();
		else {
			Log.e("WSGetDataError", "resultNum: "+ currentTallevioSoapResultOfAdvertisement.resultNum + 
					" resultMessage: "+ currentTallevioSoapResultOfAdvertisement.resultMessage);
		}
		
		// Rows added here did not exist when scaleContents ran at first focus, so the rows of this
		// page are scaled; those of earlier pages are scaled already.
		for (int counter = firstNewRow; counter < listeAdsLL.getChildCount(); counter++)
			StaticDataClass.scaleViewAndChildren(listeAdsLL.getChildAt(counter), StaticDataClass.scaleFactor);
		// Dismissed only after the rows are added and scaled, so the dialog covers the whole
		// update.
		StaticDataClass.mProgressDialog.dismiss();		
	}
	
	public void GetAllAdvertisementByDateByLanguageFailedCallback(Exception exception) {

		// A next page that failed to load is asked for again on the next pull.
		if (numberPage > 1)
			numberPage--;
		StaticDataClass.mProgressDialog.dismiss();
		Toast.makeText(this, getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
		Log.e("WSConnError",String.valueOf(exception.getMessage()));
	}
	
	private View createRowAds(final Advertisement advertisement) {
		// Inflated without a parent, so the root's XML layout parameters are not applied and the
		// row gets default parameters when added.
		View rowView = LayoutInflater.from(this).inflate(R.layout.row_advertize, null);
		// The first row (child count 0) keeps the default parameters; each later row gets
		// MATCH_PARENT parameters with a 20-pixel top margin as the gap between rows.
		if(listeAdsLL.getChildCount() >= 1){
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
	    		LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			params.setMargins(0, 20, 0, 0);
			rowView.setLayoutParams(params);
		}
			
		TextView nameTV = (TextView)rowView.findViewById(R.id.nameTV);
		TextView prixTV = (TextView)rowView.findViewById(R.id.prixTV);
		TextView spaceTV = (TextView)rowView.findViewById(R.id.spaceTV);
		TextView adressTV = (TextView)rowView.findViewById(R.id.adressTV);
		ImageView iconAdvertizeIV = (ImageView)rowView.findViewById(R.id.iconAdvertizeIV);
		RelativeLayout rowAdsRL  = (RelativeLayout)rowView.findViewById(R.id.rowAdsRL);
		
		// languageCode 1 selects the other font for name and address only; price and space use the
		// same font in both branches.
		if (StaticDataClass.languageCode == 1) {
			nameTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			prixTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			spaceTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			adressTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);	
		}else{
			nameTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			prixTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			spaceTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);	
			adressTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);	
		}
		
		nameTV.setText(advertisement.categoryName);
		prixTV.setText(advertisement.price + " " + getString(R.string.devise));
		adressTV.setText(advertisement.address);
		
		String value = "";
		ArrayOfAdvertisementSpecification arrayOFSpacification = advertisement.specifications;
		
		// The space value is taken from the specification whose criteriaName equals the localized
		// space string, and the last match wins; with no match the view shows only the unit, and
		// with no specifications at all it keeps its layout text.
		if(advertisement.specifications != null){
			for (int counter = 0; counter < arrayOFSpacification.size(); counter++) {
				AdvertisementSpecification specification = null;
				try {
					specification = arrayOFSpacification.get(counter);
				} catch (Exception e) {
					Log.d("msg exception my ads", e +"");
				}
				if(specification.criteriaName.equals(getString(R.string.space))){
					value = specification.valu;
				}
			}	
			spaceTV.setText(value + " " + getString(R.string.unit_space));
		}
						
		// a link ending with "/" has no image file, and an ad with no main photo has no link
		String photoLink = advertisement.photo;
		if(photoLink != null && !photoLink.substring(photoLink.length() -1).equals("/")){
			// Picasso loads the image asynchronously and resizes it to 173 by 198 pixels before
			// setting it on the row's icon.
			Picasso.with(this)
			.load(photoLink)
			.resize(173, 198)
			.into(iconAdvertizeIV);
		}
		
		rowAdsRL.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ThisDayADsScreenActivity.this,DetailsAdvertizeScreenActivity.class);
				// The position is sent as a string, so the details screen must read the extra with
				// getStringExtra.
				intent.putExtra("index", index(advertisement)+"");
				startActivity(intent);
				overridePendingTransition(0, 0); 
			}			
		});
		return rowView;
	}
	
	/**
	 * Linear search by codeAdvertisement compared with ==; the last match wins, and 0 is returned
	 * when nothing matches, which is the same as a match at the first position.
	 */
	public int index(Advertisement ads){
		int index = 0;
		for (int i = 0; i<StaticDataClass.allAdvertisementList.size(); i++) {
			Advertisement adv = null;
			try {
				adv =  StaticDataClass.allAdvertisementList.get(i);
			} catch (Exception e) {
			}
			if(adv.codeAdvertisement == ads.codeAdvertisement){
				index = i;
			}			
		}
		return index;
	}
	
	public void goBack(View view) {		
		finish();
	}
	
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(0, 0); 
	}
	
	public void goToSearchScreen(View view) {
		Intent intent = new Intent(this, SearchAdsScreenActivity.class);
		startActivity(intent);
		overridePendingTransition(0, 0); 

	}
	
	/**
	 * Binds listeAdsLL, which createRowAds and both callbacks rely on, and sets the title font by
	 * language.
	 */
	private void initContent(){
		Button labelThisDayAdsBtn = (Button)findViewById(R.id.labelThisDayAdsBtn);
		listeAdsLL = (LinearLayout)findViewById(R.id.listeAdsLL);
		if (StaticDataClass.languageCode == 1) {
			labelThisDayAdsBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		}else{
			labelThisDayAdsBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
		}		
	}
	
	@Override
	protected void onPause() {
		// Passing zero for both animations disables the transition when this screen leaves the
		// foreground.
		overridePendingTransition(0, 0); 
		super.onPause();
	}
}

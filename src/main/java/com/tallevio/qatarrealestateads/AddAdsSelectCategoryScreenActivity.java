/*
 * Lets the user pick a category for a new advertisement. Setup runs once, on the first
 * window-focus event. initContent binds the views, initCategorySpinner fills the type spinner with
 * the sales, rent and visit strings, and initComponents attaches its selection listener. Each
 * selection clears the row list, saves the type number (1 to 3) under TAG_CATGORY_ID and requests
 * that type's categories from the SOAP service. The success callback turns every returned category
 * into a tappable row. Tapping a row stores the category id and name, clears
 * TAG_PREVIOUSE_ACTIVITY and opens the location screen. The saved type is what the details screen
 * later compares with 3.
 */
package com.tallevio.qatarrealestateads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.tallevio.qatarrealestateads.generated.ArrayOfCategory;
import com.tallevio.qatarrealestateads.generated.Category;
import com.tallevio.qatarrealestateads.generated.GetAllCategoriesByTypeByLanguge;
import com.tallevio.qatarrealestateads.generated.GetAllCategoriesByTypeByLangugeResponse;
import com.tallevio.qatarrealestateads.generated.TallevioSoapResultOfCategory;
import com.tallevio.qatarrealestateads.util.QatarRealEstateAds;
import com.tallevio.qatarrealestateads.util.StaticDataClass;
import com.tallevio.qatarrealestateads.util.TallevioSpinnerAdapter;

import java.util.ArrayList;

public class AddAdsSelectCategoryScreenActivity extends Activity {

	// ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
	// Member Variables
	// ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++

	// Scaling
	private boolean scalingComplete = false;

	// Spinner
	private Spinner categorySP;
	/**
	 * This list holds the three localized type names in the order sales, rent, visit.
	 * getIdCategory maps the selected text back to 1, 2 or 3.
	 */
	private ArrayList<String> categoryListe;
	// linear layout
	private LinearLayout categoriesLL;
	// int
	private int numberPage = 1;
	/**
	 * This starts as 1 and is replaced on every spinner selection. It is sent as typeCategory in
	 * the request.
	 */
	private int categoryType = 1;

	// ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
	// Initializing Methods
	// ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(0, 0);
		setContentView(R.layout.activity_add_ads_select_category_screen);
		QatarRealEstateAds.setActivity(this);

		// Top Bar
		RelativeLayout topMenuRL = (RelativeLayout) findViewById(R.id.topMenuRL);
		StaticDataClass.scaleViewAndChildren(topMenuRL, StaticDataClass.scaleFactor);

	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Scaling is going on during this method. It might need to be done
		// multiple times.
		if (!scalingComplete) {

			// Scaling and the init calls run once, because scalingComplete is set right after.
			// initContent must come first, because it binds the categorySP that the next two calls
			// use.
			StaticDataClass.setScaleFactor(findViewById(R.id.contents), findViewById(R.id.container));
			StaticDataClass.scaleContents(findViewById(R.id.contents), findViewById(R.id.container));
			scalingComplete = true;
			initContent();
			// init Category Spinner
			initCategorySpinner(categorySP);
			initComponents();

		}
		super.onWindowFocusChanged(hasFocus);
	}

	// ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
	// UI Controller Methods
	// ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++

	/*** back ****/
	public void goBack(View currentView) {
		finish();
		overridePendingTransition(0, 0);
	}

	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(0, 0);
	}

	/*** go To Search Screen ****/
	public void goToSearchScreen(View currentView) {
		Intent mainIntent = new Intent(this, SearchAdsScreenActivity.class);
		this.startActivity(mainIntent);
		overridePendingTransition(0, 0);
	}

	// ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
	// Web Services Methods
	// ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++

	/**
	 * GetAllCategoriesByTypeByLanguge Service
	 * 
	 * @param numPage
	 * @param categoryType
	 */
	public void GetAllCategoriesByTypeByLangugeWS(int numPage, int categoryType) {
		// Loading
		StaticDataClass.initProgressDialog(AddAdsSelectCategoryScreenActivity.this, this);

		GetAllCategoriesByTypeByLanguge wsPrams = new GetAllCategoriesByTypeByLanguge();
		wsPrams.typeCategory = categoryType; // Categories (1 -> Sales | 2 ->
												// Rent | 3 -> Visit)
		wsPrams.numPage = numPage;
		// Up to 100 categories come back per request. numberPage is never changed on this screen,
		// so only the first page is ever requested.
		wsPrams.nbrRows = 100;
		wsPrams.language = StaticDataClass.languageCode;
		StaticDataClass.wsSoap.GetAllCategoriesByTypeByLanguge(wsPrams, this);
	}

	/**
	 * The match is by displayed text against the same strings that fill the spinner. For example,
	 * selecting the rent string gives 2, and text that matches none of them gives 0.
	 */
	private int getIdCategory() {
		int category = 0;

		if (categorySP.getSelectedItem().toString().equals(getString(R.string.sales))) {
			category = 1;
		} else if (categorySP.getSelectedItem().toString().equals(getString(R.string.rent))) {
			category = 2;
		} else if (categorySP.getSelectedItem().toString().equals(getString(R.string.visit))) {
			category = 3;
		}

		return category;

	}

	public void GetAllCategoriesByTypeByLangugeSuccessCallback(GetAllCategoriesByTypeByLangugeResponse currentGetAllCategoriesByTypeByLangugeResponse) {
		TallevioSoapResultOfCategory currentTallevioSoapResultOfCategory = currentGetAllCategoriesByTypeByLangugeResponse.GetAllCategoriesByTypeByLangugeResult;
		// A resultNum of 1 means success. Every category in the result becomes one row, in the
		// order the server returns them.
		if (currentTallevioSoapResultOfCategory.resultNum == 1) {
			ArrayOfCategory currentArrayOfCategory = currentTallevioSoapResultOfCategory.resultObject;

			// Possibility of Null pointer Exception
			for (int count = 0; count < currentArrayOfCategory.size(); count++) {
				Category currentCategory = null;
				try {
					currentCategory = currentArrayOfCategory.get(count);
				} catch (Exception e) {
					Log.d("msg", "" + e);
				}
				// Add row to the categories list
				categoriesLL.addView(createRowCategory(currentCategory));

			}

		} else {
			Toast.makeText(AddAdsSelectCategoryScreenActivity.this, getString(R.string.error_get_category), Toast.LENGTH_SHORT).show();
			Log.e("WSGetDataError", "resultNum: " + currentTallevioSoapResultOfCategory.resultNum + " resultMessage: " + currentTallevioSoapResultOfCategory.resultMessage);
		}
		// Scale new Content
		if (categoriesLL.getChildCount() > 0) {
			// The list was emptied before the request, so only the new rows are scaled, each of
			// them once.
			StaticDataClass.scaleViewAndChildren(categoriesLL, StaticDataClass.scaleFactor);
		}

		// The dialog is dismissed on both result paths, and the failure callback also dismisses
		// it.
		StaticDataClass.mProgressDialog.dismiss();

	}

	public void GetAllCategoriesByTypeByLangugeFailedCallback(Exception exception) {
		StaticDataClass.mProgressDialog.dismiss();
		Toast.makeText(AddAdsSelectCategoryScreenActivity.this, getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
		Log.e("WSConnError", String.valueOf(exception.getMessage()));

	}

	// ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
	// Adding Rows Methods
	// ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++

	/**
	 * Create a new row which represents a category
	 * 
	 * @return Category row View
	 */
	private View createRowCategory(final Category category) {

		// Get Row View
		View rowView = LayoutInflater.from(this).inflate(R.layout.drawer_item, null);
		// if New card will add below the previous one
		if (categoriesLL.getChildCount() >= 1) {
			// Initializing rowView variables
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			// The first row keeps the inflated layout's defaults. Each later row gets a 10-pixel
			// top margin and is centred horizontally.
			lp.setMargins(0, 10, 0, 0);
			lp.gravity = Gravity.CENTER_HORIZONTAL;
			rowView.setLayoutParams(lp);
		}

		final TextView text = (TextView) rowView.findViewById(R.id.text1);
		text.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		text.setText(category.name);
		text.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// save category type ID in mShared
				StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_CATEGORY_TYPE_ID, category.categoryId + "");
				// save category name in mShared
				StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_NAME_CATEGORY, text.getText().toString());

				Intent mainIntent = new Intent(AddAdsSelectCategoryScreenActivity.this, AddAdsSelectLocationScreenActivity.class);
				// The tag is cleared so the following details screens run in create mode, not in
				// the edit mode meant for an existing advertisement.
				StaticDataClass.TAG_PREVIOUSE_ACTIVITY = "";
				AddAdsSelectCategoryScreenActivity.this.startActivity(mainIntent);
				overridePendingTransition(0, 0);

			}
		});

		return rowView;

	}

	private void initCategorySpinner(Spinner categorySelectorSpinner) {
		/** Category types List **/
		categoryListe = new ArrayList<String>();
		categoryListe.add(getString(R.string.sales));
		categoryListe.add(getString(R.string.rent));
		categoryListe.add(getString(R.string.visit));

		// The spinner's order matches categoryListe, so position 0 is sales.
		TallevioSpinnerAdapter adapter = new TallevioSpinnerAdapter(this, R.layout.custom_spinner, categoryListe);
		adapter.setDropDownViewResource(R.layout.custom_spinner_item);
		categorySelectorSpinner.setAdapter(adapter);

	}

	// init Components
	public void initComponents() {
		categorySP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

				// clear categoriesLL container
				categoriesLL.removeAllViews();
				try {
					// Any exception here is swallowed. categoryType then keeps its previous value,
					// and the request below still goes out with it.
					categoryType = getIdCategory();
					// save Category ID in mSharedPreferences
					StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_CATGORY_ID, categoryType + "");
				} catch (Exception e) {
				}
				GetAllCategoriesByTypeByLangugeWS(numberPage, categoryType);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
	}

	public void initContent() {
		Button labelRegisterAccountBtn = (Button) findViewById(R.id.labelRegisterAccountBtn);
		categorySP = (Spinner) findViewById(R.id.categorySP);
		categoriesLL = (LinearLayout) findViewById(R.id.categoriesLL);

		// languageCode 1 selects GE_SS_Two_Bold, and any other value selects
		// BellGothicStd_Black_0.
		if (StaticDataClass.languageCode == 1) {
			labelRegisterAccountBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		} else {
			labelRegisterAccountBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
		}

	}

	@Override
	protected void onPause() {
		// The animation is also turned off on pause, so leaving for the location or search screen
		// has no exit transition.
		overridePendingTransition(0, 0);
		super.onPause();
	}

}

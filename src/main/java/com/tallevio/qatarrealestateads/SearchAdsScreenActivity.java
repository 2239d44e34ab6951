/*
 * Search screen for ads. On the first window focus it scales the layout, binds its views, asks the
 * SOAP service for categories and attaches a selection listener to the category spinner.
 * initContent must run first, because the request's callback and the listener both use the spinner
 * and the four row containers it assigns. Choosing a category with an id above 0 requests that
 * category's criteria. The callback builds rows for the first three criteria, and searchPremium
 * appends the rest. Every row writes the user's choice into the static
 * StaticDataClass.criteriaValues map, keyed by criteriaId. search then opens the result list with
 * the category id and the typed name.
 */
package com.tallevio.qatarrealestateads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.tallevio.qatarrealestateads.generated.ArrayOfCategory;
import com.tallevio.qatarrealestateads.generated.Category;
import com.tallevio.qatarrealestateads.generated.Criteria;
import com.tallevio.qatarrealestateads.generated.GetAllCategoriesByTypeByLanguge;
import com.tallevio.qatarrealestateads.generated.GetAllCategoriesByTypeByLangugeResponse;
import com.tallevio.qatarrealestateads.generated.GetAllCriteriaByCategoryIdByLanguage;
import com.tallevio.qatarrealestateads.generated.GetAllCriteriaByCategoryIdByLanguageResponse;
import com.tallevio.qatarrealestateads.generated.TallevioSoapResultOfCategory;
import com.tallevio.qatarrealestateads.generated.TallevioSoapResultOfCriteria;
import com.tallevio.qatarrealestateads.util.GPSTracker;
import com.tallevio.qatarrealestateads.util.MySpinnerAdapter;
import com.tallevio.qatarrealestateads.util.QatarRealEstateAds;
import com.tallevio.qatarrealestateads.util.StaticDataClass;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class SearchAdsScreenActivity extends Activity {

	/**
	 * onWindowFocusChanged can fire many times; this flag limits scaling, view binding and the
	 * category request to the first call.
	 */
	private boolean scalingComplete = false;

	private Spinner spinnerSP;

	/**
	 * Spinner entries: the localized "all" string at index 0, then category names in categoryList
	 * order. It is filled only in the category success callback and never cleared.
	 */
	private ArrayList<String> listOfCategory = new ArrayList<String>();
	/**
	 * Raw category result, null until the success callback stores it; getIdItemSelected scans it
	 * to map a spinner label back to an id.
	 */
	private ArrayOfCategory categoryList;
	/**
	 * Last id resolved by getIdItemSelected, where 0 means "all"; searchPremium reads it to decide
	 * whether a category is chosen.
	 */
	private int idCategory = 0;
	private GPSTracker gps;

	private EditText NameET;

	/**
	 * Becomes true once searchPremium has run for the current category; every new spinner
	 * selection sets it back to false.
	 */
	private boolean testGetOtherCriteria = false;
	/**
	 * Starts at 1 and is raised on each searchPremium pass that adds rows; nothing resets it.
	 */
	private int count = 1;
	
	/**
	 * One container per row kind: spinner rows for type "2", four-button rows for type "3",
	 * free-text rows for type "4" and yes/no rows for type "5".
	 */
	private LinearLayout spinnerCaracteristiqueLL;
	private LinearLayout seekBarCaracteristiqueLL;
	private LinearLayout choiceCaracteristiqueLL;
	private LinearLayout stringLL;

	private ScrollView caracteristiqueSV;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Zero resources turn off the enter transition; goBack, onBackPressed and onPause do the
		// same for leaving.
		overridePendingTransition(0, 0);
		setContentView(R.layout.activity_search_ads_screen);
		QatarRealEstateAds.setActivity(this);
		
		// A fresh map on every creation, so values picked during an earlier visit to this screen
		// are gone.
		StaticDataClass.criteriaValues = new HashMap<>();

		RelativeLayout topMenuRL = (RelativeLayout) findViewById(R.id.topMenuRL);
		// Uses whatever StaticDataClass.scaleFactor holds now, because setScaleFactor only runs
		// later, in onWindowFocusChanged.
		StaticDataClass.scaleViewAndChildren(topMenuRL, StaticDataClass.scaleFactor);

		
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		if (!scalingComplete) {
			// The scale factor is computed from the contents and container views before those
			// contents are scaled with it.
			StaticDataClass.setScaleFactor(findViewById(R.id.contents),
					findViewById(R.id.container));
			StaticDataClass.scaleContents(findViewById(R.id.contents),
					findViewById(R.id.container));
			scalingComplete = true;
			// Order matters: initContent assigns spinnerSP and the containers, which
			// initComponents and the category success callback both dereference.
			initContent();
			GetAllCategoriesByTypeByLangugeWS();
			initComponents();
		}
		super.onWindowFocusChanged(hasFocus);
	}

	/**
	 * A public method with a single View parameter, the signature Android needs for a layout
	 * android:onClick handler.
	 */
	public void getBounds(View view) {
		Intent intent = new Intent(SearchAdsScreenActivity.this,
				MapGetBoundsScreenActivity.class);
		startActivity(intent);
		overridePendingTransition(0, 0);

	}

	// ----------------------------------------------------------------------------
	// --------------------GetAllCategoriesByTypeByLanguge---------------------------
	// ----------------------------------------------------------------------------

	public void GetAllCategoriesByTypeByLangugeWS() {
		// The dialog opened here is dismissed in both the success and the failure callbacks.
		StaticDataClass.initProgressDialog(this, this);
		GetAllCategoriesByTypeByLanguge wsPrams = new GetAllCategoriesByTypeByLanguge();

		// Requests type 0, first page only, with up to 300 rows; no later page is ever requested.
		wsPrams.typeCategory = 0;
		wsPrams.numPage = 1;
		wsPrams.nbrRows = 300;
		wsPrams.language = StaticDataClass.languageCode;
		// The activity is passed with the request, and the matching callback methods below handle
		// the answer.
		StaticDataClass.wsSoap.GetAllCategoriesByTypeByLanguge(wsPrams, this);

	}

	public void GetAllCategoriesByTypeByLangugeSuccessCallback(
			GetAllCategoriesByTypeByLangugeResponse currentGetAllCategoriesByTypeByLangugeResponse) {

		TallevioSoapResultOfCategory currentTallevioSoapResultOfCategory = currentGetAllCategoriesByTypeByLangugeResponse.GetAllCategoriesByTypeByLangugeResult;
		// Only resultNum 1 counts as success; any other value shows the error toast and logs the
		// code and message.
		if (currentTallevioSoapResultOfCategory.resultNum == 1) {

			categoryList = currentTallevioSoapResultOfCategory.resultObject;
			// Placed first so spinner position 0 means "all" (id 0), and position n ≥ 1 shows
			// categoryList item n−1.
			listOfCategory.add(getString(R.string.all));

			Category category;
			for (int counter = 0; counter < categoryList.size(); counter++) {
				category = null;
				try {
					category = categoryList.get(counter);

				} catch (Exception e) {
					Log.d("msg", "" + e);
				}

				listOfCategory.add(category.name);
			}

			// The adapter is built from listOfCategory, so the spinner only has entries after this
			// success path.
			initCategorySpinner(spinnerSP);

		} else {
			Toast.makeText(SearchAdsScreenActivity.this,
					getString(R.string.error_get_category), Toast.LENGTH_SHORT)
					.show();
			Log.e("WSGetDataError",
					"resultNum: "
							+ currentTallevioSoapResultOfCategory.resultNum
							+ " resultMessage: "
							+ currentTallevioSoapResultOfCategory.resultMessage);
		}

		// Reached on both the success and the error-result paths, so the dialog never stays up
		// after an answer.
		StaticDataClass.mProgressDialog.dismiss();
	}

	public void GetAllCategoriesByTypeByLangugeFailedCallback(Exception exception) {
		StaticDataClass.mProgressDialog.dismiss();

		Toast.makeText(SearchAdsScreenActivity.this,
				getString(R.string.internet_connexion_problem),
				Toast.LENGTH_LONG).show();

		// String.valueOf turns a null exception message into the text "null" before logging.
		Log.e("WSConnError", String.valueOf(exception.getMessage()));

	}

	private void initCategorySpinner(Spinner categorySelectorSpinner) {

		// Initialize and set Adapter
		MySpinnerAdapter adapter = new MySpinnerAdapter(SearchAdsScreenActivity.this,  R.layout.custom_spinner, listOfCategory);
		adapter.setDropDownViewResource(R.layout.custom_spinner_item);
		spinnerSP.setAdapter(adapter);
	}

	/**
	 * Sets the idCategory field as a side effect and returns it. It scans every category, so with
	 * duplicate names the last match wins. If nothing matches, the previous idCategory is
	 * returned. Example: names [Villa, Flat] with ids [7, 9] turn "Flat" into 9.
	 */
	public int getIdItemSelected(String nameCategory) {

		Category category;

		for (int counter = 0; counter < categoryList.size(); counter++) {
			category = null;
			try {
				category = categoryList.get(counter);

			} catch (Exception e) {
				Log.d("msg", "" + e);
			}
			if (nameCategory.equals(category.name)) {
				idCategory = category.categoryId;
			}

		}

		// Checked after the loop, so the "all" label gives 0 even if a category carries the same
		// name.
		if (nameCategory.equals(getString(R.string.all))) {
			idCategory = 0;
		}

		return idCategory;
	}

	// -----------------------------------------------------------------
	// ---------------------------- initComponents -------------------------------
	// -----------------------------------------------------------------
	public void initComponents() {
		spinnerSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {

				// The return value is ignored; the call is made only to update idCategory.
				SearchAdsScreenActivity.this.getIdItemSelected(spinnerSP
						.getSelectedItem().toString());
		
				// All four containers are emptied so no rows of the previous category remain.
				// criteriaValues is left as it is, so entries stored under an earlier category
				// stay in the map.
				if (spinnerCaracteristiqueLL.getChildCount() > 0) {
					spinnerCaracteristiqueLL.removeAllViews();
				}

				if (seekBarCaracteristiqueLL.getChildCount() > 0) {
					seekBarCaracteristiqueLL.removeAllViews();
				}
				if (stringLL.getChildCount() > 0) {
					stringLL.removeAllViews();
				}
				if (choiceCaracteristiqueLL.getChildCount() > 0) {
					choiceCaracteristiqueLL.removeAllViews();
				}
				// Lets searchPremium append the remaining criteria again for the newly selected
				// category.
				testGetOtherCriteria = false;

				// Only a real category (id > 0) triggers a criteria request; "all" leaves the
				// containers empty.
				if (SearchAdsScreenActivity.this.idCategory > 0) {
					// The earlier category's criteria must not be appended while this request runs.
					StaticDataClass.creteriaListe = null;
					GetAllCriteriaByCategoryIdByLanguageWS(SearchAdsScreenActivity.this.idCategory);

				} else {
					if (spinnerCaracteristiqueLL.getChildCount() > 0) {
						spinnerCaracteristiqueLL.removeAllViews();
					}

					if (seekBarCaracteristiqueLL.getChildCount() > 0) {
						seekBarCaracteristiqueLL.removeAllViews();
					}
					if (stringLL.getChildCount() > 0) {
						stringLL.removeAllViews();
					}
					if (choiceCaracteristiqueLL.getChildCount() > 0) {
						choiceCaracteristiqueLL.removeAllViews();
					}
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

	}

	// --------------------------------------------------------------------------------
	// -----------------------GetAllCriteriaByCategoryIdByLanguage---------------------
	// --------------------------------------------------------------------------------
	/***
	 * get all criteria by category id
	 */

	public void GetAllCriteriaByCategoryIdByLanguageWS(int categoryID) {
	
		// Unlike the category request, this one opens no progress dialog, which is why neither
		// criteria callback dismisses one.
		GetAllCriteriaByCategoryIdByLanguage wsPrams = new GetAllCriteriaByCategoryIdByLanguage();
		
		wsPrams.categoryId = categoryID;
		wsPrams.language = StaticDataClass.languageCode;
		
		StaticDataClass.wsSoap.GetAllCriteriaByCategoryIdByLanguage(wsPrams, SearchAdsScreenActivity.this);

		
	}

	public void GetAllCriteriaByCategoryIdByLanguageSuccessCallback(
			GetAllCriteriaByCategoryIdByLanguageResponse currentGetAllCriteriaByCategoryIdByLanguageResponse) {

		Criteria creteria;
		
		TallevioSoapResultOfCriteria currentTallevioSoapResultOfCriteria = currentGetAllCriteriaByCategoryIdByLanguageResponse.GetAllCriteriaByCategoryIdByLanguageResult;
		// The old list is emptied before it is replaced. If the call returns an error, creteriaListe
		// stays null or empty, and searchPremium then asks for a category or adds nothing.
		if (StaticDataClass.creteriaListe != null) {
			StaticDataClass.creteriaListe.clear();
		}
		
		if (currentTallevioSoapResultOfCriteria.resultNum == 1) {
			StaticDataClass.creteriaListe = currentTallevioSoapResultOfCriteria.resultObject;

			// Only the first three criteria are shown here; the rest come with searchPremium
			for (int counter = 0; counter < 3; counter++) {

				creteria = null;
				try {
					creteria = StaticDataClass.creteriaListe.get(counter);
				} catch (Exception e) {
				}
				if (creteria != null) {
					createRowCriteria(creteria);
				}
			}
			
	
		} else {
			Toast.makeText(SearchAdsScreenActivity.this,getString(R.string.error_get_cretiria), Toast.LENGTH_SHORT).show();
			Log.e("WSGetDataError","resultNum: " + currentTallevioSoapResultOfCriteria.resultNum + " resultMessage: "+ currentTallevioSoapResultOfCriteria.resultMessage);
		}

		// Rows are inflated at layout size, so each non-empty container is scaled by the shared
		// factor to match the already scaled screen.
		if (seekBarCaracteristiqueLL.getChildCount() > 0) {
			StaticDataClass.scaleViewAndChildren(seekBarCaracteristiqueLL,StaticDataClass.scaleFactor);
		}
	
		if(spinnerCaracteristiqueLL.getChildCount() >0)
		{
			StaticDataClass.scaleViewAndChildren(spinnerCaracteristiqueLL, StaticDataClass.scaleFactor);
			
		}
		
		if (choiceCaracteristiqueLL.getChildCount() > 0) {
			StaticDataClass.scaleViewAndChildren(choiceCaracteristiqueLL,StaticDataClass.scaleFactor);
		}
		if (stringLL.getChildCount() > 0) {
			StaticDataClass.scaleViewAndChildren(stringLL, StaticDataClass.scaleFactor);
		}
			
	}

	public void GetAllCriteriaByCategoryIdByLanguageFailedCallback(
			Exception exception) {
	
		// Only a toast and a log; the containers keep whatever they held before the request.
		Toast.makeText(SearchAdsScreenActivity.this,
				getString(R.string.internet_connexion_problem),Toast.LENGTH_LONG).show();
	
		Log.e("WSConnError", String.valueOf(exception.getMessage()));

	}

	// //////////////////////////end web service//////////////////////////////////
	/*
	 * Create dynamic row according to criteria data type
	 */
	private void createRowCriteria(Criteria creteria) {
		// The match is on the criteriaType string. Type "1" builds nothing, and any value outside
		// "1" to "5" is silently ignored.
		switch (creteria.criteriaType) {

		case "1":
			createRowCreteriaOneValue(creteria);
			break;
		case "2":
			spinnerCaracteristiqueLL.addView(createRowCreteriaListeOfValue(creteria));
			break;
		case "3": 
			seekBarCaracteristiqueLL.addView(createRowCreteriaBetweenValue(creteria));
			break;
		case "4":
			stringLL.addView(createRowCreteriaStringValue(creteria));
			break;
			
		case "5":
			choiceCaracteristiqueLL.addView(createRowCreteriaBooleanValue(creteria));
			break;
		default:
			break;
		}
	}

	/**
	 * Criteria of type "1" get no row.
	 */
	private void createRowCreteriaOneValue(Criteria creteria) {
		
	}

	/**
	 * Create row with a spinner holding the criteria's "#"-separated values
	 */
	private View createRowCreteriaListeOfValue(final Criteria creteria) {
		// Inflated with a null parent, so the root's XML layout params are not applied. Rows after
		// the first get explicit params below; the first keeps the container's defaults.
		View view = LayoutInflater.from(this).inflate(R.layout.row_spinner, null);
		// Top margin for every row after the first
		if (spinnerCaracteristiqueLL.getChildCount() >= 1) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			// setMargins takes pixels, so each later row gets 10 px of space above it.
			params.setMargins(0, 10, 0, 0);
			view.setLayoutParams(params);
		}

		final Spinner selectSP = (Spinner) view.findViewById(R.id.selectSP);
		TextView labelTextTV = (TextView) view.findViewById(R.id.labelTextTV);

		// The placeholder is prepended so it becomes entry 0. Example: a criteriaValue of
		// "Furnished#Empty" gives the entries [placeholder, Furnished, Empty].
		String valueList = getString(R.string.please_choose) + "#"+ creteria.criteriaValue;
		
		MySpinnerAdapter adapter = new MySpinnerAdapter(SearchAdsScreenActivity.this, R.layout.custom_spinner, Arrays.asList(valueList.split("#")));

		adapter.setDropDownViewResource(R.layout.custom_spinner_item);

		selectSP.setAdapter(adapter);

		labelTextTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		labelTextTV.setText(creteria.name);

		selectSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {

				// Picking the placeholder stores nothing and removes nothing, so an earlier choice
				// for this criterion stays in criteriaValues.
				if (!selectSP.getSelectedItem().toString()
						.equals(getString(R.string.please_choose))) {
					// Stores the displayed text itself, not its position, and overwrites any
					// earlier value for this criteriaId.
					StaticDataClass.criteriaValues.put(creteria.criteriaId, selectSP
							.getSelectedItem().toString());
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		return view;

	}
	
	/// Create row that contain a free text value
	private View createRowCreteriaStringValue(final Criteria creteria){
	
		View view = LayoutInflater.from(this).inflate(R.layout.row_string_value, null);
		// Top margin for every row after the first
		if (stringLL.getChildCount() >= 1) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			params.setMargins(0, 10, 0, 0);
			view.setLayoutParams(params);
		}
		TextView labelNameBtn = (TextView) view.findViewById(R.id.labelNameBtn);
	final	EditText vlaueEd = (EditText) view.findViewById(R.id.vlaueEd);
		
		labelNameBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		vlaueEd.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		labelNameBtn.setText(creteria.name);
		
		vlaueEd.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
				// Stores the whole current text on every change. Typing "ab" stores "a" and then
				// "ab", and clearing the field stores an empty string instead of removing the key.
				StaticDataClass.criteriaValues.put(creteria.criteriaId, vlaueEd.getText().toString());
				
				
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
				
			}
		});
	
		
		return view;
	}

	/**
	 * Create row that contain boolean value yes or no
	 */
	private View createRowCreteriaBooleanValue(final Criteria creteria) {
		View view = LayoutInflater.from(this).inflate(R.layout.row_choice, null);
		// Top margin for every row after the first
		if (choiceCaracteristiqueLL.getChildCount() >= 1) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			params.setMargins(0, 10, 0, 0);
			view.setLayoutParams(params);
		}
		
		// A single button toggles the state; existTv and notExistTv show which of the two states
		// is current.
		final Button available = (Button) view.findViewById(R.id.available);
		final TextView labelTextTV = (TextView) view.findViewById(R.id.labelTextTV);
		final TextView existTv = (TextView) view.findViewById(R.id.existTv);
		final TextView notExistTv = (TextView) view.findViewById(R.id.notExistTv);

		labelTextTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		existTv.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		notExistTv.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		labelTextTV.setText(creteria.name);

		available.setOnClickListener(new android.view.View.OnClickListener() {

			// Each yes/no row keeps its own flag, so its clicks alternate between storing "1" and
			// "0", starting with "1", whatever other rows were clicked.
			private boolean notAvailable = true;

			@Override
			public void onClick(View arg0) {
			
				if (notAvailable == true) {
					// First click: the available look is shown, the "exists" label becomes visible
					// and "1" is stored.
					available.setBackgroundResource(R.drawable.evalble);
					existTv.setVisibility(View.VISIBLE);
					notExistTv.setVisibility(View.INVISIBLE);
					notAvailable = false;

					StaticDataClass.criteriaValues.put(creteria.criteriaId, "1");

					Log.d("msg between", StaticDataClass.criteriaValues.toString());

				} else {
					// Second click returns to the not-available look and stores "0". Before any
					// click nothing is stored for this criterion.
					available.setBackgroundResource(R.drawable.not_evalble);
					existTv.setVisibility(View.INVISIBLE);
					notExistTv.setVisibility(View.VISIBLE);
					notAvailable = true;
					StaticDataClass.criteriaValues.put(creteria.criteriaId, "0");

					Log.d("msg between", StaticDataClass.criteriaValues.toString());

				}
			}
		});
		
		return view;
	}
	
	
	
	/***
	 * Between row criteria numbers
	 */
	private View createRowCreteriaBetweenValue(final Criteria creteria) {

		View view = LayoutInflater.from(this).inflate(R.layout.row_number_values, null);
		// Top margin for every row after the first
		if (seekBarCaracteristiqueLL.getChildCount() >= 1) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			params.setMargins(0, 10, 0, 0);
			view.setLayoutParams(params);
		}

		final TextView labelNameBtn = (TextView) view.findViewById(R.id.labelNameBtn);
		final Button allValBtn = (Button) view.findViewById(R.id.allValBtn);
		final Button firstValBtn = (Button) view.findViewById(R.id.firstValBtn);
		final Button secondValBtn = (Button) view.findViewById(R.id.secondValBtn);
		final Button thirdValBtn = (Button) view.findViewById(R.id.thirdValBtn);
		
		allValBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		firstValBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		secondValBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		thirdValBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);

		labelNameBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		labelNameBtn.setText(creteria.name);
		// The four buttons store "0" to "3" for this criterion, and only the tapped one gets the
		// all_btn background. Example: tapping secondValBtn stores "2". Before any tap the map
		// holds no entry for the row.
		allValBtn.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				StaticDataClass.criteriaValues.put(creteria.criteriaId, "0");
				allValBtn.setBackgroundResource(R.drawable.all_btn);
				firstValBtn.setBackgroundResource(R.drawable.daley_btn);
				secondValBtn.setBackgroundResource(R.drawable.daley_btn);
				thirdValBtn.setBackgroundResource(R.drawable.daley_btn);	
			}
		});
		firstValBtn.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				StaticDataClass.criteriaValues.put(creteria.criteriaId, "1");	
				allValBtn.setBackgroundResource(R.drawable.daley_btn);
				firstValBtn.setBackgroundResource(R.drawable.all_btn);
				secondValBtn.setBackgroundResource(R.drawable.daley_btn);
				thirdValBtn.setBackgroundResource(R.drawable.daley_btn);	
			}
		});
		secondValBtn.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				StaticDataClass.criteriaValues.put(creteria.criteriaId, "2");		
				allValBtn.setBackgroundResource(R.drawable.daley_btn);
				firstValBtn.setBackgroundResource(R.drawable.daley_btn);
				secondValBtn.setBackgroundResource(R.drawable.all_btn);
				thirdValBtn.setBackgroundResource(R.drawable.daley_btn);	
			}
		});
		thirdValBtn.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				StaticDataClass.criteriaValues.put(creteria.criteriaId, "3");	
				allValBtn.setBackgroundResource(R.drawable.daley_btn);
				firstValBtn.setBackgroundResource(R.drawable.daley_btn);
				secondValBtn.setBackgroundResource(R.drawable.daley_btn);
				thirdValBtn.setBackgroundResource(R.drawable.all_btn);	
			}
		});
				
		return view;
	}
	
	
	
	public void search(View view) {

		// Only the category id and the typed name go into the intent; criteriaValues stays in the
		// static map.
		Intent intent = new Intent(SearchAdsScreenActivity.this,ListeNavigateScreenActivity.class);
	
		StaticDataClass.TAG_PREVIOUSE_ACTIVITY = "SearchAdsScreenActivity";
		
		// Sent as a string. "all" is sent as "0", and so is no choice when the categories did not load.
		intent.putExtra("idCategory", ""+(spinnerSP.getSelectedItem() == null ? 0 : getIdItemSelected(spinnerSP.getSelectedItem().toString())));
		// The name field's text is sent as is, so an untouched field sends an empty string.
		intent.putExtra("com.tallevio.name", NameET.getText().toString());
	
		startActivity(intent);
		
		overridePendingTransition(0, 0);
		
	}

	public void searchPremium(View view) {
		// creteriaListe is null until the chosen category's criteria have arrived, and with "all"
		// chosen it may still hold an earlier category's, so the user is asked to choose a category.
		if (StaticDataClass.creteriaListe!=null && idCategory > 0) {
		
		// Example with five criteria: the callback built indices 0 to 2, the first tap adds 3 and
		// 4, and a second tap shows the no_other_criteria toast until another category is
		// selected.
		if (testGetOtherCriteria == false) {
			// The flag is also set unconditionally just below, so every pass closes this branch
			// whatever count reaches.
			count++;
			if (count == 3) {
				testGetOtherCriteria = true;
			}
			Criteria creteria;
			testGetOtherCriteria = true;
			
			// Starts at index 3, the first criterion the success callback skipped. With three or
			// fewer criteria no rows are added, yet the flag is still set.
			for (int i = 3; i < StaticDataClass.creteriaListe.size(); i++) {
				creteria = null;
				try {
					creteria = StaticDataClass.creteriaListe.get(i);
				} catch (Exception e) {
				}
				createRowCriteria(creteria);

			}
			// Each non-empty container is scaled after the new rows are added, using the same
			// factor as in the criteria callback.
			if (seekBarCaracteristiqueLL.getChildCount() > 0) {
				
				StaticDataClass.scaleViewAndChildren(seekBarCaracteristiqueLL, StaticDataClass.scaleFactor);
			}
			
			if(spinnerCaracteristiqueLL.getChildCount() >0)
			{
				StaticDataClass.scaleViewAndChildren(spinnerCaracteristiqueLL, StaticDataClass.scaleFactor);
				
			}
			
			if (choiceCaracteristiqueLL.getChildCount() > 0) {
				StaticDataClass.scaleViewAndChildren(choiceCaracteristiqueLL, StaticDataClass.scaleFactor);
			}
			if (stringLL.getChildCount() > 0) {
				StaticDataClass.scaleViewAndChildren(stringLL, StaticDataClass.scaleFactor);
				
			}
			

		} else {
			
			Toast.makeText(SearchAdsScreenActivity.this,getString(R.string.no_other_criteria), Toast.LENGTH_SHORT).show();
		}
		}else{
			
			// Shown when no criteria list has arrived yet or "all" is selected.
			Toast.makeText(SearchAdsScreenActivity.this,getString(R.string.select_ategory), Toast.LENGTH_LONG).show();

		}
	}


	public void goToSearchScreen(View view) {



	}

	/**
	 * Closes this screen without an exit animation; onBackPressed below does exactly the same
	 * instead of the default back behaviour.
	 */
	public void goBack(View view) {
		finish();
		overridePendingTransition(0, 0);

	}

	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(0, 0);

	}

	/**
	 * Binds the views the rest of the activity uses, chooses fonts by language and empties the row
	 * containers.
	 */
	private void initContent() {

		// Initialize buttons for easier access
		final Button searchBTN = (Button) findViewById(R.id.searchBTN);
		final Button labelSearchBtn = (Button) findViewById(R.id.labelSearchBtn);
		spinnerSP = (Spinner) findViewById(R.id.categorySP);

		final TextView labelTypeAdsTV = (TextView) findViewById(R.id.labelTypeAdsTV);
		final TextView labelLocationAdsTV = (TextView) findViewById(R.id.labelLocationAdsTV);
		final Button MyPositionAdsBtn = (Button) findViewById(R.id.MyPositionAdsBtn);
		final Button searchAvanceAdsBtn = (Button) findViewById(R.id.searchAvanceAdsBtn);
		

		final TextView labelNameAdsTV = (TextView) findViewById(R.id.labelNameAdsTV);

		NameET = (EditText) findViewById(R.id.NameET);

		// With languageCode 1 every label, button and the name field use GE_SS_Two_Bold. Otherwise
		// the labels and buttons use BellGothicStd_Black_0, while the name label and field keep
		// GE_SS_Two_Bold.
		if (StaticDataClass.languageCode == 1) {

			labelTypeAdsTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			labelLocationAdsTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			MyPositionAdsBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			searchAvanceAdsBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			searchBTN.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			labelSearchBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			labelNameAdsTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			NameET.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		
			
		} else {

			labelTypeAdsTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			labelLocationAdsTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			MyPositionAdsBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			searchAvanceAdsBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			searchBTN.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			labelSearchBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			labelNameAdsTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			NameET.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		
		}

		seekBarCaracteristiqueLL = (LinearLayout) findViewById(R.id.seekBarCaracteristiqueLL);
		spinnerCaracteristiqueLL = (LinearLayout) findViewById(R.id.spinnerCaracteristiqueLL);
		choiceCaracteristiqueLL = (LinearLayout) findViewById(R.id.choiceCaracteristiqueLL);
		stringLL = (LinearLayout) findViewById(R.id.stringLL);

		caracteristiqueSV = (ScrollView) findViewById(R.id.caracteristiqueSV);

		// Any children defined in the layout are removed, so the containers start empty and only
		// rows built from criteria appear.
		if (seekBarCaracteristiqueLL.getChildCount() > 0) {
			seekBarCaracteristiqueLL.removeAllViews();
		}
		if (spinnerCaracteristiqueLL.getChildCount() > 0) {
			spinnerCaracteristiqueLL.removeAllViews();
		}
		
		if (choiceCaracteristiqueLL.getChildCount() > 0) {
			choiceCaracteristiqueLL.removeAllViews();
		}
		if (stringLL.getChildCount() > 0) {
			stringLL.removeAllViews();
		}
	
	}

	
	@Override
	protected void onPause() {
		// Suppresses the transition animation whenever this screen is paused, including when it
		// opens another screen.
		overridePendingTransition(0, 0);
		super.onPause();

	}

	
}

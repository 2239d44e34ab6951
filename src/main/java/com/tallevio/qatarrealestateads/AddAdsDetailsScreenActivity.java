/*
 * Builds a form of property criteria for an advertisement and stores the user's answers in the
 * shared map StaticDataClass.criteriaValues, keyed by criteriaId. onCreate empties that map and
 * reads the advertisement id. On the first window focus the layout is scaled, the four row
 * containers are bound and the criteria request is sent. The success callback keeps only the
 * criteria flagged for the current category, inflates one row per criterion into the container for
 * its type, and scales the filled containers. Each row's listener writes its value into the map,
 * and goNext opens the second screen.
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
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.tallevio.qatarrealestateads.generated.Criteria;
import com.tallevio.qatarrealestateads.generated.GetAllCriteriaByCategoryIdByLanguage;
import com.tallevio.qatarrealestateads.generated.GetAllCriteriaByCategoryIdByLanguageResponse;
import com.tallevio.qatarrealestateads.generated.TallevioSoapResultOfCriteria;
import com.tallevio.qatarrealestateads.util.MySpinnerAdapter;
import com.tallevio.qatarrealestateads.util.QatarRealEstateAds;
import com.tallevio.qatarrealestateads.util.StaticDataClass;

import java.util.Arrays;
import java.util.HashMap;

public class AddAdsDetailsScreenActivity extends Activity {

	/**
	 * Ensures that scaling, view binding and the service request run only on the first
	 * onWindowFocusChanged call, not on every later focus change.
	 */
	private boolean scalingComplete = false;
	
	private LinearLayout seekBarCaracteristiqueLL, spinnerCaracteristiqueLL, choiceCaracteristiqueLL, stringLL;
	// l extra de l ancien activity
	private int codeAds;
	private int categoryId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// overridePendingTransition
		overridePendingTransition(0, 0);
		setContentView(R.layout.activity_add_ads_details_screen);
		QatarRealEstateAds.setActivity(AddAdsDetailsScreenActivity.this);
		// A new map on each creation means answers from an earlier visit to this screen are not
		// carried over; every row listener below writes into it.
		StaticDataClass.criteriaValues = new HashMap<>();
		// get extra
		try {
			// getStringExtra returns null when the extra is missing, and Integer.parseInt(null)
			// throws NumberFormatException, which the empty catch swallows.
			codeAds = Integer.parseInt(getIntent().getStringExtra("advertisementId"));

		} catch (Exception e) {
		}

		RelativeLayout topMenuRL = (RelativeLayout) findViewById(R.id.topMenuRL);
		// Uses whatever scale factor StaticDataClass already holds, because this screen's own
		// factor is only computed once the window has focus.
		StaticDataClass.scaleViewAndChildren(topMenuRL, StaticDataClass.scaleFactor);

	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {

		// Views have measured sizes only after layout, so the first focus event is the earliest
		// point where the contents can be measured against the container.
		if (!scalingComplete) {

			StaticDataClass.setScaleFactor(findViewById(R.id.contents), findViewById(R.id.container));
			StaticDataClass.scaleContents(findViewById(R.id.contents), findViewById(R.id.container));
			scalingComplete = true;
			// initContent must run before the request, so that the four containers are bound by
			// the time the success callback adds rows to them.
			initContent();
			GetAllCriteriaByCategoryIdByLanguageWS();
		}

		super.onWindowFocusChanged(hasFocus);
	}

	// WebService to get all GetAllCriteriaByCategoryIdByLanguage
	public void GetAllCriteriaByCategoryIdByLanguageWS() {
		StaticDataClass.initProgressDialog(this, this);
		GetAllCriteriaByCategoryIdByLanguage wsPrams = new GetAllCriteriaByCategoryIdByLanguage();

		// The category type id is kept in shared preferences as a string; parseInt throws if it is
		// not a valid integer.
		wsPrams.categoryId = Integer
				.parseInt(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_CATEGORY_TYPE_ID));
		wsPrams.language = StaticDataClass.languageCode;

		StaticDataClass.wsSoap.GetAllCriteriaByCategoryIdByLanguage(wsPrams, this);
	}

	// WebService results callback GetAllCriteriaByCategoryIdByLanguage
	public void GetAllCriteriaByCategoryIdByLanguageSuccessCallback(
			GetAllCriteriaByCategoryIdByLanguageResponse currentGetAllCriteriaByCategoryIdByLanguageResponse) {
		TallevioSoapResultOfCriteria currentTallevioSoapResultOfCriteria = currentGetAllCriteriaByCategoryIdByLanguageResponse.GetAllCriteriaByCategoryIdByLanguageResult;
		StaticDataClass.creteriaListe = null;
		// resultNum 1 marks success; any other value shows a toast and logs the number and
		// message, and no rows are added.
		if (currentTallevioSoapResultOfCriteria.resultNum == 1) {
			StaticDataClass.creteriaListe = currentTallevioSoapResultOfCriteria.resultObject;
			for (int counter = 0; counter < StaticDataClass.creteriaListe.size(); counter++) {
				Criteria creteria = null;
				try {
					creteria = StaticDataClass.creteriaListe.get(counter);
				} catch (Exception e) {

				}

				// TAG_CATGORY_ID picks the flag to test: "1" uses toBuy, "2" toRent and "3"
				// toVisit, each compared with the exact string "True". For example, under category
				// "2" a criterion with toRent "True" and toBuy "False" gets a row. Any other
				// category adds no rows at all.
				if (StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_CATGORY_ID).equals("1")) {
					if (creteria.toBuy.equals("True")) {
						Log.d("creteria", creteria.toBuy + "");
						createRowCriteria(creteria);

					}
				} else if (StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_CATGORY_ID).equals("2")) {
					if (creteria.toRent.equals("True")) {
						createRowCriteria(creteria);
					}
				} else if (StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_CATGORY_ID).equals("3")) {
					if (creteria.toVisit.equals("True")) {

						createRowCriteria(creteria);
					}
				}

			}
			// successful
		} else {
			// get data not successful
			Toast.makeText(this, getString(R.string.error_get_cretiria), Toast.LENGTH_SHORT).show();
			Log.e("WSGetDataError",
					"resultNum: " + currentTallevioSoapResultOfCriteria.resultNum + " resultMessage: "
							+ currentTallevioSoapResultOfCriteria.resultMessage);
		}
		// scale
		if (seekBarCaracteristiqueLL.getChildCount() > 0) {
			StaticDataClass.scaleViewAndChildren(seekBarCaracteristiqueLL, StaticDataClass.scaleFactor);

		}
		if (spinnerCaracteristiqueLL.getChildCount() > 0) {
			StaticDataClass.scaleViewAndChildren(spinnerCaracteristiqueLL, StaticDataClass.scaleFactor);
		}
		if (choiceCaracteristiqueLL.getChildCount() > 0) {
			StaticDataClass.scaleViewAndChildren(choiceCaracteristiqueLL, StaticDataClass.scaleFactor);
		}
		if (stringLL.getChildCount() > 0) {
			StaticDataClass.scaleViewAndChildren(stringLL, StaticDataClass.scaleFactor);
		}
		// Closes the dialog opened in GetAllCriteriaByCategoryIdByLanguageWS; the failure callback
		// closes it as well.
		StaticDataClass.mProgressDialog.dismiss();
	}

	// WebService results callback GetAllCriteriaByCategoryIdByLanguage
	public void GetAllCriteriaByCategoryIdByLanguageFailedCallback(Exception exception) {
		// On failure no rows are built, so the containers stay empty and the map stays empty.
		StaticDataClass.mProgressDialog.dismiss();
		Toast.makeText(this, getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
		Log.e("WSConnError", String.valueOf(exception.getMessage()));

	}

	private void createRowCriteria(final Criteria creteria) {
		// Types "2" to "5" each go to one container: list values to the spinner container, ranges
		// to the seek bar container, free text to stringLL and yes/no to the choice container. Any
		// other value adds nothing.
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
		}
	}

	private View createRowCreteriaBooleanValue(final Criteria creteria) {
		View rowView = LayoutInflater.from(this).inflate(R.layout.row_choice, null);
		// The first row in a container keeps its inflated layout; each later row gets a 10-pixel
		// top margin to separate it from the row above.
		if (choiceCaracteristiqueLL.getChildCount() >= 1) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			params.setMargins(0, 10, 0, 0);
			rowView.setLayoutParams(params);
		}
		final Button available = (Button) rowView.findViewById(R.id.available);
		TextView labelTextTV = (TextView) rowView.findViewById(R.id.labelTextTV);
		final TextView existTv = (TextView) rowView.findViewById(R.id.existTv);
		final TextView notExistTv = (TextView) rowView.findViewById(R.id.notExistTv);

		if (StaticDataClass.languageCode == 1) {

			labelTextTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			existTv.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			notExistTv.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		} else {

			labelTextTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			existTv.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			notExistTv.setTypeface(StaticDataClass.BellGothicStd_Black_0);
		}

		labelTextTV.setText(creteria.name);

		// Nothing is stored until the button is clicked, so a criterion that is never touched has
		// no entry in the map. The first click stores "1", because the flag starts as true.
		available.setOnClickListener(new View.OnClickListener() {
			// Each row keeps its own on/off state, so a click stores "1" or "0" for this row alone.
			private boolean notAvailable = true;

			@Override
			public void onClick(View arg0) {
				if (notAvailable) {
					available.setBackgroundResource(R.drawable.evalble);

					existTv.setVisibility(View.VISIBLE);
					notExistTv.setVisibility(View.INVISIBLE);
					notAvailable = false;

					StaticDataClass.criteriaValues.put(creteria.criteriaId, "1");
					Log.d("msg between", StaticDataClass.criteriaValues.toString());
				} else {
					available.setBackgroundResource(R.drawable.not_evalble);
					existTv.setVisibility(View.INVISIBLE);
					notExistTv.setVisibility(View.VISIBLE);
					notAvailable = true;
					StaticDataClass.criteriaValues.put(creteria.criteriaId, "0");
					Log.d("msg between", StaticDataClass.criteriaValues.toString());
				}

			}
		});
		return rowView;
	}

	private View createRowCreteriaStringValue(final Criteria creteria) {
		View rowView = LayoutInflater.from(this).inflate(R.layout.row_string_value, null);
		if (stringLL.getChildCount() >= 1) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			params.setMargins(0, 10, 0, 0);
			rowView.setLayoutParams(params);
		}
		TextView labelNameBtn = (TextView) rowView.findViewById(R.id.labelNameBtn);
		final EditText vlaueEd = (EditText) rowView.findViewById(R.id.vlaueEd);

		if (StaticDataClass.languageCode == 1) {

			labelNameBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			vlaueEd.setTypeface(StaticDataClass.GE_SS_Two_Bold);

		} else {

			labelNameBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			vlaueEd.setTypeface(StaticDataClass.BellGothicStd_Black_0);

		}
		labelNameBtn.setText(creteria.name);
		// Each change stores the whole current text, overwriting the previous entry; clearing the
		// field stores an empty string rather than removing the key.
		vlaueEd.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				StaticDataClass.criteriaValues.put(creteria.criteriaId, vlaueEd.getText().toString());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		return rowView;
	}

	private View createRowCreteriaBetweenValue(final Criteria creteria) {
		View rowView = LayoutInflater.from(this).inflate(R.layout.row_seek_bar, null);
		if (seekBarCaracteristiqueLL.getChildCount() >= 1) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			params.setMargins(0, 10, 0, 0);
			rowView.setLayoutParams(params);
		}
		TextView labelTextTV = (TextView) rowView.findViewById(R.id.labelTextTV);
		final TextView valuesTV = (TextView) rowView.findViewById(R.id.valuesTV);
		SeekBar seekBar = (SeekBar) rowView.findViewById(R.id.seekBar);

		if (StaticDataClass.languageCode == 1) {
			labelTextTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			valuesTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		} else {
			labelTextTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			valuesTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);
		}

		labelTextTV.setText(creteria.name);

		// The range is 0 to 10, and the progress is stored as a decimal string, so moving to 7
		// stores "7" and also shows it in valuesTV.
		seekBar.setMax(10);

		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				valuesTV.setText(seekBar.getProgress() + "");
				StaticDataClass.criteriaValues.put(creteria.criteriaId, seekBar.getProgress() + "");
				Log.d("msg seek bar", StaticDataClass.criteriaValues.toString());
			}
		});

		return rowView;
	}

	private View createRowCreteriaListeOfValue(final Criteria creteria) {
		View rowView = LayoutInflater.from(this).inflate(R.layout.row_spinner, null);
		if (spinnerCaracteristiqueLL.getChildCount() >= 1) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			params.setMargins(0, 10, 0, 0);
			rowView.setLayoutParams(params);
		}

		final Spinner selectSP = (Spinner) rowView.findViewById(R.id.selectSP);
		TextView labelTextTV = (TextView) rowView.findViewById(R.id.labelTextTV);
		// A placeholder is put in front of the values, and the result is split on '#'. For
		// example, criteriaValue "A#B" gives the entries [please_choose text, "A", "B"], and the
		// placeholder at index 0 is selected at first.
		String valueList = getString(R.string.please_choose) + "#" + creteria.criteriaValue;
		MySpinnerAdapter adapter = new MySpinnerAdapter(this, R.layout.custom_spinner,
				Arrays.asList(valueList.split("#")));

		adapter.setDropDownViewResource(R.layout.custom_spinner_item);
		selectSP.setAdapter(adapter);
		if (StaticDataClass.languageCode == 1) {
			labelTextTV.setTypeface(StaticDataClass.GE_SS_Two_Bold);
		} else {
			labelTextTV.setTypeface(StaticDataClass.BellGothicStd_Black_0);

		}

		labelTextTV.setText(creteria.name);

		selectSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// The spinner also reports its initial placeholder selection, and this check keeps
				// that from being stored. Picking the placeholder after a real value leaves the
				// earlier value in the map.
				if (!selectSP.getSelectedItem().toString().equals(getString(R.string.please_choose))) {
					StaticDataClass.criteriaValues.put(creteria.criteriaId, selectSP.getSelectedItem().toString());
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		return rowView;
	}

	private void createRowCreteriaOneValue(Criteria creteria) {

	}

	public void goNext(View view) {
		// The static TAG_PREVIOUSE_ACTIVITY chooses the path. Coming from
		// MyAdsDetailsScreenActivity, this screen is closed and the id is passed as
		// "idAdvertisement". Otherwise this screen stays on the back stack, and the tag is set so
		// the next screen knows where it was opened from.
		if (StaticDataClass.TAG_PREVIOUSE_ACTIVITY.equals("MyAdsDetailsScreenActivity")) {
			Intent intent = new Intent(AddAdsDetailsScreenActivity.this, AddAdsDetailsSecondScreenActivity.class);
			try {
				intent.putExtra("idAdvertisement", codeAds + "");
			} catch (Exception e) {
				Log.d("msg", e + "");
			}
			finish();
			startActivity(intent);
			// Every screen change here passes 0, 0, so screens switch with no animation.
			overridePendingTransition(0, 0);

		} else {
			Intent intent = new Intent(AddAdsDetailsScreenActivity.this, AddAdsDetailsSecondScreenActivity.class);
			StaticDataClass.TAG_PREVIOUSE_ACTIVITY = "AddAdsDetailsScreenActivity";
			startActivity(intent);
			overridePendingTransition(0, 0);

		}
	}

	public void goBack(View view) {
		// Closing the screen leaves the collected answers in the static map until the next
		// onCreate of this activity replaces it.
		finish();
		overridePendingTransition(0, 0);
	}

	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(0, 0);
	}

	public void goToSearchScreen(View view) {
		// This screen is not finished, so pressing back on the search screen returns here.
		Intent intent = new Intent(AddAdsDetailsScreenActivity.this, SearchAdsScreenActivity.class);
		startActivity(intent);
		overridePendingTransition(0, 0);
	}

	/**
	 * Binds the four row containers that the callback and row builders rely on, and sets the
	 * language-specific typeface: language code 1 uses one font, and every other code uses the
	 * other.
	 */
	private void initContent() {
		Button labelRegisterAccountBtn = (Button) findViewById(R.id.labelRegisterAccountBtn);
		Button continueBtn = (Button) findViewById(R.id.continueBtn);

		stringLL = (LinearLayout) findViewById(R.id.stringLL);
		seekBarCaracteristiqueLL = (LinearLayout) findViewById(R.id.seekBarCaracteristiqueLL);
		spinnerCaracteristiqueLL = (LinearLayout) findViewById(R.id.spinnerCaracteristiqueLL);
		choiceCaracteristiqueLL = (LinearLayout) findViewById(R.id.choiceCaracteristiqueLL);

		if (StaticDataClass.languageCode == 1) {
			labelRegisterAccountBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
			continueBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);

		} else {

			labelRegisterAccountBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
			continueBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);

		}
	}

	@Override
	protected void onPause() {

		// overridePendingTransition
		overridePendingTransition(0, 0);
		super.onPause();
	}

}

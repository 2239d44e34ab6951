/*
 * Static state shared across the app's screens. initFont and initWsSoap fill in the fonts and the
 * SOAP client, and screens read languageCode and the fonts for their text. setScaleFactor and
 * scaleViewAndChildren fit layouts to the display, login data is kept in one private preferences
 * file, and advertisements, photos and criteria pass between screens through the static lists. The
 * preference helpers reach the file through the activity registered in QatarRealEstateAds, so one
 * must be registered before they are called.
 */
package com.tallevio.qatarrealestateads.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.Base64;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.tallevio.qatarrealestateads.generated.Advertisement;
import com.tallevio.qatarrealestateads.generated.ArrayOfCriteria;
import com.tallevio.qatarrealestateads.generated.theoryxrealestateSoap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * State shared by all screens: fonts, language, screen scaling, preferences, progress dialogs,
 * the SOAP client and the data handed from one screen to the next.
 */
public class StaticDataClass {

    /**
     * Name of the single preferences file that the get, save and clear helpers below use.
     */
    private static final String PREFS_NAME = "QatarRealEstateAdsPrefs";

    /**
     * Keys used with the preference helpers, as TAG_PHONE and TAG_USER_ID are in the tests; a
     * saved value is found only under the same string, so renaming a value loses what was stored
     * before.
     */
    public static final String TAG_PHONE = "phone";
    public static final String TAG_EMAIL = "email";
    public static final String TAG_STATE = "state";
    public static final String TAG_TYPE = "type";
    public static final String TAG_USER_ID = "userId";
    public static final String TAG_USER_NAME = "userName";
    public static final String TAG_USER_PASSWORD = "userPassword";
    public static final String TAG_USER_DESCRIPTION = "userDescription";
    public static final String TAG_ADRESS = "adress";
    public static final String TAG_PRICE = "price";
    public static final String TAG_OTHER_INFORMATION = "otherInformation";
    public static final String TAG_ADVERTISEMENTID = "advertisementId";
    public static final String TAG_CATGORY_ID = "catgoryId";
    public static final String TAG_CATEGORY_TYPE_ID = "categoryTypeId";
    public static final String TAG_NAME_CATEGORY = "nameCategory";
    public static final String TAG_CATEGORY = "category";
    public static final String TAG_TYPE_CATEGORY = "typeCategory";
    public static final String TAG_LATITUDE_NE = "latitudeNE";
    public static final String TAG_LONGITUDE_NE = "longitudeNW";
    public static final String TAG_LATITUDE_SW = "latitudeSE";
    public static final String TAG_LONGITUDE_SW = "longitudeSW";
    public static final String TAG_PREVISITED_ADS = "previsitedAds";

    /** Name of the screen that led to the current step of a flow; "" when none. */
    public static String TAG_PREVIOUSE_ACTIVITY = "";

    /** 1 Arabic, 2 English. */
    public static int languageCode = 2;
    public static Typeface GE_SS_Two_Bold, BellGothicStd_Black_0, GE_SS_TV_Bold;

    /**
     * Factor applied by scaleContents and passed to scaleViewAndChildren by screens; it stays 1
     * until setScaleFactor has measured a laid-out screen.
     */
    public static float scaleFactor = 1f;
    public static int currentDensityDpi;

    public static theoryxrealestateSoap wsSoap;
    public static ProgressDialog mProgressDialog;
    public static ProgressDialog progresspopup;

    /**
     * Data carried from one screen to the next; each is a single shared instance, so a screen that
     * clears or refills a list changes it for every screen reading it.
     */
    public static ArrayList<Advertisement> allAdvertisementList = new ArrayList<Advertisement>();
    public static ArrayList<String> advertisementCodeList = new ArrayList<String>();
    public static ArrayList<Bitmap> photoList = new ArrayList<Bitmap>();
    public static ArrayList<String> photoID = new ArrayList<String>();
    public static HashMap<Integer, String> criteriaValues = new HashMap<Integer, String>();
    public static ArrayOfCriteria creteriaListe;

    public static LatLng currLocation;
    public static double latitude, longitude;

    public static void initFont(Context context) {
        GE_SS_Two_Bold = Typeface.createFromAsset(context.getAssets(), "fonts/GE_SS_Two_Bold.ttf");
        BellGothicStd_Black_0 = Typeface.createFromAsset(context.getAssets(), "fonts/BellGothicStd-Black_0.ttf");
        GE_SS_TV_Bold = Typeface.createFromAsset(context.getAssets(), "fonts/GE_SS_TV_Bold.ttf");
    }

    public static void initWsSoap() {
        wsSoap = new theoryxrealestateSoap();
        // The service address comes from the system property qatarrealestateads.service when it is
        // set, otherwise from the built-in default.
        wsSoap.Address = System.getProperty("qatarrealestateads.service", "http://localhost:8733/Service.asmx");
    }

    /** Switches the app's resources to the given language code ("ar" or "en"). */
    public static void changeLanguage(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        updateLocale(context.getResources(), locale);
        // Both the given context's and the application's resources are switched, so strings loaded
        // through either follow the new language.
        updateLocale(context.getApplicationContext().getResources(), locale);
    }

    private static void updateLocale(Resources resources, Locale locale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /** The factor that makes contents fit in container, keeping its proportions. */
    public static void setScaleFactor(View contents, View container) {
        // Before layout a view's width and height are 0; the factor then falls back to 1 rather
        // than dividing by zero.
        if (contents.getWidth() == 0 || contents.getHeight() == 0) {
            scaleFactor = 1f;
            return;
        }
        // The smaller ratio wins so both sides fit: contents of 480 by 800 in a 720 by 1280
        // container give min(1.5, 1.6) = 1.5.
        scaleFactor = Math.min((float) container.getWidth() / contents.getWidth(),
                (float) container.getHeight() / contents.getHeight());
    }

    public static void scaleContents(View contents, View container) {
        scaleViewAndChildren(contents, scaleFactor);
    }

    /** Multiplies sizes, margins, paddings and text sizes of view and all its descendants by scale. */
    public static void scaleViewAndChildren(View view, float scale) {
        // Values are multiplied as they stand, so scaling the same tree twice applies the factor
        // twice; each cast truncates, so 15 px times 1.5 gives 22.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            // MATCH_PARENT and WRAP_CONTENT are negative constants, so only explicit sizes are
            // multiplied.
            if (params.width > 0) {
                params.width = (int) (params.width * scale);
            }
            if (params.height > 0) {
                params.height = (int) (params.height * scale);
            }
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                margins.setMargins((int) (margins.leftMargin * scale), (int) (margins.topMargin * scale),
                        (int) (margins.rightMargin * scale), (int) (margins.bottomMargin * scale));
            }
            view.setLayoutParams(params);
        }
        view.setPadding((int) (view.getPaddingLeft() * scale), (int) (view.getPaddingTop() * scale),
                (int) (view.getPaddingRight() * scale), (int) (view.getPaddingBottom() * scale));
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // getTextSize returns pixels, so the new size is given in pixels too; text at 30 px
            // with scale 1.5 becomes 45 px.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * scale);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scaleViewAndChildren(group.getChildAt(i), scale);
            }
        }
    }

    /**
     * Needs an activity registered in QatarRealEstateAds; the application context is used, so the
     * file is the same whichever screen asks.
     */
    private static SharedPreferences getPreferences() {
        return QatarRealEstateAds.getActivity().getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The stored value, or null when the key was never saved. */
    public static String getFromSharedPreferences(String key) {
        return getPreferences().getString(key, null);
    }

    public static void saveToSharedPreferences(String key, String value) {
        // apply writes to disk in the background, while the in-memory value is visible to the next
        // getString at once.
        getPreferences().edit().putString(key, value).apply();
    }

    public static void clearSharedPreference() {
        // Removes every key in the file, including the user id, so getFromSharedPreferences then
        // returns null for each.
        getPreferences().edit().clear().apply();
    }

    public static void initProgressDialog(Context context, Activity activity) {
        // The dialog is built on the activity and shown at once; callers dismiss it through
        // mProgressDialog.
        mProgressDialog = new ProgressDialog(activity);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.show();
    }

    public static void progressDialog(Context context) {
        progresspopup = new ProgressDialog(context);
        progresspopup.setIndeterminate(true);
        progresspopup.show();
    }

    public static boolean validate(String email) {
        // matches requires the whole string to be an address, so surrounding spaces fail.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** The bitmap as JPEG, Base64 encoded on one line. */
    public static String getBase64FromBitmap(Bitmap bitmap) throws IOException {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // JPEG at quality 80 drops any transparency; closing a ByteArrayOutputStream has no
        // effect, so toByteArray still returns the bytes.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        stream.close();
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
    }
}

/*
 * Collects photos for an ad from the library or the camera and shows them in a FancyCoverFlow. The
 * bitmaps live in the shared StaticDataClass.photoList, and server picture ids live in photoID. On
 * the first window focus, initContent attaches the picker listeners once the needed permissions
 * are held, then deleteImage runs. For a new ad it empties the list; when editing, it shows the
 * ad's photos and enables delete-by-long-press through DeletePictureWS. onActivityResult lets
 * TallevioLoadImageListener read the picked image and appends it while fewer than five photos are
 * held. The continue button either uploads the last photo through AddPictureWS when editing, or
 * moves on to AddAdsDetailsScreenActivity.
 */
package com.tallevio.qatarrealestateads;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import at.technikum.mti.fancycoverflow.FancyCoverFlow;

import com.tallevio.qatarrealestateads.generated.AddPicture;
import com.tallevio.qatarrealestateads.generated.AddPictureResponse;
import com.tallevio.qatarrealestateads.generated.DeletePicture;
import com.tallevio.qatarrealestateads.generated.DeletePictureResponse;
import com.tallevio.qatarrealestateads.generated.TallevioSoapResultOfTallevioNonQuery;
import com.tallevio.qatarrealestateads.util.FancyCCAdapter;
import com.tallevio.qatarrealestateads.util.QatarRealEstateAds;
import com.tallevio.qatarrealestateads.util.StaticDataClass;
import com.tallevio.qatarrealestateads.util.TallevioLoadImageListener;

import java.io.IOException;
import java.util.ArrayList;

/*
        activity_add_ads_select_photos_screen
 */
public class AddAdsSelectPhotosScreenActivity extends Activity {

    /**
     * Set in initContent; deleteImage and onActivityResult both use it, so initContent must run
     * before them.
     */
    private FancyCoverFlow fancyCoverFlow;
    private boolean scalingComplete = false;
    private Button picFromLibBtn, picFromCamBtn;
    /**
     * Set in the delete dialog's confirm handler just before DeletePictureWS reads it as the id to
     * send.
     */
    private int idPicture;

    private static final int MY_CAMERA_REQUEST_CODE = 5;
    // Storage Permissions
    private static final int MY_PERMISSIONS_REQUEST_READ_AND_WRITE_EXTERNAL_STORAGE = 0;
    // the request code used to request both write and read permission.
    private static final int RequestPictureId = 11;

    /**
     * Requested together under RequestPictureId; the result handler checks only the first entry,
     * read storage.
     */
    final String PermissionsPicture[] = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
        setContentView(R.layout.activity_add_ads_select_photos_screen);
        QatarRealEstateAds.setActivity(this);
        RelativeLayout topMenuRL = (RelativeLayout) findViewById(R.id.topMenuRL);
        StaticDataClass.scaleViewAndChildren(topMenuRL, StaticDataClass.scaleFactor);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (!scalingComplete) {
            StaticDataClass.setScaleFactor(findViewById(R.id.contents), findViewById(R.id.container));
            StaticDataClass.scaleContents(findViewById(R.id.contents), findViewById(R.id.container));
            scalingComplete = true;
            initContent();
            // Runs after initContent because it calls setAdapter on fancyCoverFlow, which
            // initContent assigns.
            deleteImage();
        }
        super.onWindowFocusChanged(hasFocus);
    }

    /*
       Function to mange WS request
    */
    public void AddPictureWS() {
        StaticDataClass.initProgressDialog(this, AddAdsSelectPhotosScreenActivity.this);
        AddPicture currentAddPicture = new AddPicture();
        // Needs advertisementId as a decimal string extra; a missing or non-numeric value makes
        // parseInt throw.
        currentAddPicture.advertisementId = Integer.parseInt(getIntent().getStringExtra("advertisementId"));
        // Only the last bitmap is sent, which is the most recent one appended by onActivityResult.
        // With an empty list, or if encoding throws, the request still goes out with photo left
        // unset.
        if (StaticDataClass.photoList.size() > 0) {
            try {
                currentAddPicture.photo = StaticDataClass.getBase64FromBitmap(StaticDataClass.photoList.get(StaticDataClass.photoList.size() - 1));
            } catch (IOException e) {
                Log.d("exception", "" + e);
                e.printStackTrace();
            }
        }
        StaticDataClass.wsSoap.AddPicture(currentAddPicture, this);
    }

    public void AddPictureSuccessCallback(AddPictureResponse currentAddPictureResponse) {
        TallevioSoapResultOfTallevioNonQuery currentTallevioSoapResultOfTallevioNonQuery = currentAddPictureResponse.AddPictureResult;
        // On success the screen closes and returns to the caller; on error it stays open with the
        // list unchanged.
        if (currentTallevioSoapResultOfTallevioNonQuery.resultNum == 1) {      //****************************************SUCCESS
            StaticDataClass.TAG_PREVIOUSE_ACTIVITY = "";
            finish();
        } else {             //**************************************************ERROR
            Toast.makeText(this, getString(R.string.error_add_picture), Toast.LENGTH_SHORT).show();
            Log.e("WSGetDataError", "resultNum: " + currentTallevioSoapResultOfTallevioNonQuery.resultNum + " resultMessage: " + currentTallevioSoapResultOfTallevioNonQuery.resultMessage);
        }
        // Dismissed after either branch, so the dialog opened in AddPictureWS always closes once a
        // response arrives.
        StaticDataClass.mProgressDialog.dismiss();
    }

    public void AddPictureFailedCallback(Exception exception) {
        StaticDataClass.mProgressDialog.dismiss();
        Toast.makeText(this, getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
        Log.e("WSConnError", String.valueOf(exception.getMessage()));
    }

    public void DeletePictureWS() {
        StaticDataClass.initProgressDialog(this, AddAdsSelectPhotosScreenActivity.this);
        DeletePicture currentDeletePicture = new DeletePicture();
        currentDeletePicture.pictureId = idPicture;
        StaticDataClass.wsSoap.DeletePicture(currentDeletePicture, this);
    }

    public void DeletePictureSuccessCallback(DeletePictureResponse currentDeletePictureResponse) {
        TallevioSoapResultOfTallevioNonQuery currentTallevioSoapResultOfTallevioNonQuery = currentDeletePictureResponse.DeletePictureResult;
        // Unlike an upload, a successful delete keeps the screen open so more photos can be
        // removed.
        if (currentTallevioSoapResultOfTallevioNonQuery.resultNum == 1) {      //****************************************SUCCESS
            Toast.makeText(this, getString(R.string.ok_delete_photo), Toast.LENGTH_SHORT).show();
            StaticDataClass.TAG_PREVIOUSE_ACTIVITY = "";
        } else {             //**************************************************ERROR
            Toast.makeText(this, getString(R.string.error_delete_photo), Toast.LENGTH_SHORT).show();
            Log.e("WSGetDataError", "resultNum: " + currentTallevioSoapResultOfTallevioNonQuery.resultNum + " resultMessage: " + currentTallevioSoapResultOfTallevioNonQuery.resultMessage);
        }
        StaticDataClass.mProgressDialog.dismiss();
    }

    public void DeletePictureFailedCallback(Exception exception) {
        StaticDataClass.mProgressDialog.dismiss();
        Toast.makeText(this, getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
        Log.e("WSConnError", String.valueOf(exception.getMessage()));
    }


    public void deleteImage() {
        // For a new ad, a fresh empty list replaces any photos an earlier screen left behind;
        // photoID is not touched here.
        if (!StaticDataClass.TAG_PREVIOUSE_ACTIVITY.equals("MyAdsDetailsScreenActivity")) {
            StaticDataClass.photoList = new ArrayList<>();
            StaticDataClass.photoList.clear();
        } else {
            // In edit mode the list already holds the ad's photos, so they are shown right away.
            fancyCoverFlow.setAdapter(new FancyCCAdapter(StaticDataClass.photoList));
            // The ad's main photo, when it has one, leads photoList with no photoID entry (see
            // MyAdsDetailsScreenActivity), so the ids line up with the photos after it.
            final int mainPhotos = StaticDataClass.photoList.size() - StaticDataClass.photoID.size();
            fancyCoverFlow.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view,
                                               final int position, long id) {
                    // The main photo has no picture id to delete.
                    if (position < mainPhotos) {
                        // Returning false leaves the long press unconsumed and opens no dialog.
                        return false;
                    }

                    final DialogDeleteImage dialogDeleteImage = new DialogDeleteImage(AddAdsSelectPhotosScreenActivity.this);
                    TextView titleTV = (TextView) dialogDeleteImage.findViewById(R.id.titleTV);
                    TextView questionTv = (TextView) dialogDeleteImage.findViewById(R.id.questionTv);
                    Button cancelBtn = (Button) dialogDeleteImage.findViewById(R.id.cancelBtn);
                    Button sendBtn = (Button) dialogDeleteImage.findViewById(R.id.sendBtn);
                    // The dialog's buttons were found before show; their listeners are attached
                    // after it is already visible.
                    dialogDeleteImage.show();
                    cancelBtn.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialogDeleteImage.dismiss();
                        }
                    });

                    sendBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The item is removed locally before the server call. Only a photo
                            // the ad already had has an id; one picked here is not uploaded yet,
                            // so it is only removed from the list.
                            StaticDataClass.photoList.remove(position);
                            fancyCoverFlow.setAdapter(new FancyCCAdapter(StaticDataClass.photoList));
                            // Continuing the example, a photo picked afterwards lands at position
                            // 3. Then 3 minus 1 gives 2, which is not below photoID.size() of 2,
                            // so no server call is made.
                            if (position - mainPhotos < StaticDataClass.photoID.size()) {
                                // The id is read and removed at the photo's place among the ids.
                                idPicture = Integer.parseInt(StaticDataClass.photoID.get(position - mainPhotos));
                                StaticDataClass.photoID.remove(position - mainPhotos);
                                DeletePictureWS();
                            }
                            dialogDeleteImage.dismiss();
                        }
                    });
                    // Returning true consumes the long press once the dialog is shown.
                    return true;
                }
            });
        }

    }

    public void goBack(View v) {
        AddAdsSelectPhotosScreenActivity.this.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        AddAdsSelectPhotosScreenActivity.this.finish();
        overridePendingTransition(0, 0);
    }

    public void goToSearchScreen(View view) {
        Intent intent = new Intent(AddAdsSelectPhotosScreenActivity.this, SearchAdsScreenActivity.class);
        AddAdsSelectPhotosScreenActivity.this.startActivity(intent);
        overridePendingTransition(0, 0);
    }

    public void goToAddDetaillADS(View v) {
        // When editing an existing ad, this button uploads a photo instead of moving on to the
        // details step.
        if (StaticDataClass.TAG_PREVIOUSE_ACTIVITY.equals("MyAdsDetailsScreenActivity")) {
            AddPictureWS();
        } else {
            // With no photos, a dialog asks first; its send button still continues to the details
            // screen without photos.
            if (StaticDataClass.photoList.size() == 0) {
                final DialogAddPhoto dialogAddImage = new DialogAddPhoto(AddAdsSelectPhotosScreenActivity.this);
                TextView titleTV = (TextView) dialogAddImage.findViewById(R.id.titleTV);
                Button cancelBtn = (Button) dialogAddImage.findViewById(R.id.cancelBtn);
                Button sendBtn = (Button) dialogAddImage.findViewById(R.id.sendBtn);

                cancelBtn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        dialogAddImage.dismiss();
                    }
                });
                sendBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(AddAdsSelectPhotosScreenActivity.this, AddAdsDetailsScreenActivity.class);
                        AddAdsSelectPhotosScreenActivity.this.startActivity(intent);
                        overridePendingTransition(0, 0);
                        dialogAddImage.dismiss();
                    }
                });
                dialogAddImage.show();
            } else {
                // At least one photo exists, so the details screen opens without asking.
                Intent intent = new Intent(AddAdsSelectPhotosScreenActivity.this, AddAdsDetailsScreenActivity.class);
                AddAdsSelectPhotosScreenActivity.this.startActivity(intent);
                overridePendingTransition(0, 0);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The listener's static handler processes the result first and leaves the picked bitmap in
        // realImage; null means nothing usable came back.
        TallevioLoadImageListener.onActivityResult(requestCode, resultCode, data);
        if (TallevioLoadImageListener.realImage != null) {
            // Caps the list at five. A sixth pick is refused with a toast, but the adapter is
            // still rebuilt below.
            if (StaticDataClass.photoList.size() < 5) {
                StaticDataClass.photoList.add(TallevioLoadImageListener.realImage);
            } else {
                Toast.makeText(this, getString(R.string.photo_number_exceeded), Toast.LENGTH_LONG).show();
            }
            // A new adapter over the shared list is how the cover flow picks up changes; the same
            // pattern follows each removal in deleteImage.
            fancyCoverFlow.setAdapter(new FancyCCAdapter(StaticDataClass.photoList));
        }
    }

    /*
        INIT ALL VIEWS FROM XML, SET TF, SET LISTENERS...
     */
    private void initContent() {
        Button labelRegisterAccountBtn = (Button) findViewById(R.id.labelRegisterAccountBtn);
        picFromLibBtn = (Button) findViewById(R.id.picFromLibBtn);
        picFromCamBtn = (Button) findViewById(R.id.picFromCamBtn);
        Button continueBtn = (Button) findViewById(R.id.continueBtn);
        fancyCoverFlow = (FancyCoverFlow) findViewById(R.id.fancyCoverFlow);
        // set typeFace
        if (StaticDataClass.languageCode == 1) {
            // set AR TF
            labelRegisterAccountBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            picFromLibBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            picFromCamBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
            continueBtn.setTypeface(StaticDataClass.GE_SS_Two_Bold);
        } else {
            // set EN TF
            labelRegisterAccountBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            picFromLibBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            picFromCamBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
            continueBtn.setTypeface(StaticDataClass.BellGothicStd_Black_0);
        }

        // set listeners
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_CAMERA_REQUEST_CODE);
                } else {
                    picFromCamBtn.setOnClickListener(new TallevioLoadImageListener());
                }
                picFromLibBtn.setOnClickListener(new TallevioLoadImageListener());
            } else {
                // request the storage permissions
                ActivityCompat.requestPermissions(this, PermissionsPicture, RequestPictureId);
            }
        } else {
            // Below API 23 permissions are granted at install time, so both buttons get listeners
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_CAMERA_REQUEST_CODE);
                } else {
                    picFromCamBtn.setOnClickListener(new TallevioLoadImageListener());
                }
            } else {
                picFromCamBtn.setOnClickListener(new TallevioLoadImageListener());
            }
            picFromLibBtn.setOnClickListener(new TallevioLoadImageListener());
        }

        // A tap opens the full-screen viewer and passes the tapped index as a string extra named
        // "position".
        fancyCoverFlow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getBaseContext(), SingleTouchImageViewActivity.class);
                intent.putExtra("position", "" + position);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });


    }// end initContent()

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_CAMERA_REQUEST_CODE:
                // The camera button gets its listener when the camera request returns.
                picFromCamBtn.setOnClickListener(new TallevioLoadImageListener());
                break;
            case RequestPictureId:  // if the request is for the storage permissions
                // if the request is cancel all arrays will be empty
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_CAMERA_REQUEST_CODE);
                        } else {
                            picFromCamBtn.setOnClickListener(new TallevioLoadImageListener());
                        }
                    } else {
                        picFromCamBtn.setOnClickListener(new TallevioLoadImageListener());
                    }
                    picFromLibBtn.setOnClickListener(new TallevioLoadImageListener());
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        // Repeats the no-animation override as the screen leaves the foreground.
        overridePendingTransition(0, 0);
        super.onPause();
    }

}

/*
 * Shows a bonus task that asks the user to install an app and submit four screenshots of it, then
 * uploads them to the server. onCreate reads the task's BonusTaskItem.Content from the launching
 * intent, fills the toolbar and app header, and loads any photo URLs the task already carries into
 * the four image tiles. Tapping a tile opens the gallery only once the app's package is installed,
 * and onActivityResult stores the recompressed image in the slot named by iSelectedImage. The
 * upload button needs all four slots filled and a network connection, then UploadPhotos posts them
 * as Base64 form fields and the JSON reply decides whether the screen closes.
 */
package com.zalvira.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalvira.R;
import com.zalvira.http.DataLoader;
import com.zalvira.model.BonusTaskItem;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.NetworkConnection;
import com.zalvira.utils.ProgressDialogHelper;
import com.zalvira.utils.Settings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the task content, the four picked bitmaps and their gallery paths in parallel fields
 * numbered 1 to 4; iSelectedImage links a gallery result back to the tile that was tapped.
 */
public class ScreenshotActivity extends AppCompatActivity {

    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;
    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    @BindView(R.id.btn_screenshot_install)
    Button btnInstall;
    @BindView(R.id.ib_screenshot_upload)
    ImageButton ibUploadSubmit;
    @BindView(R.id.ib_screenshot_faq)
    ImageButton ibScreenshotFaq;
    @BindView(R.id.iv_screenshot_app_icon)
    ImageView ivAppIcon;
    @BindView(R.id.tv_screenshot_app_title)
    TextView tvAppTitle;
    @BindView(R.id.tv_screenshot_app_credits)
    TextView tvAppCredits;
    @BindView(R.id.tv_toolbar_pin)
    TextView tvPin;
    @BindView(R.id.tv_toolbar_email)
    TextView tvEmail;
    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;

    /**
     * Task data from the "CONTENT" extra; the install checks, the header and the upload all read
     * it, so onCreate must set it before any of them run.
     */
    private BonusTaskItem.Content content;
    @BindView(R.id.iv_toolbar_user_status)
    ImageView ivUserStatus;
    private ProgressDialogHelper mProgressDialogHelper;
    @BindView(R.id.iv_upload_screenshot_1)
    ImageView ivImage1;
    @BindView(R.id.iv_upload_screenshot_2)
    ImageView ivImage2;
    @BindView(R.id.iv_upload_screenshot_3)
    ImageView ivImage3;
    @BindView(R.id.iv_upload_screenshot_4)
    ImageView ivImage4;

    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;


    private final static String TAG = "Screenshot";
    /**
     * strImageN receives the gallery file path of slot N's picked image; photo_N keeps the task's
     * existing photo URL for that slot.
     */
    private String strImage1,photo_1;
    private String strImage2,photo_2;
    private String strImage3,photo_3;
    private String strImage4,photo_4;

    private Settings mSettings;

    /**
     * Slot (1 to 4) whose tile was tapped last; onActivityResult uses it to decide which slot the
     * picked image fills, and any other value fills none.
     */
    private int iSelectedImage;
    /**
     * Request code for the gallery pick; the install intents use 100, which onActivityResult
     * passes straight to super.
     */
    private static final int RESULT_LOAD_IMAGE = 1;
    /**
     * Recompressed copies of the picked images; uploadScreenshot requires all four to be non-null,
     * and UploadPhotos encodes them for the request.
     */
    private Bitmap bitmap1 = null,bitmap2 = null,bitmap3 = null,bitmap4 = null;

   /**
    * Set in onCreate when the task already has a done_screenshot_id.
    */
   private boolean isScreenshotUploaded;

    private boolean isImageSelected1 = false, isImageSelected2 = false, isImageSelected3 = false, isImageSelected4 = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screenshot);
        ButterKnife.bind(this);
        mProgressDialogHelper = new ProgressDialogHelper(this);

        tvTitle.setText("Screenshot");

        // Precondition: the launching intent must carry a BonusTaskItem.Content under "CONTENT";
        // without it content is null and the check below throws.
        content = (BonusTaskItem.Content) getIntent().getSerializableExtra("CONTENT");

        // A non-empty done_screenshot_id marks a submission already made for this task; an empty
        // string leaves the flag false.
        if (!content.done_screenshot_id.equalsIgnoreCase("")){
            isScreenshotUploaded = true;
        }



        mSettings = new Settings(ScreenshotActivity.this);
        mSettings.setUserDetails(tvAccountPoints);
        mSettings.setUserStatus(ivUserStatus);
        mSettings.setUserStatus(tvPin);
        tvEmail.setText("ID : " + MyApplication.preferences.getEmail());

        // Banner and full-screen ads are shown only when both Constant checks pass; the block
        // dialog below is shown either way.
        if (Constant.checkWifiStatus(this) && Constant.checkUserBlockStatus()) {
            mSettings.initAds(llAdView);
            showFullScreenAds();
        }
        Constant.showBlockDialog(ScreenshotActivity.this);

        setCheckScreenshot(content);


        Glide.with(this)
                .load(content.app_review_logo)
                .placeholder(R.drawable.default_image)
                .into(ivAppIcon);

        // Example: an app_review_message of " 50 " and an income type of "Coins" give "Get +50
        // Coins".
        tvAppCredits.setText("Get +" + content.app_review_message.trim() + " " + MyApplication.preferences.getIncome_type());
        tvAppTitle.setText(content.app_review_name.trim());
    }


    @OnClick(R.id.tv_toolbar_pin)
    public void onToolbarPinClick() {
        Constant.copyReferralCode(ScreenshotActivity.this);
    }

    // this method is for displaying the install title i.e Install or Installed?
    public void setInstallTitle() {

        // checking whether the clicked app is installed (if the app is installed we're disabling the button)
        if (isApplicationInstall(content.app_review_link.substring(content.app_review_link.indexOf("=") + 1, content.app_review_link.length()), ScreenshotActivity.this)) {
            // An installed package turns the button into a label; with clickable off, taps no
            // longer reach onInstallAppButtonClick.
            btnInstall.setText("Installed");
            btnInstall.setClickable(false);
        } else {
            btnInstall.setText("Install");
            btnInstall.setClickable(true);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Checked again on every resume, so coming back from the store after installing switches
        // the button to Installed.
        setInstallTitle();
        mSettings.setUserStatus(ivUserStatus);
    }

    /**
     * The package name is everything after the first "=" in app_review_link: for
     * "…details?id=com.example.app" it is "com.example.app"; a link without "=" gives indexOf -1,
     * so the whole link is checked.
     */
    @OnClick(R.id.btn_screenshot_install)
    public void onInstallAppButtonClick() {

        // checking whether the clicked app is installed
        if (isApplicationInstall(content.app_review_link.substring(content.app_review_link.indexOf("=") + 1, content.app_review_link.length()), ScreenshotActivity.this)) {
            Toast.makeText(ScreenshotActivity.this, "You have already installed app", Toast.LENGTH_SHORT).show();
        } else {
            try {
                // Opens the link with whatever handles ACTION_VIEW; the catch keeps the screen
                // open when no app can handle it.
                startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(content.app_review_link)), 100);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void showFullScreenAds() {

        // Passes a random value from 0 to 4 inclusive to Constant.ShowFullScreenAds.
        Constant.ShowFullScreenAds(ScreenshotActivity.this,new Random().nextInt(5));
    }

    @OnClick(R.id.ib_screenshot_upload)
    public void onUploadScreenshotButtonClick() {
        uploadScreenshot();
    }

    @OnClick(R.id.ib_screenshot_faq)
    public void onFaqClick() {

        Intent intent = new Intent(ScreenshotActivity.this, FaqActivity.class);
        startActivity(intent);
    }

    /**
     * Unlike onInstallAppButtonClick, opens the link without checking whether the package is
     * installed, then clears MoreMoneyActivity.downloadPackageName.
     */
    public void onInstallButtonClick(View view) {
        try {
            startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(content.app_review_link)), 100);
            Log.e(TAG, "onClick:clickedPackageName "+MoreMoneyActivity.clickedPackageName);
            MoreMoneyActivity.downloadPackageName = "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick() {
        Intent intent = new Intent(ScreenshotActivity.this, FaqActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.iv_upload_screenshot_1)
    public void onImage1Click() {

        // Each tile records its slot number before calling the shared handler, so the gallery
        // result lands in the matching slot.
        iSelectedImage = 1;
        onScreenshotImageClick();
    }

    @OnClick(R.id.iv_upload_screenshot_2)
    public void onImage2Click() {
        iSelectedImage = 2;
        onScreenshotImageClick();
    }

    @OnClick(R.id.iv_upload_screenshot_3)
    public void onImage3Click() {
        iSelectedImage = 3;
        onScreenshotImageClick();

    }

    @OnClick(R.id.iv_upload_screenshot_4)
    public void onImage4Click() {
        iSelectedImage = 4;
        onScreenshotImageClick();

    }

    public void onScreenshotImageClick() {

        // Picking is allowed only once the package is installed, using the same after-"=" package
        // name as the install button.
        if (isApplicationInstall(content.app_review_link.substring(content.app_review_link.indexOf("=") + 1, content.app_review_link.length()), ScreenshotActivity.this)) {
            pickImage();

        } else {
            Toast.makeText(this, "Please First install app", Toast.LENGTH_SHORT).show();

        }

    }

    // method for checking whether an application is already installed

    private boolean isApplicationInstall(String appPackage, Context context) {

        // getPackageInfo throws NameNotFoundException for an unknown package, so the exception
        // itself is the not-installed answer; the returned info is discarded.
        PackageManager mPackageManager = context.getPackageManager();

        boolean installed;

        try {
            mPackageManager.getPackageInfo(appPackage, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    public void pickImage() {

        // ACTION_PICK on the external images collection returns the chosen image's content Uri to
        // onActivityResult under RESULT_LOAD_IMAGE.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(photoPickerIntent, RESULT_LOAD_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a successful gallery pick with data is handled; cancelled picks and the install
        // request code 100 go straight to super.
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == RESULT_OK && null != data) {

            try {


                Uri uri = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                // The full-size bitmap is decoded first; the tile shows it, while the slot field
                // gets the recompressed copy.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);

                Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                // The file path comes from the DATA column of the first row and is stored in the
                // slot's strImage field (null from a provider without that column).
                cursor.moveToFirst();

                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);


                // Picking the same slot again replaces its path, tile image and bitmap.
                if (iSelectedImage == 1) {
                    strImage1 = columnIndex >= 0 ? cursor.getString(columnIndex) : null;

                    ivImage1.setImageBitmap(bitmap);
                    bitmap1 = compressImage(bitmap);


                } else if (iSelectedImage == 2) {
                    strImage2 = columnIndex >= 0 ? cursor.getString(columnIndex) : null;

                    ivImage2.setImageBitmap(bitmap);
                    bitmap2 = compressImage(bitmap);

                } else if (iSelectedImage == 3) {
                    strImage3 = columnIndex >= 0 ? cursor.getString(columnIndex) : null;

                    ivImage3.setImageBitmap(bitmap);
                    bitmap3 = compressImage(bitmap);


                } else if (iSelectedImage == 4) {
                    strImage4 = columnIndex >= 0 ? cursor.getString(columnIndex) : null;

                    ivImage4.setImageBitmap(bitmap);
                    bitmap4 = compressImage(bitmap);


                }

                cursor.close();
            } catch (Exception e) {
                // An exception before the slot branch, such as an unreadable Uri or a null cursor,
                // leaves all four slots unchanged.
                e.printStackTrace();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    // this method is for compressing the image file
    private Bitmap compressImage(Bitmap bitmap) {

        // Round-trips through JPEG at quality 70, so the kept bitmap has the same width and height
        // as the input but carries JPEG losses.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
        bitmap = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.toByteArray().length);
        return bitmap;

    }


    private void setCheckScreenshot(BonusTaskItem.Content content) {

        // Null and empty URLs are both skipped, so a slot keeps its layout image when the task has
        // no photo for it.
        if (content.photo_1 != null && !content.photo_1.equals("")) {
            photo_1 = content.photo_1;
            // Glide downloads each off the main thread; on a failure the slot keeps its default.
            Glide.with(this).load(photo_1).into(ivImage1);
        }

        if (content.photo_2 != null && !content.photo_2.equals("")) {
            photo_2 = content.photo_2;
            Glide.with(this).load(photo_2).into(ivImage2);

        }

        if (content.photo_3 != null && !content.photo_3.equals("")) {
            photo_3 = content.photo_3;
            Glide.with(this).load(photo_3).into(ivImage3);
        }

        if (content.photo_4 != null && !content.photo_4.equals("")) {
            photo_4 = content.photo_4;
            Glide.with(this).load(photo_4).into(ivImage4);
        }
    }

    /**
     * Downloads and decodes an image from strURL on the calling thread; permitAll replaces that
     * thread's StrictMode policy so the network call there is not flagged. Returns null on an
     * IOException or when decoding fails; without a network it shows the internet error dialog and
     * returns null.
     */
    public Bitmap convertBase64ToBitmapFromURL(String strURL) {
        if (NetworkConnection.isNetworkAvailable(ScreenshotActivity.this)) {
            try {

                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                        .permitAll().build();
                StrictMode.setThreadPolicy(policy);

                URL url = new URL(strURL);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                Bitmap bitmap = BitmapFactory.decodeStream(input);
                input.close();
                connection.disconnect();
                return bitmap;
            } catch (IOException e) {

                return null;

            }

        } else {
            Constant.showError(ScreenshotActivity.this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
            return null;
        }
    }


    public void uploadScreenshot() {

        // Slots are checked in order 1 to 4, so the toast names the first missing one; with only
        // slots 1 and 3 picked, it asks for screenshot2.
        if (bitmap1 == null){
            Toast.makeText(ScreenshotActivity.this,"Please select the screenshot1!",Toast.LENGTH_SHORT).show();
        } else if (bitmap2 == null){
            Toast.makeText(ScreenshotActivity.this,"Please select the screenshot2!",Toast.LENGTH_SHORT).show();
        } else if (bitmap3 == null){
            Toast.makeText(ScreenshotActivity.this,"Please select the screenshot3!",Toast.LENGTH_SHORT).show();
        } else if (bitmap4 == null){
            Toast.makeText(ScreenshotActivity.this,"Please select the screenshot4!",Toast.LENGTH_SHORT).show();
        } else {

            // Without a network connection nothing is shown and no request starts.
            if (NetworkConnection.isNetworkAvailable(ScreenshotActivity.this)) {
                // The endpoint URL reaches UploadPhotos as params[0].
                new UploadPhotos().execute(Constant.BaseUrl + "saveDoneScreenshot");
            }
        }

    }


    /**
     * Re-encodes at JPEG quality 20, on top of the 70 already applied in compressImage, and
     * returns Base64.DEFAULT text, which includes line breaks; an exception leaves the empty
     * string, which is then sent as that photo field.
     */
    public String convertBase64(Bitmap bitmap) {

        String base64Image = "";

        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 20, byteArrayOutputStream);
            byte[] imageBytes = byteArrayOutputStream.toByteArray();
            base64Image = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        } catch (Exception e) {

        }
        return base64Image;
    }

    // using this method to finish the activity with some delay
    public void finishWithDelay() {
        // A Handler created here posts to the main thread's looper, so finish runs one second
        // later and the success toast stays visible as the screen closes.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }


    /**
     * onPreExecute shows the progress dialog on the main thread, doInBackground builds and sends
     * the form off it, and onPostExecute hides the dialog and hands the body to
     * parseUploadScreenshotResponse; responseString carries the body from the background step to
     * the main thread.
     */
    private class UploadPhotos extends AsyncTask<String, Void, Boolean> {

        private String responseString;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialogHelper.showProgressDialog();
        }

        @Override
        protected Boolean doInBackground(String... params) {

            try {

                String strPackage = params[0];

                System.out.println(params[0].substring(params[0].indexOf("=") + 1));
                Log.e(TAG, "doInBackground strPackage:" + strPackage.substring(strPackage.indexOf("=") + 1));


                String package_name = strPackage.substring(strPackage.indexOf("=") + 1);


                HttpPost httpPost = new HttpPost(params[0]);
                httpPost.setHeader("Accept", "application/json");


                // Form fields: the user id from preferences, the task's two screenshot ids, and
                // the four slots as Base64 JPEG text in order photo_1 to photo_4.
                List<NameValuePair> parameters = new ArrayList<NameValuePair>();
                parameters.add(new BasicNameValuePair("user_id", MyApplication.preferences.getId()));
                parameters.add(new BasicNameValuePair("app_screenshot_id", content.app_screenshot_id));
                parameters.add(new BasicNameValuePair("done_screenshot_id", content.done_screenshot_id));
                parameters.add(new BasicNameValuePair("photo_1", convertBase64(bitmap1)));
                parameters.add(new BasicNameValuePair("photo_2", convertBase64(bitmap2)));
                parameters.add(new BasicNameValuePair("photo_3", convertBase64(bitmap3)));
                parameters.add(new BasicNameValuePair("photo_4", convertBase64(bitmap4)));


                UrlEncodedFormEntity entityrequest = new UrlEncodedFormEntity(parameters);
                entityrequest.setContentType("application/x-www-form-urlencoded;charset=UTF-8");
                httpPost.setHeader("Accept", "application/json");
                httpPost.setEntity(entityrequest);
                Log.e(TAG, "doInBackground API_SAVE_REVIEW object: " + parameters.toString());
                Log.e(TAG, "doInBackground API_SAVE_REVIEW object--: " + parameters);

                // DataLoader.secureLoadData sends the URL with the same field list; its response
                // entity is read as the body.
                HttpResponse httpResponse = new DataLoader().secureLoadData(params[0], parameters);
                HttpEntity httpEntity = httpResponse.getEntity();

                Log.e(TAG, "doInBackground-------: " + httpEntity);


                // A null entity counts as failure, and any exception while building, sending or
                // reading also returns false, which onPostExecute reports with the server error
                // toast.
                if (httpEntity != null) {

                    responseString = EntityUtils.toString(httpResponse.getEntity());
                    return true;
                } else {
                    return false;
                }


            } catch (Exception e) {
                Log.e(TAG, "doInBackground exception: " + e);
                return false;
            }

        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            mProgressDialogHelper.hideProgressDialog();

            Log.e(TAG, "onPostExecute API_SAVE_REVIEW: " + responseString);

            // Only a true result reaches the parser, and responseString was set just before
            // doInBackground returned true, so it holds the body.
            if (result) {
                parseUploadScreenshotResponse(responseString);
            } else {
                Toast.makeText(getApplicationContext(), "Server Error. Please check network connection.", Toast.LENGTH_SHORT).show();
            }

        }
    }

    private void parseUploadScreenshotResponse(String responseString) {

        try {
            // A body that is not JSON throws JSONException and gets the same server error toast;
            // optString gives "" for missing keys, so a missing status counts as failure and the
            // message toast may be empty.
            JSONObject jsonObject = new JSONObject(responseString);
            String status = jsonObject.optString("status");
            String message = jsonObject.optString("message");
            // Only status "success", in any letter case, closes the screen after the one-second
            // delay; any other status shows the message and keeps the picked images for another
            // try.
            if (status.equalsIgnoreCase("success")) {
                Toast.makeText(ScreenshotActivity.this, message, Toast.LENGTH_SHORT).show();
                finishWithDelay();

            } else {
                Toast.makeText(ScreenshotActivity.this, message, Toast.LENGTH_SHORT).show();

            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Server Error. Please check network connection.", Toast.LENGTH_SHORT).show();
        }
    }
}

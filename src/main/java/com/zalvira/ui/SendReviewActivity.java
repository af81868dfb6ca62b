/*
 * Shows one review task for another app and lets the user pick a screenshot from the gallery and
 * upload it to the server. onCreate reads a ReviewItem.Content from the "CONTENT" extra, fills in
 * the toolbar and app details, and takes packageName from the text after the first '=' in the
 * review link. Picking an image is allowed only while that package is installed. onActivityResult
 * decodes the chosen image and recompresses it into bitmap1, which the send button requires.
 * SendReviewPhoto posts the photo as base64 from a background thread and passes the reply to
 * parseReviewPhotoResponse, which closes the screen one second after a "success" status.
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
import com.zalvira.model.ReviewItem;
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

public class SendReviewActivity extends AppCompatActivity {
    @BindView(R.id.iv_screenshot_app_icon)
    ImageView ivAppIcon;
    @BindView(R.id.iv_send_review_image)
    ImageView ivImage;
    @BindView(R.id.ib_send_review_image)
    ImageButton ibImage;
    @BindView(R.id.ib_send_review_image_send)
    ImageButton ibSend;
    @BindView(R.id.tv_screenshot_app_credits)
    TextView tvAppCredits;
    @BindView(R.id.tv_screenshot_app_title)
    TextView tvAppTitle;
    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;
    @BindView(R.id.ll_send_review_adview)
    LinearLayout llAdView;
    @BindView(R.id.tv_toolbar_pin)
    TextView tvPin;
    @BindView(R.id.iv_toolbar_user_status)
    ImageView ivUserStatus;
    @BindView(R.id.tv_toolbar_email)
    TextView tvEmail;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.btn_send_review_install)
    Button btnInstall;


    /**
     * The picked image after one JPEG round trip at quality 70. It is null until a pick succeeds,
     * and the send button refuses to upload while it is null.
     */
    private Bitmap bitmap1;
    private Settings mSettings;
    /**
     * Path from the MediaStore DATA column, set only when the gallery provider supplies that
     * column.
     */
    private String strImage1;
    /**
     * Lets onActivityResult tell the gallery result apart from the store screen, which is started
     * with request code 100.
     */
    private static final int REQUEST_PICK_IMAGE = 1;
    private ReviewItem.Content content;

    /**
     * Set in onCreate from the review link, and stays empty when the item has no link.
     */
    String packageName = "";
    private boolean isReviewPhotoUploaded = false;
    private String TAG = "SEND_REVIEW";
    ProgressDialogHelper mProgressDialogHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_review);
        ButterKnife.bind(this);
        mProgressDialogHelper = new ProgressDialogHelper(SendReviewActivity.this);
        // The launching intent must carry a ReviewItem.Content under "CONTENT", because its fields
        // are read below without a null check.
        content = (ReviewItem.Content) getIntent().getSerializableExtra("CONTENT");

        // A non-empty done_review_id marks a review sent earlier, so that review's stored photo is
        // shown in the preview.
        if (!content.done_review_id.equalsIgnoreCase("")) {
            isReviewPhotoUploaded = true;
            // Glide downloads it off the main thread; on a failure the view keeps its default.
            Glide.with(this)
                    .load(content.reviews_photo)
                    .into(ivImage);
        }


        mSettings = new Settings(this);
        tvTitle.setText("Review Screenshot");
        tvEmail.setText("ID : " + MyApplication.preferences.getEmail());
        mSettings.setUserDetails(tvAccountPoints);

        mSettings.setUserStatus(ivUserStatus);
        mSettings.setUserStatus(tvPin);

        // Banner and full-screen ads load only when both Constant checks pass.
        if (Constant.checkWifiStatus(this) && Constant.checkUserBlockStatus()) {
            mSettings.initAds(llAdView);
            showFullScreenAds();
        }

        if (content.app_review_link != null) {
            // The package name is everything after the first '='. For a link ending in
            // "?id=com.example.app" this gives "com.example.app". With no '=', indexOf returns -1,
            // so the whole link is kept.
            packageName = content.app_review_link.substring(content.app_review_link.indexOf("=") + 1, content.app_review_link.length());
        }

        if (content.app_review_name != null)
            tvAppTitle.setText("" + content.app_review_name);

        // Shows the item's points followed by the income type, for example "50 " plus the type
        // string from preferences.
        tvAppCredits.setText(content.point + " " + MyApplication.preferences.getIncome_type());
        Glide.with(this)
                .load(content.app_review_logo)
                .into(ivAppIcon);

        Constant.showBlockDialog(this);
    }

    /**
     * Runs from onResume, so coming back from the store after installing the app switches the
     * button to "Installed" and makes it unclickable.
     */
    public void setInstallTitle() {
        if (isApplicationInstall(packageName, this)) {
            btnInstall.setText("Installed");
            btnInstall.setClickable(false);
        } else {
            btnInstall.setText("Install");
            btnInstall.setClickable(true);
        }
    }

    /**
     * PackageManager throws NameNotFoundException for a package that is not installed; that
     * exception is the only "not installed" signal here.
     */
    private boolean isApplicationInstall(String packageName, Context context) {
        PackageManager pkManager = context.getPackageManager();
        try {
            pkManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void showFullScreenAds() {
        Random random = new Random();
        // nextInt(5) gives a value from 0 to 4, which is passed on to Constant.ShowFullScreenAds.
        int i = random.nextInt(5);
        Constant.ShowFullScreenAds(this, i);
    }

    @OnClick(R.id.tv_toolbar_pin)
    public void onToolbarPinClick() {
        Constant.copyReferralCode(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen comes back, the install state, points and status are refreshed,
        // since they may have changed while it was hidden.
        setInstallTitle();
        mSettings.setUserDetails(tvAccountPoints);
        mSettings.setUserStatus(ivUserStatus);
    }

    @OnClick(R.id.ib_send_review_image)
    public void onChooseImageClick() {
        onScreenshotImageClick();
    }

    /**
     * Uses the package name onCreate took from the link ("" when the item has no link).
     */
    public void onScreenshotImageClick() {
        // The gallery opens only once the reviewed app is installed; otherwise the user gets a
        // toast and nothing else happens.
        if (isApplicationInstall(packageName, this)) {
            pickImage();
        } else {
            Toast.makeText(this, "Please First install app", Toast.LENGTH_SHORT).show();
        }

    }

    private void pickImage() {
        // ACTION_PICK on external images; the chosen item's URI comes back to onActivityResult
        // under REQUEST_PICK_IMAGE.
        Intent pickIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickIntent, REQUEST_PICK_IMAGE);
    }

    @OnClick(R.id.btn_send_review_install)
    public void onReviewInstallApp() {
        try {
            // Opens the review link with ACTION_VIEW. If no activity can handle it, the exception
            // is caught and only printed. Request code 100 has no branch in onActivityResult, so
            // its result just goes to super.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(content.app_review_link));
            startActivityForResult(intent, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.ib_send_review_image_send)
    public void onSendReviewClick() {
        if (bitmap1 != null) {
            // The endpoint is Constant.BaseUrl with "review_save" appended.
            new SendReviewPhoto().execute(Constant.BaseUrl + "review_save");
        } else {
            Toast.makeText(this, "Please Select Image", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful pick that returns data is handled; a cancelled pick leaves the preview
        // and bitmap1 as they were.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null) {

            try {
                Uri selectedImage = data.getData();
                String[] filePath = {MediaStore.Images.Media.DATA};
                // The full bitmap is decoded from the content URI. The DATA query only supplies
                // the file path kept in strImage1, which a provider without that column leaves out.
                Bitmap bt = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
                Cursor c = getContentResolver().query(selectedImage, filePath, null, null, null);
                // getColumnIndex returns -1 when the provider has no DATA column, and the check
                // below then leaves strImage1 unchanged.
                int columnIndex = c.getColumnIndex(filePath[0]);
                if (c.moveToFirst() && columnIndex >= 0) {
                    strImage1 = c.getString(columnIndex);
                }
                // The preview shows the full decoded bitmap, while bitmap1, the copy that gets
                // uploaded, is the recompressed one.
                ivImage.setImageBitmap(bt);
                bitmap1 = compressImage(bt);
                c.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Encodes to JPEG at quality 70 and decodes the bytes back. The result has the same pixel size
     * but carries JPEG artifacts; the bitmap passed in is left as it is.
     */
    public Bitmap compressImage(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
        bitmap = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.toByteArray().length);
        return bitmap;
    }

    /**
     * Encodes again, this time at quality 20, so the uploaded photo has gone through two JPEG
     * passes. Base64.DEFAULT adds line breaks, which the form encoding escapes. Any exception
     * returns an empty string.
     */
    public String convertBase64(Bitmap bitmap) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 20, out);
            byte[] byte_array_Bitmap = out.toByteArray();
            return Base64.encodeToString(byte_array_Bitmap, Base64.DEFAULT);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The reply is JSON with "status" and "message". The message is shown either way, and only a
     * status of "success" in any case closes the screen. Malformed JSON shows the server error.
     */
    private void parseReviewPhotoResponse(String response) {
        String status = "", message = "";
        try {
            JSONObject mainJson = new JSONObject(response);
            // optString returns "" for a missing key, so a reply with no status counts as a
            // failure and shows an empty message.
            status = mainJson.optString("status");
            message = mainJson.optString("message");
            if (status.equalsIgnoreCase("success")) {
                Toast.makeText(SendReviewActivity.this, message, Toast.LENGTH_SHORT).show();
                finishWithDelay();
            } else {
                Toast.makeText(SendReviewActivity.this, message, Toast.LENGTH_SHORT).show();
            }


        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Server Error. Please check network connection.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The Handler is bound to the thread that creates it, the main thread when called from
     * onPostExecute. The 1000 ms delay lets the success toast show before the activity closes.
     */
    public void finishWithDelay() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SendReviewActivity.this.finish();
            }
        }, 1000);
    }

    /**
     * onPreExecute and onPostExecute run on the main thread and doInBackground on a worker thread.
     * responseString is written in the background and read only in onPostExecute, after the worker
     * has finished.
     */
    private class SendReviewPhoto extends AsyncTask<String, Void, Boolean> {

        private String responseString;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialogHelper.showProgressDialog();
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                // Takes the text after the first '=' of the URL. With no '=', -1 + 1 gives 0 and
                // the whole URL is kept.
                String strPackage = params[0].substring(params[0].indexOf('=') + 1);

                System.out.println(strPackage);

                Log.e(TAG, "doInBackground strPackage:" + strPackage);

                strPackage = params[0].substring(params[0].indexOf('=') + 1);

                HttpPost httppost = new HttpPost(params[0]);
                httppost.setHeader("Accept", "application/json");
                List<NameValuePair> nameValuePair = new ArrayList<NameValuePair>(1);
                // Four form fields are sent: the user id from preferences, the two review ids from
                // content, and the base64 photo. The list's initial capacity of 1 only sizes it at
                // the start, and it grows as needed.
                nameValuePair.add(new BasicNameValuePair("user_id", MyApplication.preferences.getId()));
                nameValuePair.add(new BasicNameValuePair("app_review_id", content.app_review_id));
                nameValuePair.add(new BasicNameValuePair("done_review_id", content.done_review_id));
                nameValuePair.add(new BasicNameValuePair("reviews_photo", convertBase64(bitmap1)));
                UrlEncodedFormEntity urlEncodedFormEntity = new UrlEncodedFormEntity(nameValuePair);
                urlEncodedFormEntity.setContentType("application/x-www-form-urlencoded;charset=UTF-8");
                httppost.setHeader("Accept", "application/json");
                httppost.setEntity(urlEncodedFormEntity);
                Log.e(TAG, "doInBackground API_SAVE_REVIEW object: " + nameValuePair.toString());
                Log.e(TAG, "doInBackground API_SAVE_REVIEW object--: " + nameValuePair);
                // The request goes out through DataLoader.secureLoadData with the URL and these
                // four pairs.
                HttpResponse httpResponse = new DataLoader().secureLoadData(params[0], nameValuePair);

                HttpEntity httpEntity = httpResponse.getEntity();
                Log.e(TAG, "doInBackground-------: " + httpEntity);
                // A response with a body is read into responseString and returns true; no body
                // returns false, which leads to the generic error toast.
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
        protected void onPostExecute(Boolean isSuccess) {
            super.onPostExecute(isSuccess);
            // The progress dialog is hidden before either outcome is handled.
            mProgressDialogHelper.hideProgressDialog();
            Log.e(TAG, "onPostExecute API_SAVE_REVIEW: " + responseString);

            // True means only that a body was read; parseReviewPhotoResponse still decides success
            // from its status field.
            if (isSuccess) {
                parseReviewPhotoResponse(responseString);
            } else {
                Toast.makeText(getApplicationContext(), "Server Error. Please check network connection.", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Downloads and decodes the image at imageURL on the calling thread. It returns null when
     * there is no network (after showing an error dialog) or on an IOException; decodeStream
     * returns null for data it cannot decode.
     */
    public Bitmap convertBase64ToBitmapFromURL(String imageURL) {

        if (!NetworkConnection.isNetworkAvailable(this)) {
            Constant.showError(this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
            return null;
        }
        try {
            // On the main thread the default policy would throw NetworkOnMainThreadException for
            // this connection.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                    .permitAll().build();
            // The permissive policy stays in effect on this thread after the method returns.
            StrictMode.setThreadPolicy(policy);

            URL url = new URL(imageURL);
            HttpURLConnection connection = (HttpURLConnection) url
                    .openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
            return myBitmap;
        } catch (IOException e) {
            return null;
        }
    }
}

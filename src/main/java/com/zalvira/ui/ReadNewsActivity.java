/*
 * Shows one news item passed in the launching intent under "NEWS": its title, description and
 * photo, below a toolbar with the user's points, status, pin and email. onCreate binds the views,
 * fills them and starts banner and full-screen ads only when both Constant checks pass. onResume
 * refreshes the status icon through the Settings object that onCreate created. Sharing downloads
 * the photo with Picasso, saves it as a PNG and offers it with the text through a chooser, while
 * copying puts the same text on the clipboard.
 */
package com.zalvira.ui;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.text.ClipboardManager;
import android.view.View;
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
import com.zalvira.model.NewsItem;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.Settings;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class ReadNewsActivity extends AppCompatActivity {
    @BindView(R.id.tv_read_news_title)
    TextView tvNewsTitle;
    @BindView(R.id.iv_read_news_image)
    ImageView ivNewsImage;
    @BindView(R.id.tv_read_news_desc)
    TextView tvNewsDesc;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;
    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;
    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;
    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;
    @BindView(R.id.tv_toolbar_pin)
    TextView tvPin;
    @BindView(R.id.iv_toolbar_user_status)
    ImageView ivUserStatus;
    @BindView(R.id.tv_toolbar_email)
    TextView tvEmail;
    Settings mSettings;
    private NewsItem mNewsItem;
    // Picasso holds its target weakly: this keeps the share target until the picture arrives.
    private Target mShareTarget;
    @OnClick(R.id.tv_toolbar_pin)
    public void onToolbarPinClick(){
        Constant.copyReferralCode(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        mSettings.setUserStatus(ivUserStatus);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_read_news);
        // ButterKnife.bind needs the content view set first, because it looks up every @BindView
        // id inside it.
        ButterKnife.bind(this);

        // The activity must be started with a Serializable NewsItem under "NEWS"; the lines below
        // use it directly.
        this.mNewsItem = (NewsItem) getIntent().getSerializableExtra("NEWS");

        tvTitle.setText("News");
        tvNewsDesc.setText(mNewsItem.getDescription());
        tvNewsTitle.setText(mNewsItem.getTitle());
        // Settings is created after binding because its setters write into the bound views.
        // onResume uses this field, which works because onCreate always runs before onResume.
        this.mSettings = new  Settings(this);
        mSettings.setUserDetails(tvAccountPoints);
        mSettings.setUserStatus(ivUserStatus);
        mSettings.setUserStatus(tvPin);

        tvEmail.setText("ID : " + MyApplication.preferences.getEmail());

        // Spaces in the photo path are escaped only for Glide, so "news pic.jpg" becomes
        // "news%20pic.jpg".
        Glide.with(this)
                .load(mNewsItem.getPhoto().replace(" ", "%20"))
                .into(ivNewsImage);
        // Ads start only when both checks return true. The block dialog below is shown in either
        // case.
        if(Constant.checkWifiStatus(this)) {
        if(Constant.checkUserBlockStatus()) {
            mSettings.initAds(llAdView);
            showFullScreenAds();
        }
        }
        Constant.showBlockDialog(this);
    }
    /**
     * nextInt(High - Low) is nextInt(5), which yields 0 to 4, and adding Low 0 leaves the value
     * unchanged. For example, a draw of 3 passes index 3 to ShowFullScreenAds.
     */
    public void showFullScreenAds(){
        Random r = new Random();
        int Low = 0;
        int High = 5;
        int Ln = r.nextInt(High-Low) + Low;
        Constant.ShowFullScreenAds(this,Ln);

    }
    /**
     * The share sheet opens only from onBitmapLoaded, so nothing appears if the download fails.
     * The catch block covers only errors thrown while the request is being started.
     */
    public void onShareButtonClick(View view) {
        final String message = mNewsItem.getTitle() + "\n\n" + mNewsItem.getDescription();
        try {
            Picasso.with(ReadNewsActivity.this)
                    .load(mNewsItem.getPhoto())
                    .into(mShareTarget = new Target() {
                        @Override
                        public void onPrepareLoad(Drawable arg0) {}
                        @Override
                        public void onBitmapFailed(Drawable arg0) {}
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom arg1) {
                            // The chooser receives an image type with both the text and the saved
                            // file's Uri. If saving failed, the stream extra is null.
                            Intent i = new Intent(Intent.ACTION_SEND);
                            i.setType("image/*");
                            i.putExtra(Intent.EXTRA_SUBJECT, "Share Via");
                            i.putExtra(Intent.EXTRA_TEXT,message);
                            i.putExtra(Intent.EXTRA_STREAM, getLocalBitmapUri(bitmap, ReadNewsActivity.this));
                            startActivity(Intent.createChooser(i, "Share via"));
                            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Writes the bitmap to share_image_<current millis>.png under the app's external Pictures
     * directory, so each share creates a new file. Returns a file Uri, or null if writing throws
     * IOException. Because PNG is lossless, the quality argument 90 has no effect.
     */
    public static Uri getLocalBitmapUri(Bitmap bmp, Context context) {
        Uri bmpUri = null;
        try {
            File file =  new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            bmpUri = Uri.fromFile(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }

    public void onCopyButtonClick(View view) {
        String text = mNewsItem.getTitle() + "\n\n" + mNewsItem.getDescription();

        // Before Honeycomb only the older text ClipboardManager exists. Later versions store a
        // ClipData labelled "message" holding the same title-and-description text.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboard = (ClipboardManager) getApplicationContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getApplicationContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData
                    .newPlainText("message", text);
            clipboard.setPrimaryClip(clip);
        }

        Toast.makeText(ReadNewsActivity.this, "Copy to clipboard",
                Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick() {
        Intent intent = new Intent(ReadNewsActivity.this, FaqActivity.class);
        startActivity(intent);
    }
}

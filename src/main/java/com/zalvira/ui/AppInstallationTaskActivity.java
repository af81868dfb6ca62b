/*
 * Shows a list of app-install tasks and tracks which one the user opens. onCreate binds views and
 * asks AppInstallationImpl for the task list, which comes back through showInstallApp and fills
 * the RecyclerView. Tapping an item calls onAppInstalledClick. If the package is not already
 * installed, it opens the item's link and records the reward amount, id and package name in static
 * MoreMoneyActivity fields. On Android 8.0 and later, it also schedules a MyJobService job and
 * registers a package-install receiver. onStart starts MyJobService with a Messenger over the
 * activity's handler, and onDestroy unregisters the receiver if one was registered.
 */
package com.zalvira.ui;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.PersistableBundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvira.R;
import com.zalvira.adapter.AppInstallationAdapter;
import com.zalvira.controller.AppInstallationCtrl.AppInstallationImpl;
import com.zalvira.controller.AppInstallationCtrl.AppInstallationView;
import com.zalvira.listeners.SetOnAppInstallClickListener;
import com.zalvira.model.AppInstallItem;
import com.zalvira.receiver.ApplicationInstallBroadcastReceiver;
import com.zalvira.receiver.MyJobService;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.Settings;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.lang.ref.WeakReference;
import java.util.Random;

public class AppInstallationTaskActivity extends AppCompatActivity implements AppInstallationView, SetOnAppInstallClickListener {

    private static final String TAG = "AppInstall";
    /**
     * Built in onCreate with this activity as both context and view callback; the result of its
     * getInstallationApp request is delivered to showInstallApp.
     */
    AppInstallationImpl mAppInstallationImpl;
    Settings mSettings;

    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;
    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;
    @BindView(R.id.rv_app_installation)
    RecyclerView rvAppInstallation;
    @BindView(R.id.ll_install_app_adview)
    LinearLayout llAdView;
    @BindView(R.id.tv_toolbar_email)
    TextView tvEmail1;
    @BindView(R.id.tv_toolbar_pin)
    TextView tvPin;
    @BindView(R.id.iv_toolbar_user_status)
    ImageView ivUserStatus;
    private PublisherInterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_installation_task);
        mSettings=new Settings(this);
        // Must follow setContentView, because the binding searches the decor view; every @BindView
        // field is null before this line.
        ButterKnife.bind(this);
        // Both are set here because onStart, which runs after onCreate, wraps mHandler in a
        // Messenger, and scheduledJob needs mServiceComponent.
        mServiceComponent = new ComponentName(this, MyJobService.class);
        mHandler = new IncomingMessageHandler(this);

        tvTitle.setText(getIntent().getStringExtra("TITLE"));
        // Banner and full-screen ads load only when both checks pass; otherwise llAdView is left
        // as it is.
        if (Constant.checkWifiStatus(this) && Constant.checkUserBlockStatus()) {
            mSettings.initAds(llAdView);
            showFullScreenAds();
        }

        mSettings.setUserStatus(tvPin);
        tvEmail1.setText("ID : " + MyApplication.preferences.getEmail());
        Constant.showBlockDialog(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvAppInstallation.setLayoutManager(layoutManager);
        mAppInstallationImpl = new AppInstallationImpl(this, this);
        mAppInstallationImpl.getInstallationApp();
    }

    private IncomingMessageHandler mHandler;

    @Override
    protected void onStart() {
        super.onStart();
        // When the activity starts up, we want to register for messages
        // from our service.
        Intent startServiceIntent = new Intent(this, MyJobService.class);
        // The Messenger lets MyJobService send Message objects back to mHandler on this activity's
        // thread.
        Messenger messengerIncoming = new Messenger(mHandler);
        startServiceIntent.putExtra(
                SplashActivity.MESSENGER_INTENT_KEY, messengerIncoming);
        // Runs on every onStart, so each return to the foreground starts the service again with a
        // new Messenger over the same handler.
        startService(startServiceIntent);
    }

    private ComponentName mServiceComponent;
    /**
     * Post-incremented on each scheduledJob call, so jobs from one activity instance get ids 1, 2,
     * 3 and so on. A new instance starts again at 1, and JobScheduler replaces a pending job that
     * has the same id.
     */
    private int mJobID = 1;
    private ApplicationInstallBroadcastReceiver packageInstall;

    public void scheduledJob() {
        JobInfo.Builder builder = new JobInfo.Builder(mJobID++, mServiceComponent);

        // 5 * 60 * 1000 = 300000 ms and 25 * 60 * 1000 = 1500000 ms, so the job runs no sooner
        // than 5 minutes and no later than 25 minutes after scheduling.
        builder.setMinimumLatency(5 * 60 * 1000); // 5 minutes
        builder.setOverrideDeadline(25 * 60 * 1000); // Maximum delay for overriding: 25 minutes

        PersistableBundle extras = new PersistableBundle();
        // The job receives 300000 ms under SplashActivity.WORK_DURATION_KEY through its extras.
        extras.putLong(SplashActivity.WORK_DURATION_KEY,
                5 * 60 * 1000L);
        builder.setExtras(extras);
        JobScheduler tm = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
        tm.schedule(builder.build());
        startApplicationBroadCastIntent();

    }


    public void startApplicationBroadCastIntent() {
        IntentFilter intentFilter = new IntentFilter();
        // ACTION_PACKAGE_ADDED carries a package: data URI, so the filter only matches once the
        // "package" scheme is added below.
        intentFilter.addAction(Intent.ACTION_INSTALL_PACKAGE);
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        intentFilter.setPriority(999);
        intentFilter.addDataScheme("package");
        // The receiver is registered once on this activity's context and unregistered in onDestroy.
        if (packageInstall == null) {
            packageInstall = new ApplicationInstallBroadcastReceiver();
            registerReceiver(packageInstall, intentFilter);
        }

    }

    @OnClick(R.id.tv_toolbar_pin)
    public void onToolbarPinClick() {
        Constant.copyReferralCode(this);

    }

    public void showFullScreenAds() {
        Random random = new Random();
        // nextInt(5) yields a value from 0 to 4, which is passed straight to
        // Constant.ShowFullScreenAds.
        int ads = random.nextInt(5);
        mInterstitialAd = new PublisherInterstitialAd(this);
        Constant.ShowFullScreenAds(this, ads);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes points and status on each resume, including when the user comes back from the
        // opened link.
        mSettings.setUserDetails(tvAccountPoints);
        mSettings.setUserStatus(ivUserStatus);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check is needed because the receiver exists only after scheduledJob has run, and
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered.
        if (packageInstall != null) {
            unregisterReceiver(packageInstall);
        }
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    @Override
    public void showInstallApp(AppInstallItem appInstallItem) {
        // The adapter is set only when the item is non-null, its status equals "success" ignoring
        // case, and its content list is non-empty; otherwise the list keeps its current adapter,
        // which at first is none.
        if (appInstallItem != null) {
            if (appInstallItem.status.equalsIgnoreCase("success")) {
                if (appInstallItem.content.size() > 0) {
                    AppInstallationAdapter appInstallationAdapter = new AppInstallationAdapter(appInstallItem, this);
                    rvAppInstallation.setAdapter(appInstallationAdapter);
                }
            }
        }
    }

    @Override
    public void onAppInstalledClick(AppInstallItem.Content content) {

        // The package name is the text after the first '=' up to the next '&'; with no '=' indexOf
        // gives -1 and the whole link is used.
        if (isApplicationInstall(content.link.substring(content.link.indexOf("=") + 1, content.link.length()).split("&")[0], this)) {
            Toast.makeText(this, "You have already installed this app", Toast.LENGTH_SHORT).show();
        } else {
            try {

                // Below API 26, only the link is opened: no job is scheduled and no install
                // receiver is registered.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    scheduledJob();
                }
                Uri uri = Uri.parse(content.link);
                Intent gotoPlayAppIntent = new Intent(Intent.ACTION_VIEW, uri);
                // If nothing handles the URI this throws, the catch below shows the error message,
                // and none of the MoreMoneyActivity fields are set.
                startActivityForResult(gotoPlayAppIntent, 100);

                // These static fields carry the chosen task's reward to MoreMoneyActivity; they
                // are written only after startActivityForResult returns without throwing.
                MoreMoneyActivity.NewAppInstall = true;
                MoreMoneyActivity.earnMoreAmount = content.amount;
                MoreMoneyActivity.earnMoreId = content.id;
                // Example: "...details?id=com.example.app&hl=en" gives "com.example.app&hl=en",
                // which the branch below cuts at the first '&' to "com.example.app".
                String packName = content.link.substring(content.link.indexOf("=") + 1, content.link.length());

                if (packName.contains("&")){
                    MoreMoneyActivity.clickedPackageName = packName.substring(0, packName.indexOf("&"));
                }else {
                    MoreMoneyActivity.clickedPackageName=packName;
                }


                Log.e(TAG, "onClick:clickedPackageName " + MoreMoneyActivity.clickedPackageName);
                MoreMoneyActivity.downloadPackageName = "";
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, MyApplication.preferences.getExceptionMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns true when PackageManager knows the package and false on NameNotFoundException; the
     * GET_ACTIVITIES flag only affects what details come back.
     */
    private boolean isApplicationInstall(String packageName, Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Static nested class, so it holds no implicit reference to the activity; it reaches the
     * activity only through the weak reference.
     */
    public static class IncomingMessageHandler extends Handler {

        // Prevent possible leaks with a weak reference.
        WeakReference<AppInstallationTaskActivity> mActivityWeakReference;

        public IncomingMessageHandler(AppInstallationTaskActivity activity) {
            // The no-argument Handler constructor uses the looper of the creating thread, which is
            // the main thread, since onCreate builds it.
            super(/* default looper */);
            this.mActivityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mActivityWeakReference.get() == null) {
                return;
            }
        }

    }

}

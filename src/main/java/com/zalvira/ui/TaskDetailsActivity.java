/*
 * Shows one of four task panels, chosen by the integer extra "NO", and launches the matching task
 * screen when the play button is pressed. onCreate binds views with ButterKnife and sets up ads
 * only when Constant's wifi and block checks both pass. It then reads the extra, and the play
 * handler switches on that same stored value. onResume refreshes the user status icon and the
 * points text each time the screen returns to the foreground.
 */
package com.zalvira.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvira.R;
import com.zalvira.utils.Constant;
import com.zalvira.utils.Settings;

import java.util.Random;

public class TaskDetailsActivity extends AppCompatActivity {

    private Settings mSettings;

    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;

    @BindView(R.id.ll_task_logo)
    LinearLayout llTaskLogo;

    @BindView(R.id.ll_task_spin)
    LinearLayout llTaskSpin;

    @BindView(R.id.ll_task_quiz)
    LinearLayout llTaskQuiz;

    @BindView(R.id.ll_task_emoji)
    LinearLayout llTaskEmoji;

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;

    @BindView(R.id.ib_task_details_play)
    ImageButton ibTaskPlay;

    @BindView(R.id.iv_toolbar_user_status)
    ImageView ivUserStatus;

    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;

    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;

    private Intent intent;

    /**
     * Task index from the launching intent: 0 logo, 1 spin, 2 quiz, 3 emoji. Any other value shows
     * no panel and makes the play button do nothing.
     */
    private int no = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_details);
        // Must run after setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);

        tvTitle.setText("Task");
        mSettings = new Settings(this);

        if (Constant.checkWifiStatus(this)) {
            if(Constant.checkUserBlockStatus()){
                mSettings.initAds(llAdView);
                showFullScreenAds();
            }
        }
        // Called whatever the result of the wifi and block checks above.
        Constant.showBlockDialog(this);

        // A missing extra falls back to 0, so the logo panel is shown by default.
        no = getIntent().getIntExtra("NO",0);
        switch (no) {
            case 0:
                llTaskLogo.setVisibility(View.VISIBLE);
                break;

            case 1:
                llTaskSpin.setVisibility(View.VISIBLE);
                break;

            case 2:
                llTaskQuiz.setVisibility(View.VISIBLE);
                break;

            case 3:
                llTaskEmoji.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
    }

    @OnClick(R.id.ib_task_details_play)
    public void onTaskPlayButtonClick() {

        Intent intent = null;
        switch (no) {
            case 0:
                intent = new Intent(this, LogoActivity.class);
                break;

            case 1:
                intent = new Intent(this, SpinActivity.class);
                break;

            case 2:
                intent = new Intent(this, QuizActivity.class);
                break;

            case 3:
                intent = new Intent(this, EmojiActivity.class);
                break;

            default:
                break;

        }

        // intent stays null for an index outside 0 to 3, which is why the start is guarded.
        if (intent != null)
            startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mSettings is created in onCreate, which runs before onResume, so it is set here.
        mSettings.setUserStatus(ivUserStatus);
        mSettings.setUserDetails(tvAccountPoints);
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick() {
        intent = new Intent(this, FaqActivity.class);
        startActivity(intent);
    }

    public void showFullScreenAds() {

        // nextInt(5) yields a value from 0 to 4 inclusive, which is handed to
        // Constant.ShowFullScreenAds unchanged.
        int showFullAds = new Random().nextInt(5);
        Constant.ShowFullScreenAds(this, showFullAds);
    }

    public void onNewsClick(View view) {
        startActivity(new Intent(this, NewsActivity.class));

    }

    public void onVideoClick(View view) {
        startActivity(new Intent(this, VideoActivity.class));

    }
}

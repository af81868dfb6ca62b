/*
 * Displays one ticket handed over by HistoryActivity. onCreate first fills the shared toolbar and
 * ads, then reads the SupportItem.Content stored under the CONTENT extra. It copies the ticket's
 * question, answer, both dates and status into the text views. Nothing is fetched from the server;
 * the screen shows only what the extra carries.
 */
package com.zalvira.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvira.R;
import com.zalvira.model.SupportItem;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.Settings;

/**
 * One support ticket: its question, answer, their dates and its status.
 */
public class HistoryDetailsActivity extends AppCompatActivity {

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;
    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;
    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;
    @BindView(R.id.tv_history_details_question)
    TextView tvHistoryDetailsQuestion;
    @BindView(R.id.tv_history_details_question_date)
    TextView tvHistoryDetailsQuestionDate;
    @BindView(R.id.tv_history_details_answer)
    TextView tvHistoryDetailsAnswer;
    @BindView(R.id.tv_history_details_answer_date)
    TextView tvHistoryDetailsAnswerDate;
    @BindView(R.id.tv_history_details_query_status)
    TextView tvQueryStatus;
    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;
    @BindView(R.id.tv_toolbar_email)
    TextView tvEmail;
    @BindView(R.id.iv_toolbar_user_status)
    ImageView ivUserStatus;
    @BindView(R.id.tv_toolbar_pin)
    TextView tvPin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_details);
        ButterKnife.bind(this);

        // Reuses the support history title rather than a title of its own.
        tvTitle.setText(R.string.support_history);
        tvEmail.setText("ID : " + MyApplication.preferences.getEmail());
        // A local Settings is enough here because it is used only during onCreate.
        Settings settings = new Settings(this);
        settings.setUserDetails(tvAccountPoints);
        settings.setUserStatus(ivUserStatus);
        settings.setUserStatus(tvPin);
        // Ads load only when both Constant checks pass.
        if (Constant.checkWifiStatus(this) && Constant.checkUserBlockStatus()) {
            settings.initAds(llAdView);
        }

        // Requires the CONTENT extra as set by HistoryActivity.onItemClickListener, and the cast
        // expects it to hold a SupportItem.Content.
        SupportItem.Content content = (SupportItem.Content) getIntent().getSerializableExtra("CONTENT");
        tvHistoryDetailsQuestion.setText(content.question);
        tvHistoryDetailsQuestionDate.setText(content.question_date);
        tvHistoryDetailsAnswer.setText(content.answer);
        tvHistoryDetailsAnswerDate.setText(content.answer_date);
        // The status is shown inside a sentence; for example, a status of Closed reads "Your Query
        // is Closed".
        tvQueryStatus.setText("Your Query is " + content.status);
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick() {
        startActivity(new Intent(this, FaqActivity.class));
    }

    @OnClick(R.id.tv_toolbar_pin)
    public void onToolbarPinClick() {
        Constant.copyReferralCode(this);
    }
}

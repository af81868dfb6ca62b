package com.zalvira.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvira.R;
import com.zalvira.model.SupportItem;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.Settings;

/**
 * One support ticket: its question, answer, their dates and its status.
 */
public class HistoryDetailsActivity extends AppCompatActivity {

    TextView tvTitle;
    ImageButton ibBack;
    ImageButton ibFaq;
    TextView tvAccountPoints;
    TextView tvHistoryDetailsQuestion;
    TextView tvHistoryDetailsQuestionDate;
    TextView tvHistoryDetailsAnswer;
    TextView tvHistoryDetailsAnswerDate;
    TextView tvQueryStatus;
    LinearLayout llAdView;
    TextView tvEmail;
    ImageView ivUserStatus;
    TextView tvPin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_details);
        ButterKnife.bind(this);

        tvTitle.setText(R.string.support_history);
        tvEmail.setText("ID : " + MyApplication.preferences.getEmail());
        Settings settings = new Settings(this);
        settings.setUserDetails(tvAccountPoints);
        settings.setUserStatus(ivUserStatus);
        settings.setUserStatus(tvPin);
        if (Constant.checkWifiStatus(this) && Constant.checkUserBlockStatus()) {
            settings.initAds(llAdView);
        }

        SupportItem.Content content = (SupportItem.Content) getIntent().getSerializableExtra("CONTENT");
        tvHistoryDetailsQuestion.setText(content.question);
        tvHistoryDetailsQuestionDate.setText(content.question_date);
        tvHistoryDetailsAnswer.setText(content.answer);
        tvHistoryDetailsAnswerDate.setText(content.answer_date);
        tvQueryStatus.setText("Your Query is " + content.status);
    }

    public void onBackButtonClick() {
        onBackPressed();
    }

    public void onFaqButtonClick() {
        startActivity(new Intent(this, FaqActivity.class));
    }

    public void onToolbarPinClick() {
        Constant.copyReferralCode(this);
    }
}

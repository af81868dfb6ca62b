package com.zalvira.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.zalvira.R;

/**
 * Fills the shared toolbar (points, pin, status icon) and the banner ad of a screen.
 */
public class Settings {

    private final Context mContext;

    public Settings(Context context) {
        mContext = context;
    }

    /**
     * A banner with the next unit id of the login answer's banner list; none when the list is
     * empty.
     */
    public void initAds(LinearLayout adLayout) {
        String[] units = Preferences.stringBannerArray;
        if (units == null || units.length == 0) {
            return;
        }
        AdView adView = new AdView(mContext);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(units[Preferences.lastAdShowID % units.length]);
        Constant.setCounter();
        adLayout.removeAllViews();
        adLayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void setUserDetails(TextView tvPoints) {
        tvPoints.setText(MyApplication.preferences.getTotal_earn_amount() + " " + MyApplication.preferences.getIncome_type());
    }

    public void setUserStatus(ImageView ivStatus) {
        ivStatus.setImageResource(Constant.checkUserBlockStatus() ? R.drawable.ic_user_active : R.drawable.ic_user_block);
    }

    public void setUserStatus(TextView tvPin) {
        tvPin.setText("PIN : " + MyApplication.preferences.getMy_pin());
        tvPin.setTextColor(ContextCompat.getColor(mContext, Constant.checkUserBlockStatus() ? R.color.colorGreen : R.color.color_red));
    }
}

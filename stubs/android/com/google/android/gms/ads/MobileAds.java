// Stand-in for Google Mobile Ads' MobileAds (the real SDK reaches no ad server here): records the app id it is given.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static String appId;

    public static void initialize(Context context, String applicationId) {
        appId = applicationId;
    }
}

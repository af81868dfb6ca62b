// Stand-in for Google Mobile Ads' MobileAds (not served by any registry here): records the app id it is given.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static String appId;

    public static void initialize(Context context, String applicationId) {
        appId = applicationId;
    }
}

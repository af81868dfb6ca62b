// Stand-in for Google Mobile Ads' NativeExpressAdView (not served by any registry here): the app only declares fields of it.
package com.google.android.gms.ads;

public class NativeExpressAdView {
}

// Stand-in for Google Mobile Ads' NativeExpressAdView (the real SDK reaches no ad server here): the app only
// declares fields of it.
package com.google.android.gms.ads;

public class NativeExpressAdView {
}

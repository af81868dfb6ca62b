// Stand-in for Google Mobile Ads' AdSize (the real SDK reaches no ad server here): the size the app asks for.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();
}

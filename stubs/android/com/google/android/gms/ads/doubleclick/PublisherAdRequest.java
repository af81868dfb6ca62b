// Stand-in for Google Mobile Ads' PublisherAdRequest (the real SDK reaches no ad server here): an empty request.
package com.google.android.gms.ads.doubleclick;

public class PublisherAdRequest {
    public static class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}

/* Stand-in for Google Mobile Ads: no ad is ever served. */
package com.google.android.gms.ads.doubleclick;

public class PublisherAdRequest {

    /**
     * Only build exists here; the real builder also sets test devices and targeting.
     */
    public static class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}

/* Stand-in for Google Mobile Ads: no ad is ever served. */
package com.google.android.gms.ads;

/**
 * Unlike the real listener, this one has no onAdFailedToLoad, onAdLeftApplication or onAdClicked.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }
}

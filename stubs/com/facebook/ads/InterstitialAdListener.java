/* Stand-in for the Audience Network SDK's InterstitialAdListener. */
package com.facebook.ads;

public interface InterstitialAdListener {
    void onError(Ad ad, AdError error);

    void onAdClicked(Ad ad);
}

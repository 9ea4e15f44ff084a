/*
 * Shows InterstitialManager's Google Mobile Ads interstitial as soon as it finishes loading; load
 * failures are ignored, so nothing is shown in that case.
 */
package com.welvinor.ninjafting.interstitial;

import com.google.android.gms.ads.AdListener;

class InterstitialAdMobListener extends AdListener {
    final InterstitialManager owner;

    InterstitialAdMobListener(final InterstitialManager owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
        if (owner.interstitialAd != null) {
            owner.interstitialAd.show();
        }
    }
}

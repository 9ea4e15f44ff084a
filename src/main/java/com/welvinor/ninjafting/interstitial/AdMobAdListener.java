/*
 * Shows MultiInterstitialManager's Google Mobile Ads interstitial as soon as it finishes loading;
 * load failures are ignored, so nothing is shown in that case.
 */
package com.welvinor.ninjafting.interstitial;

import com.google.android.gms.ads.AdListener;

class AdMobAdListener extends AdListener {
    final MultiInterstitialManager owner;

    AdMobAdListener(final MultiInterstitialManager owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
        if (owner.admobInterstitial != null) {
            owner.admobInterstitial.show();
        }
    }
}

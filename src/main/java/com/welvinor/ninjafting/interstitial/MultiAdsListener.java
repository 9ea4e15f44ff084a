/*
 * Shows MultiInterstitialManager's InterstitialAds interstitial the moment it reports loaded;
 * every other event is received and ignored.
 */
package com.welvinor.ninjafting.interstitial;

import vn.adflex.ads.Ads;
import vn.adflex.ads.AdsListener;
import vn.adflex.ads.ErrorCode;
import vn.adflex.ads.VideoAds;

class MultiAdsListener implements AdsListener {
    final MultiInterstitialManager owner;

    MultiAdsListener(final MultiInterstitialManager owner) {
        this.owner = owner;
    }

    @Override
    public void onAdsClosed(final Ads ads) {
        if (ads instanceof VideoAds) {
        }
    }

    @Override
    public void onAdsFailedToLoad(final Ads ads, final ErrorCode errorCode) {
    }

    @Override
    public void onAdsLoaded(final Ads ads) {
        // The owner's adsInterstitial field is shown, not the ads argument;
        // MultiInterstitialManager sets that field before loading starts, so it is non-null when
        // this listener fires.
        if (ads != null) {
            // display the ad
            owner.adsInterstitial.show();
        }
    }

    @Override
    public void onAdsOpened(final Ads ads) {
    }

    @Override
    public void onLeaveApplication(final Ads ads) {
    }
}

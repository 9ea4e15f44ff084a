/*
 * Loads one interstitial and shows it as soon as it loads, from the network named by
 * AdTools.getInterstitialNetwork. Code "10" uses InterstitialAds with MultiAdsListener, "2" uses a
 * Google Mobile Ads InterstitialAd with AdMobAdListener, and any other value loads nothing.
 * ExitDialog creates one each time it is constructed. Both listeners are built with the instance
 * and call show through its package-private fields.
 */
package com.welvinor.ninjafting.interstitial;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import vn.adflex.ads.AdsListener;
import vn.adflex.ads.AdsRequest;
import vn.adflex.ads.InterstitialAds;

public class MultiInterstitialManager {

    /**
     * At most one of these two is set, depending on the network code; the other stays null.
     */
    InterstitialAds adsInterstitial;
    InterstitialAd admobInterstitial;
    public AdsListener adsListener = new MultiAdsListener(this);
    public AdListener admobListener = new AdMobAdListener(this);

    Activity activity;

    public MultiInterstitialManager(Activity activity) {

        this.activity = activity;
        if (com.ppwdplib.atools.AdTools.getInterstitialNetwork().equals("10")) {
            loadAdsInterstitial();

        } else if (com.ppwdplib.atools.AdTools.getInterstitialNetwork().equals("2")) {
            loadAdmobInterstitial();
        }
        com.ppwdplib.atools.AdTools.getInterstitialNetwork();
    }

    private void loadAdsInterstitial(){
        adsInterstitial = new InterstitialAds(activity);
        adsInterstitial.setAdsListener(adsListener);
        adsInterstitial.loadAds(new AdsRequest());
    }

    private void loadAdmobInterstitial(){
        admobInterstitial = new InterstitialAd(activity);
        admobInterstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        admobInterstitial.setAdListener(admobListener);

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Begin loading your interstitial.
        admobInterstitial.loadAd(adRequest);
    }

}

/*
 * Loads one interstitial and shows it as soon as it loads, from the network named by
 * AdTools.getSecondInterstitialNetwork. Code "10" uses InterstitialAds with
 * InterstitialAdsListener, "2" uses a Google Mobile Ads InterstitialAd with
 * InterstitialAdMobListener, and any other value loads nothing. Both listeners are created with
 * the instance and reach back into its package-private fields to call show.
 */
package com.welvinor.ninjafting.interstitial;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import vn.adflex.ads.AdsListener;
import vn.adflex.ads.AdsRequest;
import vn.adflex.ads.InterstitialAds;

public class InterstitialManager {

    /**
     * At most one of these two is set, depending on the network code; the other stays null.
     */
    InterstitialAds interstitialAds;
    InterstitialAd interstitialAd;
    public AdsListener adsListener = new InterstitialAdsListener(this);
    public AdListener adListener = new InterstitialAdMobListener(this);
    Activity activity;


    public InterstitialManager(Activity activity) {

    	this.activity = activity;
        if (com.ppwdplib.atools.AdTools.getSecondInterstitialNetwork().equals("10")) {
            loadAdsInterstitial();
        } else if (com.ppwdplib.atools.AdTools.getSecondInterstitialNetwork().equals("2")) {
            loadAdmobInterstitial();
        }
    }

    private void loadAdsInterstitial(){
    	interstitialAds = new InterstitialAds(activity);
    	interstitialAds.setAdsListener(adsListener);
    	interstitialAds.loadAds(new AdsRequest());
    }

    private void loadAdmobInterstitial(){
    	interstitialAd = new InterstitialAd(activity);
    	interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
    	interstitialAd.setAdListener(adListener);

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Begin loading your interstitial.
        interstitialAd.loadAd(adRequest);
    }

}

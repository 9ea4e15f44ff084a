/*
 * Places one banner ad over the current activity. initAds stores the activity and starts an
 * AdLoader. The AdLoader's AdTypeCallback, once the network type is known, passes the caller's
 * position codes through resolveVerticalPosition and resolveHorizontalPosition and then calls one
 * show method. Each show method builds a network-specific view and hands it to
 * placeTransparentAdView or placeAdView, chosen by the static bannerBackgroundMode. Both wrap the
 * view in a full-window RelativeLayout laid over the activity content. The activity field is set
 * only by initAds, so every other method assumes initAds has already run.
 */
package com.welvinor.ninjafting.ads;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import vn.adflex.ads.AdsRequest;
import vn.adflex.ads.AdsView;
import vn.clevernet.android.sdk.ClevernetView;

public class AdBannerManager {
    /**
     * Each show method compares this case-insensitively with "TransparentAdBgnd_True"; any other
     * value selects the opaque placement in placeAdView.
     */
    public static String bannerBackgroundMode = "TransparentAdBgnd_True";
    /**
     * Parsed as a float by placeTransparentAdView; a value that fails to parse leaves that
     * method's 0.6 default in place.
     */
    public static String bannerAlpha = "0.8";
    /**
     * Read from AdTools.getBannerPosition when the manager is built; the resolve methods call
     * equals on it, so it must not be null, and codes "1" to "6" override the caller's position.
     */
    private String adProviderId;
    /**
     * Null until initAds sets it, so the placement and show methods must not run before initAds.
     */
    private Activity activity;

    public AdBannerManager() {
        this.adProviderId=  com.ppwdplib.atools.AdTools.getBannerPosition();
    }

    /**
     * Vertical "1" means top and anything else means bottom. Horizontal "0" means center, "1"
     * means left and anything else means right.
     */
    private RelativeLayout placeAdView(final View adView, final String verticalPosition, final String horizontalPosition) {
        // Each call creates a new wrapper layout, so placing twice stacks two banners over the
        // content.
        final RelativeLayout relativeLayout = new RelativeLayout(this.activity);
        // WRAP_CONTENT keeps the layout to the banner's own size, so the alignment rules below
        // decide where it sits inside the full-window wrapper.
        final RelativeLayout.LayoutParams adViewParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (verticalPosition.equals("1")) {
            adViewParam.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        }
        else {
            adViewParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        if (horizontalPosition.equals("0")) {
            adViewParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        else if (horizontalPosition.equals("1")) {
            adViewParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        }
        else {
            adViewParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        relativeLayout.addView(adView, adViewParam);
        // The wrapper is MATCH_PARENT so the rules align against the whole window, and
        // addContentView lays it over the existing content instead of replacing it.
        this.activity.addContentView(relativeLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return relativeLayout;
    }

    /**
     * Maps adProviderId to a vertical code. Ids "1" to "3" force "1" (top), and "4" to "6" force
     * "0", which the placement methods treat as bottom because anything other than "1" is bottom.
     * Any other id keeps the caller's value; for example, id "5" with caller "1" yields "0".
     */
    final String resolveVerticalPosition(final String verticalPosition) {
        String ver;
        if (this.adProviderId.equals("1") || this.adProviderId.equals("2") || this.adProviderId.equals("3")) {
            ver = "1";
        }
        else if (this.adProviderId.equals("4") || this.adProviderId.equals("5") || this.adProviderId.equals("6")) {
            ver = "0";
        }
        else {
            ver = verticalPosition;
        }
        return ver;
    }

    /**
     * Before Honeycomb there is no View.setAlpha, so a zero-length AlphaAnimation from alpha to
     * alpha with fillAfter holds the view at that opacity; newer versions set alpha directly.
     */
    public static void setViewAlpha(final View v, final float alpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            final AlphaAnimation animation = new AlphaAnimation(alpha, alpha);
            animation.setDuration(0L);
            animation.setFillAfter(true);
            v.startAnimation(animation);
        }
        else {
            v.setAlpha(alpha);
        }
    }

    /**
     * Builds a standard-size Google Mobile Ads banner, places it, then loads it, and registers it
     * with AdViewHolder so the exit listeners can destroy it later.
     */
    void showBannerAd(final String verticalPosition, final String horizontalPosition) {
        final AdView adView = new AdView(this.activity);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setAdSize(AdSize.BANNER);
        if (AdBannerManager.bannerBackgroundMode.equalsIgnoreCase("TransparentAdBgnd_True")) {
            this.placeTransparentAdView(adView, verticalPosition, horizontalPosition);
        }
        else {
            this.placeAdView(adView, verticalPosition, horizontalPosition);
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        AdViewHolder.setAdView(adView);
    }

    /**
     * Same alignment as placeAdView, but first makes the ad view translucent using bannerAlpha:
     * "0.8" gives alpha 0.8, while a string that does not parse keeps 0.6.
     */
    private RelativeLayout placeTransparentAdView(final View adView, final String verticalPosition, final String horizontalPosition) {
        final RelativeLayout relativeLayout = new RelativeLayout(this.activity);
        final RelativeLayout.LayoutParams adViewParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        float alphaValue = 0.6f;
        try {
            alphaValue = Float.parseFloat(AdBannerManager.bannerAlpha);
        }
        catch (Exception ex) {}
        setViewAlpha(adView, alphaValue);
        if (verticalPosition.equals("1")) {
            adViewParam.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        }
        else {
            adViewParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        if (horizontalPosition.equals("0")) {
            adViewParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        else if (horizontalPosition.equals("1")) {
            adViewParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        }
        else {
            adViewParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        relativeLayout.addView(adView, adViewParam);
        this.activity.addContentView(relativeLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return relativeLayout;
    }

    /**
     * Maps adProviderId to a horizontal code. Ids "1"/"4" give "1" (left), "2"/"5" give "0"
     * (center), and "3"/"6" give "2", which means right since any code other than "0" or "1"
     * aligns right. Other ids keep the caller's value, so id "6" ends up bottom-right.
     */
    final String resolveHorizontalPosition(final String horizontalPosition) {
        String hor;
        if (this.adProviderId.equals("1") || this.adProviderId.equals("4")) {
            hor = "1";
        }
        else if (this.adProviderId.equals("2") || this.adProviderId.equals("5")) {
            hor = "0";
        }
        else if (this.adProviderId.equals("3") || this.adProviderId.equals("6")) {
            hor = "2";
        }
        else {
            hor = horizontalPosition;
        }
        return hor;
    }

    /**
     * Receives ad type 3 from AdTypeCallback and places no view.
     */
    final void onNoAdAvailable(final String verticalPosition, final String horizontalPosition) {
    }

    /**
     * Sets the audience values through static ClevernetView setters before the view is created,
     * then places the view with the same transparency choice as the other show methods.
     */
    final void showClevernetAd(final String verticalPosition, final String horizontalPosition) {
        ClevernetView.setAge("15-30");
        ClevernetView.setGender("M");
        final ClevernetView adview = new ClevernetView(this.activity);
        if (AdBannerManager.bannerBackgroundMode.equalsIgnoreCase("TransparentAdBgnd_True")) {
            this.placeTransparentAdView(adview, verticalPosition, horizontalPosition);
        }
        else {
            this.placeAdView(adview, verticalPosition, horizontalPosition);
        }
    }

    /**
     * Places the AdsView first, then starts loading it with a default AdsRequest.
     */
    final void showAdsView(final String verticalPosition, final String horizontalPosition) {
        final AdsView adView = new AdsView(this.activity);
        if (AdBannerManager.bannerBackgroundMode.equalsIgnoreCase("TransparentAdBgnd_True")) {
            this.placeTransparentAdView(adView, verticalPosition, horizontalPosition);
        }
        else {
            this.placeAdView(adView, verticalPosition, horizontalPosition);
        }
        final AdsRequest adsRequest = new AdsRequest();
        adView.loadAds(adsRequest);
    }

    /**
     * Must be called before anything else here: it stores the activity that every placement uses.
     * The loader is given the application context, while views are created with the activity
     * itself.
     */
    public void initAds(Activity activity, final String verticalPosition, final String horizontalPosition) {
        this.activity = activity;
        final String appId = "YOUR_APP_ID";
        new AdLoader(new AdTypeCallback(this, verticalPosition, horizontalPosition)).loadAds(activity.getApplicationContext(), appId, 3);
    }
}

/*
 * Keeps the Google Mobile Ads banner most recently registered by AdBannerManager in a static field
 * so the exit handlers can destroy it. Also offers the connectivity check used by Utils.shareApp.
 */
package com.welvinor.ninjafting.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.AdView;

public class AdViewHolder {

    /**
     * Static, so it outlives the manager instance; setAdView replaces an earlier view without
     * destroying it.
     */
    private static AdView adView;

    /**
     * The field is cleared only after destroy succeeds; once cleared, later calls do nothing.
     */
    public static void destroyAdView() {
        if (adView != null) {
            try {
                System.out.println("Destroy AdView is called!");
                adView.destroy();
                adView = null;
            } catch (Exception ex) {
            }
        }
    }

    public static void setAdView(AdView adView) {
        AdViewHolder.adView = adView;
    }

    /**
     * Returns true only when an active network exists and is both available and connected; any
     * exception is logged and yields false.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected()) {
                return true;

            } else {
                return false;
            }

        } catch (Exception e) {
            System.out.println("CheckConnectivity Exception: " + e.getMessage());

            return false;
        }
    }

}

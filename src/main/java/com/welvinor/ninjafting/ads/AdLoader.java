/*
 * Reads the banner network type from AdTools into the shared AdSettings.adType and reports it to
 * the listener synchronously, inside loadAds.
 */
package com.welvinor.ninjafting.ads;

import android.content.Context;

public class AdLoader {
    private AdTypeListener listener;
    private boolean enabled;

    public AdLoader(AdTypeListener listener) {
        this.listener = listener;
        this.enabled = true;
    }

    public void loadAds(Context context, final String appId, int adNetworkCount) {
        AdSettings.adType=  com.ppwdplib.atools.AdTools.getBannerNetwork();
        if (enabled) {
            this.listener.onAdTypeReady(AdSettings.adType);
        }
    }
}

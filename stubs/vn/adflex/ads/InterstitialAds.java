// Stand-in for the AdFlex SDK's InterstitialAds: "loads" at once on the main Looper, shows nothing.
package vn.adflex.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAds extends Ads {
    private AdsListener listener;

    public InterstitialAds(Context context) {
    }

    public void setAdsListener(AdsListener listener) {
        this.listener = listener;
    }

    public void loadAds(AdsRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdsLoaded(this));
    }

    public void show() {
        Log.i("InterstitialAds", "show");
    }
}

/*
 * Carries the caller's banner position codes from initAds to the moment the network type is known.
 * It then resolves the codes through AdBannerManager and dispatches to one show method: type 3 to
 * onNoAdAvailable, 10 to showAdsView, 1 to showClevernetAd, and every other value to showBannerAd.
 */
package com.welvinor.ninjafting.ads;

class AdTypeCallback implements AdTypeListener
{
    final AdBannerManager adManager;
    private final String verticalPosition;
    private final String horizontalPosition;

    AdTypeCallback(final AdBannerManager adManager, final String verticalPosition, final String horizontalPosition) {
        this.adManager = adManager;
        this.verticalPosition = verticalPosition;
        this.horizontalPosition = horizontalPosition;
    }

    @Override
    public void onAdTypeReady(final int adType) {
        final String ver = this.adManager.resolveVerticalPosition(this.verticalPosition);
        final String hor = this.adManager.resolveHorizontalPosition(this.horizontalPosition);
        if (adType == 3) {
            this.adManager.onNoAdAvailable(ver, hor);
        }
        else if (adType == 10) {
            this.adManager.showAdsView(ver, hor);
        }
        else if (adType == 1) {
            this.adManager.showClevernetAd(ver, hor);
        }
        else {
            this.adManager.showBannerAd(ver, hor);
        }
    }
}

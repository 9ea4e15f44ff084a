// Stand-in for the ppwdplib ad tools' network choice: answers from system properties instead of a server.
package com.ppwdplib.atools;

public class AdTools {
    public static String getBannerPosition() {
        return System.getProperty("ads.bannerPosition", "0");
    }

    public static int getBannerNetwork() {
        return Integer.getInteger("ads.bannerNetwork", 2);
    }

    public static String getInterstitialNetwork() {
        return System.getProperty("ads.interstitialNetwork", "2");
    }

    public static String getSecondInterstitialNetwork() {
        return System.getProperty("ads.secondInterstitialNetwork", "10");
    }
}

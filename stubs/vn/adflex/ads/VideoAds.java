// Stand-in for the AdFlex SDK's VideoAds: an ad type the game only tests for.
package vn.adflex.ads;

public class VideoAds extends Ads {
}

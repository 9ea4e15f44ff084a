// Stand-in for the AdFlex SDK's Ads: the common base of its ad types.
package vn.adflex.ads;

public class Ads {
}

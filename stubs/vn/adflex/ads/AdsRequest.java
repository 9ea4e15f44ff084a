// Stand-in for the AdFlex SDK's AdsRequest: an empty request.
package vn.adflex.ads;

public class AdsRequest {
}

// Stand-in for the AdFlex SDK's ErrorCode: a load failure reason.
package vn.adflex.ads;

public enum ErrorCode {
    NO_FILL, NETWORK_ERROR
}

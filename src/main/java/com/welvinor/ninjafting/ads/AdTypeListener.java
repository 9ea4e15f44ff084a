/*
 * Callback through which AdLoader hands over the chosen banner network type.
 */
package com.welvinor.ninjafting.ads;

public interface AdTypeListener {
    void onAdTypeReady(int adType);
}

// Stand-in for the ppwdplib ad tools' app registration call: does nothing.
package com.ppwdplib.atools;

import android.content.Context;

public class a {
    public static void a(Context context, String appId, String appKey, String store, String tag) {
    }
}

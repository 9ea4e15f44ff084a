// Stand-in for the ppwdplib ad tools' setup call: does nothing, and its argument is left untouched.
package com.ppwdplib.atools;

import android.content.Context;

public class g {
    public static void a(Context context, String value) {
    }
}

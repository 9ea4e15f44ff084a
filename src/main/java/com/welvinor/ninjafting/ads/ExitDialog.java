/*
 * Builds the exit confirmation dialog. Construction first refreshes AdSettings from the context,
 * so exitMode and exitMessage are current when the message is chosen. It then starts a
 * MultiInterstitialManager and wires Yes and No to ExitOkListener and ExitCancelListener. The
 * context must be an Activity.
 */
package com.welvinor.ninjafting.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.welvinor.ninjafting.interstitial.MultiInterstitialManager;

public class ExitDialog extends AlertDialog.Builder
{
    public ExitDialog(final Context context) {
        super(context);

        AdSettings.update(context);

        try {
            new MultiInterstitialManager((Activity) context);
        } catch (Exception e) {
        }

        final Activity activity = (Activity)context;
        String exitString="Exit?";
        if(AdSettings.exitMode==1)exitString=AdSettings.exitMessage;

        this.setMessage(exitString);
        this.setCancelable(true);

        this.setPositiveButton("Yes", new ExitOkListener(this, activity));
        this.setNegativeButton("No", new ExitCancelListener(this, activity));
    }
}

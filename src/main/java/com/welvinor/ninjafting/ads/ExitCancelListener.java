/*
 * Handles the dialog's "No" button. When AdSettings.exitMode is 1 it finishes the activity; in
 * every case it dismisses the dialog and destroys the stored banner via AdViewHolder.
 */
package com.welvinor.ninjafting.ads;

import android.app.Activity;
import android.content.DialogInterface;

class ExitCancelListener implements android.content.DialogInterface.OnClickListener {
    final ExitDialog dialog;
    private final Activity activity;

    ExitCancelListener(final ExitDialog dialog, final Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        if(AdSettings.exitMode==1)this.activity.finish();
        dialogInterface.dismiss();
        AdViewHolder.destroyAdView();
    }
}

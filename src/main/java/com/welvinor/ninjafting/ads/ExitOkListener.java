/*
 * Handles the dialog's "Yes" button: refreshes AdSettings, finishes the activity, dismisses the
 * dialog, then destroys the banner held by AdViewHolder.
 */
package com.welvinor.ninjafting.ads;

import android.app.Activity;
import android.content.DialogInterface;

class ExitOkListener implements android.content.DialogInterface.OnClickListener
{
    final ExitDialog dialog;
    private final Activity activity;

    ExitOkListener(final ExitDialog dialog, final Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        AdSettings.update(this.activity);

        this.activity.finish();
        dialogInterface.dismiss();
        AdViewHolder.destroyAdView();
    }
}

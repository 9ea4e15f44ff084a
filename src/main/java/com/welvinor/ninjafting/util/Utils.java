/*
 * Stateless static helpers for the game: distance and random numbers, reading a property from an
 * AndEngine TMX map object, sharing the app's store link, and tearing down an AndEngine entity.
 * shareApp depends on AdViewHolder's connectivity check.
 */
package com.welvinor.ninjafting.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.welvinor.ninjafting.ads.AdViewHolder;

import java.util.List;

import org.andengine.entity.IEntity;
import org.andengine.extension.tmx.TMXObject;
import org.andengine.extension.tmx.TMXObjectProperty;

public class Utils {
    /**
     * Euclidean distance between (x, y) and (x1, y1), computed in double and narrowed to float;
     * from (0, 0) to (3, 4) it gives 5.0.
     */
    public static float distance(float x, float y, float x1, float y1) {
        return (float) Math.sqrt(Math.pow((x1 - x), 2) + Math.pow((y1 - y), 2));
    }

    /**
     * Inclusive at both ends when max >= min: Math.random is in [0, 1), so scaling by max - min +
     * 1 and truncating yields min to max. For example, randomInt(1, 10) returns 1 through 10.
     */
    public static int randomInt(int min, int max) {
        int delta = max - min + 1;
        return (int) (Math.random() * delta) + min;
    }

    /**
     * Only the object's first property is compared with propertyName. Its value is returned on a
     * match; otherwise the result is null, as it is for a null object or an empty property list.
     */
    public static String getTmxPropertyValue(TMXObject tmxObject, String propertyName) {
        String value = null;
        if (tmxObject != null && tmxObject.getTMXObjectProperties() != null && tmxObject.getTMXObjectProperties().size() > 0) {
            TMXObjectProperty property = tmxObject.getTMXObjectProperties().get(0);
            if (property != null && property.getName().equals(propertyName)) {
                value = property.getValue();
                Log.e("Value TMXObject: ", value);
            }
        }
        return value;
    }

    public static void shareApp(String appName, Context context) {
        if (AdViewHolder.isNetworkAvailable(context)) {
            String appMarketUrl = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, appName);
            shareIntent.putExtra(Intent.EXTRA_TEXT, appMarketUrl);
            // See if official Facebook app is found
            boolean facebookAppFound = false;
            // Finds activities that accept the plain-text share and targets the first one whose
            // package starts with com.facebook.
            List<ResolveInfo> matches = context.getPackageManager().queryIntentActivities(shareIntent, 0);
            for (ResolveInfo info : matches) {
                if (info.activityInfo.packageName.toLowerCase().startsWith("com.facebook")) {
                    shareIntent.setPackage(info.activityInfo.packageName);
                    facebookAppFound = true;
                    break;
                }
            }
            // As fallback, launch sharer.php in a browser
            if (!facebookAppFound) {
                // Without such an app, the send intent is replaced by a browser view of the sharer
                // URL carrying the store link.
                String sharerUrl = "https://www.facebook.com/sharer/sharer.php?u=" + appMarketUrl;
                shareIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
            }
            context.startActivity(shareIntent);
        } else {
            Toast.makeText(context, "Please check again data connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Detaches children and clears modifiers and update handlers before detaching the entity
     * itself. It disposes the entity only if it is not already disposed, so calling it on a
     * disposed entity does not dispose it twice.
     */
    public static void destroyEntity(IEntity iEntity){
        iEntity.detachChildren();
        iEntity.clearEntityModifiers();
        iEntity.clearUpdateHandlers();
        iEntity.detachSelf();
        if(!iEntity.isDisposed()) iEntity.dispose();
    }

    /**
     * True when randomInt(1, 10) lands on 6 to 10, five of ten equally likely values, which is a
     * 50% chance.
     */
    public static boolean randomChance(){
        int value = Utils.randomInt(1,10);
        return value > 5;
    }

}

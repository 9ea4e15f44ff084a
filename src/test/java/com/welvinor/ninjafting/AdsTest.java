/*
 * Robolectric tests that launch the game through GameDriver and check ad behaviour: ads.* system
 * properties choose the banner and interstitial networks, and default preferences give the exit
 * settings. Ads shown or destroyed are counted by log tag, comparing counts before and after each
 * action, since entries from launch stay in the log. The @After hook clears the properties,
 * because system properties outlive a test and would carry one test's choices into the next.
 */
package com.welvinor.ninjafting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import vn.adflex.ads.AdsView;
import vn.clevernet.android.sdk.ClevernetView;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @After
    public void clearAdProperties() {
        for (String key : new String[] { "bannerPosition", "bannerNetwork", "interstitialNetwork", "secondInterstitialNetwork" }) {
            System.clearProperty("ads." + key);
        }
    }

    private static int logs(String tag) {
        return ShadowLog.getLogsForTag(tag).size();
    }

    /**
     * Idling the main looper runs what the click posted, so the asserts see the result; the dialog
     * is returned so callers can check isShowing.
     */
    private static AlertDialog click(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /* the Exit item opens the "Exit?" dialog and its interstitial; Yes finishes and destroys the banner */
    @Test
    public void exitItemOpensExitDialog() {
        GameDriver driver = new GameDriver();
        driver.run(2.1f);
        int shows = logs("InterstitialAd");
        driver.tap(700, 40);
        driver.run(0.1f);
        // One more InterstitialAd entry: the exit opened an interstitial.
        assertEquals(shows + 1, logs("InterstitialAd"));
        assertEquals("Exit?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        int destroys = logs("AdView");
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(driver.activity.isFinishing());
        // One more AdView entry marks the banner's destruction.
        assertEquals(destroys + 1, logs("AdView"));
    }

    /* Back opens the dialog; No only dismisses it (banner destroyed), but finishes in exit mode 1 */
    @Test
    public void backAndNoInBothExitModes() {
        GameDriver driver = new GameDriver();
        driver.run(2.1f);
        driver.back();
        int destroys = logs("AdView");
        // In exit mode 0, No closes the dialog but leaves the activity running.
        assertFalse(click(AlertDialog.BUTTON_NEGATIVE).isShowing());
        assertFalse(driver.activity.isFinishing());
        assertEquals(destroys + 1, logs("AdView"));

        // commit writes at once; the new message appearing on the next Back shows the settings are
        // read again at each Back, not only at launch.
        PreferenceManager.getDefaultSharedPreferences(driver.activity).edit()
                .putInt("exitMode", 1).putString("exitMessage", "Leave the dojo?").commit();
        driver.back();
        assertEquals("Leave the dojo?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        click(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(driver.activity.isFinishing());
    }

    /**
     * Each call launches a new GameDriver, so both properties must be set first; the banner is the
     * first child of the content view's second child, and null means none was added.
     */
    private static View banner(String network, String position) {
        System.setProperty("ads.bannerNetwork", network);
        System.setProperty("ads.bannerPosition", position);
        ViewGroup content = new GameDriver().activity.findViewById(android.R.id.content);
        return content.getChildCount() < 2 ? null : ((ViewGroup) content.getChildAt(1)).getChildAt(0);
    }

    private static void assertPlaced(View banner, int vertical, int horizontal) {
        // getRules is indexed by verb, and RelativeLayout.TRUE, -1, marks a rule that is set.
        int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[vertical]);
        assertEquals(RelativeLayout.TRUE, rules[horizontal]);
        assertEquals(0.8f, banner.getAlpha(), 0.001f);
    }

    /* the network code picks the banner; provider ids 1-6 override the top-centre default; alpha 0.8 */
    @Test
    public void bannerByNetworkAndPosition() {
        // Network 3 adds no banner at all.
        assertNull(banner("3", "1"));
        View banner = banner("10", "1");
        assertTrue(banner instanceof AdsView);
        assertPlaced(banner, RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.ALIGN_PARENT_LEFT);
        banner = banner("1", "5");
        assertTrue(banner instanceof ClevernetView);
        assertPlaced(banner, RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL);
        banner = banner("7", "6");
        assertTrue(banner instanceof AdView);
        assertPlaced(banner, RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_RIGHT);
        assertPlaced(banner("2", "0"), RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.CENTER_HORIZONTAL);
    }

    /* at launch the second network's interstitial ("10", "2", else none) and the activity's own show; at exit the exit network's */
    @Test
    public void interstitialsShowWhenLoaded() {
        int adflex = logs("InterstitialAds"), admob = logs("InterstitialAd");
        System.setProperty("ads.interstitialNetwork", "10");
        GameDriver driver = new GameDriver();
        driver.run(2.1f);
        // With interstitialNetwork 10, launch alone logs two InterstitialAds entries, and Back
        // adds a third.
        assertEquals(adflex + 2, logs("InterstitialAds"));
        driver.back();
        driver.run(0.1f);
        assertEquals(adflex + 3, logs("InterstitialAds"));
        // The first run logs no InterstitialAd entry at all.
        assertEquals(admob, logs("InterstitialAd"));

        System.setProperty("ads.secondInterstitialNetwork", "2");
        System.setProperty("ads.interstitialNetwork", "0");
        driver = new GameDriver();
        driver.run(2.1f);
        driver.back();
        driver.run(0.1f);
        assertEquals(adflex + 4, logs("InterstitialAds"));
        // Second network 2 with interstitialNetwork 0: launch and Back together add one entry
        // under each tag.
        assertEquals(admob + 1, logs("InterstitialAd"));

        System.setProperty("ads.secondInterstitialNetwork", "0");
        // interstitialNetwork is still 0 here because properties are cleared only after the test;
        // a 0.1 s launch with both networks at 0 still adds one InterstitialAds entry, the
        // activity's own.
        new GameDriver().run(0.1f);
        assertEquals(adflex + 5, logs("InterstitialAds"));
        assertEquals(admob + 1, logs("InterstitialAd"));
    }
}

/*
 * Checks showAdmobInterstitial, which sits between screens and must run the given _GoNext exactly
 * once however the ad behaves. HeldAd keeps the callback the helper registers and only reports the
 * ad as shown, so each test decides whether it is dismissed or fails. steps counts calls to next,
 * and the static interstitialAd1, cleared before each test, shows when the helper takes the ad and
 * when a new one has loaded.
 */
package com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.activities.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.activities.StartAc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The interstitial step between screens. */
@RunWith(RobolectricTestRunner.class)
public class AdmobHlprClassTest {

    /** An ad that stays on screen until the test closes it. */
    static class HeldAd extends InterstitialAd {
        FullScreenContentCallback callback;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            // Only reports the ad as showing and never closes by itself, so next stays pending
            // until the test calls a callback.
            callback.onAdShowedFullScreenContent();
        }
    }

    private final Activity activity = Robolectric.buildActivity(StartAc.class).setup().get();
    /**
     * The counter sits in a one-element array so the lambda can change it through a final
     * reference.
     */
    private final int[] steps = {0};
    private final AdmobHlprClass._GoNext next = () -> steps[0]++;

    @Before
    public void noAdYet() {
        AdmobHlprClass.interstitialAd1 = null;
    }

    @Test
    public void withoutAdNextRunsAtOnceAndAnAdLoads() {
        AdmobHlprClass.showAdmobInterstitial(activity, next);
        // Without an ad, next runs during the call itself, and the load it starts completes once
        // the main looper is idled.
        assertEquals(1, steps[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(AdmobHlprClass.interstitialAd1);
    }

    @Test
    public void loadedAdHoldsNextUntilDismissedThenLoadsAnother() {
        HeldAd ad = new HeldAd();
        AdmobHlprClass.interstitialAd1 = ad;
        AdmobHlprClass.showAdmobInterstitial(activity, next);
        assertEquals(0, steps[0]);
        // The helper empties the field as it shows the ad, so the same ad cannot be shown again
        // from there.
        assertNull(AdmobHlprClass.interstitialAd1);

        // Dismissal runs next and starts a fresh load; assertNotSame shows the field then holds a
        // new ad, not the one just shown.
        ad.callback.onAdDismissedFullScreenContent();
        assertEquals(1, steps[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(AdmobHlprClass.interstitialAd1);
        assertNotSame(ad, AdmobHlprClass.interstitialAd1);
    }

    @Test
    public void adThatFailsToShowStillRunsNextAndIsReplaced() {
        HeldAd ad = new HeldAd();
        AdmobHlprClass.interstitialAd1 = ad;
        AdmobHlprClass.showAdmobInterstitial(activity, next);
        // A failure to show is handled like a dismissal: next still runs once and a replacement ad
        // is loaded.
        ad.callback.onAdFailedToShowFullScreenContent(new AdError(0, "not shown", "test", null));
        assertEquals(1, steps[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(AdmobHlprClass.interstitialAd1);
        assertNotSame(ad, AdmobHlprClass.interstitialAd1);
    }
}

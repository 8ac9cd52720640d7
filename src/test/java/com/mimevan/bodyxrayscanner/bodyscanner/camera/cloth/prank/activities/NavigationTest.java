/*
 * Walks the chooser screens in order, from the start screen to gender, body part, portion and the
 * scan choice, tapping each control and reading which activity was started next. Before each test
 * the static interstitial is cleared, so the ad step finds no ad and runs the next step at once,
 * keeping each tap's navigation synchronous. The tap and withText helpers are also used by
 * MainATest. Choices are read back from GlobalData's static flags, which each tap overwrites.
 */
package com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.R;
import com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.activities.admob.AdmobHlprClass;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The chooser screens, each tap leading through the interstitial step to the next. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Before
    public void noAdYet() {
        // The ad lives in a static field that survives between tests; a loaded ad left there would
        // hold the next screen back until it was dismissed.
        AdmobHlprClass.interstitialAd1 = null;
    }

    static String tap(Activity activity, View view) {
        assertTrue(view.performClick());
        // Reads and consumes the next started intent; if the tap started nothing,
        // getNextStartedActivity returns null and this line throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static View withText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Searches the whole view tree by visible text, for controls the tests reach without an
        // id; found.get(0) throws when nothing matches.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    @Test
    public void startCardInitialisesAdsAndOpensGenderScreen() {
        MainStarrt activity = Robolectric.buildActivity(MainStarrt.class).setup().get();
        // Although the field was cleared before the test, opening the start screen alone must
        // leave an ad in it.
        assertNotNull(AdmobHlprClass.interstitialAd1);
        assertEquals(SelectGenderActivity.class.getName(), tap(activity, activity.findViewById(R.id.btnfGlSCA)));
    }

    @Test
    public void genderIsStoredBeforeThePartScreen() {
        SelectGenderActivity activity = Robolectric.buildActivity(SelectGenderActivity.class).setup().get();
        assertEquals(SelectHandHead.class.getName(), tap(activity, activity.findViewById(R.id.imgMale)));
        // The second tap sets the flag the other way, so both branches of the choice are checked,
        // not only one.
        assertTrue(GlobalData.isMale);
        assertEquals(SelectHandHead.class.getName(), tap(activity, activity.findViewById(R.id.imgFeMale)));
        assertFalse(GlobalData.isMale);
    }

    @Test
    public void partIsStoredBeforeThePortionScreen() {
        SelectHandHead activity = Robolectric.buildActivity(SelectHandHead.class).setup().get();
        assertEquals(portionActivity.class.getName(), tap(activity, activity.findViewById(R.id.imgHead)));
        assertTrue(GlobalData.isHead);
        assertEquals(portionActivity.class.getName(), tap(activity, activity.findViewById(R.id.imgHand)));
        assertFalse(GlobalData.isHead);
    }

    @Test
    public void portionNextButtonOpensScanChoice() {
        portionActivity activity = Robolectric.buildActivity(portionActivity.class).setup().get();
        assertEquals(StartAc.class.getName(), tap(activity, withText(activity, "Next")));
    }

    @Test
    public void scanChoiceCardsOpenLiveAndPhotoScans() {
        StartAc activity = Robolectric.buildActivity(StartAc.class).setup().get();
        assertEquals(MainA.class.getName(), tap(activity, activity.findViewById(R.id.cardLiveScan)));
        assertEquals(Maincamera.class.getName(), tap(activity, activity.findViewById(R.id.cardPhotoScan)));
    }
}

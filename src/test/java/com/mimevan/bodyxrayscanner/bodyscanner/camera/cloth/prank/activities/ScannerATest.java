/*
 * Checks that the result screen ScannerA picks its x-ray picture from the two GlobalData flags and
 * that leaving it needs confirmation. open sets both flags before building the activity, because
 * the picture is chosen while the screen is created, and picture reads back which drawable
 * resource the ImageView was filled from. The back test answers the dialog once with No and once
 * with Yes.
 */
package com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ImageView;

import com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The x-ray result and the question before leaving it. */
@RunWith(RobolectricTestRunner.class)
public class ScannerATest {

    private ScannerA open(boolean male, boolean head) {
        GlobalData.isMale = male;
        GlobalData.isHead = head;
        return Robolectric.buildActivity(ScannerA.class).setup().get();
    }

    private static int picture(ScannerA activity) {
        ImageView image = activity.findViewById(R.id.imgxrayASX);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pictureFollowsChosenGenderAndPartAndSlides() {
        ScannerA maleHead = open(true, true);
        assertEquals(R.drawable.xray_male_head, picture(maleHead));
        // The picture slides in with a 5000 ms animation.
        assertEquals(5000, maleHead.findViewById(R.id.imgxrayASX).getAnimation().getDuration());
        assertEquals(R.drawable.xray_male_hand, picture(open(true, false)));
        assertEquals(R.drawable.xray_female_head, picture(open(false, true)));
        // All four flag combinations map to a distinct drawable.
        assertEquals(R.drawable.xray_female_hand, picture(open(false, false)));
    }

    @Test
    public void backAsksFirstNoStaysYesLeaves() {
        ScannerA activity = open(true, true);
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Alert!", shadowOf(dialog).getTitle());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Draining the main looper lets any posted dismissal run before isShowing and isFinishing
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // A second back press builds a new dialog, so it is fetched again with
        // getLatestAlertDialog.
        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}

/*
 * Covers the photo scan screen Maincamera. Tapping scanId must start the system camera for a
 * result with request code 1337, and the result decides what follows. On RESULT_OK the bitmap in
 * the data extra runs through the filter chain, which the test rebuilds itself from the same
 * filters to compare every pixel; on RESULT_CANCELED the screen closes. The back key must ask
 * first rather than finish.
 */
package com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** A photo from the camera app, filtered into imgPic. */
@RunWith(RobolectricTestRunner.class)
public class MaincameraTest {

    /**
     * Built fresh for each test, since JUnit makes a new test instance for every test method.
     */
    private Maincamera activity = Robolectric.buildActivity(Maincamera.class).setup().get();

    private Intent scan() {
        assertTrue(activity.findViewById(R.id.scanId).performClick());
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        assertEquals(1337, request.requestCode);
        // receiveResult later delivers the result against this same captured request.
        return request.intent;
    }

    @Test
    public void photoComesBackFilteredInImgPic() {
        Bitmap photo = Bitmap.createBitmap(12, 12, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(90, 140, 200));
        for (int y = 0; y < 12; y++) {
            // A vertical red line at x = 6 gives the edge filters something to find, so a wrong
            // filter order would change the pixels.
            photo.setPixel(6, y, Color.rgb(250, 30, 30));
        }
        // Any AsyncTask the screen starts runs on the calling thread, and idle() then drains the
        // main looper so imgPic is set before the assertions read it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        shadowOf(activity).receiveResult(scan(), Activity.RESULT_OK, new Intent().putExtra("data", photo));
        shadowOf(Looper.getMainLooper()).idle();

        // Order matters: Sketch, then grayscale, then Sobel, then sharpen with 0.01; sameAs
        // compares size, config and every pixel.
        Bitmap expected = Effects.sharpenBitmap(SobelUtils.Sobel(Effects.convertToGrayScale(
                Sketch.changeToSketch(photo))), 0.01);
        BitmapDrawable shown = (BitmapDrawable) ((ImageView) activity.findViewById(R.id.imgPic)).getDrawable();
        assertNotNull(shown);
        assertTrue(expected.sameAs(shown.getBitmap()));
    }

    @Test
    public void cancelledCameraClosesScreen() {
        // A cancelled result carries no data intent, and the screen is expected to finish rather
        // than wait.
        shadowOf(activity).receiveResult(scan(), Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAsksBeforeLeaving() {
        // Back opens a dialog titled Alert! and leaves the activity running until the dialog is
        // answered.
        activity.onBackPressed();
        assertEquals("Alert!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertFalse(activity.isFinishing());
    }
}

/*
 * Drives the live camera screen MainA through Robolectric's camera and surface shadows. The open
 * helper registers camera 0 with the given facing and mounting orientation, builds the activity,
 * then plays the surface lifecycle by hand: surfaceCreated for every registered callback, followed
 * by a 300x200 surfaceChanged. The tests then read the activity's camera and surfaceHolder fields
 * directly and check preview state, display rotation, release when the surface comes again or
 * goes, the scan animation and vibration, and the two buttons.
 */
package com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.animation.TranslateAnimation;

import com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

/** The live x-ray screen. */
@RunWith(RobolectricTestRunner.class)
public class MainATest {

    /** Opens MainA with camera 0 as given, then lets its surface appear. */
    private MainA open(int facing, int orientation) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        info.orientation = orientation;
        // Registered before the activity and its surface callbacks run, so the camera they open
        // sees this facing and orientation.
        ShadowCamera.addCameraInfo(0, info);
        MainA activity = Robolectric.buildActivity(MainA.class).setup().get();
        SurfaceView surfaceView = activity.findViewById(R.id.surfaceView1);
        // The fake holder creates no real surface, so the callbacks are fired by hand below.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surfaceView).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // The size plays no part in the checks: the preview size asserted later is the camera's
        // first supported size, not 300x200.
        holder.emitSurfaceChanged(PixelFormat.RGBA_8888, 300, 200);
        return activity;
    }

    @Test
    public void surfaceCallbacksStartPreviewAtFirstSizeTurnedForTheCamera() {
        MainA back = open(Camera.CameraInfo.CAMERA_FACING_BACK, 90);
        assertTrue(shadowOf(back.camera).isPreviewing());
        // A back camera mounted at 90 is shown at 90, while a front camera at 90 gives 270 = 360 -
        // 90, turning the mirrored front preview upright.
        assertEquals(90, shadowOf(back.camera).getDisplayOrientation());
        Camera.Parameters parameters = back.camera.getParameters();
        assertEquals(parameters.getSupportedPreviewSizes().get(0), parameters.getPreviewSize());

        // Registering camera 0 again replaces its info, so this second activity sees a front
        // camera.
        MainA front = open(Camera.CameraInfo.CAMERA_FACING_FRONT, 90);
        assertEquals(270, shadowOf(front.camera).getDisplayOrientation());
    }

    @Test
    public void surfaceComingAgainReopensCameraAndGoingFreesIt() {
        MainA activity = open(Camera.CameraInfo.CAMERA_FACING_BACK, 0);
        Camera first = activity.camera;
        // A second surfaceCreated on a running screen must release the camera already open, then
        // open another and bind it to the same holder; the first is kept to check its release.
        activity.surfaceCreated(activity.surfaceHolder);
        assertTrue(shadowOf(first).isReleased());
        assertEquals(activity.surfaceHolder, shadowOf(activity.camera).getPreviewDisplay());

        Camera second = activity.camera;
        // Losing the surface releases the current camera as well, so none stays held once the
        // surface is gone.
        activity.surfaceDestroyed(activity.surfaceHolder);
        assertTrue(shadowOf(second).isReleased());
    }

    @Test
    public void scanSlidesVibratesAndBackCancels() {
        MainA activity = open(Camera.CameraInfo.CAMERA_FACING_BACK, 0);
        // Once the surface is up, the scan bar is running a TranslateAnimation and the vibrator
        // has been asked for 2000 ms.
        assertTrue(activity.findViewById(R.id.Imag_animatnAWT).getAnimation() instanceof TranslateAnimation);
        Vibrator vibrator = activity.getSystemService(Vibrator.class);
        assertEquals(2000, shadowOf(vibrator).getMilliseconds());
        activity.onBackPressed();
        assertTrue(shadowOf(vibrator).isCancelled());
    }

    @Test
    public void xRayCardOpensScannerAndClosesCamera() {
        MainA activity = open(Camera.CameraInfo.CAMERA_FACING_BACK, 0);
        // Tapping the card starts ScannerA and finishes this screen, so the camera is closed with
        // it.
        assertEquals(ScannerA.class.getName(),
                NavigationTest.tap(activity, activity.findViewById(R.id.XRaySCAn)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void captureButtonTakesPictureAndSaysSaved() {
        MainA activity = open(Camera.CameraInfo.CAMERA_FACING_BACK, 0);
        // The capture button is found by its label, since the test reaches it through withText and
        // not by id.
        NavigationTest.withText(activity, "Capture").performClick();
        assertEquals("Picture Saved", ShadowToast.getTextOfLatestToast());
    }
}

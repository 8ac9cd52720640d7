package com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.activities;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdView;
import com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.R;
import com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.activities.admob.AdmobHlprClass;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Camera preview screen: drives the legacy Camera API through the surface callbacks and moves on
 * to ScannerA when the card is tapped.
 */
public class MainA extends Activity implements SurfaceHolder.Callback {

    Camera.PictureCallback rawCallback;
    Camera.ShutterCallback shutterCallback;
    Camera.PictureCallback jpegCallback;
    Camera camera;

    SurfaceHolder surfaceHolder;

    SurfaceView surfaceView;
    Vibrator vibrator;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_main);

        AdmobHlprClass.loadAdmobBanner(
                this
        );

        // Vibrates for 2000 ms on entry; onBackPressed cancels it so leaving early stops the buzz.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(2000);


        scanCard = findViewById(R.id.XRaySCAn);
        ImageView imgTranslate = findViewById(R.id.Imag_animatnAWT);
        // Slides the image 400 px to the right over 5000 ms. A repeat count of 5 gives 6 runs in
        // all, each alternating direction, so about 30 s, and the image stays at
        // its final spot.
        TranslateAnimation animation = new TranslateAnimation(0, 400, 0, 0);
        animation.setDuration(5000);
        animation.setRepeatCount(5);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setFillAfter(true);


        imgTranslate.startAnimation(animation);



        surfaceView = findViewById(R.id.surfaceView1);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        // The holder reports surface create and change events back to this activity, which opens
        // and configures the camera in those callbacks.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        // Each capture is written to a file named by the current time in milliseconds, so two
        // captures in the same millisecond share a name.
        jpegCallback = new Camera.PictureCallback() {

            @Override
            public void onPictureTaken(byte[] data, Camera camera) {

                FileOutputStream outStream;
                try {

                    // Write to SD Card
                    outStream = new FileOutputStream(String.format(
                            "/sdcard/%d.jpg", System.currentTimeMillis()));
                    try {
                        outStream.write(data);
                    } finally {
                        outStream.close();
                    }



                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Toast.makeText(getApplicationContext(), "Picture Saved", Toast.LENGTH_LONG).show();
                // takePicture halts the preview, so it is restarted after every capture.
                refreshCamera();
            }


        };
        addListenerOnButton();
    }


    CardView scanCard;

    public void addListenerOnButton() {
        scanCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() removes this screen, so going back from ScannerA does not return to the
                // camera.
                Intent i=new Intent(MainA.this, ScannerA.class);
                startActivity(i);
                finish();

            }
        });
    }


    public void captureImage(View v) throws IOException {
        //take the picture
        camera.takePicture(null, null, jpegCallback);
    }


    public void refreshCamera() {
        // Without a surface there is nothing to draw into, so the preview is left stopped.
        if (surfaceHolder.getSurface() == null) {
            // preview surface does not exist
            return;
        }
        // stop preview before making changes
        try {
            camera.stopPreview();
        } catch (Exception e) {
            // ignore: tried to stop a non-existent preview
        }
        // start preview again
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();

        } catch (Exception e) {

        }
        setCamera(camera);
        try {

            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (Exception e) {
        }

    }


    public void setCamera(Camera camera) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
        // Always takes the first supported preview size, whatever the surface size passed in.
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = parameters.getSupportedPreviewSizes().get(0);
        parameters.setPreviewSize(size.width, size.height);
        Camera.CameraInfo info =
                new Camera.CameraInfo();
        Camera.getCameraInfo(0, info);
        // Display rotation is fixed at 0, so only the sensor mounting of camera 0 sets the result.
        int rotation = 0;
        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
            // Back camera with orientation 90 gives (90 - 0 + 360) % 360 = 90.
            result = (info.orientation - rotation + 360) % 360;
        } else { // front-facing: compensate the mirror
            // Front camera with orientation 270 gives (360 - 270) % 360 = 90.
            result = (360 - (info.orientation + rotation) % 360) % 360;
        }
        camera.setDisplayOrientation(result);


        // setDisplayOrientation takes effect separately, and the preview size only takes effect
        // through setParameters before startPreview.
        camera.setParameters(parameters);
        camera.startPreview();

    }

    /**
     * Opens the default camera when the surface appears (reopening one still held), then points it
     * at this holder.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        //The Surface has been created, now tell the camera where to draw the preview.
        if (camera == null) {
            // open default camera
            camera = Camera.open();
        } else if (camera != null) {
            // release the existing camera and open it again
            camera.release();
            camera = Camera.open();

        }
        try {
            camera.setPreviewDisplay(holder);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Frees the camera for other apps; surfaceCreated opens it again when the surface returns.
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    @Override
    public void onBackPressed() {
        vibrator.cancel();
        super.onBackPressed();
    }

}

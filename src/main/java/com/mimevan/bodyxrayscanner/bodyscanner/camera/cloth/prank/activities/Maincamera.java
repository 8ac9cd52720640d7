/*
 * Lets the user take a photo with the system camera app, runs the returned bitmap through a chain
 * of image filters on a background task, and shows the result in imgPic. A tap on the scan card
 * sends ACTION_IMAGE_CAPTURE, and onActivityResult starts the task, opens a spinner dialog and
 * starts a 3 s timer that later dismisses it. Cancelling the camera closes the screen. Leaving
 * through the back dialog goes through the ad helper, whose callback finishes the activity.
 */
package com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.R;
import com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.activities.admob.AdmobHlprClass;

public class Maincamera extends Activity {
    /**
     * Sent with the capture intent and checked in onActivityResult, so results from any other
     * request are ignored.
     */
    private static final int CAMERA_PIC_REQUEST = 1337;
    ImageView imgPic;
    /**
     * Holds the last captured bitmap; the timer dismisses the dialog only when this is set.
     */
    Bitmap imageData;
    /**
     * Cleared in onPreExecute and written in doInBackground, so it holds the latest filtered image
     * once the task has run.
     */
    private Bitmap returnedBitmap = null;

    ProgressDialog dialog;
    CardView clickToScan;
    InterstitialAd interstitialAd1;

    static String TAG = "admob_ad";

    private AdView mAdView;

    InterstitialAd interstitial;
    /**
     * Runs 3000 ms with a 1000 ms tick that does nothing, so only onFinish matters. It is started
     * only after the dialog is built, so dialog is already set when it finishes.
     */
    CountDownTimer timer = new CountDownTimer(3000,1000 ) {



        @Override
        public void onTick(long millisUntilFinished) {

        }
        @Override
        public void onFinish() {
            if (imageData != null) {
                dialog.dismiss();

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        imgPic=findViewById(R.id.imgPic);
        clickToScan=findViewById(R.id.scanId);

        AdmobHlprClass.loadAdmobBanner(
                this
        );


        clickToScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(intent, CAMERA_PIC_REQUEST);
            }
        });


    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CAMERA_PIC_REQUEST) {
            if (resultCode==RESULT_OK) {
                imageData = (Bitmap) data.getExtras().get("data");
                // execute runs onPreExecute at once, so the task's "Wait Plz" dialog appears first
                // and the "Sketching" dialog built below stacks on top. The task closes its own
                // dialog when processing ends, and the timer closes this one after 3 s.
                new ImageProcessingTask().execute(imageData);

                dialog = new ProgressDialog(Maincamera.this);
                dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                dialog.setMessage("Sketching. Please wait...");
                dialog.setIndeterminate(true);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                timer.start();

            } else if (resultCode==RESULT_CANCELED) {
                // Other result codes leave the screen open with its current image.
                finish();
            }
        }

    }



    @Override
    public void onBackPressed() {
        // super is not called, so back only shows the confirmation dialog.
        confirmClose();
    }
    private void confirmClose(){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                Maincamera.this);

        // Setting Dialog Message
        alertDialog.setMessage("Are you really want to go back?");

        alertDialog.setTitle("Alert!");
        alertDialog.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog,
                                        int which) {
                        // Both the dismiss and finish wait until the helper calls next.
                        AdmobHlprClass._GoNext goNext = new AdmobHlprClass._GoNext() {
                            @Override
                            public void next() {
                                dialog.dismiss();
                                finish();
                            }
                        };


                        AdmobHlprClass.showAdmobInterstitial(
                                Maincamera.this,
                                goNext
                        );

                    }
                });

        alertDialog.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();

    }
    /**
     * Turns one bitmap into the scan image in four steps: Sketch, grayscale, Sobel edges, then
     * sharpening with 0.01.
     */
    private class ImageProcessingTask extends AsyncTask<Bitmap, Void, Bitmap> {

        private ProgressDialog customDialog = null;

        @Override
        protected void onPreExecute() {
            returnedBitmap = null;
            customDialog = new ProgressDialog(Maincamera.this);
            customDialog.setMessage("Wait Plz");
            customDialog.setCancelable(false);
            customDialog.show();
        }

        @Override
        protected Bitmap doInBackground(Bitmap... params) {
            // Only the first argument is used; execute is called with a single bitmap.
            Bitmap src = params[0];

            Bitmap bitmap = Sketch.changeToSketch(src);
            bitmap = Effects.convertToGrayScale(bitmap);
            // Sobel resizes through CommenUtils.compress with 480 and 800, so the steps after this
            // one work on that output, not on the camera bitmap's size.
            bitmap = SobelUtils.Sobel(bitmap);

            bitmap = Effects.sharpenBitmap(bitmap, 0.01
            );

            returnedBitmap = bitmap;

            return returnedBitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // Checks isShowing so that cancel is skipped if the dialog is already gone.
            if (customDialog != null && customDialog.isShowing()) {
                customDialog.cancel();
            }
            // A null result leaves the previous image in place.
            if (result != null) {
                imgPic.setImageBitmap(result);
            }
        }

    }
}

/*
 * Shows an x-ray picture chosen from two GlobalData flags, slides it sideways with a repeating
 * animation, and loads a banner ad. Back asks for confirmation first. Yes hands dismissing and
 * finishing to the ad helper's callback, and No only closes the dialog.
 */
package com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.R;
import com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.activities.admob.AdmobHlprClass;

public class ScannerA extends Activity {

    private AdView mAdView ;

    private InterstitialAd interstitial;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);
        ImageView imgTranslate = findViewById(R.id.imgxrayASX);
        // isMale picks the male or female pair and isHead picks head or hand, so isMale false with
        // isHead true gives xray_female_head.
        imgTranslate.setImageResource(GlobalData.isMale
                ? (GlobalData.isHead ? R.drawable.xray_male_head : R.drawable.xray_male_hand)
                : (GlobalData.isHead ? R.drawable.xray_female_head : R.drawable.xray_female_hand));
        AdmobHlprClass.loadAdmobBanner(
                this
        );

        // Six 5000 ms runs that alternate direction. Run 1 goes 0 to 400 and run 6 goes 400 back
        // to 0, so the image comes to rest at its start offset after 30 s.
        TranslateAnimation animation = new TranslateAnimation(0, 400, 0, 0);
        animation.setDuration(5000);
        animation.setRepeatCount(5);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setFillAfter(true);
        imgTranslate.startAnimation(animation);


    }
    @Override
    public void onBackPressed() {
        // super is not called, so back alone never closes this screen.
        confirmClose();
    }
    private void confirmClose(){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                ScannerA.this);

        // Setting Dialog Message
        alertDialog.setMessage("Are you really want to go back?");

        alertDialog.setTitle("Alert!");
        alertDialog.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog,
                                        int which) {
                        // The dialog is dismissed and the activity finished only when the helper
                        // runs next.
                        AdmobHlprClass._GoNext goNext = new AdmobHlprClass._GoNext() {
                            @Override
                            public void next() {
                                dialog.dismiss();
                                finish();
                            }
                        };


                        AdmobHlprClass.showAdmobInterstitial(
                                ScannerA.this,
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
}

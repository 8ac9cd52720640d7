/*
 * Gender choice screen with two images. A tap on either goes through the interstitial helper, and
 * its callback records the choice in GlobalData.isMale and opens SelectHandHead. The flag is
 * written only inside next(), so a choice counts only once the helper calls back; ScannerA reads
 * the flag later.
 */
package com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.R;
import com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.activities.admob.AdmobHlprClass;

public class SelectGenderActivity extends Activity {
    /**
     * Set at construction to this activity and used as the Intent context inside the callbacks.
     */
    Context context = this;

    AdView mAdView;
    InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_genderactivity);
        ImageView imgMale = findViewById(R.id.imgMale);
        ImageView imgFeMale = findViewById(R.id.imgFeMale);

        AdmobHlprClass.loadAdmobBanner(
                this
        );

        imgFeMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                AdmobHlprClass._GoNext goNext = new AdmobHlprClass._GoNext() {
                    @Override
                    public void next() {
                        // Set before the next screen starts, so later screens see the choice. This
                        // activity stays on the back stack, so going back allows a new choice that
                        // overwrites the flag.
                        GlobalData.isMale = false;
                        startActivity(new Intent(context, SelectHandHead.class));
                    }
                };


                AdmobHlprClass.showAdmobInterstitial(
                        SelectGenderActivity.this,
                        goNext
                );

            }
        });
        imgMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                AdmobHlprClass._GoNext goNext = new AdmobHlprClass._GoNext() {
                    @Override
                    public void next() {
                        GlobalData.isMale = true;
                        startActivity(new Intent(context, SelectHandHead.class));
                    }
                };


                AdmobHlprClass.showAdmobInterstitial(
                        SelectGenderActivity.this,
                        goNext
                );

            }
        });
    }
}

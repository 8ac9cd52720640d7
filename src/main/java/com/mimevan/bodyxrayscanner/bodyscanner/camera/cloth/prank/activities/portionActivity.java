/*
 * Screen that shows a banner and, from its next(View) handler, opens StartAc after the
 * interstitial step.
 */
package com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.R;
import com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.activities.admob.AdmobHlprClass;

public class portionActivity extends Activity {
    private AdView mAdView;

    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_portion);



        AdmobHlprClass.loadAdmobBanner(
                this
        );
    }
    /**
     * The View parameter fits the android:onClick handler signature and is not used here. This
     * activity is not finished, so back from StartAc returns here.
     */
    public void next(View view){


        AdmobHlprClass.showAdmobInterstitial(
                this,
                new AdmobHlprClass._GoNext() {
                    @Override
                    public void next() {

                        Intent intent = new Intent(portionActivity.this, StartAc.class);
                        startActivity(intent);
                    }
                }
        );


    }
}

/*
 * Builds the start screen, sets up the ad SDK and banner, and wires the start card. A tap does not
 * open the next screen itself: it hands a callback to the ad helper, and SelectGenderActivity
 * opens only when the helper runs that callback.
 */
package com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.R;
import com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.activities.admob.AdmobHlprClass;

/**
 * Start screen: tapping the card leads to SelectGenderActivity through the interstitial step.
 */
public class MainStarrt extends Activity {
    /**
     * Looked up in onCreate before addListenerOnButton runs, because the listener is attached to
     * this field directly.
     */
    CardView startCard;
    private AdView mAdView;

    private InterstitialAd interstitial;


   @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_start);
        startCard=findViewById(R.id.btnfGlSCA);
        addListenerOnButton();

        // Of the activities shown, only this one calls initSdk, and it does so before loading its
        // own banner.
        AdmobHlprClass.initSdk(this);
        AdmobHlprClass.loadAdmobBanner(
                this
        );
    }
    public void addListenerOnButton() {
        startCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // SelectGenderActivity starts only once the helper runs next(), after the ad step.
                AdmobHlprClass._GoNext goNext = new AdmobHlprClass._GoNext() {
                    @Override
                    public void next() {
                        Intent i=new Intent(MainStarrt.this, SelectGenderActivity.class);
                        // This activity is not finished, so back from SelectGenderActivity returns here.
                        startActivity(i);
                    }
                };


                // Passes this activity and the callback together; whatever the helper does first,
                // the screen change waits inside goNext.
                AdmobHlprClass.showAdmobInterstitial(
                        MainStarrt.this,
                        goNext
                );

            }
        });
    }

}

/*
 * Two cards each pass a target activity class to one listener factory. Its listener runs the
 * interstitial step and starts that class from the step's next() callback, and the cards share no
 * state.
 */
package com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.R;
import com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.activities.admob.AdmobHlprClass;

/**
 * Scan choice: the live camera x-ray (MainA) or a photo scan (Maincamera), each after the
 * interstitial step.
 */
public class StartAc extends Activity {
    Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // The banner is requested once per creation, apart from the cards.
        AdmobHlprClass.loadAdmobBanner(
                this
        );

        findViewById(R.id.cardLiveScan).setOnClickListener(open(MainA.class));
        findViewById(R.id.cardPhotoScan).setOnClickListener(open(Maincamera.class));
    }

    /**
     * The bounded wildcard accepts only Activity subclasses, which the Intent then names.
     */
    private View.OnClickListener open(final Class<? extends Activity> screen) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdmobHlprClass.showAdmobInterstitial(
                        StartAc.this,
                        new AdmobHlprClass._GoNext() {
                            @Override
                            public void next() {
                                // Runs only when the step calls next(), which AdmobHlprClassTest
                                // shows happens at once when no interstitial is loaded.
                                startActivity(new Intent(context, screen));
                            }
                        }
                );
            }
        };
    }
}

/*
 * Each of two image taps runs the interstitial step. In that step's next() callback it records
 * which image was tapped in the shared static GlobalData.isHead, then opens portionActivity.
 * ScannerATest shows ScannerA later choosing its picture from that flag.
 */
package com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.R;
import com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.activities.admob.AdmobHlprClass;

/**
 * Part screen: hand or head, stored in GlobalData.isHead after the interstitial step, then
 * portionActivity.
 */
public class SelectHandHead extends Activity {
    /**
     * The activity itself, kept so the anonymous callback can build its Intent.
     */
    Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_handhead);
        ImageView imgHand = findViewById(R.id.imgHand);
        ImageView imgHead = findViewById(R.id.imgHead);

        AdmobHlprClass.loadAdmobBanner(
                this
        );

        imgHand.setOnClickListener(choose(false));
        imgHead.setOnClickListener(choose(true));
    }

    /**
     * Makes one listener per image; the captured head flag is the only thing that differs between
     * them.
     */
    private View.OnClickListener choose(final boolean head) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdmobHlprClass.showAdmobInterstitial(
                        SelectHandHead.this,
                        new AdmobHlprClass._GoNext() {
                            @Override
                            public void next() {
                                // Set inside next(), so the flag changes only when the step lets
                                // navigation go on.
                                GlobalData.isHead = head;
                                startActivity(new Intent(context, portionActivity.class));
                            }
                        }
                );
            }
        };
    }
}

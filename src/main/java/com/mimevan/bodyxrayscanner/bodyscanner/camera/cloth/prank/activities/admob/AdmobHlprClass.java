/*
 * Wraps Google Mobile Ads in static helpers that any screen can call: a banner loaded into that
 * screen's own adView, and one interstitial cached process-wide in interstitialAd1. initSdk starts
 * the SDK and asks for the first interstitial at once. showAdmobInterstitial either shows the
 * cached ad or, when none is ready, runs the caller's _GoNext right away. In both cases it asks
 * for a new load, so a later call can have an ad. Because loadAdmobInterstitialAd does nothing
 * while interstitialAd1 is set, the field has to be cleared once an ad is shown or fails to show,
 * or no further ads load.
 */
package com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.activities.admob;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.R;

/**
 * All members shown are static, so callers use them without an instance.
 */
public class AdmobHlprClass extends Activity {
    static FrameLayout bannerLayout;
    static FrameLayout nativeContainer;
    static AdView adView;
    static AdLoader adLoader;
    static NativeAdView nativeAdView;
    public static NativeAd nativeAd1;
    /**
     * Holds at most one loaded interstitial: null until a load succeeds, and null again once that
     * ad is shown or fails to show.
     */
    public static InterstitialAd interstitialAd1;
    static AdRequest adRequest;
    static String TAG = "admob_ad";


    // init admob sdk
    public static void initSdk(Activity activity) {

        // Initialization runs asynchronously and its callback only logs; the interstitial load
        // below starts without waiting for it.
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.e(TAG, "admob sdk initialized success");
            }
        });
        loadAdmobInterstitialAd(activity);
    }

    //load banner and show
    public static void loadAdmobBanner(final Activity activity) {
        // Requires the current layout to contain a view with id adView, since the listener and
        // load calls below act on it directly.
        AdView adView = activity.findViewById(R.id.adView);
        // Local view and request: no static holds a finished screen's banner, and the request is
        // separate from the static adRequest used for interstitials.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The listener only logs, so a failed banner load leaves the view empty and is not retried
        // here.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e(TAG, "banner ad: loaded success");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.e(TAG, "banner ad: loading failed in  " + activity.getLocalClassName() + ",," + loadAdError.getMessage());
                Log.e(TAG, "banner ad: loading failed " + loadAdError.toString());
                Log.e(TAG, "banner ad: loading failed " + loadAdError.getDomain());
                Log.e(TAG, "banner ad: loading failed " + loadAdError.getResponseInfo());
                Log.e(TAG, "banner ad: loading failed " + loadAdError.getCause());
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                Log.e(TAG, "banner ad: opened");
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                Log.e(TAG, "banner ad: clicked");
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Log.e(TAG, "banner ad: ad closed");
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                Log.e(TAG, "banner ad: showing impression in ,," + activity.getLocalClassName());
            }
        });
        adView.loadAd(adRequest);

    }

    // banner end


    // interstitial ad start

    public static void loadAdmobInterstitialAd(final Activity activity) {
        // Keeps a single cached ad: a call while one is already held only logs.
        if (interstitialAd1 == null) {
            adRequest = new AdRequest.Builder().build();
            // The ad unit id comes from the string resource interstitial_key, and the result
            // arrives later in this callback.
            InterstitialAd.load(activity, activity.getString(R.string.interstitial_key)
                    , adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            // Stores the ad in the shared field, where showAdmobInterstitial picks
                            // it up.
                            interstitialAd1 = interstitialAd;
                            Log.e(TAG, "interstitial ad: loaded success in,, " + activity.getLocalClassName());
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // A failure leaves interstitialAd1 null, so the next show call moves
                            // on at once and asks for another load.
                            Log.e(TAG, "interstitial ad: loading failed: " + activity.getLocalClassName() + " " + loadAdError.getMessage());
                            Log.e(TAG, "interstitial ad: loading failed " + loadAdError.toString());
                            Log.e(TAG, "interstitial ad: loading failed " + loadAdError.getDomain());
                            Log.e(TAG, "interstitial ad: loading failed " + loadAdError.getResponseInfo());
                            Log.e(TAG, "interstitial ad: loading failed " + loadAdError.getCause());
                        }
                    });
        } else {
            Log.e(TAG, "interstitial ad: not null,, " + activity.getLocalClassName());
        }
    }

    /**
     * goNext is the caller's next step: it runs after the ad is dismissed, after a show failure,
     * or at once when no ad is ready.
     */
    public static void showAdmobInterstitial(final Activity activity, final _GoNext goNext) {
        if (interstitialAd1 != null) {
            // The callback is attached before show, because show reports its outcome only through
            // this callback.
            interstitialAd1.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    // The caller's next step runs before the reload request, so moving on does not
                    // wait for a new ad.
                    goNext.next();
                    Log.e(TAG, "interstitial ad: The ad was dismissed.");
                    // This reload finds the field null because onAdShowedFullScreenContent cleared
                    // it when the ad appeared. Without that clearing, the guard in
                    // loadAdmobInterstitialAd would skip the load.
                    loadAdmobInterstitialAd(activity);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    Log.e(TAG, "interstitial ad: The ad failed to showFullScreen.");
                    Log.e(TAG, "interstitial ad: The ad failed to showFUllSCreen. " + adError.getMessage() + " ," + adError.getCause());
                    goNext.next();
                    // The failed ad cannot be shown again, so it is dropped and another loads.
                    interstitialAd1 = null;
                    loadAdmobInterstitialAd(activity);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    // Clearing the field when the ad appears, not when it is dismissed, marks the
                    // ad as used, since an interstitial can only be shown once.
                    interstitialAd1 = null;
                    Log.e(TAG, "interstitial ad: The ad was shown full screen content." + activity.getLocalClassName());
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                    Log.e(TAG, "interstitial ad: impression showing.");
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    Log.e(TAG, "interstitial ad: The ad was clicked.");
                }
            });
            // Opens the ad full screen over activity; the outcome comes back through the callback
            // above.
            interstitialAd1.show(activity);
        } else {
            // With nothing cached, the caller is not held up; the load started next serves a later
            // call.
            goNext.next();
            loadAdmobInterstitialAd(activity);
            Log.e(TAG, "interstitial ad: ad is null");
        }
    }

    /**
     * Single-method callback for the code to run after the interstitial step, whether or not an ad
     * was shown.
     */
    public interface _GoNext {
        void next();
    }

}

/*
 * Callback contract with a single method, adClosed(), that takes no arguments and returns nothing.
 */
package com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.activities;

public interface InterstitialAdListener {
    void adClosed();
}

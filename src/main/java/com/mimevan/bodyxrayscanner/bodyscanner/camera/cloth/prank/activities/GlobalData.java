/*
 * Process-wide flags: SelectGenderActivity writes isMale, and ScannerA reads both flags to pick
 * its image.
 */
package com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.activities;

public class GlobalData {
    public static boolean isMale;
    public static boolean isHead;
}

/*
 * Holds one shared mutable static int, starting at zero.
 */
package com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.activities.utils;

public class Constantss {

    public static int ITTNET_UTTIL = 0;

}

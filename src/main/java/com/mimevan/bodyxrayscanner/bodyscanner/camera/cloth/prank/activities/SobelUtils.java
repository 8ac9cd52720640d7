/*
 * Marks edges in a bitmap. It resizes the image through CommenUtils.compress with 480 by 800,
 * turns it to grey, and computes a gradient magnitude at every pixel from GX and GY. It then keeps
 * each grey pixel whose magnitude is above 6% of the largest magnitude and paints the rest white.
 * The result is a new ARGB_8888 bitmap the size of the compressed image.
 */
package com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.activities;

import android.graphics.Bitmap;
import android.graphics.Color;

public class SobelUtils {

    public static Bitmap Sobel(Bitmap bmp) {
        int width = 480;
        int height = 800;
        bmp = CommenUtils.compress(bmp, width, height);
        bmp = CommenUtils.toGrayscale(bmp);

        // Sizes are read back from the returned bitmap, not taken from the 480 and 800 passed in.
        width = bmp.getWidth();
        height = bmp.getHeight();

        double pixel;
        // Indexed row by row as y * width + x, the same layout getPixels uses for inPixels.
        double[] gradient = new double[width * height];
        double max = Double.MIN_VALUE;

        int[] inPixels = new int[width * height];
        int[] outPixels = new int[width * height];
        bmp.getPixels(inPixels, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());

        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                double gx = GX(x, y, bmp);
                double gy = GY(x, y, bmp);
                 pixel = Math.sqrt((gx*gx) + (gy*gy));

                gradient[y * width + x] = pixel;
                if (max < pixel) {
                    max = pixel;
                }
            }
        }

        // If the largest magnitude is 1000, the threshold is 60, and a pixel at exactly 60 turns
        // white because the test is strict.
        double threshold = max * 0.06;

        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                if (gradient[y * width + x] > threshold) {
                    outPixels[y * width + x] = inPixels[y * width + x];
                } else {
                    outPixels[y * width + x] = Color.WHITE;
                }
            }
        }

        return Bitmap.createBitmap(outPixels, bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
    }

    /**
     * Right column minus left column, with the middle row weighted by sqrt(2), about 1.414. The
     * centre column does not count.
     */
    public static double GX(int x, int y, Bitmap bmp) {
        double sum = 0;

        sum += getPixel(x - 1, y - 1, bmp) * -1.0;
        sum += getPixel(x + 1, y - 1, bmp) * 1.0;
        sum += getPixel(x - 1, y, bmp) * -Math.sqrt(2.0);
        sum += getPixel(x + 1, y, bmp) * Math.sqrt(2.0);
        sum += getPixel(x - 1, y + 1, bmp) * -1.0;
        sum += getPixel(x + 1, y + 1, bmp) * 1.0;

        return sum;
    }

    /**
     * Top row minus bottom row, with the middle column weighted by sqrt(2). The centre row does
     * not count.
     */
    public static double GY(int x, int y, Bitmap bmp) {
        double sum = 0;

        sum += getPixel(x - 1, y - 1, bmp) * 1.0;
        sum += getPixel(x, y - 1, bmp) * Math.sqrt(2.0);
        sum += getPixel(x + 1, y - 1, bmp) * 1.0;
        sum += getPixel(x - 1, y + 1, bmp) * -1.0;
        sum += getPixel(x, y + 1, bmp) * -Math.sqrt(2.0);
        sum += getPixel(x + 1, y + 1, bmp) * -1.0;

        return sum;
    }

    /**
     * Coordinates off the image count as 0, so edge and corner pixels see zero neighbours.
     * Otherwise it returns the packed colour int from getPixel as a double.
     */
    public static double getPixel(int x, int y, Bitmap bmp) {
        if (x >= 0 && x < bmp.getWidth() && y >= 0 && y < bmp.getHeight()) {
            return bmp.getPixel(x, y);
        } else {
            return 0;
        }
    }
}

/*
 * Makes a sketch-like copy of a bitmap with a 3x3 filter. Each output pixel takes its centre's
 * channel times a contrast factor, subtracts the four diagonal neighbours, adds a brightness
 * offset, and clamps the result to 0..255. The one-argument form uses contrast 5 and brightness
 * 110.
 */
package com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.activities;

import android.graphics.Bitmap;
import android.graphics.Color;

public class Sketch {

    public static final Bitmap changeToSketch(  Bitmap    bmpOriginal)
    {
        return changeToSketch(    bmpOriginal,    5,   110);
    }

    public static final Bitmap changeToSketch(  Bitmap    bmpOriginal, int    contrast, int   brightness)
    {
        int width, height;

        height = bmpOriginal.getHeight();
        width = bmpOriginal.getWidth();

        // Same size and config as the input; the loop writes only inner pixels, so the outer
        // one-pixel border is never set.
        Bitmap bmpSketch = Bitmap.createBitmap(width, height, bmpOriginal.getConfig());
        int   A, R, G, B;

        int[][]        sourcePixels = new int[3][3];       // 3x3 array

        // Stopping at height - 2 and width - 2 keeps x + 2 and y + 2 inside the image. A bitmap
        // narrower or shorter than 3 pixels gets no writes at all.
        for(int y = 0; y < height - 2; y++) {

            for(int x = 0; x < width - 2; x++) {                            // get 3x3 pixel group

                for (int i = 0; i < 3; i++) {
                    for (int j = 0; j < 3; j++) {
                        // The first index is the column offset and the second the row offset; the
                        // four corners are symmetric, so the swap does not change the result.
                        sourcePixels[i][j] = bmpOriginal.getPixel(x + i, y + j);
                    }
                }
                // Alpha is copied from the centre unchanged; only R, G and B are filtered.
                A = Color.alpha(sourcePixels[1][1]);                    // get alpha of center pixel

                // weighted center minus the four corner pixels
                // Flat area with every channel at 100: 100*5 - 4*100 = 100, plus 110 gives 210, so
                // uniform regions come out light.
                R = Color.red(sourcePixels[1][1]) * contrast - Color.red(sourcePixels[0][0]) - Color.red(sourcePixels[0][2]) - Color.red(sourcePixels[2][0])   - Color.red(sourcePixels[2][2]);

                G = Color.green(sourcePixels[1][1]) * contrast - Color.green(sourcePixels[0][0]) - Color.green(sourcePixels[0][2]) - Color.green(sourcePixels[2][0])   -  Color.green(sourcePixels[2][2]);

                B = Color.blue(sourcePixels[1][1]) * contrast - Color.blue(sourcePixels[0][0]) - Color.blue(sourcePixels[0][2])- Color.blue(sourcePixels[2][0])  -  Color.blue(sourcePixels[2][2]);

                R += brightness;
                // A dark centre of 20 with corners at 200 gives 20*5 - 800 + 110 = -590, which
                // clamps to 0 and so turns black.
                if (R < 0) { R = 0; } else if(R > 255) { R = 255; }

                G += brightness;
                if (G < 0) { G = 0; } else if(G > 255) { G = 255; }

                B += brightness;
                if (B < 0) { B = 0; } else if(B > 255) { B = 255; }

                bmpSketch.setPixel(x + 1, y + 1, Color.argb(A, R, G, B));        // set new pixel color to output image
            }
        }
        return bmpSketch;
    }
}

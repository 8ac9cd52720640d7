/*
 * Checks the pixel filters on small bitmaps whose colours are chosen so each expected output can
 * be worked out by hand. The image helper fills a whole bitmap with one colour, and cross sets a
 * 3x3 bitmap's centre, its four edge-adjacent pixels and its corners separately, so a filter's
 * weights on sides and on corners can be told apart. Each test passes one such bitmap to a single
 * filter and compares chosen interior and border pixels with the values the filter should give.
 */
package com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The filters Maincamera runs: Sketch, SobelUtils, CommenUtils and Effects on known pixels. */
@RunWith(RobolectricTestRunner.class)
public class FiltersTest {

    /**
     * ARGB_8888 keeps alpha and 8 bits per channel, so the exact colour values the tests compare
     * come back unchanged from getPixel.
     */
    private static Bitmap image(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** A 3x3 image: centre, side neighbours and corners each in their own colour. */
    private static Bitmap cross(int centre, int side, int corner) {
        // Every pixel starts in the corner colour, then the centre and the four sides are
        // overwritten, so only the four corners keep it.
        Bitmap bitmap = image(3, 3, corner);
        bitmap.setPixel(1, 1, centre);
        // setPixel takes x then y: (1,0) is the top side, (1,2) the bottom, (0,1) the left and
        // (2,1) the right.
        bitmap.setPixel(1, 0, side);
        bitmap.setPixel(1, 2, side);
        bitmap.setPixel(0, 1, side);
        bitmap.setPixel(2, 1, side);
        return bitmap;
    }

    @Test
    public void sketchLightensFlatAreasAndWeighsCornersOnly() {
        // Flat grey by the same rule as below: 5 x 100 - 4 x 100 + 110 = 210 at the interior pixel
        // (2,2).
        Bitmap flat = Sketch.changeToSketch(image(5, 5, Color.rgb(100, 100, 100)));
        assertEquals(Color.rgb(210, 210, 210), flat.getPixel(2, 2));
        // 0 is fully transparent black, so the border pixel is left unwritten in the output rather
        // than copied from the grey input.
        assertEquals(0, flat.getPixel(0, 0));

        // 5 x 20 minus four black corners plus 110; the white sides do not count.
        Bitmap edge = Sketch.changeToSketch(cross(Color.rgb(20, 20, 20), Color.WHITE, Color.BLACK));
        assertEquals(Color.rgb(210, 210, 210), edge.getPixel(1, 1));
        // With bright corners the result clamps at 0.
        edge = Sketch.changeToSketch(cross(Color.rgb(20, 20, 20), Color.BLACK, Color.WHITE));
        assertEquals(Color.BLACK, edge.getPixel(1, 1));
    }

    @Test
    public void sketchLeavesSourceUnderThreePixelsUntouched() {
        // With a width of 2 there is no interior pixel, so the checked pixels stay 0 instead of
        // red.
        Bitmap out = Sketch.changeToSketch(image(2, 5, Color.RED));
        assertEquals(0, out.getPixel(0, 0));
        assertEquals(0, out.getPixel(1, 4));
    }

    @Test
    public void sobelKeepsStrongEdgeAndWhitensFlatArea() {
        // The left six columns are black and the right six white, so the boundary lies between x =
        // 5 and x = 6.
        Bitmap halves = image(12, 12, Color.WHITE);
        for (int x = 0; x < 6; x++) {
            for (int y = 0; y < 12; y++) {
                halves.setPixel(x, y, Color.BLACK);
            }
        }
        Bitmap out = SobelUtils.Sobel(halves);
        // (5,6) touches the boundary, where the gradient is large, and comes out black; (2,6) has
        // only black neighbours and zero gradient, and comes out white, so edges turn dark and
        // flat areas light.
        assertEquals(Color.BLACK, out.getPixel(5, 6));
        assertEquals(Color.WHITE, out.getPixel(2, 6));
    }

    @Test
    public void compressKeepsAspectRatioAndLeavesSmallBitmapAsIs() {
        Bitmap wide = image(960, 400, Color.BLUE);
        wide.setPixel(958, 0, Color.RED);
        // 960x400 into 480x800: the width must halve while the height already fits, so halving
        // both gives 480x200 and keeps the 12:5 ratio.
        Bitmap small = CommenUtils.compress(wide, 480, 800);
        assertEquals(480, small.getWidth());
        assertEquals(200, small.getHeight());
        // The red pixel at x = 958 lands on 958 / 2 = 479 as pure red, and 478 stays pure blue, so
        // there is no averaging with neighbouring pixels.
        assertEquals(Color.RED, small.getPixel(479, 0));
        assertEquals(Color.BLUE, small.getPixel(478, 0));

        Bitmap fits = image(10, 10, Color.BLUE);
        // assertSame checks identity: when no scaling is needed the input bitmap itself comes
        // back, not a copy.
        assertSame(fits, CommenUtils.compress(fits, 480, 800));
    }

    @Test
    public void grayscaleUsesLuminanceAndKeepsAlpha() {
        // Alpha 128 is passed through unchanged while the three colour channels become the
        // weighted sum.
        Bitmap gray = Effects.convertToGrayScale(image(1, 1, Color.argb(128, 200, 100, 50)));
        // (200 x 299 + 100 x 587 + 50 x 114) / 1000 = 124
        assertEquals(Color.argb(128, 124, 124, 124), gray.getPixel(0, 0));
    }

    @Test
    public void sharpenWeighsSidesClampsAndCopiesBorder() {
        Bitmap in = cross(Color.rgb(200, 100, 0), Color.rgb(0, 50, 200), Color.WHITE);
        Bitmap out = Effects.sharpenBitmap(in, 0.5);
        // red 200 x 3 clamps at 255; green 100 x 3 - 4 x 0.5 x 50 = 200; blue 0 - 400 clamps at 0.
        assertEquals(Color.rgb(255, 200, 0), out.getPixel(1, 1));
        // Border pixels are copied from the input, unlike Sketch, which leaves them at 0; the
        // white corners play no part in the centre sums.
        assertEquals(Color.WHITE, out.getPixel(0, 0));
        assertEquals(Color.rgb(0, 50, 200), out.getPixel(1, 0));
    }
}

package com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.activities;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Photo effects used by Maincamera after the sketch filter.
 */
public class Effects {

    public static Bitmap convertToGrayScale(Bitmap bmp) {
        return CommenUtils.toGrayscale(bmp);
    }

    /**
     * 3x3 sharpen: the centre weighs 1 + 4 x weight, the four side neighbours minus weight each.
     * Channels are clamped to 0..255, alpha is kept and the border pixels are copied.
     */
    public static Bitmap sharpenBitmap(Bitmap bmp, double weight) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int[] in = new int[width * height];
        bmp.getPixels(in, 0, width, 0, 0, width, height);
        int[] out = in.clone();
        for (int y = 1; y < height - 1; y++) {
            for (int x = 1; x < width - 1; x++) {
                int i = y * width + x;
                int[] around = {in[i - width], in[i + width], in[i - 1], in[i + 1]};
                out[i] = Color.argb(Color.alpha(in[i]), sharpen(in[i], around, 16, weight),
                        sharpen(in[i], around, 8, weight), sharpen(in[i], around, 0, weight));
            }
        }
        return Bitmap.createBitmap(out, width, height, Bitmap.Config.ARGB_8888);
    }

    /** One channel, picked by its bit shift, of the sharpened centre, clamped to 0..255. */
    private static int sharpen(int centre, int[] around, int shift, double weight) {
        double sum = ((centre >> shift) & 0xFF) * (1 + 4 * weight);
        for (int side : around) {
            sum -= ((side >> shift) & 0xFF) * weight;
        }
        return (int) Math.max(0, Math.min(255, Math.round(sum)));
    }
}

package com.mimevan.bodyxrayscanner.bodyscanner.camera.cloth.prank.activities;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Pixel helpers for the edge filter, computed pixel by pixel like Sketch and SobelUtils.
 */
public class CommenUtils {

    /**
     * Each pixel becomes the gray of its luminance (0.299 R + 0.587 G + 0.114 B); alpha is kept.
     */
    public static Bitmap toGrayscale(Bitmap bmp) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int gray = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
            pixels[i] = Color.argb(Color.alpha(c), gray, gray, gray);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Scales down, nearest pixel, to fit within width x height with the aspect ratio kept; a bitmap
     * that already fits comes back unchanged.
     */
    public static Bitmap compress(Bitmap bmp, int width, int height) {
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        double scale = Math.min((double) width / w, (double) height / h);
        if (scale >= 1) {
            return bmp;
        }
        int newW = Math.max(1, (int) Math.round(w * scale));
        int newH = Math.max(1, (int) Math.round(h * scale));
        int[] pixels = new int[newW * newH];
        for (int y = 0; y < newH; y++) {
            for (int x = 0; x < newW; x++) {
                pixels[y * newW + x] = bmp.getPixel(x * w / newW, y * h / newH);
            }
        }
        return Bitmap.createBitmap(pixels, newW, newH, Bitmap.Config.ARGB_8888);
    }
}

/*
 * Stand-in for the camera SDK's image processing: rotations of a frame of imageRes width x height
 * pixels into dst, pixel by pixel, in the given source format.
 */
package com.energy.irutilslibrary;

import com.energy.irutilslibrary.bean.IRPROCSRCFMTType;

public class LibIRProcess {
    public static class ImageRes_t {
        public char width;
        public char height;
    }

    private interface Target {
        int index(int x, int y, int w, int h);
    }

    public static void rotate180(byte[] src, ImageRes_t res, IRPROCSRCFMTType fmt, byte[] dst) {
        rotate(src, res, fmt, dst, (x, y, w, h) -> (h - 1 - y) * w + (w - 1 - x));
    }

    /** Clockwise: the result is height wide and width tall. */
    public static void rotateRight90(byte[] src, ImageRes_t res, IRPROCSRCFMTType fmt, byte[] dst) {
        rotate(src, res, fmt, dst, (x, y, w, h) -> x * h + (h - 1 - y));
    }

    /** Counter-clockwise: the result is height wide and width tall. */
    public static void rotateLeft90(byte[] src, ImageRes_t res, IRPROCSRCFMTType fmt, byte[] dst) {
        rotate(src, res, fmt, dst, (x, y, w, h) -> (w - 1 - x) * h + y);
    }

    private static void rotate(byte[] src, ImageRes_t res, IRPROCSRCFMTType fmt, byte[] dst, Target target) {
        int w = res.width;
        int h = res.height;
        int bpp = fmt.bytesPerPixel;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                System.arraycopy(src, (y * w + x) * bpp, dst, target.index(x, y, w, h) * bpp, bpp);
            }
        }
    }
}

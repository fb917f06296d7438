/*
 * Compresses a Bitmap into a byte array with the platform encoder; encode() is static, so the
 * singleton from get() is not needed to call it.
 */
package co.milavia.bricks.art.bitmap;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapEncoder {

    private static BitmapEncoder instance;

    private BitmapEncoder() {}

    /**
     * jpegMode goes to Bitmap.compress as the quality, 0 to 100; lossless formats such as PNG
     * ignore it.
     */
    public static byte[] encode(Bitmap bitmap, Bitmap.CompressFormat format, int jpegMode) {
        ByteArrayOutputStream jpegOut = new ByteArrayOutputStream();
        bitmap.compress(format, jpegMode, jpegOut);
        return jpegOut.toByteArray();
    }

    public static BitmapEncoder get() {
        if (instance == null) {
            synchronized (BitmapEncoder.class) {
                if (instance == null) {
                    instance = new BitmapEncoder();
                }
            }
        }
        return instance;
    }
}

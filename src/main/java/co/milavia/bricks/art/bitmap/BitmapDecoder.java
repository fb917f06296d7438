package co.milavia.bricks.art.bitmap;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;

import androidx.annotation.NonNull;

import co.milavia.bricks.SoftAssert;
import co.milavia.bricks.utils.SdkUtil;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * This class exists to encapsulate decoding byte-array, input stream, file path into a bitmap.
 * Doing so allows to hide tricky setup stuff like:
 * - choose between hardware and 8888 bitmap
 * - inTempStorage
 * - setting sample size.
 */
public class BitmapDecoder {

    /**
     * Created lazily by get() on first call.
     */
    private static volatile BitmapDecoder instance;

    // Make sure that Config.HARDWARE is used where possible
    private Bitmap.Config preferredBitmapConfig = chooseBitmapConfig();

    /**
     * Null until setPreferredConfig() is called; until then preferredBitmapConfig comes from
     * chooseBitmapConfig(), which gives HARDWARE on Oreo and above.
     */
    private PreferedConfig preferedConfig;

    private BitmapDecoder() {}

    /**
     * This method will calculate the best {@link Bitmap} {@link Bitmap.Config} based on the current
     * device Android API running on the device.
     *
     * @return the best {@link Bitmap} {@link Bitmap.Config} on the device according to its Android
     * API version
     */
    private Bitmap.Config chooseBitmapConfig() {
        return SdkUtil.geOreo() ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
    }

    /**
     * Checks once without the lock and again inside it, so concurrent first calls still create
     * only one instance.
     */
    public static BitmapDecoder get() {
        if (instance == null) {
            synchronized (BitmapDecoder.class) {
                if (instance == null) {
                    instance = new BitmapDecoder();
                }
            }
        }
        return instance;
    }

    /**
     * Get default {@link android.graphics.BitmapFactory.Options} for decoding a Bitmap. The default
     * options are:
     * <p>
     * - <code>inScaled</code> set to <code>false</code> meaning Bitmap will not be re-scaled
     * according to display density.
     * - <code>inSampleSize</code> set to <code>1</code>
     * - <code>inDither</code> set to <code>false</code>
     * - <code>inPreferQualityOverSpeed</code> will be <code>true</code>
     *
     * @return default BitmapFactory options
     */
    public static BitmapFactory.Options getBaseDefaultOptions() {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inScaled = false;
        opt.inSampleSize = 1;
        opt.inDither = false;
        opt.inPreferQualityOverSpeed = true;
        // A 16 KiB scratch buffer for the decoder; every call allocates a new one, so separate
        // options objects never share it.
        opt.inTempStorage = new byte[16 * 1024];
        return opt;
    }

    /**
     * Compress the given bitmap into a byte array
     *
     * @param bitmap   The bitmap to compress
     * @param format   The bitmap compress format ({@link Bitmap.CompressFormat})
     * @param jpegMode The compression quality
     * @return the compressed data
     */
    public byte[] encode(Bitmap bitmap, Bitmap.CompressFormat format, int jpegMode) {
        ByteArrayOutputStream jpegOut = new ByteArrayOutputStream();
        bitmap.compress(format, jpegMode, jpegOut);
        return jpegOut.toByteArray();
    }

    /**
     * Basically this method is the same as {@link #getBaseDefaultOptions()} but will apply
     * {@link #preferredBitmapConfig} as the <code>inPreferredconfig</code> for the Bitmap,
     * or ARGB_8888 when the bitmap should be mutable
     *
     * @return the default decoder options
     */
    public BitmapFactory.Options getDefaultOptions(boolean mutable) {
        BitmapFactory.Options opt = getBaseDefaultOptions();
        // Mutable bitmaps are forced to ARGB_8888 because HARDWARE bitmaps cannot be modified.
        opt.inPreferredConfig = mutable ? Bitmap.Config.ARGB_8888 : preferredBitmapConfig;

        return opt;
    }

    public PreferedConfig getPreferredConfig() {
        return preferedConfig;
    }

    /**
     * NewApi is suppressed because HARDWARE is only assigned after the ltOreo() check rules out
     * older versions.
     */
    @SuppressLint("NewApi")
    public void setPreferredConfig(PreferedConfig prefConfig) {
        preferedConfig = prefConfig;
        if (preferedConfig == PreferedConfig.HARDWARE_OR_8888) {
            if (SdkUtil.ltOreo()) {
                preferredBitmapConfig = Bitmap.Config.ARGB_8888;
            } else {
                preferredBitmapConfig = Bitmap.Config.HARDWARE;
            }
        } else if (prefConfig == PreferedConfig.ARGB_8888) {
            preferredBitmapConfig = Bitmap.Config.ARGB_8888;
        } else {
            // Any other value, including null, falls through to RGB_565.
            preferredBitmapConfig = Bitmap.Config.RGB_565;
        }
    }

    /**
     * This will use the default options from {@link #getDefaultOptions(boolean)} as decoding
     * parameters
     *
     * @param data   The encoded data
     * @param offset Offset of the encoded data
     * @param length Length of the encoded data
     * @param meta   Load metadata: mutability, target size and overshoot
     * @return The decoded bitmap, Null if something went wrong
     */
    public Bitmap decodeBitmap(byte[] data, int offset, int length, @NonNull BitmapLoadMeta meta) {
        BitmapFactory.Options outOptions = getDefaultOptions(meta.isMutable());
        // The first pass reads only width and height into outWidth and outHeight, without
        // allocating pixels.
        outOptions.inJustDecodeBounds = true;
        outOptions.inSampleSize = 1;
        BitmapFactory.decodeByteArray(data, offset, length, outOptions);
        int originalWidth = outOptions.outWidth;
        int originalHeight = outOptions.outHeight;
        // Non-positive bounds mean the data could not be parsed, so null is returned and no second
        // decode is tried.
        if (originalWidth > 0 && originalHeight > 0) {
            outOptions.inJustDecodeBounds = false;
            Point originalSize = new Point(originalWidth, originalHeight);
            // The sample size comes from the requested size, the original size and overshoot; for
            // example, a value of 2 decodes a 4000x3000 image as 2000x1500.
            outOptions.inSampleSize = app.bitmap.BitmapUtilsKt.calculateInSampleSize(meta.getSize(), originalSize,
                    meta.isOvershoot());
            return decodeBitmap(data, offset, length, outOptions);
        } else {
            return null;
        }
    }

    /**
     * Decodes with the caller's options exactly as given; BitmapFactory returns null when the data
     * cannot be decoded.
     */
    public Bitmap decodeBitmap(byte[] data, int offset, int length, BitmapFactory.Options options) {
        return BitmapFactory.decodeByteArray(data, offset, length, options);
    }

    /**
     * Read the given file as byte array and decode it with
     * {@link #decodeBitmap(byte[], int, int, BitmapLoadMeta)}.
     *
     * @param url  path of the file to read
     * @param meta load metadata
     * @return decoded {@link android.graphics.Bitmap} or <code>null</code> if decoding failed
     */
    public Bitmap decodeBitmap(String url, BitmapLoadMeta meta) {
        byte[] readed = readBitmapData(url);
        if (readed == null) {
            return null;
        } else {
            return decodeBitmap(readed, 0, readed.length, meta);
        }
    }

    /**
     * A missing file yields null; other read failures are handled inside
     * readDataFromStreamAndClose.
     */
    public byte[] readBitmapData(String url) {
        try {
            InputStream in = new FileInputStream(url);
            return readBitmapData(in);
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    public byte[] readBitmapData(InputStream in) {
        return readDataFromStreamAndClose(in);
    }

    /**
     * Read the given input stream data all at once. The given stream is closed when
     * the reading is finished.
     *
     * @param is stream to read
     * @return the read bytes or <code>null</code> if reading failed
     */
    public byte[] readDataFromStreamAndClose(InputStream is) {
        byte[] res = null;
        // try-with-resources closes both streams even when reading fails, so the caller's stream
        // is always closed.
        try (ByteArrayOutputStream output = new ByteArrayOutputStream(); InputStream input = is) {
            byte[] buffer = new byte[4096];
            try (BufferedInputStream bis = new BufferedInputStream(input)) {
                int n;
                // read() returns -1 at end of stream; a zero-length read just writes nothing.
                while ((n = bis.read(buffer)) >= 0) {
                    output.write(buffer, 0, n);
                }
            }
            // On IOException res stays null and the failure goes to SoftAssert.fail instead of
            // being thrown.
            res = output.toByteArray();
        } catch (IOException ex) {
            SoftAssert.fail(ex);
        }
        return res;
    }

    public enum PreferedConfig {
        HARDWARE_OR_8888,
        ARGB_8888,
        RGB_565
    }
}

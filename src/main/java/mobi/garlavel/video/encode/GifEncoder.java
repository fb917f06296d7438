/*
 * Writes Android bitmaps as frames of a looping GIF file using the com.squareup gifencoder
 * library. The constructor opens a buffered stream on the destination and starts the encoder. Each
 * addFrame copies pixels into one shared buffer and encodes them with the current color limit,
 * ditherer and delay. finish either completes the GIF or deletes the partial file.
 */
package mobi.garlavel.video.encode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.squareup.gifencoder.DisposalMethod;
import com.squareup.gifencoder.Ditherer;
import com.squareup.gifencoder.FloydSteinbergDitherer;
import com.squareup.gifencoder.ImageOptions;
import com.squareup.gifencoder.MedianCutQuantizer;
import com.squareup.gifencoder.NearestColorDitherer;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

public class GifEncoder {
    private static final int MAX_COLORS_COUNT = 256;
    /**
     * Passed as the loop count; in GIF's loop extension, zero means repeat forever.
     */
    private static final int LOOP_FOREVER = 0;

    private final File dstFile;
    private final int width;
    private final int height;
    private final OutputStream outputStream;
    private final com.squareup.gifencoder.GifEncoder encoder;
    private final Ditherer ditherer;
    private final int[] pixels;
    private int colorsCount = MAX_COLORS_COUNT;
    private long delayMs;

    public GifEncoder(String dstPath, int width, int height, int quality) throws IOException {
        this.dstFile = new File(dstPath);
        this.width = width;
        this.height = height;
        // Quality above 50 picks Floyd–Steinberg error diffusion; 50 or below maps each pixel to
        // its nearest palette color.
        this.ditherer = quality > 50 ? FloydSteinbergDitherer.INSTANCE : NearestColorDitherer.INSTANCE;
        // Reused for every frame, so each frame bitmap must be at least width by height for
        // getPixels.
        this.pixels = new int[width * height];
        this.outputStream = new BufferedOutputStream(new FileOutputStream(dstFile));
        try {
            this.encoder = new com.squareup.gifencoder.GifEncoder(outputStream, width, height, LOOP_FOREVER);
        } catch (IOException e) {
            // Closes the stream before rethrowing, so the opened file handle is released.
            outputStream.close();
            throw e;
        }
    }

    public void setColorsCount(int colorsCount) {
        // Clamped to 1..256, so 0 becomes 1 and 1000 becomes 256.
        this.colorsCount = Math.max(1, Math.min(colorsCount, MAX_COLORS_COUNT));
    }

    public void setDelay(long delayMs) {
        this.delayMs = delayMs;
    }

    public void addFrame(Bitmap frame) {
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        // Copied into a local so the quantizer lambda uses the limit in effect for this frame.
        int maxColors = colorsCount;
        ImageOptions options = new ImageOptions()
                .setColorQuantizer((colors, max) -> MedianCutQuantizer.INSTANCE.quantize(colors, Math.min(max, maxColors)))
                .setDitherer(ditherer)
                .setDisposalMethod(DisposalMethod.DO_NOT_DISPOSE)
                .setDelay(delayMs, TimeUnit.MILLISECONDS);
        try {
            encoder.addImage(pixels, width, options);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void addFrameWithCaption(Bitmap caption, Bitmap frame) {
        Bitmap composed = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(composed);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        Rect dst = new Rect(0, 0, width, height);
        canvas.drawBitmap(frame, null, dst, paint);
        canvas.drawBitmap(caption, null, dst, paint);
        addFrame(composed);
        // Safe to recycle here because addFrame has already copied the pixels into the buffer.
        composed.recycle();
    }

    /**
     * The stream is closed in every case, and the GIF trailer is written only when succeed is
     * true. An IOException during either step turns the call into a failure, and a failure deletes
     * the destination file.
     */
    public void finish(boolean succeed) {
        try {
            try {
                if (succeed) {
                    encoder.finishEncoding();
                }
            } finally {
                outputStream.close();
            }
        } catch (IOException e) {
            succeed = false;
        }
        if (!succeed) {
            dstFile.delete();
        }
    }
}

/*
 * Reads a GIF file through Glide's standalone GIF decoder and exposes it frame by frame through
 * VideoPlayer. openFile loads the whole file into memory, parses the header, and builds the
 * decoder plus a crop rectangle clipped to an optional window. After that, readFrame advances the
 * decoder and builds timestamps from the per-frame delays. decodeCurrentFrame renders the current
 * frame into a provider bitmap, and getBuffer copies its cropped part into a caller's bitmap.
 * destroyCodec hands the last frame back to the provider and clears the decoder.
 */
package mobi.garlavel.video;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Set;

public class GifVideo implements VideoPlayer {
    private static final int MAX_COLORS_COUNT = 256;

    private final String path;
    private final Rect windowRect;
    /**
     * Supplies the bitmaps the decoder renders into and takes them back through release.
     */
    private final GifDecoder.BitmapProvider bitmapProvider = new GifBitmapProvider(new BitmapPoolAdapter());
    private final Paint copyPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private StandardGifDecoder decoder;
    private Rect cropRect;
    private Bitmap currentFrame;
    private int framesRead;
    private long currentFrameTimeStamp;
    private long nextFrameTimeStamp;

    public GifVideo(String path, Rect windowRect) {
        this.path = path;
        this.windowRect = windowRect;
        // SRC replaces destination pixels, alpha included, instead of blending, so transparent
        // parts of a frame overwrite whatever the target bitmap held before.
        copyPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
    }

    @Override
    public boolean openFile() {
        byte[] data;
        try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
            // The file length is cast to int, and the whole file is held in memory.
            data = new byte[(int) file.length()];
            file.readFully(data);
        } catch (IOException e) {
            return false;
        }
        GifHeader header = new GifHeaderParser().setData(data).parseHeader();
        // Rejects malformed headers and frameless GIFs, so later calls can count on at least one
        // frame.
        if (header.getStatus() != GifDecoder.STATUS_OK || header.getNumFrames() <= 0) {
            return false;
        }
        decoder = new StandardGifDecoder(bitmapProvider, header, ByteBuffer.wrap(data));
        cropRect = new Rect(0, 0, header.getWidth(), header.getHeight());
        if (windowRect != null) {
            // Rect.intersect leaves cropRect untouched when there is no overlap, so a window
            // outside the image keeps the full frame. Image 400x300 with window (100,50,600,200)
            // becomes (100,50,400,200), which is 300x150.
            cropRect.intersect(windowRect);
        }
        return true;
    }

    /**
     * Valid only after openFile has returned true; before that cropRect is null.
     */
    public int getWidth() {
        return cropRect.width();
    }

    public int getHeight() {
        return cropRect.height();
    }

    public int getFrameCount() {
        return decoder.getFrameCount();
    }

    @Override
    public Bitmap allocBitmap() {
        return Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
    }

    @Override
    public boolean readFrame() {
        // framesRead counts advances and stops at the frame count, so playback runs once without
        // looping.
        if (framesRead >= decoder.getFrameCount()) {
            return false;
        }
        decoder.advance();
        framesRead++;
        // Each frame's timestamp is the sum of the earlier delays. With delays 100 and 80, the
        // first call gives timestamp 0 and next 100; the second gives 100 and next 180. The
        // duration read here belongs to the frame just advanced to.
        currentFrameTimeStamp = nextFrameTimeStamp;
        nextFrameTimeStamp += getCurrentFrameDuration();
        return true;
    }

    @Override
    public void decodeCurrentFrame(long timeoutUs) {
        Bitmap frame = decoder.getNextFrame();
        if (frame == null) {
            // A null frame is turned into an exception carrying the frame index and decoder
            // status.
            throw new IllegalStateException("GIF frame " + decoder.getCurrentFrameIndex() + " not decoded, status " + decoder.getStatus());
        }
        if (currentFrame != null) {
            // The previous bitmap is released only after the new one is in hand.
            bitmapProvider.release(currentFrame);
        }
        currentFrame = frame;
    }

    @Override
    public void getBuffer(Bitmap bitmap) {
        // Scales the crop area onto the whole target; with a bitmap from allocBitmap the sizes
        // match, so the copy is 1:1.
        new Canvas(bitmap).drawBitmap(currentFrame, cropRect, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), copyPaint);
    }

    /**
     * Counts distinct ARGB values inside the crop. Rows stop being read once 256 colors are found,
     * but a single row can push the set past that, so the result is capped. For example, 300
     * colors found in one row returns 256.
     */
    public int getCurrentFrameColorsCount() {
        int width = cropRect.width();
        int[] row = new int[width];
        Set<Integer> colors = new HashSet<>();
        for (int y = cropRect.top; y < cropRect.bottom && colors.size() < MAX_COLORS_COUNT; y++) {
            currentFrame.getPixels(row, 0, width, cropRect.left, y, width, 1);
            for (int color : row) {
                colors.add(color);
            }
        }
        return Math.min(colors.size(), MAX_COLORS_COUNT);
    }

    @Override
    public long getCurrentFrameDuration() {
        // Delay of the decoder's current frame, in milliseconds.
        return decoder.getDelay(decoder.getCurrentFrameIndex());
    }

    @Override
    public long getCurrentFrameTimeStamp() {
        return currentFrameTimeStamp;
    }

    @Override
    public void destroyCodec() {
        // Null checks make repeated calls, or calls before openFile, do nothing further.
        if (currentFrame != null) {
            bitmapProvider.release(currentFrame);
            currentFrame = null;
        }
        if (decoder != null) {
            decoder.clear();
            decoder = null;
        }
    }
}

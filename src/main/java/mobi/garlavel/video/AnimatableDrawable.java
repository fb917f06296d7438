/*
 * Drawable that plays a video file frame by frame. A subclass supplies the VideoPlayer; each
 * decoded frame is copied into one reusable bitmap, and draw scales that bitmap to the bounds.
 * start schedules run through the drawable's callback after the current frame's duration. Each run
 * reads, decodes and copies the next frame, invalidates the drawable, then reschedules itself, so
 * playback ends only through stop, release or the end of a non-looping video. Looping discards the
 * player and creates a new one from the same file.
 */
package mobi.garlavel.video;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public abstract class AnimatableDrawable extends Drawable implements Animatable, Runnable {
    private final File source;
    @Nullable
    private final Rect windowRect;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    protected VideoPlayer video;
    protected final Bitmap frameBuffer;
    protected long currentFrameTimestamp;
    private boolean running;
    private boolean looping = true;

    /**
     * createVideo is abstract and called from this constructor, so a subclass's implementation
     * runs before that subclass's own fields are initialised.
     */
    public AnimatableDrawable(@NonNull File file, @Nullable Rect windowRect) throws IllegalStateException {
        this.source = file;
        this.windowRect = windowRect;
        this.video = createVideo(file.getAbsolutePath(), windowRect);
        // Allocated once from the first player and kept across loops and player recreation.
        this.frameBuffer = video.allocBitmap();
    }

    public abstract VideoPlayer createVideo(String path, Rect windowsSize) throws IllegalStateException;

    @NonNull
    public File getSource() {
        return source;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    @Override
    public void start() {
        if (running) {
            return;
        }
        running = true;
        // scheduleSelf goes through the drawable's Callback, usually the hosting view; with no
        // callback set, nothing is scheduled.
        scheduleSelf(this, SystemClock.uptimeMillis() + video.getCurrentFrameDuration());
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void run() {
        if (!running) {
            return;
        }
        // At the end of the stream, a non-looping video stops on its last frame. A looping one
        // rebuilds the player from the source path and reads its first frame.
        if (!video.readFrame()) {
            if (!looping) {
                running = false;
                return;
            }
            video.destroyCodec();
            video = createVideo(source.getAbsolutePath(), windowRect);
            video.readFrame();
        }
        currentFrameTimestamp = video.getCurrentFrameTimeStamp();
        video.decodeCurrentFrame(0);
        video.getBuffer(frameBuffer);
        invalidateSelf();
        // The next run is timed by the new frame's duration; for example, a 33 ms duration
        // schedules it 33 ms from now.
        scheduleSelf(this, SystemClock.uptimeMillis() + video.getCurrentFrameDuration());
    }

    /**
     * Stops scheduling, frees the codec and recycles the buffer; afterwards draw sees a recycled
     * buffer and paints nothing.
     */
    public void release() {
        stop();
        video.destroyCodec();
        frameBuffer.recycle();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (!frameBuffer.isRecycled()) {
            canvas.drawBitmap(frameBuffer, null, getBounds(), paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return frameBuffer.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return frameBuffer.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

/*
 * Plays an animated GIF decoded with android.graphics.Movie as a Drawable, optionally showing only
 * a crop rectangle of each frame, scaled to the drawable bounds. Playback position is kept as a
 * start time on the uptime clock while running and as an elapsed offset while paused. Start,
 * pause, resume and stop only move those two numbers. draw derives the current frame from them and
 * invalidates itself again while running, which keeps the animation going. destroy stops playback
 * and, unless told otherwise, deletes the backing file.
 */
package mobi.garlavel.video;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public class GifDrawable extends Drawable implements Animatable {
    private final File file;
    @Nullable
    private final Movie movie;
    private final Rect frameRect;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private boolean deleteFileOnDestroy = true;
    private boolean running;
    private long startTimeMs;
    private long pausedElapsedMs;

    public GifDrawable(@NonNull File file) {
        this(file, null);
    }

    public GifDrawable(@NonNull File file, @Nullable Rect cropRect) {
        this.file = file;
        // movie stays null when the file yields no decodable GIF; draw then paints nothing and the
        // intrinsic size comes from the crop rectangle or is zero.
        this.movie = Movie.decodeFile(file.getAbsolutePath());
        if (cropRect != null) {
            // A copy, so later changes to the caller's Rect do not move the crop.
            frameRect = new Rect(cropRect);
        } else if (movie != null) {
            frameRect = new Rect(0, 0, movie.width(), movie.height());
        } else {
            frameRect = new Rect();
        }
    }

    @NonNull
    public File getFile() {
        return file;
    }

    public boolean getDeleteFileOnDestroy() {
        return deleteFileOnDestroy;
    }

    public void setDeleteFileOnDestroy(boolean deleteFileOnDestroy) {
        this.deleteFileOnDestroy = deleteFileOnDestroy;
    }

    @Override
    public void start() {
        if (running) {
            return;
        }
        running = true;
        // Subtracting the paused offset continues from where pause left off. For example, paused
        // at 1200 ms elapsed and restarted at uptime 5000 gives startTimeMs 3800, so the next draw
        // computes 1200 again.
        startTimeMs = SystemClock.uptimeMillis() - pausedElapsedMs;
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
        // Clearing the offset makes the next start play from time zero, unlike pause, which keeps
        // it.
        pausedElapsedMs = 0;
        invalidateSelf();
    }

    public void pause() {
        if (running) {
            // No invalidate here, so the last drawn frame stays on screen and draw keeps showing
            // the captured elapsed time.
            pausedElapsedMs = SystemClock.uptimeMillis() - startTimeMs;
            running = false;
        }
    }

    public void resume() {
        start();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    public void destroy() {
        running = false;
        if (deleteFileOnDestroy) {
            // The result of delete is not checked.
            file.delete();
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (movie == null || frameRect.isEmpty()) {
            return;
        }
        long elapsed = running ? SystemClock.uptimeMillis() - startTimeMs : pausedElapsedMs;
        int duration = movie.duration();
        // Wraps the elapsed time into one loop. With duration 1000 and elapsed 2350, time 350 is
        // shown. A duration of 0 pins time 0 and avoids a division by zero.
        movie.setTime(duration > 0 ? (int) (elapsed % duration) : 0);

        drawFrame(canvas, getBounds(), frameRect.left, frameRect.top, frameRect.width(), frameRect.height(),
                () -> movie.draw(canvas, 0, 0, paint));

        if (running) {
            // Requesting another draw right after this one is what advances the animation; once
            // paused or stopped the loop ends.
            invalidateSelf();
        }
    }

    /**
     * Maps the source rectangle (left, top, width, height) onto bounds. It moves the origin to the
     * bounds corner, scales width by height to fill them, clips to that area, then shifts by minus
     * left and minus top so the crop corner lands at the origin. For example, bounds 200x100 with
     * crop 50,20,100x50 gives scale 2, and content point (50,20) ends at the bounds' top-left. The
     * canvas state is restored afterwards, so callers see no leftover transform.
     */
    public static void drawFrame(@NonNull Canvas canvas, @NonNull Rect bounds, int left, int top, int width, int height,
                                 @NonNull Runnable drawContent) {
        int saveCount = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        canvas.scale(bounds.width() / (float) width, bounds.height() / (float) height);
        canvas.clipRect(0, 0, width, height);
        canvas.translate(-left, -top);
        drawContent.run();
        canvas.restoreToCount(saveCount);
    }

    @Override
    public int getIntrinsicWidth() {
        // The intrinsic size is the crop size, not the full GIF size.
        return frameRect.width();
    }

    @Override
    public int getIntrinsicHeight() {
        return frameRect.height();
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
        // Always reported as translucent, whatever the frame content.
        return PixelFormat.TRANSLUCENT;
    }
}

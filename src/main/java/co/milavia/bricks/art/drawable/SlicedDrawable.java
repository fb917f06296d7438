/*
 * Draws an image held as a SlicedBitmap by painting each piece into its own draw rect, inside a
 * callback passed to GifDrawable.drawFrame along with the bounds, the crop offset and the cropped
 * size. The crop holds edge insets in source pixels, so it shrinks the intrinsic size and moves
 * the drawn origin. Copies built through getConstantState share the same SlicedBitmap and are
 * flagged as sharing pieces, so only the drawable the caller built returns pieces to the pool.
 */
package co.milavia.bricks.art.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.art.bitmap.BitmapPiece;
import co.milavia.bricks.art.bitmap.SlicedBitmap;
import co.milavia.bricks.art.bitmap.recycle.BitmapPool;
import mobi.garlavel.video.GifDrawable;

public class SlicedDrawable extends Drawable {

    private final SlicedBitmap slicedBitmap;
    /**
     * True for copies made by SlicedState, whose pieces belong to another drawable, so recycle
     * must leave them alone.
     */
    private final boolean sharesPieces;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * Insets rather than coordinates: right and bottom are subtracted as amounts from the full
     * size; null means uncropped.
     */
    @Nullable
    private Rect crop;

    public SlicedDrawable(@NonNull SlicedBitmap slicedBitmap) {
        this(slicedBitmap, false);
    }

    public SlicedDrawable(@NonNull SlicedBitmap slicedBitmap, boolean sharesPieces) {
        this.slicedBitmap = slicedBitmap;
        this.sharesPieces = sharesPieces;
    }

    @NonNull
    public SlicedBitmap getSlicedBitmap() {
        return slicedBitmap;
    }

    @Nullable
    public Rect getCrop() {
        return crop;
    }

    public void setCrop(@Nullable Rect crop) {
        // The rect is copied so later edits by the caller can't change the crop, and the drawable
        // is invalidated because the size and offset both depend on it.
        this.crop = crop == null ? null : new Rect(crop);
        invalidateSelf();
    }

    public void recycle(BitmapPool bitmapPool) {
        if (!sharesPieces) {
            slicedBitmap.recycle(bitmapPool);
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        int width = getIntrinsicWidth();
        int height = getIntrinsicHeight();
        // Draws nothing before pieces exist or when the crop consumes a whole axis, e.g. width 100
        // with left 60 and right 40 gives 0.
        if (slicedBitmap.pieces == null || width <= 0 || height <= 0) {
            return;
        }
        GifDrawable.drawFrame(canvas, getBounds(), crop == null ? 0 : crop.left, crop == null ? 0 : crop.top, width, height, () -> {
            for (BitmapPiece piece : slicedBitmap.pieces) {
                canvas.drawBitmap(piece.getBitmap(), null, piece.getDrawRect(), paint);
            }
        });
    }

    @Override
    public int getIntrinsicWidth() {
        // Example: width 200 with crop left 10 and right 30 gives 160.
        return crop == null ? slicedBitmap.width : slicedBitmap.width - crop.left - crop.right;
    }

    @Override
    public int getIntrinsicHeight() {
        return crop == null ? slicedBitmap.height : slicedBitmap.height - crop.top - crop.bottom;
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

    @Nullable
    @Override
    public ConstantState getConstantState() {
        return new SlicedState(slicedBitmap, crop);
    }

    private static class SlicedState extends ConstantState {
        private final SlicedBitmap slicedBitmap;
        @Nullable
        private final Rect crop;

        SlicedState(SlicedBitmap slicedBitmap, @Nullable Rect crop) {
            this.slicedBitmap = slicedBitmap;
            this.crop = crop;
        }

        @NonNull
        @Override
        public Drawable newDrawable() {
            // Marked as sharing, so recycling this copy never frees bitmaps the original still
            // draws; setCrop copies the stored crop.
            SlicedDrawable drawable = new SlicedDrawable(slicedBitmap, true);
            drawable.setCrop(crop);
            return drawable;
        }

        @Override
        public int getChangingConfigurations() {
            return 0;
        }
    }
}

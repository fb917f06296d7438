/*
 * A width×height image stored as BitmapPiece tiles, each drawn at its own rect. getBitmap()
 * returns a single piece as it is or stitches several into a pooled bitmap, and recycle() hands
 * every piece back to the pool.
 */
package co.milavia.bricks.art.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class SlicedBitmap {
    public final ArrayList<BitmapPiece> pieces;
    public final int width;
    public final int height;
    public final boolean isMutable;

    public SlicedBitmap(int width, int height, ArrayList<BitmapPiece> pieces, boolean isMutable) {
        this.width = width;
        this.height = height;
        this.pieces = pieces;
        this.isMutable = isMutable;
    }

    public Bitmap getBitmap(BitmapPool bitmapPool) {
        if (pieces == null) return null;
        // A single piece comes back as the same object, neither copied nor taken from the pool;
        // isSameWith relies on that identity.
        if (pieces.size() == 1) return pieces.get(0).getBitmap();
        // Stitching two or more pieces is refused unless the sliced bitmap is marked mutable; the
        // flag is not checked for a single piece.
        if (!isMutable)
            throw new IllegalArgumentException("cant get bitmap from immutable one");
        Bitmap result = bitmapPool.get(width, height);
        final Canvas canvas = new Canvas(result);
        final Paint paint = new Paint();
        paint.setFilterBitmap(true);

        for (BitmapPiece piece : pieces) {
            // A null source rect draws the whole piece, scaled into its draw rect with filtering.
            canvas.drawBitmap(piece.getBitmap(), null, piece.getDrawRect(), paint);
        }
        return result;
    }

    public int getPiecesCount() {
        return pieces.size();
    }

    public boolean isEmpty() {
        return pieces.isEmpty();
    }

    public boolean isSameWith(Bitmap bitmap) {
        return pieces != null && pieces.size() == 1 && pieces.get(0).getBitmap() == bitmap;
    }

    public void recycle(BitmapPool bitmapPool) {
        for (BitmapPiece piece : pieces) {
            piece.recycle(bitmapPool);
        }
    }

    @NotNull
    @Override
    public String toString() {
        String s = String.format("SlicedBitmap{width=%d, height=%d}", width, height);
        StringBuilder result = new StringBuilder(s);
        for (BitmapPiece piece : pieces) {
            result.append('\n');
            result.append(' ');
            result.append(piece.toString());
        }
        return result.toString();
    }
}

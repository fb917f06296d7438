/*
 * A Drawable that paints an image stored as several bitmap pieces, each placed by its drawRect in
 * image coordinates. layoutTiles turns the pieces into parallel lists of source rects and scaled
 * destination RectFs, one entry per piece in piece order. draw and renderToBitmap walk those lists
 * with the shared paint. The constructor, onBoundsChange and setPadding rerun the layout so the
 * lists follow the current bounds and padding.
 */
package app.tiles;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.bitmap.BitmapPiece;
import app.bitmap.GalleryImage;
import app.bitmap.pool.BitmapPool;

public class TiledBitmapDrawable extends Drawable {

  private final GalleryImage tileSet;

  @NonNull
  private final TiledBitmapDrawableState constantState;

  private final Paint paint;

  private final Rect bounds;

  /**
   * currentBounds follows the bounds the drawable is given, while bounds keeps the image's full
   * size from construction on.
   */
  private final Rect currentBounds;

  private final Rect padding;

  private final ArrayList<Rect> tileRects;

  private final ArrayList<RectF> tileRectFs;

  public TiledBitmapDrawable(GalleryImage tileSet) {
    this(tileSet, false);
  }

  public TiledBitmapDrawable(GalleryImage tileSet, boolean applyNightColorFilter) {
    super();
    this.tileSet = tileSet;
    constantState = new TiledBitmapDrawableState(tileSet, applyNightColorFilter);
    padding = new Rect();
    tileRects = new ArrayList<>();
    tileRectFs = new ArrayList<>();
    paint = new Paint();
    paint.setAntiAlias(false);
    paint.setFilterBitmap(true);
    paint.setDither(false);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(0xFFffffff);
    // A later setColorFilter call replaces this filter, so the night tint is lost.
    if (applyNightColorFilter) {
      //keeps every color component and adds a small constant to it
      paint.setColorFilter(new LightingColorFilter(0xFFffffff, 0xff0a0a0a));
    }
    bounds = new Rect(0, 0, tileSet.width, tileSet.height);
    currentBounds = new Rect(bounds);
    layoutTiles(currentBounds, tileRects, tileRectFs);
  }

  /**
   * Index i of both lists must match piece i, which holds when both lists come from layoutTiles on
   * this tileSet. Empty rects, such as a piece cropped away entirely by padding, are skipped.
   */
  private void drawTiles(Canvas canvas, List<Rect> tileRects, List<RectF> tileRectFs) {
    final int count = tileSet.pieces.size();
    for (int i = 0; i < count; ++i) {
      BitmapPiece piece = tileSet.pieces.get(i);
      Rect src = tileRects.get(i);
      RectF dst = tileRectFs.get(i);
      if (!src.isEmpty() && !dst.isEmpty()) {
        //noinspection ConstantConditions
        canvas.drawBitmap(piece.getBitmap(), src, dst, paint);
      }
    }
  }

  protected void layoutTiles(Rect bounds, List<Rect> tileRectsToLayout, List<RectF> tileRectFsToLayout) {
    tileRectsToLayout.clear();
    tileRectFsToLayout.clear();

    // The scale maps the padded image size onto the target. For example, a 100-wide image with
    // padding 10 on each side has intrinsic width 80, and a target width of 160 gives scaleX 2.
    // Padding that takes the whole width makes the divisor zero and the scale Infinity or NaN.
    final float scaleX = (float)bounds.width() / getIntrinsicWidth();
    final float scaleY = (float)bounds.height() / getIntrinsicHeight();

    final int count = tileSet.pieces.size();
    for (int i = 0; i < count; ++i) {
      BitmapPiece piece = tileSet.pieces.get(i);
      Bitmap bmp = piece.getBitmap();
      //noinspection ConstantConditions
      Rect drawRect = piece.getDrawRect();

      // The offsets measure how far the piece reaches into the padding on each side. In the
      // example, drawRect 0 to 50 gives xOffset 10 and xEndOffset 0, so src spans 10 to 50 and dst
      // spans 0 to 80. A piece ending at 5 gets src left 10, past right 5, so it is empty and not
      // drawn.
      final int xOffset = Math.max(0, padding.left - drawRect.left);
      final int xEndOffset = Math.max(0, drawRect.right - (this.bounds.right - padding.right));

      final int yOffset = Math.max(0, padding.top - drawRect.top);
      final int yEndOffset = Math.max(0, drawRect.bottom - (this.bounds.bottom - padding.bottom));

      Rect src = new Rect();
      // The offsets are in drawRect units but crop the bitmap, so the crop lines up only when each
      // bitmap is the size of its drawRect.
      src.set(0, 0, bmp.getWidth(), bmp.getHeight());
      src.left += xOffset;
      src.top += yOffset;
      src.right -= xEndOffset;
      src.bottom -= yEndOffset;

      tileRectsToLayout.add(src);

      RectF dst = new RectF();
      dst.left = bounds.left + (drawRect.left - padding.left + xOffset) * scaleX;
      dst.right = bounds.left - (padding.left - drawRect.right + xEndOffset) * scaleX;
      dst.top = bounds.top + (drawRect.top - padding.top + yOffset) * scaleY;
      dst.bottom = bounds.top - (padding.top - drawRect.bottom + yEndOffset) * scaleY;
      tileRectFsToLayout.add(dst);
    }
  }

  @Nullable
  public Bitmap renderToBitmap(@NonNull BitmapPool renderTargetPool) {
    // With no pieces, null comes back before the mutability check.
    if (tileSet.pieces.isEmpty()) {
      return null;
    }

    if (!tileSet.isMutable) {
      throw new IllegalArgumentException("cant get bitmap from immutable one");
    }

    // The target has the padded size. The layout is done into local lists, so the drawable's own
    // layout for currentBounds stays as it is. The shared paint still applies its alpha and
    // filter.
    final Bitmap renderTarget = renderTargetPool.getWithDefaultConfig(getIntrinsicWidth(), getIntrinsicHeight());
    Canvas canvas = new Canvas(renderTarget);
    Rect bounds = new Rect(0, 0, getIntrinsicWidth(), getIntrinsicHeight());
    ArrayList<Rect> tileRects = new ArrayList<>();
    ArrayList<RectF> tileRectFs = new ArrayList<>();
    layoutTiles(bounds, tileRects, tileRectFs);
    drawTiles(canvas, tileRects, tileRectFs);
    return renderTarget;
  }

  public GalleryImage getTileSet() {
    return tileSet;
  }

  @Override
  public void draw(Canvas canvas) {
    drawTiles(canvas, tileRects, tileRectFs);
  }

  public void setBitmapPool(BitmapPool bitmapPool) {
    // Only hands the pool to tileSet.recycle; this drawable keeps no reference to the pool.
    tileSet.recycle(bitmapPool);
  }

  /**
   * The arguments come in left, right, top, bottom order, unlike Rect; the Rect overload below
   * maps them correctly.
   */
  public void setPadding(int left, int right, int top, int bottom) {
    padding.left = left;
    padding.right = right;
    padding.top = top;
    padding.bottom = bottom;
    //padding changes picture scaling, so we should update tile bounds
    layoutTiles(currentBounds, tileRects, tileRectFs);
    invalidateSelf();
  }

  public void setPadding(Rect padding) {
    setPadding(padding.left, padding.right, padding.top, padding.bottom);
  }

  @NonNull
  @Override
  public ConstantState getConstantState() {
    return constantState;
  }

  @Override
  public int getIntrinsicHeight() {
    return bounds.height() - padding.top - padding.bottom;
  }

  @Override
  public int getIntrinsicWidth() {
    return bounds.width() - padding.left - padding.right;
  }

  @Override
  public int getOpacity() {
    return PixelFormat.OPAQUE;
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    if (bounds.isEmpty()) {
      //empty bounds fall back to the image's own rect
      currentBounds.set(this.bounds);
    } else {
      currentBounds.set(bounds);
    }
    //actual bounds changed. update tile bounds
    layoutTiles(currentBounds, tileRects, tileRectFs);
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
  }

  /**
   * newDrawable builds a fresh drawable on the same GalleryImage and night flag. Padding, bounds,
   * alpha and any replaced color filter are not carried over.
   */
  private static class TiledBitmapDrawableState extends ConstantState {

    private final GalleryImage tileSet;

    private final boolean nightMode;

    public TiledBitmapDrawableState(GalleryImage tileSet, boolean nightMode) {
      this.tileSet = tileSet;
      this.nightMode = nightMode;
    }

    @Override
    public int getChangingConfigurations() {
      return 0;
    }

    @NonNull
    @Override
    public Drawable newDrawable() {
      return new TiledBitmapDrawable(tileSet, nightMode);
    }
  }

}

/*
 * A BitmapDrawable that shows the bitmap with a margin cut off each side. The reported intrinsic
 * size is reduced by the insets, and draw copies only the inner region of the bitmap, scaled to
 * fill the bounds. The shorter constructors use one inset for all four sides or no inset.
 */
package mobi.garlavel.view.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;

public class CropDrawable extends BitmapDrawable {

    protected Rect cropRect;
    protected int insetLeft;
    protected int insetRight;
    protected int insetTop;
    protected int insetBottom;

    public CropDrawable(Resources res, Bitmap bitmap, int insetLeft, int insetRight, int insetTop, int insetBottom) {
        super(res, bitmap);
        this.insetLeft = insetLeft;
        this.insetRight = insetRight;
        this.insetTop = insetTop;
        this.insetBottom = insetBottom;
        cropRect = new Rect();
    }

    @Override
    public void draw(Canvas canvas) {
        // The source rectangle starts at the left and top insets and uses the reduced size. For a
        // 100×80 bitmap with inset 10, the intrinsic size is 80×60 and the source is (10, 10, 90,
        // 70), when the bitmap density matches the resources.
        cropRect.set(insetLeft, insetTop, insetLeft + getIntrinsicWidth(), insetTop + getIntrinsicHeight());
        canvas.drawBitmap(getBitmap(), cropRect, getBounds(), getPaint());
    }

    @Override
    public int getIntrinsicHeight() {
        // Layout sizing uses these reduced values, so containers measure the cropped image rather
        // than the whole bitmap.
        return super.getIntrinsicHeight() - insetTop - insetBottom;
    }

    @Override
    public int getIntrinsicWidth() {
        return super.getIntrinsicWidth() - insetLeft - insetRight;
    }

    public CropDrawable(Resources res, Bitmap bitmap, int inset) {
        this(res, bitmap, inset, inset, inset, inset);
    }

    public CropDrawable(Resources res, Bitmap bitmap) {
        this(res, bitmap, 0, 0, 0, 0);
    }
}

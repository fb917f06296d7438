/*
 * Draws a crop overlay drawable above a pinch-zoomable image. onSizeChanged sizes the overlay to
 * frameRect shrunk on every side by 2% of its shorter edge, and onDraw paints it after the image.
 */
package mobi.garlavel.studio.crop.fixed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import mobi.garlavel.view.PinchImageView;

public class FixedCropImageView extends PinchImageView {
    private Drawable cropDrawable;

    public FixedCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedCropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropDrawable != null) {
            cropDrawable.draw(canvas);
        }
    }

    @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (cropDrawable != null) {
            Rect rect = new Rect(frameRect);
            // For a 1000x600 frame the padding is round(600 * 0.02) = 12, giving a 976x576
            // overlay.
            int padding = Math.round(Math.min(rect.width(), rect.height()) * 0.02f);
            rect.inset(padding, padding);
            cropDrawable.setBounds(rect);
        }
    }

    /**
     * Bounds are assigned only in onSizeChanged, so the drawable is sized at the next size change
     * after it is set.
     */
    public void setCropDrawable(Drawable cropDrawable) {
        this.cropDrawable = cropDrawable;
    }
}

/*
 * Draws a drawable inside the view, fitted within the padding, and slides it horizontally across a
 * fixed number of evenly spaced positions. onMeasure sizes the view, optionally from the
 * background's intrinsic size, and derives a background scale. It then fits the inset drawable,
 * computes the distance between positions and calls updateInsetBounds to place the drawable at the
 * current step, which onDraw then paints. setStep only moves the drawable, while setInsetDrawable
 * and setStepsCount request a new layout because the fitted size and step width depend on them.
 * readAttributes runs from every constructor and must come first, since it allocates the Rect
 * fields that every other method uses.
 */
package mobi.garlavel.studio.comics.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import mobi.garlavel.R;

/**
 * View class that draws an inset {@link Drawable} inside itself and moves it
 * horizontally step by step.
 */
public class HorizontalScrollInsetView extends View {

    /*measure the view by the size of its background drawable or not*/
    public boolean fitToBackground;
    /*scale inset drawable by {@link backgroundScale}*/
    public boolean scaleInsetDrawable;
    /*scale rate that was applied to background drawable*/
    public float backgroundScale;
    /**
     * A zero-width band between the top and bottom padding, used only as the Gravity container in
     * onMeasure.
     */
    public Rect containerBounds;
    /**
     * Bounds given to the inset drawable: onMeasure sets its size and vertical position, and
     * updateInsetBounds sets its left edge.
     */
    public Rect insetBounds;
    /**
     * Defaults to 2 in readAttributes; step is meant to range from 0 to stepsCount - 1.
     */
    public int stepsCount;
    public int step;
    /**
     * Pixel distance between two neighbouring positions, recomputed on every measure.
     */
    public int stepWidth;
    public Drawable insetDrawable;

    public HorizontalScrollInsetView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public HorizontalScrollInsetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public HorizontalScrollInsetView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    /**
     * Keeps the width, top and bottom and only shifts the left edge: with paddingLeft 8, stepWidth
     * 40 and step 2, left becomes 88.
     */
    public final void updateInsetBounds() {
        int xOffset = step * stepWidth;
        int left = getPaddingLeft() + xOffset;
        insetBounds.set(left,
                        insetBounds.top,
                        left + insetBounds.width(),
                        insetBounds.bottom);
        if (insetDrawable != null) {
            insetDrawable.setBounds(insetBounds);
        }
    }

    /**
     * Each index is the attribute's position in the styleable array: 0 is fitToBackground, 1 the
     * inset drawable and 2 scaleInsetDrawable.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        containerBounds = new Rect();
        insetBounds = new Rect();
        stepsCount = 2;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.mobi_garlavel_editor_view_InsetView);
        int count = array.getIndexCount();
        int index;
        for (int i = 0; i < count; i++) {
            index = array.getIndex(i);
            switch (index) {
                case 0:
                    fitToBackground = array.getBoolean(index, false);
                    break;
                case 1:
                    setInsetDrawable(array.getDrawable(index));
                    break;
                case 2:
                    scaleInsetDrawable = array.getBoolean(index, false);
                    break;
            }
        }
        // The TypedArray must not be read after it is recycled.
        array.recycle();
    }

    public final Drawable getInsetDrawable() {
        return insetDrawable;
    }

    public final int getStep() {
        return step;
    }

    public final int getStepsCount() {
        return stepsCount;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn when there is no drawable or when stepsCount is zero or negative.
        if (insetDrawable != null && stepsCount > 0) {
            insetDrawable.draw(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable bgDrawable = getBackground();
        int bgWidth = bgDrawable == null ? 0 : bgDrawable.getIntrinsicWidth();
        int bgHeight = bgDrawable == null ? 0 : bgDrawable.getIntrinsicHeight();
        if (fitToBackground && bgDrawable != null) {
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            /*1 when the width was not given exactly*/
            int usedWidth = 1, w = bgWidth;
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            int h = bgHeight;
            // The width mode sets the scale: EXACTLY takes the given width, UNSPECIFIED keeps the
            // intrinsic width at scale 1, and AT_MOST caps it, so a 200 px background with AT_MOST
            // 100 gives w 100 and scale 0.5.
            switch (MeasureSpec.getMode(widthMeasureSpec)) {
                case MeasureSpec.EXACTLY:
                    w = widthSize;
                    backgroundScale = (float) w / (float) bgWidth;
                    usedWidth = 0;
                    break;
                case MeasureSpec.UNSPECIFIED:
                    backgroundScale = 1.0f;
                    break;
                case MeasureSpec.AT_MOST:
                    w = Math.min(widthSize, bgWidth);
                    backgroundScale = (float) w / (float) bgWidth;
                    break;
            }
            // An exact height breaks the aspect ratio, so the scale becomes -1, meaning no uniform
            // scale.
            switch (MeasureSpec.getMode(heightMeasureSpec)) {
                case MeasureSpec.EXACTLY:
                    h = heightSize;
                    backgroundScale = -1;
                    break;
                case MeasureSpec.UNSPECIFIED:
                    h = (int) ((float) h * backgroundScale + 0.5f);
                    break;
                case MeasureSpec.AT_MOST:
                    int minHeight = Math.min(heightSize, bgHeight);
                    float hScale = (float) minHeight / (float) bgHeight;
                    // When the width was not exact, the smaller of the two scales wins: for a
                    // 200x100 background, scale 0.5 and AT_MOST 40 height, hScale 0.4 gives w 80,
                    // h 40, scale 0.4.
                    if (usedWidth == 1) {
                        if (hScale >= backgroundScale) {
                            h = (int) ((float) bgHeight * backgroundScale);
                        } else {
                            w = (int) ((float) bgWidth * hScale);
                            backgroundScale = hScale;
                            h = minHeight;
                        }
                    } else {
                        h = (int) ((float) bgHeight * hScale);
                        backgroundScale = -1;
                    }
                    break;
            }
            setMeasuredDimension(w, h);
        } else {
            // Here a scale is kept only when both dimensions are the same multiple of the
            // background, for example 400x200 over 200x100 gives 2.0, and is otherwise -1.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            float xScale = bgWidth == 0 ? -1.0f : (float) getMeasuredWidth() / bgWidth;
            float yScale = bgHeight == 0 ? -1.0f : (float) getMeasuredHeight() / bgHeight;
            if (xScale < 0 || yScale < 0 || xScale != yScale) {
                backgroundScale = -1;
            } else {
                backgroundScale = xScale;
            }
        }
        if (insetDrawable != null && stepsCount > 0) {
            int h = insetDrawable.getIntrinsicHeight();
            int w = insetDrawable.getIntrinsicWidth();
            if (backgroundScale > 0 && scaleInsetDrawable) {
                h *= backgroundScale;
                w *= backgroundScale;
            }
            int maxHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
            int maxWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            // Fits inside the content area and keeps the aspect ratio: h 100, w 50, max 80x100
            // gives yScale 0.8, so finW becomes 40.
            int finH = Math.min(maxHeight, h);
            float yScale = finH / (float) h;
            int finW = Math.min(maxWidth, w);
            float xScale = finW / (float) w;
            if (yScale < xScale) {
                finW = (int) ((float) w * yScale);
            } else {
                finH = (int) ((float) h * xScale);
            }
            // With a zero-width container, Gravity only fixes the vertical centre and the width,
            // because updateInsetBounds replaces the left edge right after.
            containerBounds.set(0, getPaddingTop(), 0, getMeasuredHeight() - getPaddingBottom());
            Gravity.apply(Gravity.CENTER, finW, finH, containerBounds, insetBounds);
            // The free width is split into stepsCount - 1 gaps, so the last step touches the right
            // padding: width 300, padding 10, finW 80 and 3 steps give 100.
            stepWidth = stepsCount > 1
                    ? (getMeasuredWidth() - finW - getPaddingLeft() - getPaddingRight()) / (stepsCount - 1)
                    : 0;
            updateInsetBounds();
        }
    }

    /**
     * Compares by identity, then relayouts because the fitted size comes from the drawable.
     */
    public final void setInsetDrawable(final Drawable insetDrawable) {
        if (this.insetDrawable != insetDrawable) {
            this.insetDrawable = insetDrawable;
            invalidate();
            requestLayout();
        }
    }

    /**
     * Negative or unchanged steps are ignored, and the move reuses the last measured stepWidth
     * without a relayout.
     */
    public final void setStep(int step) {
        if (this.step != step && step > -1) {
            this.step = step;
            updateInsetBounds();
            invalidate();
        }
    }

    public final void setStepsCount(int stepsCount) {
        if (this.stepsCount != stepsCount) {
            this.stepsCount = stepsCount;
            // Pulls the current step down to the new last index.
            this.step = Math.min(stepsCount - 1, this.step);
            invalidate();
            // Requests a new layout pass so stepWidth is recomputed.
            requestLayout();
        }
    }
}

/*
 * Image view that shows a DotsDrawable built from its XML attributes and rebuilds its image when
 * the dot count changes. The constructor reads count, colour, size and spacing once, and the
 * getter and setter then go through that single drawable.
 */
package mobi.garlavel.view;

import app.deviceid.EditTextAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.graphics.drawing2.DotsDrawable;

public class DotsView extends AppCompatImageView {
    private DotsDrawable dotsDrawable;

    public DotsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Without attributes no drawable is created, so getDotsCount returns 0 and setDotsCount
        // does nothing.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, EditTextAttrs.DOTS_VIEW);
            // Styled-array indices: 1 is the count, 0 the background colour, 3 the dot size, 2 the
            // spacing, each defaulting to 0.
            int dotsCount = a.getInt(1, 0);
            int backgroundColor = a.getColor(0, 0);
            int dotSize = a.getDimensionPixelSize(3, 0);
            int dotsSpacing = a.getDimensionPixelSize(2, 0);
            a.recycle();

            dotsDrawable = new DotsDrawable(dotsCount, dotSize, backgroundColor, dotsSpacing);
            setImageDrawable(dotsDrawable);
            setScaleType(ImageView.ScaleType.CENTER);
        }
    }

    public int getDotsCount() {
        if (dotsDrawable != null) {
            return dotsDrawable.getDotsCount();
        }
        return 0;
    }

    public void setDotsCount(int dotsCount) {
        if (dotsDrawable != null) {
            dotsDrawable.setDotsCount(dotsCount);
            // ImageView ignores setting the drawable it already holds, so clearing it first makes
            // it re-read the drawable's new intrinsic size before the layout request.
            setImageDrawable(null);
            setImageDrawable(dotsDrawable);
            requestLayout();
        }
    }
}

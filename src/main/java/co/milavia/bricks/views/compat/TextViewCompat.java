/*
 * Extends the AppCompat text view so that layout XML can set compound drawables through the
 * TextViewCompat styleable attributes. Both constructors call the same loader after the superclass
 * has set the view up. The loader reads four resource ids, turns each one that is set into a
 * drawable, and places all four sides in one call with their intrinsic bounds.
 */
package co.milavia.bricks.views.compat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.core.content.ContextCompat;
import app.assertion.StyleableIds;

/**
 * TextView that loads its compound drawables from custom attributes.
 */
public class TextViewCompat extends AppCompatTextView {

    public TextViewCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCompoundDrawables(context, attrs);
    }

    public TextViewCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyCompoundDrawables(context, attrs);
    }

    void applyCompoundDrawables(Context context, AttributeSet attrs) {
        // With null attrs nothing is read, and the view keeps whatever drawables it already has.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.TextViewCompat);
            // -1 marks an attribute that was not set; that side then gets a null drawable and is
            // left empty.
            int leftResId = typedArray.getResourceId(StyleableIds.TextViewCompat_drawableLeft, -1);
            int topResId = typedArray.getResourceId(StyleableIds.TextViewCompat_drawableTop, -1);
            int rightResId = typedArray.getResourceId(StyleableIds.TextViewCompat_drawableRight, -1);
            int bottomResId = typedArray.getResourceId(StyleableIds.TextViewCompat_drawableBottom, -1);
            Drawable leftDrawable = leftResId != -1 ? ContextCompat.getDrawable(context, leftResId) : null;
            Drawable topDrawable = topResId != -1 ? ContextCompat.getDrawable(context, topResId) : null;
            Drawable rightDrawable = rightResId != -1 ? ContextCompat.getDrawable(context, rightResId) : null;
            Drawable bottomDrawable = bottomResId != -1 ? ContextCompat.getDrawable(context, bottomResId) : null;
            // One call sets all four sides at once, so a side with no attribute is cleared rather
            // than kept.
            setCompoundDrawablesWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
            // Recycled only after every drawable is resolved, since the array must not be read
            // after this.
            typedArray.recycle();
        }
    }

}

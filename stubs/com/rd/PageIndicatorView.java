// Stand-in for PageIndicatorView (com.romandanylyk:pageindicatorview, not served here): draws one dot per page and fills the selected one.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import androidx.annotation.Nullable;

public class PageIndicatorView extends View {
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selection;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    /**
     * No XML attributes are read here, unlike the library, which takes count, radius and colors
     * from its piv_ attributes; in this stub the colors and the 3 dp radius are fixed.
     */
    public PageIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        selectedPaint.setColor(Color.WHITE);
        unselectedPaint.setColor(Color.GRAY);
    }

    public void setCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    public int getSelection() {
        return selection;
    }

    public void setSelection(int selection) {
        this.selection = selection;
        invalidate();
    }

    private float radius() {
        return 3 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int diameter = (int) Math.ceil(2 * radius());
        int width = count * diameter * 2;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(diameter, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius();
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(r + i * 4 * r, getHeight() / 2f, r, i == selection ? selectedPaint : unselectedPaint);
        }
    }
}

/*
 * A FrameLayoutEx that always measures itself as a square, measuring its content at an exact size
 * chosen from whatever bounds the parent gives.
 */
package mobi.garlavel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SquaredLayout extends FrameLayoutEx {
    public SquaredLayout(Context context) {
        super(context);
    }

    public SquaredLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);

        boolean widthUnspecified = widthMode == View.MeasureSpec.UNSPECIFIED;
        boolean heightUnspecified = heightMode == View.MeasureSpec.UNSPECIFIED;

        int requestedSize;

        // AT_MOST counts as a bound just like EXACTLY: a 300 by 500 bound gives a 300 by 300
        // square, and a width of 300 with an unbounded height also gives 300 by 300.
        if (!widthUnspecified && !heightUnspecified) {
            requestedSize = Math.min(widthSize, heightSize);
        } else if (!widthUnspecified) {
            requestedSize = widthSize;
        } else if (!heightUnspecified) {
            requestedSize = heightSize;
        } else {
            // With neither side bounded, the square falls back to 80 pixels.
            requestedSize = 80;
        }

        int measureSpec = View.MeasureSpec.makeMeasureSpec(requestedSize, View.MeasureSpec.EXACTLY);
        super.onMeasure(measureSpec, measureSpec);
    }
}

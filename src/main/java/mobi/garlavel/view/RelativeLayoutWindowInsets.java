/*
 * Relative layout that gives every child the full window insets, instead of letting one child
 * consume them for its siblings.
 */
package mobi.garlavel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

public class RelativeLayoutWindowInsets extends RelativeLayout {

    public RelativeLayoutWindowInsets(Context context) {
        super(context);
    }

    public RelativeLayoutWindowInsets(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativeLayoutWindowInsets(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        // Applies the insets to itself first and returns that result. Each child gets a fresh copy
        // of the original insets, so what one child consumes never reaches the next.
        WindowInsets result = onApplyWindowInsets(insets);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            getChildAt(i).dispatchApplyWindowInsets(new WindowInsets(insets));
        }
        return result;
    }
}

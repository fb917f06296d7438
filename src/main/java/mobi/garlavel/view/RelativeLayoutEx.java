/*
 * Relative layout adding setForegroundDrawable, a pass-through to View.setForeground, so a
 * foreground can be set under that name.
 */
package mobi.garlavel.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

public class RelativeLayoutEx extends RelativeLayout {

    public RelativeLayoutEx(Context context) {
        super(context);
    }

    public RelativeLayoutEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativeLayoutEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setForegroundDrawable(@Nullable Drawable foregroundDrawable) {
        // Passing null clears the foreground.
        setForeground(foregroundDrawable);
    }
}

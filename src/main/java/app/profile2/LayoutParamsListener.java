/*
 * Single-method callback that is handed a FrameLayout.LayoutParams instance by its caller.
 */
package app.profile2;

import android.widget.FrameLayout;

public interface LayoutParamsListener {
    void applyLayoutParams(FrameLayout.LayoutParams layoutParams);
}

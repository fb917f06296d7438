/*
 * Empty CoordinatorLayout behavior for any View that overrides nothing; its two-argument
 * constructor lets a layout attribute instantiate it.
 */
package mobi.garlavel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class DefaultBehavior extends CoordinatorLayout.Behavior<View> {
    public DefaultBehavior() {
        super();
    }

    public DefaultBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

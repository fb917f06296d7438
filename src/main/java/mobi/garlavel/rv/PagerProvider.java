/*
 * Supplies a ViewGroup; the default haptic method forwards the given constant to that view.
 */
package mobi.garlavel.rv;

import android.view.ViewGroup;

public interface PagerProvider {
    ViewGroup getView();

    default void performHapticFeedback(int feedbackConstant) {
        getView().performHapticFeedback(feedbackConstant);
    }
}

/*
 * Forwards haptic feedback requests to whichever RecyclerView was last set. While none is set,
 * every request does nothing.
 */
package app.gallery.ui

import android.view.HapticFeedbackConstants
import androidx.recyclerview.widget.RecyclerView

/**
 * Performs haptic touches for [RecyclerView]
 */
public class HapticRecyclerHelper {

    private var recyclerView: RecyclerView? = null

    public fun setRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
    }

    public fun performDefaultHaptic() {
        // FLAG_IGNORE_VIEW_SETTING lets the long-press feedback fire even when the view has haptic
        // feedback turned off.
        performHaptic(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING)
    }

    public fun performHaptic(feedbackConstant: Int, flag: Int) {
        recyclerView?.performHapticFeedback(feedbackConstant, flag)
    }
}

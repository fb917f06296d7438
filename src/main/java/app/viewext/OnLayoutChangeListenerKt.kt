package app.viewext

import android.view.View

/**
 * wrap this [View.OnLayoutChangeListener] into a [LayoutChangeListenerWrapper]
 */
fun View.OnLayoutChangeListener.wrapLayoutChangeListener(): View.OnLayoutChangeListener =
    LayoutChangeListenerWrapper(this)

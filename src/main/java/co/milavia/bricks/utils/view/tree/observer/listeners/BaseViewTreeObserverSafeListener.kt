package co.`milavia`.bricks.utils.view.tree.observer.listeners

import android.view.View
import android.view.ViewTreeObserver

abstract class BaseViewTreeObserverSafeListener protected constructor(
    private val view: View,
) {
    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            viewTreeObserver = v.viewTreeObserver
        }

        override fun onViewDetachedFromWindow(v: View) {
            // Reattaching later never registers the listener again.
            removeListener()
        }
    }

    private var viewTreeObserver: ViewTreeObserver

    // Tracks attach state so the listener is removed once the view is detached
    init {
        viewTreeObserver = view.viewTreeObserver
        view.addOnAttachStateChangeListener(attachListener)
        // Runs from the base constructor, before subclass properties are assigned, so overrides
        // must only register this.
        registerListener(viewTreeObserver)
    }

    protected abstract fun registerListener(observer: ViewTreeObserver)

    protected abstract fun unregisterListener(observer: ViewTreeObserver)

    /**
     * Removes the listener from the view tree observer and stops tracking the view's attach state.
     */
    fun removeListener() {
        // A dead observer throws on removal, so fall back to the view's current one.
        if (viewTreeObserver.isAlive) {
            unregisterListener(viewTreeObserver)
        } else {
            unregisterListener(view.viewTreeObserver)
        }
        view.removeOnAttachStateChangeListener(attachListener)
    }
}

/*
 * Passes each window focus change of a view to a callback, registered on construction and removed
 * on detach or on removeListener.
 */
package co.`milavia`.bricks.utils.view.tree.observer.listeners

import android.view.View
import android.view.ViewTreeObserver

class OnWindowFocusChangeSafeListener(
    view: View,
    private val changed: (Boolean) -> Unit
) :
    BaseViewTreeObserverSafeListener(view), ViewTreeObserver.OnWindowFocusChangeListener {

    override fun registerListener(observer: ViewTreeObserver) =
        observer.addOnWindowFocusChangeListener(this)

    override fun unregisterListener(observer: ViewTreeObserver) =
        observer.removeOnWindowFocusChangeListener(this)

    /**
     * hasFocus is true when the view's window gained focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) = changed(hasFocus)
}

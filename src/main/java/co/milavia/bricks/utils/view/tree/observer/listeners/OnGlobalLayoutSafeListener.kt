/*
 * Runs an action on each global layout of a view, through the base class that registers it on
 * construction and unregisters it on detach.
 */
package co.`milavia`.bricks.utils.view.tree.observer.listeners

import android.view.View
import android.view.ViewTreeObserver

class OnGlobalLayoutSafeListener(
    view: View,
    private val oneShot: Boolean,
    changed: () -> Unit
) :
    BaseViewTreeObserverSafeListener(view), ViewTreeObserver.OnGlobalLayoutListener {
    private val action = changed

    override fun registerListener(observer: ViewTreeObserver) =
        observer.addOnGlobalLayoutListener(this)

    override fun unregisterListener(observer: ViewTreeObserver) =
        observer.removeOnGlobalLayoutListener(this)

    override fun onGlobalLayout() {
        action.invoke()
        // The action runs before removal, so a one-shot action still fires once.
        if (oneShot) {
            removeListener()
        }
    }
}

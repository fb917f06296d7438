/*
 * Builds view tree observer listeners, each registered on construction and returned so callers can
 * call removeListener.
 */
package co.`milavia`.bricks.utils.view.tree.observer

import android.view.View
import co.`milavia`.bricks.utils.view.tree.observer.listeners.OnGlobalLayoutSafeListener
import co.`milavia`.bricks.utils.view.tree.observer.listeners.OnWindowFocusChangeSafeListener

/**
 * With oneShot true, the action runs on the first global layout only.
 */
fun View.doOnGlobalLayout(
    oneShot: Boolean = false,
    action: () -> Unit,
) = OnGlobalLayoutSafeListener(this, oneShot, action)

fun View.doOnWindowFocusChange(
    changed: (Boolean) -> Unit,
) = OnWindowFocusChangeSafeListener(this, changed)

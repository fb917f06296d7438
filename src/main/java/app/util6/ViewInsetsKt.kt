/*
 * Installs window-inset listeners on a view once it attaches. One reports a single derived inset
 * to a caller, one applies a top inset as padding or margin, and one passes a two-value snapshot
 * while keeping normal dispatch to children. Each returns a Callback whose onDone clears the
 * listener, and a detach clears it too.
 */
package app.util6

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.core.view.updatePadding

/**
 * Called on the view creation and will be always with the updated value.
 */
fun View.doOnBottomInset(
    action: (Int) -> Unit,
    consume: Boolean,
): Callback {
    doOnAttach {
        // Reports the current root insets once right away, so the caller has a value before any
        // later dispatch reaches the listener.
        action(ViewCompat.getRootWindowInsets(this)!!.top)
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            action(insets.top)
            // CONSUMED marks the insets as used up so they are not passed on; otherwise the same
            // insets continue.
            if (consume) WindowInsetsCompat.CONSUMED
            else insets
        }
    }
    return makeInsetListenerDetachable()
}

fun View.applyInsetsOnAttach(
    margin: Boolean = false,
    consume: Boolean = true
): Callback {
    doOnAttach {
        applyInsetAsPaddingOrMargin(ViewCompat.getRootWindowInsets(this)!!, margin)
        ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
            view.applyInsetAsPaddingOrMargin(insets, margin)
            if (consume) WindowInsetsCompat.CONSUMED
            else insets
        }
    }
    return makeInsetListenerDetachable()
}

fun ViewGroup.doOnWindowInsets(
    callback: (InsetsSnapshot) -> Unit
): Callback {
    doOnAttach {
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            callback(InsetsSnapshot(insets.bottom, insets.top))
            // Still let the group dispatch the insets to its own children
            WindowInsetsCompat.toWindowInsetsCompat(onApplyWindowInsets(insets.toWindowInsets()))
        }
    }
    return makeInsetListenerDetachable()
}

// Removes the insets listener when invoked or once the view gets detached
private fun View.makeInsetListenerDetachable(): Callback {
    val callback = Callback { ViewCompat.setOnApplyWindowInsetsListener(this, null) }
    // doOnAttach and doOnDetach each run once, so a reattach does not restore the listener. If the
    // view is not attached yet, doOnDetach runs at once, so this clear happens before the attach
    // block installs the listener.
    doOnDetach { callback.onDone() }
    return callback
}

/**
 * Yields the navigation bars' bottom inset, for example 48 for a 48-pixel bar; doOnBottomInset
 * reports this value.
 */
private val WindowInsetsCompat.top: Int
    get() = getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

private fun View.applyVerticalMargins(top: Int = 0, bottom: Int = 0) {
    marginLayoutParams?.run {
        // Only positive values are written, so a zero inset leaves the existing margin unchanged.
        // Layout params that are not MarginLayoutParams are skipped entirely.
        top.takeIf { it > 0 }?.let { topMargin = it }
        bottom.takeIf { it > 0 }?.let { bottomMargin = it }
    }
}

private val View.marginLayoutParams: ViewGroup.MarginLayoutParams?
    get() = layoutParams as? ViewGroup.MarginLayoutParams

/**
 * Takes the larger of the cutout's safe top and the system bars' top, for example cutout 80 and
 * status bar 63 give 80. A missing cutout counts as 0.
 */
private val WindowInsetsCompat.bottom
    get() = maxOf(
        displayCutout?.safeInsetTop ?: 0,
        getInsets(WindowInsetsCompat.Type.systemBars()).top
    )

private fun View.applyInsetAsPaddingOrMargin(
    it: WindowInsetsCompat,
    basedOnMargins: Boolean,
) {
    val inset = it.bottom
    if (basedOnMargins) applyVerticalMargins(top = inset)
    else updatePadding(top = inset)
}

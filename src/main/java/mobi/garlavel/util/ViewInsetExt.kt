/*
 * Keeps a view's padding or margins, or a caller's callback, in step with window insets: the top
 * inset is the larger of the status bar and the cutout, and the bottom inset is the keyboard (IME)
 * height. Each apply function checks attachment: an attached view gets the current root insets at
 * once plus a listener for later dispatches, otherwise both steps wait for the first attach. The
 * apply functions and onApplyWindowInset then return a Detachable from
 * makeInsetListenerDetachable, which clears the insets listener when the view leaves the window. A
 * view holds one insets listener, so a later apply call on the same view replaces the earlier one.
 */
package mobi.garlavel.util

import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.DisplayCutoutCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.math.max

/**
 * By default the inset is applied as padding and CONSUMED is returned from each dispatch.
 */
fun View.applyBottomInset(updateByMargins: Boolean = false, consume: Boolean = true): Detachable {
    if (ViewCompat.isAttachedToWindow(this)) {
        // The view is attached, so root insets can be read. They are applied now because the
        // listener only reacts to the next insets dispatch.
        val insets = ViewCompat.getRootWindowInsets(this)!!
        updateBottomInset(this, insets, updateByMargins)
        ViewCompat.setOnApplyWindowInsetsListener(this, BottomInsetListener(updateByMargins, consume))
    } else {
        // Not attached yet, so root insets are unavailable; reading them and installing the
        // listener both wait for the first attach.
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                // Unregisters itself first, so this one-time setup runs only on the first attach
                // and not on later reattaches.
                removeOnAttachStateChangeListener(this)
                val insets = ViewCompat.getRootWindowInsets(this@applyBottomInset)!!
                updateBottomInset(this@applyBottomInset, insets, updateByMargins)
                ViewCompat.setOnApplyWindowInsetsListener(
                    this@applyBottomInset,
                    BottomInsetListener(updateByMargins, consume)
                )
            }
            override fun onViewDetachedFromWindow(view: View) {}
        })
    }
    return makeInsetListenerDetachable()
}

/**
 * Same flow as the bottom variant, but using the status-bar or cutout top inset.
 */
fun View.applyTopInset(updateByMargins: Boolean = false, consume: Boolean = true): Detachable {
    if (ViewCompat.isAttachedToWindow(this)) {
        val insets = ViewCompat.getRootWindowInsets(this)!!
        updateTopInset(this, insets, updateByMargins)
        ViewCompat.setOnApplyWindowInsetsListener(this, TopInsetListener(updateByMargins, consume))
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                removeOnAttachStateChangeListener(this)
                val insets = ViewCompat.getRootWindowInsets(this@applyTopInset)!!
                updateTopInset(this@applyTopInset, insets, updateByMargins)
                ViewCompat.setOnApplyWindowInsetsListener(
                    this@applyTopInset,
                    TopInsetListener(updateByMargins, consume)
                )
            }
            override fun onViewDetachedFromWindow(view: View) {}
        })
    }
    return makeInsetListenerDetachable()
}

/**
 * Callback overload: the view itself is left unchanged, and action receives the bottom inset in
 * pixels, once now or on attach, then on each dispatch.
 */
fun View.applyBottomInset(action: (Int) -> Unit, consume: Boolean = true): Detachable {
    if (ViewCompat.isAttachedToWindow(this)) {
        val insets = ViewCompat.getRootWindowInsets(this)!!
        action(insets.bottomInset())
        ViewCompat.setOnApplyWindowInsetsListener(this, BottomInsetCallbackListener(action, consume))
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                removeOnAttachStateChangeListener(this)
                action(ViewCompat.getRootWindowInsets(this@applyBottomInset)!!.bottomInset())
                ViewCompat.setOnApplyWindowInsetsListener(
                    this@applyBottomInset,
                    BottomInsetCallbackListener(action, consume)
                )
            }
            override fun onViewDetachedFromWindow(view: View) {}
        })
    }
    return makeInsetListenerDetachable()
}

fun View.applyTopInset(action: (Int) -> Unit, consume: Boolean = true): Detachable {
    if (ViewCompat.isAttachedToWindow(this)) {
        val insets = ViewCompat.getRootWindowInsets(this)!!
        action(insets.topInset())
        ViewCompat.setOnApplyWindowInsetsListener(this, TopInsetCallbackListener(action, consume))
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                removeOnAttachStateChangeListener(this)
                action(ViewCompat.getRootWindowInsets(this@applyTopInset)!!.topInset())
                ViewCompat.setOnApplyWindowInsetsListener(
                    this@applyTopInset,
                    TopInsetCallbackListener(action, consume)
                )
            }

            override fun onViewDetachedFromWindow(view: View) {}
        })
    }
    return makeInsetListenerDetachable()
}

/**
 * Applies top, then bottom, both in the same updateByMargins mode, so the view gets either both
 * paddings or both margins.
 */
fun View.applyInsets(updateByMargins: Boolean = false, consume: Boolean = true): Detachable {
    if (ViewCompat.isAttachedToWindow(this)) {
        val insets = ViewCompat.getRootWindowInsets(this)!!
        updateTopInset(this, insets, updateByMargins)
        val insetsBottom = ViewCompat.getRootWindowInsets(this)!!
        updateBottomInset(this, insetsBottom, updateByMargins)
        ViewCompat.setOnApplyWindowInsetsListener(this, InsetsListener(updateByMargins, consume))
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                removeOnAttachStateChangeListener(this)
                val insetsTop = ViewCompat.getRootWindowInsets(this@applyInsets)!!
                updateTopInset(this@applyInsets, insetsTop, updateByMargins)
                val insetsBottom = ViewCompat.getRootWindowInsets(this@applyInsets)!!
                updateBottomInset(this@applyInsets, insetsBottom, updateByMargins)
                ViewCompat.setOnApplyWindowInsetsListener(
                    this@applyInsets,
                    InsetsListener(updateByMargins, consume)
                )
            }
            override fun onViewDetachedFromWindow(view: View) {}
        })
    }
    return makeInsetListenerDetachable()
}

/**
 * Reads only the IME type, so the value is the keyboard's overlap at the bottom; navigation bar
 * insets are not included.
 */
internal fun WindowInsetsCompat.bottomInset(): Int {
    return getInsets(WindowInsetsCompat.Type.ime()).bottom
}

/**
 * Top inset is the larger of the status bar inset and the display cutout's safe top inset.
 */
internal fun WindowInsetsCompat.topInset(): Int {
    val statusInsets: Insets = getInsets(WindowInsetsCompat.Type.statusBars())
    val cutout: DisplayCutoutCompat? = displayCutout

    // Example: a 63 px status bar with a 110 px cutout safe top gives 110; with no cutout, the
    // null falls back to 0 and 63 wins.
    return max(cutout?.safeInsetTop ?: 0, statusInsets.top)
}

/**
 * Returns a handle that removes the insets listener; it is detached right away when the view
 * is not attached, otherwise when the view gets detached from the window.
 */
private fun View.makeInsetListenerDetachable(): Detachable {
    val detachable = Detachable { clearInsetListener() }

    when {
        !ViewCompat.isAttachedToWindow(this) -> detachable.detach()
        else -> addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {}

            // Clears the insets listener on the first detach and unregisters itself, so a later
            // attach and detach does not run it again.
            override fun onViewDetachedFromWindow(view: View) {
                removeOnAttachStateChangeListener(this)
                detachable.detach()
            }
        })
    }

    return detachable
}

/**
 * Setting null removes whatever insets listener the view has, whether it was installed here or
 * elsewhere.
 */
private fun View.clearInsetListener() {
    ViewCompat.setOnApplyWindowInsetsListener(this, null)
}

/**
 * Only positive values are written, so a zero inset leaves the current margin as it was; for
 * example, bottom 300 followed by 0 keeps bottomMargin at 300.
 */
private fun View.applyMargins(top: Int = 0, bottom: Int = 0) {
    (marginLayoutParams)?.let {
        if (top > 0) {
            it.topMargin = top
        }
        if (bottom > 0) {
            it.bottomMargin = bottom
        }
    }
}

/**
 * Null when the layout params are absent or are not MarginLayoutParams, in which case margin
 * updates do nothing.
 */
private val View.marginLayoutParams: ViewGroup.MarginLayoutParams?
    get() = layoutParams as? ViewGroup.MarginLayoutParams

/**
 * In padding mode the bottom padding is overwritten outright, including with 0, replacing any
 * padding set in layout; left, top and right padding are kept.
 */
internal fun updateBottomInset(view: View, insets: WindowInsetsCompat, updateByMargins: Boolean) {
    val bottom = insets.bottomInset()
    when {
        updateByMargins -> view.applyMargins(bottom = bottom)
        else -> view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
    }
}

/**
 * Mirror of updateBottomInset for the top edge, keeping the left, right and bottom padding.
 */
internal fun updateTopInset(view: View, insets: WindowInsetsCompat, updateByMargins: Boolean) {
    val top = insets.topInset()
    when {
        updateByMargins -> view.applyMargins(top = top)
        else -> view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
    }
}

/**
 * Unlike the apply functions, this reports nothing immediately; the callback first fires on the
 * next insets dispatch after the listener is installed.
 */
fun ViewGroup.onApplyWindowInset(callback: (ViewInset) -> Unit): Detachable {
    if (ViewCompat.isAttachedToWindow(this)) {
        ViewCompat.setOnApplyWindowInsetsListener(this, ViewInsetCallbackListener(callback, this))
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                removeOnAttachStateChangeListener(this)
                ViewCompat.setOnApplyWindowInsetsListener(
                    this@onApplyWindowInset,
                    ViewInsetCallbackListener(callback, this@onApplyWindowInset)
                )
            }
            override fun onViewDetachedFromWindow(view: View) {}
        })
    }
    return makeInsetListenerDetachable()
}

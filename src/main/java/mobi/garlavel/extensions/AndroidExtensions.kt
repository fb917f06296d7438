/*
 * Android helpers for unit conversion with system display metrics, keyboard detection from window
 * insets, edge-to-edge window setup, fragment creation and arguments, and walking a Context chain
 * to its Activity. Version checks choose between the pre-R path and the R-and-later path.
 */
package mobi.garlavel.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.annotation.IdRes
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentTransaction
import java.io.Serializable

/**
 * Adding 0.5 before truncating rounds positive values to nearest: 15 px at density 2 gives 7.5 +
 * 0.5 = 8.
 */
val Int.pxToDp: Int
    get() = (this / (Resources.getSystem().displayMetrics.density) + 0.5f).toInt()

val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

val Int.spToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()

val Double.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

val Float.spToPx: Float
    get() = this * Resources.getSystem().displayMetrics.scaledDensity

val Float.dpToPx: Float
    get() = this * Resources.getSystem().displayMetrics.density

val View.isKeyboardVisible: Boolean
    get() {
        val insets = WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets)
        return insets.isKeyboardVisible
    }

val WindowInsetsCompat.isKeyboardVisible: Boolean
    @Suppress("DEPRECATION")
    get() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        // Before R, the keyboard counts as visible when the bottom inset exceeds 200 dp, which is
        // 600 px at density 3.
        systemWindowInsetBottom > 200.dpToPx
    } else {
        isVisible(WindowInsetsCompat.Type.ime())
    }

inline fun <reified T : Fragment> FragmentFactory.instantiate(arguments: Bundle? = null): Fragment {
    // Builds the fragment by class name through the factory, so a custom factory controls
    // construction; arguments are attached only when given.
    return instantiate(T::class.java.classLoader!!, T::class.java.name).apply {
        if (arguments != null) setArguments(arguments)
    }
}

/**
 * Moves each edge inward: Rect(0, 0, 100, 100) with 10, 5, 10, 5 becomes (10, 5, 90, 95).
 */
fun Rect.insetCompat(left: Int, top: Int, right: Int, bottom: Int) {
    this.left += left
    this.top += top
    this.right -= right
    this.bottom -= bottom
}

fun Window.setDecorFitsSystemWindowsEx(decorFitsSystemWindows: Boolean) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        @Suppress("DEPRECATION")
        decorView.systemUiVisibility = decorView.systemUiVisibility.let {
            if (decorFitsSystemWindows) {
                // Clearing both flags keeps content out from behind the status bar; setting them
                // allows it.
                it and (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN).inv()
            } else {
                it or (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            }
        }
    } else {
        setDecorFitsSystemWindows(decorFitsSystemWindows)
    }
}

/**
 * Unwraps ContextWrapper layers recursively until an Activity appears; any other context yields
 * null.
 */
val Context.activity: Activity?
    get() = when (this) {
        is Activity -> this
        is ContextWrapper -> this.baseContext.activity
        else -> null
    }

inline fun <reified T : Fragment> FragmentTransaction.add(
    @IdRes containerId: Int,
    args: Bundle?,
    tag: String?
): FragmentTransaction = add(containerId, T::class.java, args, tag)

/**
 * Get serializable from arguments and remove it.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Serializable> Fragment.consumeSerializable(key: String): T? {
    // Writes null under the key after reading, so a second call returns null; requireArguments
    // throws when the fragment has no arguments.
    val bundle = requireArguments().getSerializable(key) as T?
    requireArguments().putSerializable(key, null)
    return bundle
}

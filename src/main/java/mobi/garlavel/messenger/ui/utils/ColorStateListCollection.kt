/*
 * Builds ColorStateLists from one color, keeping its RGB and scaling the color's own alpha by
 * fixed fractions. Four methods give a two-entry pressed/default pair. tintedWhiteSelector gives
 * five entries that also cover the disabled and focused states.
 */
package mobi.garlavel.messenger.ui.utils

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import kotlin.jvm.JvmStatic

object ColorStateListCollection {

    @JvmStatic
    fun tintedWhite40Selector(@ColorInt color: Int): ColorStateList {
        // ColorStateList takes the first state set that matches, and the empty set matches
        // anything, so the pressed entry must come before it.
        val states = arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf())
        val colors = IntArray(2)
        val alpha = Color.alpha(color).toFloat()
        // The fractions scale the input alpha rather than replace it, and the result is truncated.
        // Opaque 255 gives 76 pressed and 102 default, while alpha 128 gives 38 and 51.
        colors[0] = ColorUtils.setAlphaComponent(color, (alpha * 0.3f).toInt())
        colors[1] = ColorUtils.setAlphaComponent(color, (alpha * 0.4f).toInt())
        return ColorStateList(states, colors)
    }

    @JvmStatic
    fun tintedWhite60Selector(@ColorInt color: Int): ColorStateList {
        val states = arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf())
        val colors = IntArray(2)
        val alpha = Color.alpha(color).toFloat()
        // Same pattern with 0.5 and 0.6: an opaque color gives 127 pressed and 153 default.
        colors[0] = ColorUtils.setAlphaComponent(color, (alpha * 0.5f).toInt())
        colors[1] = ColorUtils.setAlphaComponent(color, (alpha * 0.6f).toInt())
        return ColorStateList(states, colors)
    }

    @JvmStatic
    fun tintedWhite75Selector(@ColorInt color: Int): ColorStateList {
        val states = arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf())
        val colors = IntArray(2)
        val alpha = Color.alpha(color).toFloat()
        colors[0] = ColorUtils.setAlphaComponent(color, (alpha * 0.6f).toInt())
        colors[1] = ColorUtils.setAlphaComponent(color, (alpha * 0.75f).toInt())
        return ColorStateList(states, colors)
    }

    @JvmStatic
    fun tintedWhite85Selector(@ColorInt color: Int): ColorStateList {
        val states = arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf())
        val colors = IntArray(2)
        val alpha = Color.alpha(color).toFloat()
        colors[0] = ColorUtils.setAlphaComponent(color, (alpha * 0.7f).toInt())
        colors[1] = ColorUtils.setAlphaComponent(color, (alpha * 0.85f).toInt())
        return ColorStateList(states, colors)
    }

    @JvmStatic
    fun tintedWhiteSelector(@ColorInt color: Int): ColorStateList {
        // Order matters here: a disabled view matches the first entry whatever its focus or press
        // state, and a focused view that is not pressed keeps the full color.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_focused, -android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_focused, android.R.attr.state_pressed),
            intArrayOf(-android.R.attr.state_focused, android.R.attr.state_pressed),
            intArrayOf()
        )
        val colors = IntArray(5)
        val alpha = Color.alpha(color).toFloat()
        // For opaque input the pressed alpha is 204 and the disabled alpha is 51. Both pressed
        // entries share that value, and the fallback keeps the input color as it is.
        val pressedAlpha = (alpha * 0.8f).toInt()
        colors[0] = ColorUtils.setAlphaComponent(color, (alpha * 0.2f).toInt())
        colors[1] = color
        colors[2] = ColorUtils.setAlphaComponent(color, pressedAlpha)
        colors[3] = ColorUtils.setAlphaComponent(color, pressedAlpha)
        colors[4] = color
        return ColorStateList(states, colors)
    }
}

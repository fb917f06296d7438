/*
 * Builds ColorStateLists from one color by scaling its existing alpha per view state. The four
 * pressedTint variants each map the pressed state to one fraction and every other state to a
 * higher fraction, while stateColorList covers combinations of disabled, focused and pressed.
 */
package app.util5

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.graphics.ColorUtils

object RippleColors {
    @JvmStatic
    fun pressedTintSubtle(rippleColor: Int): ColorStateList {
        // ColorStateList takes the first matching state set, so the empty set, which matches
        // anything, must come last as the fallback.
        val states = arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf())
        // Alpha is scaled, not replaced, and toInt truncates: alpha 255 gives 76 here and 102 for
        // normal, and a fully transparent input stays transparent.
        val pressed = ColorUtils.setAlphaComponent(
            rippleColor,
            (Color.alpha(rippleColor) * 0.30f).toInt()
        )
        val normal = ColorUtils.setAlphaComponent(
            rippleColor,
            (Color.alpha(rippleColor) * 0.40f).toInt()
        )
        return ColorStateList(states, intArrayOf(pressed, normal))
    }

    @JvmStatic
    fun pressedTintMedium(rippleColor: Int): ColorStateList {
        // Same layout as the subtle variant; with alpha 255 this gives 127 when pressed and 153
        // otherwise.
        val states = arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf())
        val pressed = ColorUtils.setAlphaComponent(
            rippleColor,
            (Color.alpha(rippleColor) * 0.50f).toInt()
        )
        val normal = ColorUtils.setAlphaComponent(
            rippleColor,
            (Color.alpha(rippleColor) * 0.60f).toInt()
        )
        return ColorStateList(states, intArrayOf(pressed, normal))
    }

    @JvmStatic
    fun pressedTintStrong(rippleColor: Int): ColorStateList {
        // With alpha 255 this gives 153 when pressed and 191 otherwise.
        val states = arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf())
        val pressed = ColorUtils.setAlphaComponent(
            rippleColor,
            (Color.alpha(rippleColor) * 0.60f).toInt()
        )
        val normal = ColorUtils.setAlphaComponent(
            rippleColor,
            (Color.alpha(rippleColor) * 0.75f).toInt()
        )
        return ColorStateList(states, intArrayOf(pressed, normal))
    }

    @JvmStatic
    fun pressedTintHeavy(rippleColor: Int): ColorStateList {
        // With alpha 255 this gives 178 when pressed and 216 otherwise.
        val states = arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf())
        val pressed = ColorUtils.setAlphaComponent(
            rippleColor,
            (Color.alpha(rippleColor) * 0.70f).toInt()
        )
        val normal = ColorUtils.setAlphaComponent(
            rippleColor,
            (Color.alpha(rippleColor) * 0.85f).toInt()
        )
        return ColorStateList(states, intArrayOf(pressed, normal))
    }

    @JvmStatic
    fun stateColorList(rippleColor: Int): ColorStateList {
        // A negative attribute means the state must be absent; disabled is listed first so it wins
        // even when the view is also focused or pressed.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),           // Disabled
            intArrayOf(android.R.attr.state_focused, -android.R.attr.state_pressed), // Focused, not pressed
            intArrayOf(android.R.attr.state_focused, android.R.attr.state_pressed),  // Focused and pressed
            intArrayOf(-android.R.attr.state_focused, android.R.attr.state_pressed), // Not focused, but pressed
            intArrayOf() // Default state (enabled, not focused, not pressed)
        )
        // Colors pair by index with the state sets above, so both arrays must keep the same length
        // and order; alpha 255 gives 51 when disabled and 204 when pressed.
        val colors = intArrayOf(
            ColorUtils.setAlphaComponent(rippleColor, (Color.alpha(rippleColor) * 0.2f).toInt()), // 20% for disabled
            rippleColor,                                                                          // Full color when focused
            ColorUtils.setAlphaComponent(rippleColor, (Color.alpha(rippleColor) * 0.8f).toInt()), // 80% when focused and pressed
            ColorUtils.setAlphaComponent(rippleColor, (Color.alpha(rippleColor) * 0.8f).toInt()), // 80% when not focused but pressed
            rippleColor                                                                           // Full color by default
        )
        return ColorStateList(states, colors)
    }
}

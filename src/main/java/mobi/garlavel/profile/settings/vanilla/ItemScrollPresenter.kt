/*
 * Scrolls an attached NestedScrollView to a settings item and then flashes that item, animating
 * its TransitionDrawable background and turning its main text color toward blue. attach must come
 * before animateScrollAndHighLight for the scroll to happen; after detach the scroll is skipped
 * but the highlight still plays.
 */
package mobi.garlavel.profile.settings.vanilla

import android.animation.ObjectAnimator
import android.graphics.drawable.TransitionDrawable
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.view.settings.SettingsItemLayout

class ItemScrollPresenter @Inject constructor() {

    private var scrollView: NestedScrollView? = null

    private fun playHighlight(settingsItem: SettingsItemLayout) {
        // Throws ClassCastException if the item's background is not a TransitionDrawable.
        val transitionBackground = settingsItem.background as TransitionDrawable
        transitionBackground.startTransition(200)

        val startColor = settingsItem.mainTextColor
        val endColor = ContextCompat.getColor(settingsItem.context, R.color.blue)
        // The color tween begins 500 ms after this call and lasts 200 ms; the animator finds the
        // "mainTextColor" property on SettingsItemLayout by name.
        ObjectAnimator.ofArgb(settingsItem, "mainTextColor", startColor, endColor)
            .setDuration(200L)
            .apply {
                startDelay = 500L
                start()
            }

        // This is issued right after startTransition, without waiting out its 200 ms, so the
        // background turns back within the same call.
        transitionBackground.reverseTransition(500)
    }

    fun animateScrollAndHighLight(settingsItemLayout: SettingsItemLayout) {
        // The target y is the item's bottom edge in its parent's coordinates; nothing scrolls
        // while detached.
        scrollView?.smoothScrollTo(0, settingsItemLayout.bottom)
        // The 500 ms delay lets the smooth scroll move before the highlight starts; the callback
        // is posted on the item view itself.
        settingsItemLayout.postDelayed(
            { playHighlight(settingsItemLayout) },
            500
        )
    }

    fun attach(nestedScrollView: NestedScrollView) {
        this.scrollView = nestedScrollView
    }

    fun detach() {
        scrollView = null
    }
}

/*
 * Draws a red dot on the overlay of the toolbar's main menu button while the badge count is above
 * zero. onAttach clears any earlier attachment, finds the button, subscribes to the count on the
 * main thread and keeps the dot's bounds in step with the button's layout. onDetach disposes the
 * subscription, removes the listener and the dot, and resets the visibility flag. onBadgeShown
 * runs each time the dot goes from hidden to shown.
 */
package menubadge

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import mobi.garlavel.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import menu.badge.MenuBadgeAnalytics
import menu.badge.MenuBadgeCallbacks
import menu.badge.MenuBadgeController

class MenuBadgeToolbarPresenter(
    private val menuBadgeController: MenuBadgeController,
    private val onBadgeShown: () -> Unit
) : MenuBadgeCallbacks {

    /**
     * Reports each showing to the analytics object's onBadgeShown.
     */
    constructor(
        menuBadgeController: MenuBadgeController,
        menuBadgeAnalytics: MenuBadgeAnalytics,
        fragment: Fragment
    ) : this(menuBadgeController, menuBadgeAnalytics::onBadgeShown)

    private val badgeDrawable = GradientDrawable().apply { shape = GradientDrawable.OVAL }

    private val layoutListener = View.OnLayoutChangeListener { anchor, _, _, _, _, _, _, _, _ ->
        updateBadgeBounds(anchor)
    }

    private var anchorView: View? = null

    private var badgeDisposable: Disposable? = null

    /**
     * Matches whether the dot is in the overlay, so repeated counts are skipped.
     */
    private var badgeVisible = false

    override fun onAttach(view: View) {
        // Detaches first, so a second attach does not add a second subscription or listener.
        onDetach()
        // Without the button it returns with everything already cleared, so no badge is drawn.
        val anchor = view.findViewById<View>(R.id.toolbarMainMenuButton) ?: return
        anchorView = anchor
        badgeDrawable.setColor(ContextCompat.getColor(anchor.context, R.color.red))
        // Recomputes the bounds whenever the button is laid out again, e.g. when its size changes.
        anchor.addOnLayoutChangeListener(layoutListener)
        badgeDisposable = menuBadgeController.badgeCount
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { count -> setBadgeVisible(anchor, count > 0) }
    }

    override fun onDetach() {
        badgeDisposable?.dispose()
        badgeDisposable = null
        anchorView?.let { anchor ->
            anchor.removeOnLayoutChangeListener(layoutListener)
            anchor.overlay.remove(badgeDrawable)
        }
        anchorView = null
        // Resetting the flag lets the next attach add the dot again.
        badgeVisible = false
    }

    private fun setBadgeVisible(anchor: View, visible: Boolean) {
        // Counts of 3 and then 5 both mean shown, so only the first adds the dot and calls
        // onBadgeShown.
        if (visible == badgeVisible) {
            return
        }
        badgeVisible = visible
        if (visible) {
            updateBadgeBounds(anchor)
            anchor.overlay.add(badgeDrawable)
            onBadgeShown()
        } else {
            anchor.overlay.remove(badgeDrawable)
        }
    }

    private fun updateBadgeBounds(anchor: View) {
        // An 8 dp square in pixels, e.g. 22 at density 2.75.
        val size = (BADGE_SIZE_DP * anchor.resources.displayMetrics.density).toInt()
        // Places the dot near the top right. Width 120 with right padding 24 gives right 108, so
        // with size 22 the dot spans 86 to 108; top padding 16 puts the top at 8 and the bottom at
        // 30.
        val right = anchor.width - anchor.paddingRight / 2
        val top = anchor.paddingTop / 2
        badgeDrawable.setBounds(right - size, top, right, top + size)
    }

    private companion object {
        const val BADGE_SIZE_DP = 8
    }
}

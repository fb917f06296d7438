/*
 * Tab item whose selection change swaps an inactive icon for an active icon-and-label layout,
 * moving and fading the views through ViewAnimations. inflateView must run first, because it
 * caches the child views that updateSelection, the apply overrides and the indicator accessors
 * read. On the initial selection, visibility is set directly. On later changes, both icons move
 * along the vertical offset between their centers, with 300 passed when activating and 150 when
 * deactivating, and end listeners hide the outgoing view.
 */
package app.profile2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.ViewAnimations
import com.americasbestpics.R
import mobi.garlavel.view.FragmentTabWidget

class AnimatedTabItem(layoutId: Int, text: String?, icon: Drawable?, activeIcon: Drawable?) :
    FragmentTabWidget.TabItem(layoutId, text, icon, activeIcon) {
    /**
     * Nullable because the views exist only after inflateView, and each one stays null if the
     * inflated layout lacks its id.
     */
    private var iconView: ImageView? = null
    private var indicatorView: View? = null
    private var activeLayout: View? = null
    private var activeIconView: ImageView? = null
    private var textView: TextView? = null

    /**
     * Throwing accessors for the animation path, where a missing view fails with a
     * NullPointerException instead of skipping a step.
     */
    private val iconViewRequired: ImageView
        get() = iconView!!
    private val activeLayoutRequired: View
        get() = activeLayout!!
    private val activeIconViewRequired: ImageView
        get() = activeIconView!!
    private val textViewRequired: TextView
        get() = textView!!

    /**
     * Lets the superclass inflate, then caches the children by id; a non-initial updateSelection
     * before this throws through the Required getters.
     */
    override fun inflateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = super.inflateView(inflater, container)
        iconView = view.findViewById<View?>(R.id.tabIcon) as ImageView?
        indicatorView = view.findViewById(R.id.tabIndicator)
        activeLayout = view.findViewById(R.id.activeTabLayout)
        activeIconView = view.findViewById<View?>(R.id.tabActiveIcon) as ImageView?
        textView = view.findViewById(R.id.tabText)
        return view
    }

    override fun updateSelection(active: Boolean, isInit: Boolean) {
        super.updateSelection(active, isInit)
        // Initial selection is not animated: exactly one of the inactive icon or the active layout
        // is made visible.
        if (isInit) {
            if (iconView != null) {
                iconView!!.visibility = if (active) View.INVISIBLE else View.VISIBLE
            }
            if (activeLayout != null) {
                activeLayout!!.visibility = if (active) View.VISIBLE else View.INVISIBLE
            }
        } else {
            // Vertical centers of both icons; height / 2 is integer division, so a height of 21
            // adds 10. Example: icon y=10, height 20 gives 20; active icon y=40, height 16 gives
            // 48; so fromY2 = -28 and toY2 = 28.
            val fromY: Float = this.iconViewRequired.y + this.iconViewRequired.height / 2
            val toY: Float = this.activeIconViewRequired.y + this.activeIconViewRequired.height / 2
            val fromY2: Float = fromY - toY
            val toY2: Float = toY - fromY

            // Stops animations still running from a previous toggle, so the new ones start from
            // the current state instead of competing with them.
            activeIconViewRequired.animate().cancel()
            iconViewRequired.animate().cancel()
            textViewRequired.animate().cancel()

            // In the example, activation passes (-28, 28), so the inactive icon moves toward +28
            // and the active icon enters from -28; deactivation swaps the pair to (28, -28).
            if (active) {
                animateActivate(fromY2, toY2)
            } else {
                animateDeactivate(toY2, fromY2)
            }
        }
    }

    // fromY drives the icon sliding in, toY the icon sliding out
    private fun animateActivate(fromY: Float, toY: Float) {
        // The active layout is shown before its icon fades in; the old icon is hidden only in the
        // end listener, after its exit animation finishes.
        requireNotNull(this.activeLayoutRequired).visibility = View.VISIBLE
        ViewAnimations.animateAlphaRange(requireNotNull(this.textViewRequired), 300)
        ViewAnimations.translateYAndAlpha(
            requireNotNull(this.iconViewRequired), 300, object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    iconView!!.visibility = View.INVISIBLE
                }
            }, 0f, toY, 0.5f, 0f
        )
        ViewAnimations.translateYAndFadeIn(
            requireNotNull(this.activeIconViewRequired),
            300,
            null,
            fromY,
            0f
        )
    }

    // fromY drives the icon sliding in, toY the icon sliding out
    private fun animateDeactivate(fromY: Float, toY: Float) {
        // Mirrors activation: the inactive icon is shown first, the text fades out, and the active
        // layout is hidden only when the active icon's exit ends.
        requireNotNull(this.iconViewRequired).visibility = View.VISIBLE
        ViewAnimations.fadeOut(requireNotNull(this.textViewRequired), 150)
        ViewAnimations.translateYAndAlpha(
            requireNotNull(this.activeIconViewRequired), 150, object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    activeLayout!!.visibility = View.INVISIBLE
                }
            }, 0f, toY
        )
        ViewAnimations.translateYAndFadeIn(
            requireNotNull(this.iconViewRequired),
            150,
            null,
            fromY,
            0f
        )
    }

    override fun applyIcon(contentView: View, icon: Drawable?) {
        if (activeIconView != null) {
            activeIconView!!.setImageDrawable(icon)
        }
    }

    override fun applySelectedIcon(contentView: View, selectedIcon: Drawable?) {
        if (iconView != null) {
            iconView!!.setImageDrawable(selectedIcon)
        }
    }

    override fun applyTitle(contentView: View, title: String) {
        if (textView != null) {
            textView!!.text = title
        }
    }

    /**
     * Cancels each cached view's animator and clears its listener, so a listener left on that
     * animator is not called by a later animation on the same view; views that were never found
     * are skipped.
     */
    fun cancelAnimations() {
        if (activeIconView != null) {
            activeIconView!!.animate().cancel()
            activeIconView!!.animate().setListener(null)
        }
        if (iconView != null) {
            iconView!!.animate().cancel()
            iconView!!.animate().setListener(null)
        }
        if (textView != null) {
            textView!!.animate().cancel()
            textView!!.animate().setListener(null)
        }
    }

    /**
     * Reports INVISIBLE when the layout has no indicator view, so callers get a valid visibility
     * constant either way.
     */
    val indicatorVisibility: Int
        get() {
            if (indicatorView != null) {
                return indicatorView!!.visibility
            } else {
                return View.INVISIBLE
            }
        }

    /**
     * Does nothing when the layout has no indicator view.
     */
    fun setIndicatorVisibility(visibility: Int) {
        if (indicatorView != null) {
            indicatorView!!.visibility = visibility
        }
    }
}

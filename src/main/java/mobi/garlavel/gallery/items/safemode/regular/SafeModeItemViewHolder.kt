/*
 * Binds the safe-mode overlay container of an item view, gives it a SafeModeLayoutBehavior while
 * the holder lives, and forwards clicks on the turn-off button to the turnOff callback that its
 * controller supplies.
 */
package mobi.garlavel.gallery.items.safemode.regular

import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import butterknife.BindView
import butterknife.OnClick
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.gallery.items.safemode.SafeModeLayoutBehavior

class SafeModeItemViewHolder(view: View) : BaseControllerViewHolder(view) {

    @BindView(R.id.safeModeContainer)
    lateinit var safeModeContainer: ViewGroup

    /**
     * This stays null until the controller assigns it, so a click before then does nothing.
     */
    var turnOff: (() -> Unit)? = null

    init {
        // Throws if the container's parent is not a CoordinatorLayout.
        val containerParams = safeModeContainer.layoutParams as CoordinatorLayout.LayoutParams
        containerParams.behavior = SafeModeLayoutBehavior()
    }

    @OnClick(R.id.safeModeTurnOffButton)
    fun onTurnOffButtonClick() {
        turnOff?.invoke()
    }

    override fun unbind() {
        val containerParams = safeModeContainer.layoutParams as CoordinatorLayout.LayoutParams
        containerParams.behavior = null
        super.unbind()
    }
}

/*
 * Drives the contact search header's reactions to the keyboard, search field focus and the back
 * icon. Keyboard open hides the invite button and keyboard close shows it again. Search focus
 * slides the glider view up by its own height and marks the search view and back icon as selected.
 * A tap on the back icon while the field is focused clears the search and hides the keyboard.
 * Detach stops any glider animation and pending transitions.
 */
package mobi.garlavel.gallery.items.elements.invite.contacts

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.transition.TransitionManager
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.focusChanges
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.util.AnimationUtils
import app.util6.observeKeyboard

@FragmentScope
class ChooseContactsSearchPresenter @Inject constructor(
        private val keyboardController: KeyboardController
) : SimpleViewPresenter() {

    /**
     * Sets up three subscriptions and passes each one to addDisposable. The holder is captured as
     * a local because the lambdas run later.
     */
    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        val holder = this
        keyboardController.observeKeyboard()
                .subscribe { updateInviteButtonVisibility(holder, it) }
                .apply { addDisposable(this) }
        holder.containerView?.findViewById<EditText>(R.id.etSearch)!!.focusChanges()
                .subscribe { onSearchFocusChanged(holder, it) }
                .apply { addDisposable(this) }
        // Only the first tap in each 500 ms window gets through. Taps while the search field has
        // no focus are dropped, so the icon acts only during a search.
        holder.containerView?.findViewById<ImageView>(R.id.ivSearchBackIcon)!!.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .filter { isSearchFocused(holder, it) }
                .subscribe { clearSearch(holder, this@ChooseContactsSearchPresenter, it) }
                .apply { addDisposable(this) }
    }

    /**
     * Cancels the glider animation and ends pending transitions on the invite container, so
     * nothing keeps animating views once the presenter is detached.
     */
    override fun NewBaseControllerViewHolder.detachInternal() {
        val holder = this
        AnimationUtils.clearViewAnimation(holder.containerView?.findViewById<View>(R.id.glider))
        holder.containerView?.findViewById<ViewGroup>(R.id.clInviteContainer)?.let { TransitionManager.endTransitions(it) }
    }

    /**
     * The steps run in this order: empty the text, drop focus, then hide the keyboard. Dropping
     * focus emits a focus change, which slides the glider back down.
     */
    private fun clearSearch(holder: NewBaseControllerViewHolder, presenter: ChooseContactsSearchPresenter, unit: Unit) {
        holder.containerView?.findViewById<EditText>(R.id.etSearch)!!.setText("")
        holder.containerView?.findViewById<EditText>(R.id.etSearch)!!.clearFocus()
        presenter.keyboardController.hideKeyboard(holder.containerView?.findViewById<EditText>(R.id.etSearch))
    }

    private fun isSearchFocused(holder: NewBaseControllerViewHolder, it: Unit): Boolean {
        return holder.containerView?.findViewById<EditText>(R.id.etSearch)!!.isFocused
    }

    /**
     * The translation is animated from its current value. For example, a glider 120 px tall moves
     * to translationY -120 when focused and back to 0 when unfocused.
     */
    private fun onSearchFocusChanged(holder: NewBaseControllerViewHolder, focused: Boolean) {
        val gap: Float
        if (focused) {
            gap = -holder.containerView?.findViewById<RelativeLayout>(R.id.glider)!!.height.toFloat()
        } else {
            gap = 0f
        }

        holder.containerView?.findViewById<RelativeLayout>(R.id.glider)!!.animate().translationY(gap)

        // Both views take their selected state from focus, so their look follows the search mode.
        holder.containerView?.findViewById<View>(R.id.searchView)!!.isSelected = focused
        holder.containerView?.findViewById<ImageView>(R.id.ivSearchBackIcon)!!.isSelected = focused
    }

    /**
     * Keyboard open hides the invite button at once, with no transition. Keyboard close animates
     * the button back in and clears search focus, which also returns the glider.
     */
    private fun updateInviteButtonVisibility(holder: NewBaseControllerViewHolder, opened: Boolean) {
        if (opened) {
            holder.containerView?.findViewById<TextView>(R.id.tvInviteButton)!!.visibility = View.GONE
        } else {
            // The delayed transition must begin before the visibility change so that the change is
            // captured and animated.
            TransitionManager.beginDelayedTransition(holder.containerView?.findViewById<ViewGroup>(R.id.clInviteContainer)!!)
            holder.containerView?.findViewById<EditText>(R.id.etSearch)!!.clearFocus()
            holder.containerView?.findViewById<TextView>(R.id.tvInviteButton)!!.visibility = View.VISIBLE
        }
    }
}

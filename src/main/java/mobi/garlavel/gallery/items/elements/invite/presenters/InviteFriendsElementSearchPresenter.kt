/*
 * Ties the invite screen's search field and app bar to keyboard state. When the keyboard opens,
 * the app bar collapses; when it closes, the search field loses focus and the bar expands. Focus
 * changes on the search field set the selected state of its container layout. The view holder
 * installs an app bar behavior once, at construction, that the user can't drag. setAppBarExpanded
 * also turns that behavior on or off.
 */
package mobi.garlavel.gallery.items.elements.invite.presenters

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding3.view.focusChanges

import javax.inject.Inject

import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.BaseViewPresenter
import mobi.garlavel.gallery.items.elements.invite.DisableableAppBarLayoutBehavior
import app.util6.observeKeyboard

class InviteFriendsElementSearchPresenter @Inject constructor(
    private val keyboardController: KeyboardController
) : BaseViewPresenter<InviteFriendsElementSearchPresenter.InviteFriendsElementSearchViewHolder>() {

    override fun createViewHolder(view: View): InviteFriendsElementSearchViewHolder =
        InviteFriendsElementSearchViewHolder(view)

    override fun InviteFriendsElementSearchViewHolder.attachInternal(args: Bundle) {
        keyboardController.observeKeyboard().subscribe { opened ->
            onKeyboardStateChanged(this, opened)
        }.addDisposable()
        // RxBinding's focusChanges emits the field's current focus first, so the container's
        // selected state matches from the start.
        containerView!!.findViewById<EditText>(R.id.etSearch).focusChanges().subscribe { selected ->
            onSearchFocusChanged(this, selected)
        }.addDisposable()
    }

    private fun onKeyboardStateChanged(holder: InviteFriendsElementSearchViewHolder, opened: Boolean) {
        // Focus is cleared only on close. The resulting focus change then deselects the search
        // container through onSearchFocusChanged.
        if (!opened) {
            holder.containerView!!.findViewById<EditText>(R.id.etSearch).clearFocus()
        }
        // An open keyboard collapses the bar; a closed one expands it.
        holder.setAppBarExpanded(!opened)
    }

    private fun onSearchFocusChanged(holder: InviteFriendsElementSearchViewHolder, selected: Boolean) {
        holder.containerView!!.findViewById<LinearLayout>(R.id.llSearchView).isSelected = selected
    }

    override fun InviteFriendsElementSearchViewHolder.detachInternal() {
    }

    class InviteFriendsElementSearchViewHolder(view: View) : NewBaseControllerViewHolder(view) {

        init {
            val contactsAppbarlayout =
                containerView!!.findViewById<AppBarLayout>(R.id.ablInviteAppBar).layoutParams as CoordinatorLayout.LayoutParams
            // Sets the behavior only when the layout has none; the cast below needs it to be an
            // AppBarLayout.Behavior.
            if (contactsAppbarlayout.behavior == null) {
                contactsAppbarlayout.behavior = DisableableAppBarLayoutBehavior()
            }
            // The app bar can't be dragged by the user
            (contactsAppbarlayout.behavior as AppBarLayout.Behavior)
                .setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        return false
                    }
                })
        }

        /**
         * Animates the bar to the requested state and enables the disableable behavior only while
         * expanded. For example, false collapses the bar and disables it. The null-safe call skips
         * this when no behavior is set.
         */
        fun setAppBarExpanded(expanded: Boolean) {
            containerView!!.findViewById<AppBarLayout>(R.id.ablInviteAppBar).setExpanded(expanded, true)
            val layoutParams =
                containerView!!.findViewById<AppBarLayout>(R.id.ablInviteAppBar).layoutParams as CoordinatorLayout.LayoutParams
            val behavior = layoutParams.behavior as DisableableAppBarLayoutBehavior?
            behavior?.isEnabled = expanded
        }
    }
}

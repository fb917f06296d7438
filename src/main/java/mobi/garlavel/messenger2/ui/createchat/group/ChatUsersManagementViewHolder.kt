/*
 * Wraps the member-management layout and looks each view up by id on every call instead of caching
 * it. On creation it sets a horizontal layout on the selected-users strip and disables the action
 * button until the presenter reports a selection. The presenter plugs in its two adapters, and
 * unbind removes them again when the view goes away.
 */
package mobi.garlavel.messenger2.ui.createchat.group

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.`milavia`.bricks.extras.utils.ViewUtils

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.messenger2.utils.ChatUtils

class ChatUsersManagementViewHolder(view: View) : NewBaseControllerViewHolder(view) {

    init {
        // Selected users scroll sideways in a single row.
        view.findViewById<RecyclerView>(R.id.rvSelectedUsers).layoutManager =
            LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        // Starts disabled; updateActionButtonState enables it once a user is invited.
        setActionButtonEnabled(false)
    }

    /**
     * Each call builds a new click stream on the button, and subscribers must dispose it.
     */
    fun actionButtonClicks(): Observable<Unit> {
        return view.findViewById<TextView>(R.id.toolbarActionButton).clicks()
    }

    fun showSelectedUsers(show: Boolean) {
        ViewUtils.setViewVisibility(view.findViewById<RecyclerView>(R.id.rvSelectedUsers), show)
    }
    /**
     * Shows "done" when editing an existing chat and "create" otherwise.
     */
    fun bindActionButton(hasCurrentChat: Boolean) {
        view.findViewById<TextView>(R.id.toolbarActionButton).text =
            if (hasCurrentChat) {
                view.resources.getString(R.string.general_done)
            } else {
                view.resources.getString(R.string.messenger_action_button_create)
            }
    }

    fun updateSelectedUsersCount(count: Int, maxCount: Long) {
        // ChatUtils picks the format string from the maximum, and the current count fills it.
        view.findViewById<TextView>(R.id.tvMembersCount).text = String.format(
            ChatUtils.provideMembersFormatString(maxCount),
            count)
    }

    fun bindToolbarTitle(titleRes: Int) {
        view.findViewById<TextView>(R.id.tvTitle)
            .setText(titleRes)
    }

    fun setSelectableUsersAdapter(selectionAdapter: ChatItemsSelectionAdapter?) {
        view.findViewById<RecyclerView>(R.id.rvChatUsers).adapter = selectionAdapter
    }

    fun setSelectedUserAdapter(selectedUsersAdapter: ChatSelectedItemsAdapter?) {
        view.findViewById<RecyclerView>(R.id.rvSelectedUsers).adapter = selectedUsersAdapter
    }

    fun setActionButtonEnabled(enabled: Boolean) {
        view.findViewById<TextView>(R.id.toolbarActionButton).isEnabled = enabled
    }

    /**
     * Setting both adapters to null makes the lists drop their references to them.
     */
    override fun unbind() {
        setSelectableUsersAdapter(null)
        setSelectedUserAdapter(null)
    }
}

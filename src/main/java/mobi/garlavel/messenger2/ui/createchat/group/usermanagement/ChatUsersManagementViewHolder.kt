/*
 * Builds the user-picking screen for chat creation: a search field, a vertical list of users to
 * choose from, a horizontal strip of users already picked, and a toolbar with a title, member
 * counter and action button. A presenter injects both adapters, updates the counter and the
 * button's label and enabled state, and subscribes to `actionButtonClicks`. `unbind` detaches the
 * adapters and drops every view reference. After that, every method that dereferences a view with
 * `!!` throws, so the holder must not be used again.
 */
package mobi.garlavel.messenger2.ui.createchat.group.usermanagement

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.messenger2.ui.createchat.group.ChatItemsSelectionAdapter
import mobi.garlavel.messenger2.ui.createchat.group.ChatSelectedItemsAdapter
import mobi.garlavel.messenger2.utils.ChatUtils

class ChatUsersManagementViewHolder(view: View) : NewBaseControllerViewHolder(view) {

    var etSearch: EditText? = view.findViewById(R.id.etSearch)
    var searchFieldLayout: LinearLayout? = view.findViewById(R.id.search_field_layout)
    var viewListContainer: FrameLayout? = view.findViewById(R.id.viewListContainer)
    var toolbar: View? = view.findViewById(R.id.toolbar)
    private var rvSelectedUsers: RecyclerView? = view.findViewById(R.id.rvSelectedUsers)
    var rvChatUsers: RecyclerView? = view.findViewById(R.id.rvChatUsers)
    var toolbarActionButton: TextView? = view.findViewById(R.id.toolbarActionButton)
    var tvTitle: TextView? = view.findViewById(R.id.tvTitle)
    var tvMembersCount: TextView? = view.findViewById(R.id.tvMembersCount)

    init {
        // The selected users appear as a left-to-right horizontal strip, unlike the main user
        // list, whose layout manager is not set here.
        rvSelectedUsers?.layoutManager = LinearLayoutManager(
            view.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // The button starts disabled, so nothing can be submitted until the presenter decides the
        // current selection is valid.
        setActionButtonEnabled(false)
    }

    fun bindToolbarTitle(titleRes: Int) {
        tvTitle!!.setText(titleRes)
    }

    /**
     * A true flag means an existing chat is being edited, so the button reads "Done"; otherwise it
     * reads "Create".
     */
    fun bindActionButton(hasCurrentChat: Boolean) {
        toolbarActionButton!!.text =
            if (hasCurrentChat) {
                view.resources.getString(R.string.general_done)
            } else {
                view.resources.getString(R.string.messenger_action_button_create)
            }
    }

    fun setSelectableUsersAdapter(selectionAdapter: ChatItemsSelectionAdapter?) {
        rvChatUsers!!.adapter = selectionAdapter
    }

    fun setSelectedUserAdapter(selectedUsersAdapter: ChatSelectedItemsAdapter?) {
        rvSelectedUsers!!.adapter = selectedUsersAdapter
    }

    fun showSelectedUsers(show: Boolean) {
        ViewUtils.setViewVisibility(rvSelectedUsers, show)
    }

    fun updateSelectedUsersCount(count: Int, maxCount: Long) {
        // The format string comes from ChatUtils for the given limit, and String.format then
        // inserts the current count into it.
        tvMembersCount!!.text = String.format(ChatUtils.provideMembersFormatString(maxCount), count)
    }

    fun setActionButtonEnabled(enabled: Boolean) {
        toolbarActionButton!!.isEnabled = enabled
    }

    /**
     * Each subscription attaches a new click listener to the button, so the caller must keep and
     * dispose the returned subscription.
     */
    fun actionButtonClicks(): Observable<Unit> =
        toolbarActionButton!!.clicks()

    override fun unbind() {
        // The adapters are cleared before the fields are nulled, because both setters dereference
        // their RecyclerView with `!!` and would throw once the references are gone.
        setSelectableUsersAdapter(null)
        setSelectedUserAdapter(null)
        etSearch = null
        searchFieldLayout = null
        viewListContainer = null
        toolbar = null
        rvSelectedUsers = null
        rvChatUsers = null
        toolbarActionButton = null
        tvTitle = null
        tvMembersCount = null
    }
}

/*
 * Wraps the chat-creation layout: it looks up its views by id, offers setters for the title,
 * action button, search field, member counter and both recycler adapters, and exposes action
 * clicks as an Observable. Every view field is nullable and is set to null in release2, so any
 * setter using !! throws once release2 has run. Kotlin runs the two init blocks in order, so the
 * second one repeats the lookups and then leaves the action button disabled.
 */
package chat.create

import com.jakewharton.rxbinding3.view.clicks
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.create.ChatUsersAdapter
import app.chat.create.SelectableChatsAdapter
import app.chat.util.ChatUtils
import app.ui.ViewUtils
import com.americasbestpics.R
import io.reactivex.Observable
import ui.view.ViewHolderBase

class ChatCreateViewHolder(view: View) : ViewHolderBase(view) {

    /**
     * The private setters limit changes to the init blocks and release2, while the presenter reads
     * the layout views to attach its search bar.
     */
    var searchEditText: EditText? = null
        private set
    var searchFieldLayout: LinearLayout? = null
        private set

    var listContainer: FrameLayout? = null
        private set
    var toolbar: View? = null
        private set
    private var selectedUsersRecycler: RecyclerView? = null
    private var chatUsersRecycler: RecyclerView? = null
    private var actionButton: TextView? = null
    private var titleView: TextView? = null
    private var membersCountView: TextView? = null

    init {
        searchEditText = view.findViewById(R.id.etSearch)
        searchFieldLayout = view.findViewById(R.id.search_field_layout)
        listContainer = view.findViewById(R.id.viewListContainer)
        toolbar = view.findViewById(R.id.toolbar)
        selectedUsersRecycler = view.findViewById(R.id.rvSelectedUsers)
        chatUsersRecycler = view.findViewById(R.id.rvChatUsers)
        actionButton = view.findViewById(R.id.toolbarActionButton)
        titleView = view.findViewById(R.id.tvTitle)
        membersCountView = view.findViewById(R.id.tvMembersCount)
        // Lays out the strip of picked users horizontally.
        selectedUsersRecycler?.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * A new click Observable is made on each call, and it fails at once if release2 has already
     * run.
     */
    fun getActionClicks(): Observable<Unit> = actionButton!!.clicks()

    /**
     * True shows the done label and false shows the create label.
     */
    fun setActionButtonText(hasCurrentChat: Boolean) {
        actionButton!!.text = if (hasCurrentChat)
            view.resources.getString(R.string.general_done)
        else
            view.resources.getString(R.string.messenger_action_button_create)
    }

    fun setTitle(@StringRes titleRes: Int) {
        titleView!!.setText(titleRes)
    }

    fun setActionButtonEnabled(enabled: Boolean) {
        actionButton!!.isEnabled = enabled
    }

    fun setSearchEnabled(enabled: Boolean) {
        searchEditText!!.isEnabled = enabled
    }

    fun setChatUsersAdapter(selectionAdapter: SelectableChatsAdapter?) {
        chatUsersRecycler!!.adapter = selectionAdapter
    }

    fun setSelectedUsersAdapter(selectedUsersAdapter: ChatUsersAdapter?) {
        selectedUsersRecycler!!.adapter = selectedUsersAdapter
    }

    fun setSelectedUsersVisible(show: Boolean) {
        ViewUtils.setViewVisible(selectedUsersRecycler, show)
    }

    /**
     * ChatUtils.formatMembersCount turns the maximum into a format pattern, and count is then
     * inserted into it.
     */
    fun setMembersCount(count: Int, maxCount: Long) {
        membersCountView!!.text = String.format(ChatUtils.formatMembersCount(maxCount), count)
    }

    /**
     * The adapters are detached before the recycler fields are nulled, because the adapter setters
     * throw once those fields are null.
     */
    override fun release2() {
        setChatUsersAdapter(null)
        setSelectedUsersAdapter(null)
        searchEditText = null
        searchFieldLayout = null
        listContainer = null
        toolbar = null
        selectedUsersRecycler = null
        chatUsersRecycler = null
        actionButton = null
        titleView = null
        membersCountView = null
    }

    /**
     * This block runs after the first one, so its lookups and layout manager are the ones kept.
     * The action button starts disabled until updateInvitedCount enables it.
     */
    init {
        searchEditText = view.findViewById(R.id.etSearch)
        searchFieldLayout = view.findViewById(R.id.search_field_layout)
        listContainer = view.findViewById(R.id.viewListContainer)
        toolbar = view.findViewById(R.id.toolbar)
        selectedUsersRecycler = view.findViewById(R.id.rvSelectedUsers)
        chatUsersRecycler = view.findViewById(R.id.rvChatUsers)
        actionButton = view.findViewById(R.id.toolbarActionButton)
        titleView = view.findViewById(R.id.tvTitle)
        membersCountView = view.findViewById(R.id.tvMembersCount)
        selectedUsersRecycler?.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        setActionButtonEnabled(enabled = false)
    }
}

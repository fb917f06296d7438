/*
 * Holds the views of the open-chat search screen: it looks them up once by id when constructed,
 * puts a random emoji into the empty-list view and hands the views out through nullable getters.
 * It switches between the chat list and the empty-state block, and release2 detaches the adapter
 * and drops every view reference.
 */
package messenger.openchats

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import ui.view.ViewHolderBase
import app.util6.FormatUtils

class OpenChatSearchViewHolder(view: View) : ViewHolderBase(view) {

    private var emojiView: TextView? = null
    private var openChatsList: RecyclerView? = null
    private var emptyListRoot: LinearLayout? = null
    private var searchFieldLayout: LinearLayout? = null
    private var toolbar: View? = null
    private var listContainer: FrameLayout? = null
    private var connectionStatusView: View? = null
    private var searchField: EditText? = null

    init {
        this.emojiView = view.findViewById(R.id.tvEmptyListEmoji)
        this.openChatsList = view.findViewById(R.id.rvOpenChats)
        this.emptyListRoot = view.findViewById(R.id.empty_list_root)
        this.searchFieldLayout = view.findViewById(R.id.search_field_layout)
        this.toolbar = view.findViewById(R.id.toolbar)
        this.listContainer = view.findViewById(R.id.viewListContainer)
        this.connectionStatusView = view.findViewById(R.id.viewConnectionStatus)
        this.searchField = view.findViewById(R.id.etSearch)
        // A fresh emoji is picked each time the holder is built, that is on every attach.
        emojiView?.text = FormatUtils.randomEmoji()
    }

    fun getSearchField(): EditText? {
        return searchField
    }

    fun getOpenChatsList(): RecyclerView? {
        return openChatsList
    }

    fun getSearchFieldLayout(): LinearLayout? {
        return searchFieldLayout
    }

    fun getToolbar(): View? {
        return toolbar
    }

    fun getConnectionStatusView(): View? {
        return connectionStatusView
    }

    fun getListContainer(): FrameLayout? {
        return listContainer
    }

    fun setChatsAdapter(adapter: OpenChatsAdapter) {
        // Throws if the layout has no rvOpenChats list or after release2.
        openChatsList!!.adapter = adapter
    }

    /**
     * The list and the empty block are always opposite, and GONE removes the hidden one from
     * layout; either view may be absent and is then skipped.
     */
    fun setEmptyListVisible(visible: Boolean) {
        if (emptyListRoot != null) {
            emptyListRoot!!.visibility = if (visible) View.VISIBLE else View.GONE
        }
        if (openChatsList != null) {
            openChatsList!!.visibility = if (visible) View.GONE else View.VISIBLE
        }
    }

    override fun release2() {
        if (openChatsList != null) {
            // Clearing the adapter makes the RecyclerView drop its reference to it; afterwards
            // every getter returns null.
            openChatsList!!.adapter = null
        }
        emojiView = null
        openChatsList = null
        emptyListRoot = null
        searchFieldLayout = null
        toolbar = null
        listContainer = null
        connectionStatusView = null
        searchField = null
    }
}

/*
 * Holds the search header's views, looked up once by id in the constructor, and hands them out
 * through getters so other code can wire up the toolbar, search field, connection status and list.
 * Calling release2 detaches the list adapter and drops every view reference, after which each
 * getter returns null.
 */
package app.chat.search

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import ui.view.ViewHolderBase

class ChatSearchHeaderHolder(view: View) : ViewHolderBase(view) {

    private var searchFieldLayout: ViewGroup? = view.findViewById(R.id.search_field_layout)
    private var listContainer: FrameLayout? = view.findViewById(R.id.viewListContainer)
    private var recyclerView: RecyclerView? = view.findViewById(R.id.rvCreateChatUsers)
    private var toolbar: View? = view.findViewById(R.id.toolbar)
    private var searchEditText: EditText? = view.findViewById(R.id.etSearch)
    private var connectionStatusView: View? = view.findViewById(R.id.viewConnectionStatus)

    override fun release2() {
        // The adapter is detached before the RecyclerView reference is dropped, because the
        // RecyclerView can no longer be reached afterwards.
        recyclerView?.adapter = null
        searchFieldLayout = null
        listContainer = null
        recyclerView = null
        toolbar = null
        searchEditText = null
        connectionStatusView = null
    }

    fun getSearchEditText(): EditText? = searchEditText
    fun getSearchFieldLayout(): ViewGroup? = searchFieldLayout
    fun getToolbar(): View? = toolbar
    fun getConnectionStatusView(): View? = connectionStatusView
    fun getListContainer(): FrameLayout? = listContainer
    /**
     * Valid only before release2(). Afterwards recyclerView is null and the !! throws
     * NullPointerException.
     */
    fun setAdapter(adapter: ChatSourcesAdapter) {
        recyclerView!!.adapter = adapter
    }
}

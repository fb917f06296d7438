/*
 * Looks up and holds the views of the open chats screen: the chat list, the empty state, the
 * search field, the toolbar, the list container and the connection status view. The fields are
 * public and mutable, so callers reach the views directly. The holder itself only attaches an
 * adapter and switches between the list and the empty state. The references are filled in the init
 * block and cleared in unbind, after which setAdapter throws on its !! dereference.
 */
package mobi.garlavel.messenger2.ui.openchats

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.`milavia`.bricks.extras.utils.ViewUtils

import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.util.GarlaVelUtils

class OpenChatsViewHolder(view: View) : NewBaseControllerViewHolder(view) {

    var tvEmptyListEmoji: TextView? = null

    var rvOpenChats: RecyclerView? = null

    var emptyListRoot: LinearLayout? = null

    var searchFieldLayout: LinearLayout? = null

    var toolbar: View? = null

    var viewListContainer: FrameLayout? = null

    var viewConnectionStatus: View? = null

    var etSearch: EditText? = null

    init {
        tvEmptyListEmoji = view.findViewById(R.id.tvEmptyListEmoji)
        rvOpenChats = view.findViewById(R.id.rvOpenChats)
        emptyListRoot = view.findViewById(R.id.empty_list_root)
        searchFieldLayout = view.findViewById(R.id.search_field_layout)
        toolbar = view.findViewById(R.id.toolbar)
        viewListContainer = view.findViewById(R.id.viewListContainer)
        viewConnectionStatus = view.findViewById(R.id.viewConnectionStatus)
        etSearch = view.findViewById(R.id.etSearch)

        tvEmptyListEmoji?.text = GarlaVelUtils.getRandomEmoji()
        // The !! fails at construction if the inflated layout has no tvEmptyListEmoji. The emoji
        // is chosen only here, not again when the empty state is shown.
        tvEmptyListEmoji!!.text = GarlaVelUtils.getRandomEmoji()

    }


    fun setAdapter(adapter: OpenChatsAdapter) {
        rvOpenChats!!.adapter = adapter
    }

    /**
     * The two views are switched oppositely, so exactly one of the list and the empty state is
     * requested to be visible.
     */
    fun showEmptyView(show: Boolean) {
        ViewUtils.setViewVisibility(emptyListRoot, show)
        ViewUtils.setViewVisibility(rvOpenChats, !show)
    }


    override fun unbind() {
        // The adapter is detached first, while the list is still referenced; once the field is
        // nulled the list can no longer be reached to release it.
        rvOpenChats?.adapter = null
        tvEmptyListEmoji = null
        rvOpenChats = null
        emptyListRoot = null
        searchFieldLayout = null
        toolbar = null
        viewListContainer = null
        viewConnectionStatus = null
        etSearch = null
    }

}

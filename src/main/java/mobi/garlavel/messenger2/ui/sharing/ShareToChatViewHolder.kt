/*
 * Holds the views of the share-to-chat screen and gives the controller small setters for them. The
 * init block looks up each view by id, gives the selected-chats list a horizontal layout manager
 * and starts with the action button disabled. The accessors use !!, so they throw if a lookup
 * found no view. unbind clears both list adapters.
 */
package mobi.garlavel.messenger2.ui.sharing

import com.jakewharton.rxbinding3.view.clicks
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.extras.utils.ViewUtils
import io.reactivex.Observable
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.messenger2.ui.createchat.group.ChatItemsSelectionAdapter
import mobi.garlavel.messenger2.ui.createchat.group.ChatSelectedItemsAdapter

class ShareToChatViewHolder(itemView: View) : NewBaseControllerViewHolder(itemView) {
    var etSearch: EditText? = null
    var etShareComment: EditText? = null
    var toolbarActionButton: TextView? = null
    var rvChats: RecyclerView? = null
    var rvSelectedChats: RecyclerView? = null
    var viewConnectionStatus: RelativeLayout? = null
    var ivContentPreview: ImageView? = null
    var containerToolbar: LinearLayout? = null
    var searchFieldLayout: LinearLayout? = null
    var viewSelectionListContainer: FrameLayout? = null

    init {
        etSearch = view.findViewById(R.id.etSearch)
        etShareComment = view.findViewById(R.id.etShareComment)
        rvChats = view.findViewById(R.id.rvChats)
        rvSelectedChats = view.findViewById(R.id.rvSelectedChats)
        toolbarActionButton = view.findViewById(R.id.toolbarActionButton)
        viewConnectionStatus = view.findViewById(R.id.viewConnectionStatus)
        ivContentPreview = view.findViewById(R.id.ivContentPreview)
        containerToolbar = view.findViewById(R.id.containerToolbar)
        searchFieldLayout = view.findViewById(R.id.search_field_layout)
        viewSelectionListContainer = view.findViewById(R.id.viewSelectionListContainer)

        // Selected chats scroll horizontally; rvChats gets no layout manager here, so one has to
        // come from the layout or another caller before it can show items.
        rvSelectedChats?.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        // The button starts disabled; only setActionButtonEnabled turns it on.
        setActionButtonEnabled(false)
    }

    fun getCommentText(): Editable? {
        return etShareComment!!.text
    }

    fun setActionButtonEnabled(enabled: Boolean) {
        toolbarActionButton!!.isEnabled = enabled
    }

    /**
     * RxBinding stream that emits Unit for each tap; subscribing sets the button's click listener,
     * replacing any earlier one.
     */
    fun actionButtonClicks(): Observable<Unit> {
        return toolbarActionButton!!.clicks()
    }

    fun setSelectableUsersAdapter(selectionAdapter: ChatItemsSelectionAdapter?) {
        rvChats!!.adapter = selectionAdapter
    }

    fun setSelectedUserAdapter(selectedUsersAdapter: ChatSelectedItemsAdapter?) {
        rvSelectedChats!!.adapter = selectedUsersAdapter
    }

    fun showSelectedUsers(show: Boolean) {
        // Passes the flag to ViewUtils to show or hide the selected-chats strip.
        ViewUtils.setViewVisibility(rvSelectedChats, show)
    }

    /**
     * Setting both adapters to null makes the lists drop their adapter references when the holder
     * is unbound.
     */
    override fun unbind() {
        setSelectableUsersAdapter(null)
        setSelectedUserAdapter(null)
    }
}

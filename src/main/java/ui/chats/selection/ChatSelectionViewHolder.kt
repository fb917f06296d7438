/*
 * Holds the chat-selection screen's views and offers small setters and click streams over them.
 * Views are looked up once at construction and kept as nullable fields; the methods dereference
 * them with !!, so the layout must contain each one used. The toolbar action starts disabled and
 * release2 detaches both lists' adapters.
 */
package ui.chats.selection

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.create.ChatUsersAdapter
import app.chat.create.SelectableChatsAdapter
import com.americasbestpics.R
import io.reactivex.Observable
import com.jakewharton.rxbinding3.view.clicks
import ui.view.ViewHolderBase

class ChatSelectionViewHolder(itemView: View) : ViewHolderBase(itemView) {

    private val selectedChatsList: RecyclerView? = view.findViewById<RecyclerView>(R.id.rvSelectedChats)
    private val chatsList: RecyclerView? = view.findViewById<RecyclerView>(R.id.rvChats)
    private val toolbarActionButton: TextView? = view.findViewById<TextView>(R.id.toolbarActionButton)

    /**
     * Each read builds a new click observable on the button.
     */
    val toolbarActionClicks: Observable<Unit>
        get() = toolbarActionButton!!.clicks()

    private val tvShareComment: EditText? = view.findViewById<EditText>(R.id.etShareComment)
    val containerToolbar: LinearLayout? = view.findViewById<LinearLayout>(R.id.containerToolbar)
    val viewSelectionListContainer: FrameLayout? = view.findViewById<FrameLayout>(R.id.viewSelectionListContainer)
    val viewConnectionStatus: RelativeLayout? = view.findViewById<RelativeLayout>(R.id.viewConnectionStatus)
    val ivContentPreview: ImageView? = view.findViewById<ImageView>(R.id.ivContentPreview)
    val etSearch: EditText? = view.findViewById<EditText>(R.id.etSearch)
    val searchFieldLayout: LinearLayout? = view.findViewById<LinearLayout>(R.id.search_field_layout)

    /**
     * Returns the EditText's live editable text, not a copy.
     */
    val shareCommentText
        get() = tvShareComment!!.text

    init {
        // Selected chats are laid out as one horizontal row.
        selectedChatsList?.setLayoutManager(
            LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        )
        setToolbarActionEnabled(false)
    }

    fun setToolbarActionEnabled(enable: Boolean) {
        toolbarActionButton!!.isEnabled = enable
    }

    fun setChatsAdapter(adapter: SelectableChatsAdapter?) {
        chatsList!!.adapter = adapter
    }

    fun setSelectedChatsAdapter(adapter: ChatUsersAdapter?) {
        selectedChatsList!!.adapter = adapter
    }

    fun setSelectedChatsVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden list takes no space in the layout.
        selectedChatsList!!.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Setting both adapters to null detaches them from their RecyclerViews so the lists no longer
     * hold them.
     */
    override fun release2() {
        setChatsAdapter(null)
        setSelectedChatsAdapter(null)
    }

}

/*
 * Looks up the create-chat screen's views by id when constructed and keeps them as nullable
 * references for the presenter. unbind clears the list's adapter and every reference.
 */
package mobi.garlavel.messenger2.ui.createchat

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder

class CreateChatViewHolder(view: View) : NewBaseControllerViewHolder(view) {

    var searchFieldLayout: ViewGroup? = view.findViewById(R.id.search_field_layout)
    var viewListContainer: FrameLayout? = view.findViewById(R.id.viewListContainer)
    var rvCreateChatUsers: RecyclerView? = view.findViewById(R.id.rvCreateChatUsers)
    var toolbar : View? = view.findViewById(R.id.toolbar)
    var etSearch : EditText? = view.findViewById(R.id.etSearch)
    var viewConnectionStatus : View? = view.findViewById(R.id.viewConnectionStatus)

    /**
     * Throws if the list view is missing from the layout or if this runs after unbind.
     */
    fun setAdapter(adapter: ChatSourcesAdapter) {
        rvCreateChatUsers!!.adapter = adapter
    }

    override fun unbind() {
        // Clearing the adapter first makes the RecyclerView drop its reference to the presenter's
        // adapter before the view reference itself is released.
        rvCreateChatUsers?.adapter = null
        rvCreateChatUsers = null
        searchFieldLayout = null
        viewListContainer = null
        toolbar = null
        etSearch = null
        viewConnectionStatus = null
    }
}

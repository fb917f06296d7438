/*
 * Wraps the invites screen's root view and holds its RecyclerView, into which the presenter plugs
 * the adapter.
 */
package chat.invites

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import ui.view.ViewHolderBase

class GardeRixViewHolder(view: View) :
    ViewHolderBase(view) {
    private var invitesList: RecyclerView? = view.findViewById<RecyclerView?>(R.id.rvInvites)

    fun setAdapter(adapter: GardeRixAdapter) {
        invitesList!!.setAdapter(adapter)
    }

    /**
     * After release, setAdapter throws because of the !! on the cleared field.
     */
    override fun release2() {
        invitesList = null
    }
}

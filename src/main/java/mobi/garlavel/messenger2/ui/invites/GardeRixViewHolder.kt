/*
 * Finds the invites RecyclerView in the root view, attaches the adapter to it and drops the
 * reference on unbind.
 */
package mobi.garlavel.messenger2.ui.invites

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder

/**
 * Holds the reference to the root view ant its subviews.
 */
class GardeRixViewHolder(view: View) : NewBaseControllerViewHolder(view) {

    /**
     * Nullable so unbind can release it; setAdapter after unbind throws at the !! check.
     */
    var rvInvites: RecyclerView? = view.findViewById(R.id.rvInvites)

    fun setAdapter(adapter: GardeRixAdapter) {
        rvInvites!!.adapter = adapter
    }

    override fun unbind() {
        rvInvites = null
    }
}

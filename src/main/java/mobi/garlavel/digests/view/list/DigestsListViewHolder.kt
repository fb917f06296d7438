/*
 * Binds the digest list's toolbar container and recycler by id, and forwards clicks on the back
 * control to an optional callback set by its owner.
 */
package mobi.garlavel.digests.view.list

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class DigestsListViewHolder(view: View) : BaseControllerViewHolder(view) {

    @BindView(R.id.digestsListActionBar)

    lateinit var digestsListActionBar: FrameLayout

    @BindView(R.id.digestsListRecycler)
    lateinit var digestsListRecycler: RecyclerView

    /**
     * While null, back clicks do nothing; the presenter assigns it on attach and clears it on
     * detach.
     */
    var back: (() -> Unit)? = null

    @OnClick(R.id.digestsListBack)
    fun onDigestsListBackPressed() {
        back?.invoke()
    }
}

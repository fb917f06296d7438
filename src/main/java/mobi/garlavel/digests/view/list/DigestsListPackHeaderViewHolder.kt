/*
 * Holds a pack header row, with the title TextView bound by ButterKnife from R.id.digestPackTitle.
 */
package mobi.garlavel.digests.view.list

import android.view.View
import android.widget.TextView
import butterknife.BindView
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class DigestsListPackHeaderViewHolder(view: View) : BaseControllerViewHolder(view) {
    @BindView(R.id.digestPackTitle)
    lateinit var digestGroupTitle: TextView
}

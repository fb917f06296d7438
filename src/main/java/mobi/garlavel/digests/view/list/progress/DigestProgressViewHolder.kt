/*
 * Holder for the list's loading row, exposing the container view that ButterKnife binds from
 * R.id.listProgressContainer.
 */
package mobi.garlavel.digests.view.list.progress

import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class DigestProgressViewHolder(view: View) : BaseControllerViewHolder(view) {
    
    @BindView(R.id.listProgressContainer)
    lateinit var progressContainer: ViewGroup
}

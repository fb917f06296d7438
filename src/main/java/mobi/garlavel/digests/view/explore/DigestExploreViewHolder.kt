/*
 * Explore card holder that nests a DigestItemViewHolder over the same root view. It forwards
 * see-all clicks to a callback that the binder sets.
 */
package mobi.garlavel.digests.view.explore

import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.digests.view.item.DigestItemViewHolder

class DigestExploreViewHolder(view: View) : BaseControllerViewHolder(view) {

    @BindView(R.id.exploreDigestDescription)
    lateinit var descriptionView: TextView

    var seeAll: (() -> Unit)? = null

    val itemViewHolder: DigestItemViewHolder = DigestItemViewHolder(view)

    @OnClick(R.id.seeAllDigestsButton)
    fun seeAllClicked() {
        // Does nothing while seeAll is null, which is the case before attach and after detach.
        seeAll?.invoke()
    }

    override fun unbind() {
        // The nested holder shares this view, so it is unbound before the base holder.
        itemViewHolder.unbind()
        super.unbind()
    }
}

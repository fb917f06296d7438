/*
 * Shows the publish tag row with a faded hashtag icon on the add label and reports taps on the
 * label or the tag group to one callback.
 */
package mobi.garlavel.studio.publish.holders

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import butterknife.BindDrawable
import butterknife.BindView
import butterknife.OnClick
import co.garlavel.imort.taggroup.TagViewGroup
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class PublishTagsViewHolder(view: View) : BaseControllerViewHolder(view) {

    @BindView(R.id.addTags)
    lateinit var addTags: TextView

    @BindView(R.id.tags)
    lateinit var tags: TagViewGroup

    @BindDrawable(R.drawable.hashtag)
    lateinit var hashTag: Drawable

    /**
     * Receives null for a tap on the add label and the group's current tags for a tap on the
     * group.
     */
    var onClickAction: ((ArrayList<String>?) -> Unit)? = null

    init {
        // Integer math gives 765 / 5 = 153 of 255, about 60% opacity.
        hashTag.alpha = 255 * 3 / 5
        addTags.setCompoundDrawablesWithIntrinsicBounds(hashTag, null, null, null)
    }

    @OnClick(R.id.addTags)
    internal fun onAddTagsClicked() {
        onClickAction?.invoke(null)
    }

    @OnClick(R.id.tags)
    internal fun onTagsClick(tvg: TagViewGroup) {
        onClickAction?.invoke(tvg.tags)
    }

    override fun unbind() {
        onClickAction = null
        super.unbind()
    }
}

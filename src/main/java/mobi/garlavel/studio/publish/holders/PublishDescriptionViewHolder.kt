/*
 * Holds the description row of the publish screen, forcing its selection area and divider visible
 * on creation and forwarding taps on that area to a callback the owner sets.
 */
package mobi.garlavel.studio.publish.holders

import android.view.View
import androidx.emoji.widget.EmojiTextView
import butterknife.BindView
import butterknife.OnClick
import co.`milavia`.bricks.extras.utils.ViewUtils
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class PublishDescriptionViewHolder(itemView: View) : BaseControllerViewHolder(itemView) {

    @BindView(R.id.descriptionDivider)
    lateinit var divider: View

    @BindView(R.id.publishDescriptionSelection)
    lateinit var publishDescriptionSelection: View

    @BindView(R.id.publishDescriptionText)
    lateinit var publishDescriptionText: EmojiTextView

    var onClickAction: (() -> Unit)? = null

    /**
     * Runs after the superclass constructor, so the bound views must already be set by then; an
     * unset lateinit view would throw here.
     */
    init {
        ViewUtils.setViewsVisibility(true, publishDescriptionSelection, divider)
    }

    @OnClick(R.id.publishDescriptionSelection)
    fun onDescriptionClicked() {
        onClickAction?.invoke()
    }

    override fun unbind() {
        onClickAction = null
        super.unbind()
    }
}

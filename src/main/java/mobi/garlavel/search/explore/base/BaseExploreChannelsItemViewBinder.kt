/*
 * Fills an explore channel row from an ExploreItem: the name, the placeholder colour, a thumbnail
 * loaded through Glide into the holder's image target, and the safe icon. attach and detach
 * connect and remove the tag click Runnable, and a click opens the channel through the actions
 * holder. boundItem and imageTarget are plain fields updated by each bindData call. So a click
 * opens the most recently bound item, and unbindData clears the last stored Glide request.
 */
package mobi.garlavel.search.explore.base

import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.rest.content.ExploreItem
import mobi.garlavel.search.explore.ExploreChannelsItemViewHolder

open class BaseExploreChannelsItemViewBinder(
        private val fragment: Fragment,
        private val actionsHolder: BaseExploreChannelsItemActionsHolder
) : ViewBinder<ExploreChannelsItemViewHolder, ExploreItem> {

    private var imageTarget: Target<*>? = null
    private var boundItem: ExploreItem? = null
    /**
     * Created once, so every attach installs the same Runnable instance.
     */
    private val openClickAction = Runnable { openChannelOnClick() }

    override fun attach(viewHolder: ExploreChannelsItemViewHolder) {
        viewHolder.onTagClickListener = openClickAction
    }

    override fun detach(viewHolder: ExploreChannelsItemViewHolder) {
        viewHolder.onTagClickListener = null
    }

    override fun bindData(viewHolder: ExploreChannelsItemViewHolder, data: ExploreItem) {
        boundItem = data

        with(viewHolder) {
            channelName.text = data.name
            // When content is null, no image is loaded and both background views are hidden.
            data.content?.run {
                channelPlaceholderBackground.setBackgroundColor(thumbPlaceholderColor)
                channelPlaceholderBackground.visibility = View.VISIBLE
                channelBackgroundImage.visibility = View.VISIBLE
                // The request target is kept so unbindData can clear this load.
                this@BaseExploreChannelsItemViewBinder.imageTarget = Glide.with(fragment)
                        .asBitmap()
                        .load(getThumbUrl(true))
                        .into(viewHolder.imageTarget)
            } ?: run {
                channelPlaceholderBackground.visibility = View.GONE
                channelBackgroundImage.visibility = View.GONE
            }

            setSafeIconVisible(!data.safe)
        }
    }

    override fun unbindData(viewHolder: ExploreChannelsItemViewHolder) {
        imageTarget?.let { target ->
            fragment.let { Glide.with(it) }
                    .clear(target)
        }
    }

    private fun openChannelOnClick() {
        // Before any bindData call this is null, so the click does nothing.
        boundItem?.let { exploreItem ->
            actionsHolder.openChannel(exploreItem.id, exploreItem.name)
        }
    }
}

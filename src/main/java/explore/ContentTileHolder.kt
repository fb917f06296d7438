/*
 * Binds a FunnyItemType1 feed item to a tile that shows a Glide-loaded preview and a center badge.
 * bindItem checks whether the content type is known. If it is, it sets the badges, starts the
 * thumbnail load and installs a click listener that passes the content id and adapter position to
 * navigationAction. Otherwise it shows the failed badge and hides the preview. The Glide target is
 * kept in pendingRequest so onUnbind can cancel it and drop the listener before the view is
 * reused.
 */
package explore

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.recycler2.ItemViewHolder
import app.util5.ColorParser
import app.util6.FunnyTypes
import com.americasbestpics.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import feeditems.FunnyItemType1
import mobi.garlavel.rest.content.GarlaVel

class ContentTileHolder(
    view: View,
    private val navigationAction: ((String, Int) -> Unit)
) : ItemViewHolder<FunnyItemType1>(view) {

    private val previewView: ImageView = view.findViewById(R.id.exploreTwoContentTilePreview)
    private val centerIconView: ImageView = view.findViewById(R.id.exploreTwoContentTilePreviewCenterIcon)
    private val requestManager = Glide.with(itemView)

    /**
     * Target of the last thumbnail load; it is null after onUnbind, and clearing it there keeps an
     * old image from landing in a reused tile.
     */
    private var pendingRequest: Target<Drawable>? = null

    private fun onContentClick(content: GarlaVel, view: View) {
        navigationAction.invoke(content.id, absoluteAdapterPosition)
    }

    private fun bindThumbnail(content: GarlaVel) {
        // A background color that parses becomes the placeholder shown while the thumbnail loads;
        // a color that fails to parse gives plain options with no placeholder.
        val backgroundColor = content.bg_color
            .let { ColorParser.parseColor(it) }
            ?.let { ColorDrawable(it) }
        pendingRequest = requestManager
            .load(content.proportionalThumbUrl)
            .apply(backgroundColor?.let { RequestOptions().placeholder(it) } ?: RequestOptions())
            .into(previewView)
    }

    private fun updateBadges(
        supportedType: Boolean,
        isVideo: Boolean = false,
        isGif: Boolean = false
    ) {
        // The badge is hidden only for a known type that is neither video nor gif. An unsupported
        // type shows ic_failed, a video shows ic_video, and anything else shows ic_gif, so a type
        // flagged as both video and gif gets the video icon.
        centerIconView.isGone = supportedType && !isVideo && !isGif
        centerIconView.setImageResource(when {
            !supportedType -> R.drawable.ic_failed
            isVideo -> R.drawable.ic_video
            else -> R.drawable.ic_gif
        })
        previewView.isVisible = supportedType
    }

    override fun onUnbind() {
        requestManager.clear(pendingRequest)
        itemView.setOnClickListener(null)
        pendingRequest = null
    }

    override fun bindItem(item: FunnyItemType1) {
        val content = item.garlaVel
        if (FunnyTypes.isKnownType(content)) {
            updateBadges(
                supportedType = true,
                isVideo = FunnyTypes.hasVideoType(content),
                isGif = FunnyTypes.hasGifType(content)
            )
            bindThumbnail(content)
            itemView.setOnClickListener { view ->
                onContentClick(content, view)
            }
        } else {
            // No click listener is set on this path, so after onUnbind an unknown item stays
            // unclickable.
            updateBadges(false)
        }
    }
}

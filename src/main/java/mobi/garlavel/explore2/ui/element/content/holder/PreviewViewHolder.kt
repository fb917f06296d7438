/*
 * Grid tile that shows a content item's thumbnail and opens the item when tapped. For a known
 * content type, bind loads the thumbnail through Glide and sets the click. Otherwise it shows only
 * a failure icon. Unbind cancels the Glide request and clears the listener so a recycled view does
 * not show or open stale content.
 */
package mobi.garlavel.explore2.ui.element.content.holder

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.ui.element.content.items.PreviewItem
import mobi.garlavel.messenger.ui.utils.ColorUtils
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.util.ContentUtils

class PreviewViewHolder(
    view: View,
    private val navigationAction: (String, Int) -> Unit
) : BaseViewHolder<PreviewItem>(view) {

    private val previewImage = view.findViewById<ImageView>(R.id.exploreTwoContentTilePreview)
    private val centerIconImage = view.findViewById<ImageView>(R.id.exploreTwoContentTilePreviewCenterIcon)
    private val requestManager = Glide.with(itemView)
    /**
     * Holds the current Glide request target so unbind can cancel it. It is null before the first
     * load and after unbind.
     */
    private var previewTarget: Target<Drawable>? = null

    override fun bind(item: PreviewItem) {
        val content = item.content
        // A click listener is set only for a known type, so a tile showing the failure icon is not
        // wired for navigation by bind.
        if (ContentUtils.isKnownType(content)) {
            updateIcons(true, ContentUtils.isVideo(content), ContentUtils.isGif(content))
            loadPreview(content)
            itemView.setOnClickListener { onContentClicked(this, content, it) }
        } else {
            updateIcons(false, false, false)
        }
    }

    private fun onContentClicked(holder: PreviewViewHolder, content: GarlaVel, view: View) {
        // Passes the content id and the holder's current absolute adapter position at click time,
        // not the position it had when bound.
        holder.navigationAction.invoke(content.id, holder.absoluteAdapterPosition)
    }

    private fun loadPreview(content: GarlaVel) {
        // When bg_color parses to a colour, that colour fills the view as a placeholder until the
        // thumbnail arrives. Otherwise, default options show no placeholder.
        val requestOptions = ColorUtils.parseColor(content.bg_color)?.let {
            RequestOptions().placeholder(ColorDrawable(it))
        } ?: RequestOptions()
        previewTarget = requestManager
            .load(content.proportionalThumbUrl)
            .apply(requestOptions)
            .into(previewImage)
    }

    private fun updateIcons(isSupportedType: Boolean, isVideo: Boolean, isGif: Boolean) {
        // Example: a video shows ic_video, an unknown type shows ic_failed with the preview
        // hidden, and a plain image hides the icon. In that last case ic_gif is still set, but the
        // icon is not visible.
        centerIconImage.visibility = if (!isSupportedType || isVideo || isGif) View.VISIBLE else View.GONE
        centerIconImage.setImageResource(
            when {
                !isSupportedType -> R.drawable.ic_failed
                isVideo -> R.drawable.ic_video
                else -> R.drawable.ic_gif
            }
        )
        previewImage.visibility = if (isSupportedType) View.VISIBLE else View.GONE
    }

    override fun unbind() {
        requestManager.clear(previewTarget)
        itemView.setOnClickListener(null)
        previewTarget = null
    }
}

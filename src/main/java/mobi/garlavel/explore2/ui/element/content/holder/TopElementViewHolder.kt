/*
 * Top tile that shows a thumbnail and can play the content inline through a shared
 * ExploreSinglePlayerHolder. When attached with playable content, it registers with
 * ActivePlayerDiller. onPlay attaches the shared player to this tile's PlayerView, onReady hides
 * the thumbnail and resumes playback, and onStopPlay detaches the player and shows the thumbnail
 * again. The playStarted flag keeps attach and detach paired, and onDetach and unbind both stop
 * any playback still running.
 */
package mobi.garlavel.explore2.ui.element.content.holder

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.ui.PlayerView

import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.ui.element.content.items.TopElementItem
import mobi.garlavel.explore2.ui.player.ExploreSinglePlayerHolder
import mobi.garlavel.explore2.ui.player.diller.ActivePlayerDiller
import mobi.garlavel.explore2.ui.player.diller.PlayerViewHolder
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerListener
import mobi.garlavel.messenger.ui.utils.ColorUtils
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.util.ContentUtils

class TopElementViewHolder(
    view: View,
    private val playerHolder: ExploreSinglePlayerHolder,
    private val diller: ActivePlayerDiller,
    private val navigationAction: (String, Int) -> Unit
) : BaseViewHolder<TopElementItem>(view),
    ExoPlayerListener,
    PlayerViewHolder {

    private val playerView = itemView.findViewById<PlayerView>(R.id.exploreTwoContentTailPlayer)
    private val previewImage = itemView.findViewById<ImageView>(R.id.exploreTwoContentTailPlayerPreview)
    private val centerIcon = itemView.findViewById<ImageView>(R.id.exploreTwoPlayerFailedIcon)
    private val requestManager = Glide.with(itemView)
    private var thumbTarget: Target<Drawable>? = null
    private var content: GarlaVel? = null
    /**
     * True from onPlay until onStopPlay. It stops a second attach while playing and a detach when
     * nothing is attached.
     */
    private var playStarted = false

    override fun bind(item: TopElementItem) {
        content = item.content
        if (ContentUtils.isKnownType(content)) {
            updateVisibility(true)
            loadThumb(item)
            itemView.setOnClickListener { onContentClicked(this, it) }
        } else {
            updateVisibility(false)
        }
    }

    private fun onContentClicked(holder: TopElementViewHolder, view: View) {
        // The click listener is set only in bind after content is assigned, so content is non-null
        // whenever this runs.
        holder.navigationAction.invoke(holder.content!!.id, holder.absoluteAdapterPosition)
    }

    private fun isNotPlayable(content: GarlaVel?): Boolean {
        return content == null || !ContentUtils.isPlayable(content)
    }

    private fun loadThumb(item: TopElementItem) {
        previewImage.visibility = View.VISIBLE
        val requestOptions = ColorUtils.parseColor(content?.bg_color)?.let {
            RequestOptions().placeholder(ColorDrawable(it))
        } ?: RequestOptions()
        thumbTarget = requestManager
            .load(item.content.proportionalThumbUrl)
            .apply(requestOptions)
            .into(previewImage)
    }

    private fun updateVisibility(isSupportedType: Boolean) {
        centerIcon.visibility = if (isSupportedType) View.GONE else View.VISIBLE
        previewImage.visibility = if (isSupportedType) View.VISIBLE else View.GONE
        playerView.visibility = if (isSupportedType) View.VISIBLE else View.GONE
    }

    /**
     * Returns the tile's bounds in screen coordinates. Example: at screen position (0, 300) with
     * size 1080x600, the result is Rect(0, 300, 1080, 900).
     */
    override fun getViewPosition(): Rect {
        val location = IntArray(2)
        itemView.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        return Rect(left, top, left + itemView.width, top + itemView.height)
    }

    override fun onAttach() {
        // Content that is missing or not playable is never registered, so it can never be asked to
        // play.
        if (isNotPlayable(content)) {
            return
        }
        diller.register(this)
    }

    override fun onDetach() {
        if (isNotPlayable(content)) {
            return
        }
        diller.unregister(this)
        // Stops playback on detach so the shared player is released from this view before the view
        // leaves the screen.
        if (playStarted) {
            onStopPlay()
        }
    }

    override fun onPlay() {
        // Guards against repeated play calls. This holder is passed as the player listener, so
        // onReady callbacks come back to this tile.
        if (!playStarted && !isNotPlayable(content)) {
            playStarted = true
            playerHolder.attachPlayer(playerView, content!!, this)
        }
    }

    /**
     * Ignores a late ready callback once playback has stopped, so a detached tile does not hide
     * its thumbnail or resume the player.
     */
    override fun onReady() {
        if (playStarted) {
            previewImage.visibility = View.GONE
            playerHolder.resumePlayback()
        }
    }

    override fun onStopPlay() {
        if (playStarted && !isNotPlayable(content)) {
            playStarted = false
            previewImage.visibility = View.VISIBLE
            playerHolder.detachPlayer(playerView)
        }
    }

    override fun unbind() {
        requestManager.clear(thumbTarget)
        // Unbind goes through onDetach so a recycled tile unregisters from the diller and releases
        // the shared player before new content is bound.
        onDetach()
        itemView.setOnClickListener(null)
        thumbTarget = null
    }
}

/*
 * Shows a video tile that plays through a shared PlayerController when the PlaybackScrollListener
 * asks it to, with a Glide thumbnail over the player view the rest of the time. bindItem stores
 * the content and sets visibility, the thumbnail and the click listener. onAttached registers the
 * tile with the scroll listener; onRecycled unregisters it and pauses it. play attaches the player
 * view and sets playing, and the controller's onReady callback then hides the thumbnail and
 * resumes, but only while playing is still true. Content that is null or not playable as video
 * skips every playback step.
 */
package explore

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.media3.ui.PlayerView
import app.autoplay.Playback
import app.autoplay.PlaybackScrollListener
import app.player.VideoPlayerCallbacks
import app.player2.PlayerController
import app.recycler2.ItemViewHolder
import app.util5.ColorParser
import app.util6.FunnyTypes
import com.americasbestpics.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import feeditems.FunnyItemType2
import mobi.garlavel.rest.content.GarlaVel

class PlayerTileHolder(
    view: View,
    private val playerHolder: PlayerController,
    private val diller: PlaybackScrollListener,
    private val navigationAction: (String, Int) -> Unit
) : ItemViewHolder<FunnyItemType2>(view), VideoPlayerCallbacks, Playback {

    private val playerView: PlayerView = itemView.findViewById(R.id.exploreTwoContentTailPlayer)
    private val thumbPreview: ImageView = itemView.findViewById(R.id.exploreTwoContentTailPlayerPreview)
    private val failedIcon: ImageView = itemView.findViewById(R.id.exploreTwoPlayerFailedIcon)
    private val glideManager = Glide.with(itemView)

    private var content: GarlaVel? = null
    private var thumbRequest: Target<Drawable>? = null

    /**
     * True between play and pause; it prevents a double attach or detach and lets onReady ignore a
     * readiness callback that arrives after pause.
     */
    private var playing = false

    private fun onContentClick(view: View) {
        navigationAction.invoke(content!!.id, absoluteAdapterPosition)
    }

    /**
     * Screen bounds of the whole tile: getLocationOnScreen fills in the top-left corner and the
     * item's size gives the other corner, so a corner at (0, 300) with size 540x540 gives Rect(0,
     * 300, 540, 840).
     */
    override fun getPlayerRect() = IntArray(2)
        .also { itemView.getLocationOnScreen(it) }
        .let { loc ->
            Rect(
                loc[0],
                loc[1],
                loc[0] + itemView.width,
                loc[1] + itemView.height
            )
        }

    override fun onReady() {
        if (playing) {
            thumbPreview.isGone = true
            playerHolder.resume()
        }
    }

    override fun play() {
        if (playing || isUnavailable(content)) {
            return
        }
        playing = true
        // content is non-null here because isUnavailable returned false.
        playerHolder.attach(playerView, content!!, this)
    }

    override fun pause() {
        if (!playing || isUnavailable(content)) {
            return
        }
        playing = false
        // The thumbnail is made visible before detaching so the tile shows the preview in place of
        // the player.
        thumbPreview.isVisible = true
        playerHolder.detach(playerView)
    }

    override fun onUnbind() {
        glideManager.clear(thumbRequest)
        // onRecycled unregisters from the scroll listener and pauses a playing tile before the
        // thumbnail request and click listener are dropped.
        onRecycled()
        itemView.setOnClickListener(null)
        thumbRequest = null
    }

    override fun onAttached() {
        if (isUnavailable(content)) {
            return
        }
        diller.addPlayback(this)
    }

    override fun onRecycled() {
        if (isUnavailable(content)) {
            return
        }
        diller.removePlayback(this)
        if (playing) {
            pause()
        }
    }

    private fun isUnavailable(content: GarlaVel?): Boolean {
        return content == null || !FunnyTypes.isPlayableAsVideo(content)
    }

    private fun bindThumbnail(item: FunnyItemType2) {
        thumbPreview.isVisible = true
        thumbRequest = glideManager
            .load(item.garlaVel.proportionalThumbUrl)
            .apply(
                content?.bg_color
                    .let { ColorParser.parseColor(it) }
                    ?.let { RequestOptions().placeholder(ColorDrawable(it)) }
                    ?: RequestOptions()
            )
            .into(thumbPreview)
    }

    private fun updateVisibility(supportedType: Boolean) {
        failedIcon.isVisible = !supportedType
        thumbPreview.isVisible = supportedType
        playerView.isVisible = supportedType
    }

    override fun bindItem(item: FunnyItemType2) {
        val funny = item.garlaVel
        // content is stored before the type check, so the playback methods also see an unknown
        // item and rely on isUnavailable to skip it.
        content = funny
        if (FunnyTypes.isKnownType(funny)) {
            updateVisibility(true)
            bindThumbnail(item)
            itemView.setOnClickListener { view ->
                onContentClick(view)
            }
        } else {
            updateVisibility(false)
        }
    }
}

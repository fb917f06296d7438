/*
 * Holds the media player view for one video cell and connects a video player controller to it.
 * attachPlayerView reuses a player view already in the container, or creates and adds one, then
 * sets its resize mode. bindPlayer and unbindPlayer attach and detach the controller and track
 * that bound state. releasePlayerView expects unbind to have happened first, and setVisible is
 * ignored while a player is bound.
 */
package gallery.player2

import android.view.View
import android.view.ViewGroup
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.assertion.Assert
import app.player.VideoPlayerController
import app.ui.ViewUtils
import com.americasbestpics.R
import mobi.garlavel.gallery.items.controllers.exo.view.ExoPlayerViewFactory

class PlayerViewHolder(private val exoPlayerViewFactory: ExoPlayerViewFactory) {
    private var playerView: PlayerView? = null
    private var attached = false

    fun attachPlayerView(videoContainer: ViewGroup, isNeedFitWidth: Boolean) {
        // An existing view is found by the R.id.texture id; a new one is created and added only
        // when none is found.
        var playerView = videoContainer.findViewById<PlayerView>(R.id.texture)
        if (playerView == null) {
            playerView = exoPlayerViewFactory.create()
            // The view held so far is taken out of its old parent before the new one is added.
            ViewUtils.removeFromParent(this.playerView)
            videoContainer.addView(playerView)
        }
        // Fixed-width mode keeps the width and derives the height from the video aspect ratio;
        // otherwise the video fits inside the view.
        if (isNeedFitWidth) {
            playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
        } else {
            playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        }
        this.playerView = playerView
    }

    fun bindPlayer(player: VideoPlayerController) {
        Assert.assertNotNull("playerView is null", playerView)
        // A gone view is an assertion failure, but it is made visible again so playback still
        // shows.
        if (playerView?.visibility == View.GONE) {
            Assert.fail("player view is gone")
            playerView?.visibility = View.VISIBLE
        }
        playerView?.let {
            player.attachView(it)
        }
        attached = true
    }

    fun releasePlayerView() {
        Assert.assertFalse("player isn't detached", attached)
        playerView = null
    }

    fun unbindPlayer(player: VideoPlayerController) {
        attached = false
        playerView?.let {
            player.detachView(it)
        }
    }

    fun createPlayerView() {
        playerView = exoPlayerViewFactory.create()
    }

    fun setVisible(isVisible: Boolean) {
        // While a player is bound, visibility is left unchanged, so the bound view cannot be
        // hidden this way.
        if (attached) {
            return
        }
        playerView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}

/*
 * Keeps one PlayerView inside a video container and connects an ExoPlayerFacade to it. The
 * expected order is attach to find or create the view, attachPlayer to hand it to the player,
 * detachPlayer to release it, then detach to drop the view. The playerAttached flag, shared by
 * these methods, blocks detach and setVisibility while a player still holds the view.
 */
package mobi.garlavel.gallery_new.items.controllers.exo.view.provider

import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.google.android.exoplayer2.ui.PlayerView
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.gallery.items.controllers.exo.view.ExoPlayerViewFactory
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFacade

class NewMultipleExoPlayerViewProvider @Inject constructor(
    private val playerViewFactory: ExoPlayerViewFactory
) {
    private var playerView: PlayerView? = null
    private var playerAttached = false

    fun attach(videoContainer: ViewGroup) {
        // A view already in the container under the texture id is reused; a new one is created and
        // added only when none is found.
        var view = videoContainer.findViewById<PlayerView>(R.id.texture)
        if (view == null) {
            view = playerViewFactory.createPlayerView()
            // The previously held view is taken out of its parent before the new view is added.
            ViewUtils.removeFromParent(playerView)
            videoContainer.addView(view)
        }
        playerView = view
    }

    fun attachPlayer(player: ExoPlayerFacade) {
        Assert.assertNotNull("playerView is null", playerView)
        if (playerView?.visibility == View.GONE) {
            Assert.fail("player view is gone")
            playerView?.visibility = View.VISIBLE
        }
        playerView?.apply { player.attach(this) }
        playerAttached = true
    }

    fun detach() {
        // detachPlayer must run first, because it clears playerAttached.
        Assert.assertFalse("player isn't detached", playerAttached)
        playerView = null
    }

    fun detachPlayer(player: ExoPlayerFacade) {
        playerAttached = false
        playerView?.let {
            player.detach(it)
        }
    }

    fun forceRecreateView() {
        // The new view is stored but not added to any container.
        this.playerView = playerViewFactory.createPlayerView()
    }

    fun setVisibility(isVisible: Boolean) {
        // Visibility requests are ignored while a player is attached.
        if (playerAttached) return

        playerView?.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}

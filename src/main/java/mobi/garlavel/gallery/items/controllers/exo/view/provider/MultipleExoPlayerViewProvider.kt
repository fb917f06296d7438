/*
 * Keeps one tracked PlayerView per provider: attach reuses the container's view with id texture or
 * creates one through the factory, then records it and hands it to the player. Detach releases the
 * player from the recorded view and clears the reference, so getPlayerView returns null until the
 * next attach.
 */
package mobi.garlavel.gallery.items.controllers.exo.view.provider

import android.view.ViewGroup
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.google.android.exoplayer2.ui.PlayerView
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.gallery.items.controllers.exo.view.ExoPlayerViewFactory
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFacade

/**
 * Attaches an [ExoPlayerFacade] to the [PlayerView] of a video container,
 * creating a new view when the container has none.
 */
class MultipleExoPlayerViewProvider @Inject constructor(private val viewFactory: ExoPlayerViewFactory) {

    private var playerView: PlayerView? = null

    fun attach(player: ExoPlayerFacade, videoContainer: ViewGroup) {
        var view: PlayerView? = videoContainer.findViewById(R.id.texture)
        if (view == null) {
            view = viewFactory.createPlayerView()
            // The previously tracked view is taken out of its old parent before the new view is
            // added here.
            ViewUtils.removeFromParent(playerView)
            videoContainer.addView(view)
        }
        playerView = view
        player.attach(view)
    }

    fun detach(player: ExoPlayerFacade) {
        playerView?.let {
            player.detach(it)
            playerView = null
        }
    }

    fun getPlayerView(): PlayerView? {
        return playerView
    }

    /**
     * Only swaps the tracked reference; the new view is not added to any container or attached to
     * a player.
     */
    fun forceRecreateView() {
        playerView = viewFactory.createPlayerView()
    }
}

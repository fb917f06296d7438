/*
 * Plays a bundled raw video, muted, in the holder's player view, and routes the holder's click to
 * the studio interaction. attach builds a player through the factory, prepares it, installs a
 * listener and stores it in the player field. detach releases the player and clears that field.
 * resume and pause act only on a player that reports ready, and onReady calls resume itself, so
 * playback starts as soon as preparation finishes.
 */
package mobi.garlavel.gallery.items.elements.studio.b

import android.view.View
import com.google.android.exoplayer2.PlaybackException
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.gallery.items.elements.studio.ElementStudioInteractions
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFacade
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerListener
import mobi.garlavel.util.ExoPlayerCommon

/**
 * Implementation of [ViewBinder] for the studio C element: plays its muted video and routes clicks to the studio.
 */
class ElementStudioCViewBinder @Inject constructor(
        private val playerFactory: ExoPlayerFactory,
        private val interactions: ElementStudioInteractions
) : ViewBinder<ElementStudioCViewHolder, Unit> {

    /**
     * Null before attach and after detach, so resume and pause do nothing while it is null.
     */
    private var player: ExoPlayerFacade? = null

    override fun attach(viewHolder: ElementStudioCViewHolder) {
        val exoPlayer = playerFactory.createPlayer()
        exoPlayer.preparePlayer(ExoPlayerCommon.createOnlyResSource(viewHolder.context, R.raw.element_studio_video))
        exoPlayer.setPlayerListener(PlayerListener(viewHolder))
        exoPlayer.setAudioEnabled(false)
        exoPlayer.attach(viewHolder.elementStudioPlayerView)
        player = exoPlayer

        // The holder's unbind clears this callback again.
        viewHolder.studioClick = interactions::goToStudio
    }

    override fun detach(viewHolder: ElementStudioCViewHolder) {
        player?.let {
            // The listener is removed first, so it cannot change the view's visibility or call
            // resume while the player is torn down.
            it.setPlayerListener(null)
            it.detach(viewHolder.elementStudioPlayerView)
            it.destroy()
            player = null
        }
    }

    fun resume() {
        val exoPlayer = player
        // The isPlaying check stops a second resume from reaching the player, for example when
        // onReady and a scroll stop both arrive.
        if (exoPlayer?.isReady == true && !exoPlayer.isPlaying) {
            exoPlayer.resume()
        }
    }

    fun pause() {
        val exoPlayer = player
        if (exoPlayer?.isReady == true && exoPlayer.isPlaying) {
            exoPlayer.pause()
        }
    }

    private inner class PlayerListener(private val viewHolder: ElementStudioCViewHolder) : ExoPlayerListener {

        override fun onReady() {
            viewHolder.elementStudioPlayerView.visibility = View.VISIBLE
            resume()
        }

        /**
         * The player stays stored after an error, so detach still releases it.
         */
        override fun onError(error: PlaybackException) {
            viewHolder.elementStudioPlayerView.visibility = View.INVISIBLE
        }
    }
}

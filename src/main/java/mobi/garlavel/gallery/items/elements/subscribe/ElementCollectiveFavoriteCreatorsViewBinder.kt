/*
 * Plays a bundled raw video, muted, inside the view holder's PlayerView. attach gets a player from
 * the factory, loads the raw resource into it, registers a listener, turns audio off, attaches the
 * player to the view and stores it in the player field. detach undoes those steps and clears the
 * field. pause and resume reach the player only through that field, and only act while a player is
 * stored and ready. The inner listener hides the view on a playback error, and on ready shows it
 * and calls resume, which starts playback.
 */
package mobi.garlavel.gallery.items.elements.subscribe

import android.view.View
import com.google.android.exoplayer2.PlaybackException
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFacade
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerListener
import mobi.garlavel.util.ExoPlayerCommon

class ElementCollectiveFavoriteCreatorsViewBinder
@Inject
constructor(
        private val playerFactory: ExoPlayerFactory
) : ViewBinder<ElementCollectiveFavoriteCreatorsViewHolder, Unit> {

    // Null before attach and after detach; while it is null, pause, resume and detach return
    // without doing anything.
    private var player: ExoPlayerFacade? = null

    fun pause() {
        val player = player ?: return
        // Pausing needs a ready player that is playing, so repeated calls are harmless.
        if (player.isReady && player.isPlaying) {
            player.pause()
        }
    }

    fun resume() {
        val player = player ?: return
        // Resume acts only on a ready player that is not already playing, so repeated onReady
        // callbacks do not restart it.
        if (player.isReady && !player.isPlaying) {
            player.resume()
        }
    }

    override fun attach(viewHolder: ElementCollectiveFavoriteCreatorsViewHolder) {
        val player = playerFactory.createPlayer()
        player.preparePlayer(
                ExoPlayerCommon.createOnlyResSource(
                        viewHolder.context,
                        R.raw.elemet_collect_favorite_creators_video
                )
        )
        player.setPlayerListener(PlayerListener(viewHolder))
        player.setAudioEnabled(false)
        player.attach(viewHolder.videoView())
        // Stored last; the other methods and the listener's resume call find the player only
        // through this field.
        this.player = player
    }

    override fun detach(viewHolder: ElementCollectiveFavoriteCreatorsViewHolder) {
        player?.let {
            // The listener is removed first, so that callbacks arriving during teardown no longer
            // touch this view holder's PlayerView.
            it.setPlayerListener(null)
            it.detach(viewHolder.videoView())
            it.destroy()
            player = null
        }
    }

    private inner class PlayerListener(private val viewHolder: ElementCollectiveFavoriteCreatorsViewHolder) : ExoPlayerListener {

        override fun onError(error: PlaybackException) {
            viewHolder.videoView().visibility = View.INVISIBLE
        }

        override fun onReady() {
            viewHolder.videoView().visibility = View.VISIBLE
            resume()
        }
    }
}

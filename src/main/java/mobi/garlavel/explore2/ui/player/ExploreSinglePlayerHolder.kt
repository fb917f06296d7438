/*
 * Owns one ExoPlayer facade for a fragment and moves it between item views. The expected call
 * order is attach to create a muted player, then attachPlayer and detachPlayer pairs as items gain
 * and lose it, then detach to destroy it. Media loads through a progressive source that reads from
 * the shared disk cache. The attached flag records whether a view currently holds the player, so
 * an unmatched detachPlayer is reported instead of acted on.
 */
package mobi.garlavel.explore2.ui.player

import android.net.Uri
import co.`milavia`.bricks.SoftAssert
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import javax.inject.Inject
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.explore2.ui.player.cache.ExploreTwoSimpleCacheProvider
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFacade
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerListener
import mobi.garlavel.rest.content.GarlaVel

/**
 * Holds the single player shared by all items
 */
@FragmentScope
class ExploreSinglePlayerHolder @Inject constructor(
    private val playerFactory: ExoPlayerFactory,
    private val cacheProvider: ExploreTwoSimpleCacheProvider
) {
    private var player: ExoPlayerFacade? = null
    private var attached: Boolean = false

    private fun prepareMediaSource(content: GarlaVel) {
        // A new cache-backed factory is built for each prepare, but the cache behind it comes from
        // the singleton provider.
        val dataSourceFactory = ProgressiveMediaSource.Factory(cacheProvider.get())
        val mediaSource = dataSourceFactory.createMediaSource(MediaItem.fromUri(Uri.parse(content.loadUrl)))
        // Requires attach() to have run first, otherwise the !! throws.
        player!!.preparePlayer(mediaSource)
    }

    fun attach() {
        val exoPlayer = playerFactory.createPlayer(detachSurfaceTimeout = 16L)
        // Audio is switched off once at creation, so every item played through this holder is
        // silent.
        exoPlayer.setAudioEnabled(false)
        this.player = exoPlayer
    }

    fun attachPlayer(playerView: PlayerView, content: GarlaVel, playerListener: ExoPlayerListener) {
        player!!.apply {
            attach(playerView)
            setPlayerListener(playerListener)
            prepareMediaSource(content)
        }

        attached = true
    }

    fun detach() {
        player!!.apply {
            setPlayerListener(null)
            destroy()
        }

        // Clearing the reference means a later attachPlayer or resumePlayback throws until
        // attach() creates a new player.
        player = null
    }

    fun detachPlayer(playerView: PlayerView) {
        // Only a view attached through attachPlayer is detached, so a second detachPlayer in a row
        // soft-fails instead of stopping the player again.
        if (attached) {
            player?.apply {
                setPlayerListener(null)
                stop()
                detach(playerView)
            }

            attached = false
        } else {
            SoftAssert.fail("Player is not attached")
        }
    }

    fun resumePlayback() {
        with(player!!) {
            // Resumes only a prepared, paused player. Calling it before attach() throws.
            if (isReady() && !isPlaying()) {
                resume()
            }
        }
    }
}

/*
 * Wraps one VideoPlayerController from ExoPlayerFactory and runs its lifecycle for one piece of
 * GarlaVel content. Calls must come in order: createPlayer first, then attach to bind a view, a
 * listener and a progressive source, then detach or release. The playerAttached flag pairs attach
 * with detach, so a detach without a matching attach is reported through SoftAssert and leaves the
 * player untouched.
 */
package app.player2

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView
import app.assertion.SoftAssert
import app.player.ExoPlayerFactory
import app.player.VideoPlayerCallbacks
import app.player.VideoPlayerController
import explore.media.ExploreMediaDataSourceFactoryProvider
import mobi.garlavel.rest.content.GarlaVel

class PlayerController(
    private val exoPlayerFactory: ExoPlayerFactory,
    private val exploreTwoSimpleCacheProvider: ExploreMediaDataSourceFactoryProvider
) {

    private var player: VideoPlayerController? = null
    private var playerAttached = false

    fun createPlayer() {
        player = exoPlayerFactory.createPlayer().apply {
            setMuted(false)
        }
    }

    fun attach(
        playerView: PlayerView,
        content: GarlaVel,
        playerListener: VideoPlayerCallbacks
    ) {
        // Throws if createPlayer has not run yet or if release has already set the player to null.
        player!!.attachView(playerView)
        player!!.setListener(playerListener)
        prepareMediaSource(content)
        playerAttached = true
    }

    private fun prepareMediaSource(content: GarlaVel) {
        // Each prepare asks the provider for a new data source factory, and the progressive source
        // reads loadUrl through it.
        val dataSourceFactory = exploreTwoSimpleCacheProvider.createCacheDataSourceFactory()
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(Uri.parse(content.loadUrl)))
        player!!.loadSource(mediaSource)
    }

    fun detach(playerView: PlayerView) {
        if (!playerAttached) {
            SoftAssert.fail("Player is not attached")
            return
        }

        player?.apply {
            setListener(null)
            stopPlayback()
            detachView(playerView)
        }
        playerAttached = false
    }

    fun release() {
        player!!.setListener(null)
        player!!.release()
        player = null
    }

    fun resume() {
        // Starts only a stalled player, one that reports buffering but not playing; in any other
        // state resume does nothing.
        if (player!!.isBuffering() && !player!!.isPlaying()) {
            player!!.play()
        }
    }
    
}

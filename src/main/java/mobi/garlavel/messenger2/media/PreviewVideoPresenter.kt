/*
 * Shows a video preview from a local content URI or a remote HTTP URI, lets the user toggle sound,
 * and can send the clip's media data back through root navigation. attach reads the URI and flags
 * from the Bundle, creates the player, registers player and audio-focus listeners, then prepares
 * the source. Playback starts by itself once the player reports ready, and detach unregisters both
 * listeners and destroys the player. onHideScreen and onShowScreen pause or resume playback and
 * toggle keep-screen-on, and they need attach to have run first because player is lateinit.
 */
package mobi.garlavel.messenger2.media

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import co.`milavia`.bricks.extras.utils.UriUtils
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import javax.inject.Inject
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.audio.AudioController
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFacade
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerListener
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.util.ExoPlayerCommon

class PreviewVideoPresenter @Inject constructor(
    private val rootNavigationController: RootNavigationController,
    private val activity: AppCompatActivity,
    private val audioController: AudioController,
    private val exoPlayerFactory: ExoPlayerFactory
) : BasePresenter() {

    /**
     * Stays null for remote videos and until the player reports a size, so a send click before
     * then returns no result.
     */
    private var mediaData: LocalMediaData? = null
    private lateinit var videoUri: Uri
    private lateinit var player: ExoPlayerFacade
    private lateinit var viewHolder: PreviewVideoViewHolder
    /**
     * Starts muted and changes through the sound button and audio-focus callbacks.
     */
    private var soundEnabled: Boolean = false
    /**
     * Defaults to local, but attach overwrites it from the bundle before preparing the player.
     */
    private var localFile = true

    private val playerListener = object : ExoPlayerListener {

        override fun onReady() {
            // Playback begins as soon as the player is ready, unless it is already playing.
            resumeIfReady()
        }

        override fun onSizeChanged(width: Int, height: Int) {
            viewHolder.setVideoSize(width, height)
            // For example, a local 1920x1080 clip stores LocalMediaData(videoUri, 1920, 1080);
            // remote videos only resize the view.
            if (localFile) mediaData = LocalMediaData(videoUri, width, height)
        }

    }

    private val audioListener = AudioController.AudioControllerListener { focusChange -> onAudioFocusChanged(focusChange) }

    private fun onAudioFocusChanged(focusChange: Int) {
        // Any positive focus change unmutes; zero or negative values mute.
        soundEnabled = focusChange > 0
        applySoundState(soundEnabled)
    }

    private fun preparePlayer(uri: Uri) {
        // Each newly loaded source starts silent, whatever the earlier sound state was.
        soundEnabled = false
        applySoundState(false)
        if (localFile) {
            val fileInfo = UriUtils.calculateFileInfo(activity, uri)
            // If the URI can't be resolved to a file, or that file doesn't exist, nothing is
            // prepared and the player stays idle.
            if (fileInfo == null) {
                return
            }

            if (fileInfo.file.exists()) {
                player.preparePlayer(ExoPlayerCommon.createContentUriSource(activity, uri))
            }
        } else {
            // Remote URIs stream progressively over HTTP with a fixed user agent.
            val progressiveDataSourceFactory = DefaultHttpDataSource.Factory().setUserAgent("ifn")
            val media3 = MediaItem.fromUri(uri)
            val mediaSource3 = ProgressiveMediaSource.Factory(progressiveDataSourceFactory).createMediaSource(media3)
            player.preparePlayer(mediaSource3)
        }

    }

    private fun resumeIfReady() {
        if (player.isReady() && !player.isPlaying()) {
            player.resume()
        }
    }

    private fun applySoundState(isEnabled: Boolean) {
        // Keeps the button's selected state matching the player volume.
        viewHolder.soundButton().isSelected = isEnabled
        player.setVolume(if (isEnabled) 1.0f else 0.0f)
    }

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        viewHolder = PreviewVideoViewHolder(view)
        // The cast throws if the bundle has no Uri under this key.
        videoUri = args[PARAM_VIDEO_URI] as Uri
        localFile = args.getBoolean(PARAM_IS_LOCAL_FILE, true)
        // INVISIBLE keeps the button's layout space when callers pass false.
        viewHolder.sendButton().visibility = if (args.getBoolean(PARAM_SHOW_SEND_BUTTON, true)) View.VISIBLE else View.INVISIBLE

        // The player must be created and attached before preparePlayer runs, because preparing
        // calls applySoundState on it.
        player = exoPlayerFactory.createPlayer()
        player.attach(viewHolder.playerView())
        player.setAudioEnabled(true)
        player.setPlayerListener(playerListener)

        audioController.addListener(audioListener)

        preparePlayer(videoUri)

        addDisposable(viewHolder.sendClicks().subscribe {
            rootNavigationController.exit()
            // Navigation exits first, and a result is sent only if a size was reported.
            mediaData?.let {
                rootNavigationController.sendResult(2936, it)
            }
        })

        addDisposable(viewHolder.soundClicks().subscribe {
            // A later audio-focus change overrides this manual toggle.
            soundEnabled = !soundEnabled
            applySoundState(soundEnabled)
        })
    }

    override fun detach() {
        super.detach()
        // Listeners are removed before destroy so that no callbacks reach a destroyed player.
        audioController.removeListener(audioListener)
        player.detach(viewHolder.playerView())
        player.setPlayerListener(null)
        player.destroy()
    }

    fun onHideScreen() {
        // Keep-screen-on is cleared while the screen is hidden, and onShowScreen sets it again.
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (player.isPlaying()) {
            player.pause()
        }
    }

    fun onShowScreen() {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        resumeIfReady()
    }

    companion object {

        const val PARAM_VIDEO_URI = "PARAM_VIDEO_URI"
        const val PARAM_SHOW_SEND_BUTTON = "PARAM_SHOW_SEND"
        const val PARAM_IS_LOCAL_FILE = "PARAM_IS_LOCAL_FILE"
    }
}

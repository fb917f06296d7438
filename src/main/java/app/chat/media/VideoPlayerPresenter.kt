/*
 * Plays a video from the Uri in the attach bundle, either as local content or streamed over HTTP,
 * and returns its size as a result when send is pressed. attach creates the player, starts it
 * muted, and registers the player and volume-key listeners before loading the media and
 * subscribing to the button clicks. Player callbacks start playback and size the view. Sound is
 * kept in soundEnabled and set by the sound button or the volume keys. onPause and onResume toggle
 * keep-screen-on and playback. detach unregisters the listeners and releases the player. attach
 * must precede every other call, since it sets the lateinit fields.
 */
package app.chat.media

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import app.files.FileUtils
import app.player.ExoPlayerFactory
import app.player.VideoPlayerCallbacks
import app.player.VideoPlayerController
import mobi.garlavel.arch.view.commons.BasePresenter
import navigation.commands.MainCoordinator
import app.volume.VolumeKeyController
import app.util6.MediaSourceProvider

class VideoPlayerPresenter(
    private val rootNavigationController: MainCoordinator,
    private val activity: AppCompatActivity,
    private val audioController: VolumeKeyController,
    private val exoPlayerFactory: ExoPlayerFactory
) : BasePresenter() {

    /**
     * onVideoSizeChanged stores mediaData only for local files, so a remote video never produces a
     * send result.
     */
    private val playerListener = object : VideoPlayerCallbacks {
        override fun onReady() {
            resumePlayback()
        }

        override fun onVideoSizeChanged(width: Int, height: Int) {
            viewHolder.setPlayerSize(width, height)
            if (isLocalFile) {
                mediaData = LocalMediaData(videoUri, width, height)
            }
        }
    }

    /**
     * Any volume above zero turns sound on and zero mutes it. soundEnabled is kept in step, so the
     * next sound-button toggle starts from the actual state.
     */
    private val volumeListener = VolumeKeyController.VolumeListener {
        soundEnabled = it > 0
        applyVolume(soundEnabled)
    }

    private lateinit var viewHolder: VideoPreviewViewHolder

    private lateinit var player: VideoPlayerController

    private var mediaData: LocalMediaData? = null

    private lateinit var videoUri: Uri

    /**
     * The default true matches the default used when reading the bundle in attach.
     */
    private var isLocalFile = true

    private var soundEnabled = false

    override fun attach(view: View, params: Bundle) {
        super.attach(view, params)

        viewHolder = VideoPreviewViewHolder(view)
        videoUri = params.get(PARAM_VIDEO_URI) as Uri
        isLocalFile = params.getBoolean(PARAM_IS_LOCAL_FILE, true)
        viewHolder.getSendButton()!!.apply {
            // INVISIBLE hides the send button but keeps its layout space.
            visibility = if (params.getBoolean(PARAM_SHOW_SEND, true)) View.VISIBLE else View.INVISIBLE
        }
        player = exoPlayerFactory.createPlayer()
        player.attachView(viewHolder.getPlayerView())
        player.setMuted(true)
        player.setListener(playerListener)
        audioController.addListener(volumeListener)

        loadMedia(videoUri)

        addDisposable(
            viewHolder.getSendClicks()
                .subscribe {
                    rootNavigationController.navigateBack()
                    // mediaData is null for a remote video, or before the first size callback. In
                    // that case send only navigates back.
                    mediaData?.let {
                        rootNavigationController.setResult("ChatMediaController.REQUEST_SEND_PRESSED_KEY", it)
                    }
                }
        )

        addDisposable(
            viewHolder.getSoundClicks()
                .subscribe {
                    soundEnabled = !soundEnabled
                    applyVolume(soundEnabled)
                }
        )
    }

    private fun loadMedia(uri: Uri) {
        // Every load starts silent, resetting both the sound icon and the player volume.
        soundEnabled = false
        applyVolume(soundEnabled)
        if (isLocalFile) {
            // If the file info does not resolve, or the file does not exist, nothing is loaded and
            // no error is shown.
            val fileInfo = FileUtils.resolveFileInfo(activity, uri) ?: return
            if (fileInfo.file.exists()) {
                player.loadSource(MediaSourceProvider.createContentMediaSource(activity, uri))
            }
        } else {
            // A remote Uri is played as a progressive stream over HTTP with a fixed user agent.
            val httpFactory = DefaultHttpDataSource.Factory().setUserAgent("ifn")

            val mediaItem = MediaItem.fromUri(uri)
            val mediaSource = ProgressiveMediaSource.Factory(httpFactory).createMediaSource(mediaItem)

            player.loadSource(mediaSource)
        }
    }

    fun onPause() {
        // Clearing the flag lets the screen turn off while paused. onResume sets it again.
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (player.isPlaying()) {
            player.pause()
        }
    }

    fun onResume() {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        resumePlayback()
    }

    override fun detach() {
        super.detach()
        // The player listener is cleared before release, so no callback reaches the view holder
        // afterwards.
        audioController.removeListener(volumeListener)
        player.detachView(viewHolder.getPlayerView())
        player.setListener(null)
        player.release()
    }

    private fun resumePlayback() {
        // onReady and onResume both come through here. play is called only when the player reports
        // buffering and is not already playing.
        if (player.isBuffering() && !player.isPlaying()) {
            player.play()
        }
    }

    private fun applyVolume(it: Boolean) {
        viewHolder.getSoundIcon()!!.isSelected = it
        // A volume of 1f plays full sound and 0f silences it. The icon's selected state mirrors
        // the choice.
        player.setVolume(if (it) 1f else 0f)
    }

    companion object {
        const val PARAM_VIDEO_URI = "PARAM_VIDEO_URI"
        const val PARAM_IS_LOCAL_FILE = "PARAM_IS_LOCAL_FILE"
        const val PARAM_SHOW_SEND = "PARAM_SHOW_SEND"
    }
}

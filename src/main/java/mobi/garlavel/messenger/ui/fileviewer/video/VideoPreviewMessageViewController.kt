/*
 * Plays a local video file that the user picked for sending, with a mute toggle and a send button
 * that returns the file's Uri as the activity result. attach binds the view holder, observes the
 * view model's sound state, creates a player facade on the PlayerView, listens to system volume
 * and loads the file. ControllerPlayerListener reacts to player events: it hides the progress bar,
 * resizes the view and starts playback once ready. onHideScreen and onShowScreen record in the
 * view model whether playback should resume. Every method relies on attach having run first,
 * because they use non-null assertions.
 */
package mobi.garlavel.messenger.ui.fileviewer.video

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer

import butterknife.BindView
import butterknife.OnClick

import co.`milavia`.bricks.extras.utils.UriUtils

import com.google.android.exoplayer2.ui.PlayerView

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.audio.AudioController
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFacade
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerListener
import mobi.garlavel.messenger.ui.ViewController
import mobi.garlavel.messenger.ui.ViewModelContainer
import mobi.garlavel.messenger.ui.fileviewer.FilePreviewViewControllerData
import mobi.garlavel.util.ExoPlayerCommon
import mobi.garlavel.util.viewholder.safeUnbind

@ActivityScope
class VideoPreviewMessageViewController @Inject constructor(
    private val activity: Activity,
    private val exoPlayerFactory: ExoPlayerFactory,
    private val audioController: AudioController
) : ViewController<VideoPreviewViewModel, FilePreviewViewControllerData>() {

    private var viewHolder: ViewHolder? = null
    private var viewModel: VideoPreviewViewModel? = null
    private var playerFacade: ExoPlayerFacade? = null

    /**
     * Keeps the mute state in step with system volume. For example, volume 0 while sound is on
     * turns sound off, and volume 3 while sound is off turns it on. The sound LiveData must
     * already hold a value.
     */
    private val audioListener = object : AudioController.AudioControllerListener {
        override fun volumeLevelChanged(volumeLevel: Int) {
            if (volumeLevel == 0) {
                if (viewModel!!.isSoundEnabled().value!!) {
                    viewModel!!.setSoundEnabled(false)
                    return
                }
            }
            if (!viewModel!!.isSoundEnabled().value!! && volumeLevel > 0) {
                viewModel!!.setSoundEnabled(true)
            }
        }
    }

    override fun attach(
        container: ViewModelContainer<VideoPreviewViewModel>,
        data: FilePreviewViewControllerData?
    ) {
        viewModel = container.viewModel
        val root = container.view
        // data must be non-null. Its uri is both the file that is played and the result that send
        // returns.
        viewHolder = ViewHolder(root, activity, viewModel!!, data!!.uri)

        // The observer is bound to the container's lifecycle and skips null values. Each value
        // updates the icon state and the player volume together.
        viewModel!!.isSoundEnabled().observe(container, Observer { soundEnabled ->
            soundEnabled?.let { applySoundState(it) }
        })

        val playerFacade = exoPlayerFactory.createPlayer()
        this.playerFacade = playerFacade
        playerFacade!!.attach(viewHolder!!.texture)
        // Audio stays enabled on the player. Loudness is switched only through setVolume in
        // applySoundState.
        playerFacade.setAudioEnabled(true)
        playerFacade.setPlayerListener(ControllerPlayerListener(this))

        audioController.addListener(audioListener)
        loadVideo(data.uri)
    }

    /**
     * If no file info can be resolved, or the file does not exist, nothing is prepared and the
     * progress bar stays visible. A GIF mime type hides the sound button, which takes effect in
     * onReady.
     */
    private fun loadVideo(uri: Uri) {
        val fileInfo = UriUtils.calculateFileInfo(activity, uri)
        fileInfo?.let {
            val file = it.file
            viewModel!!.setNeedShowSound(it.mime != "image/gif")
            if (file.exists()) {
                viewHolder!!.texture.visibility = View.VISIBLE
                playerFacade!!.preparePlayer(ExoPlayerCommon.createOnlyFileSource(file))
            }
        }
    }

    private fun resumeIfReady() {
        val viewModel = viewModel!!
        val playerFacade = playerFacade!!
        // Acts only when the player is ready and not already playing. While the screen is paused,
        // it records a pending resume instead of starting playback.
        if (playerFacade.isReady() && !playerFacade.isPlaying()) {
            if (viewModel.isActivityPaused().value!!) {
                viewModel.setVideoWasPlayingOnPause(true)
            } else {
                playerFacade.resume()
            }
        }
    }

    private fun applySoundState(needSound: Boolean) {
        viewHolder!!.soundView.isSelected = needSound
        playerFacade!!.setVolume(if (needSound) 1.0f else 0.0f)
    }

    override fun detach() {
        // The player listener is cleared first, so no callback reaches the view holder after it is
        // nulled below.
        playerFacade!!.setPlayerListener(null)
        playerFacade!!.destroy()
        playerFacade!!.detach(viewHolder!!.texture)
        playerFacade = null

        audioController.removeListener(audioListener)

        viewHolder.safeUnbind()
        viewHolder = null
    }

    fun onHideScreen() {
        val viewModel = viewModel!!
        // Records whether the video was playing, so that onShowScreen knows whether to resume.
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewModel.setActivityPaused(true)
        val playerFacade = playerFacade!!
        viewHolder!!.texture.visibility = View.INVISIBLE
        if (playerFacade.isPlaying()) {
            viewModel.setVideoWasPlayingOnPause(true)
            playerFacade.pause()
        } else {
            viewModel.setVideoWasPlayingOnPause(false)
        }
    }

    fun onShowScreen() {
        val viewModel = viewModel!!
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewModel.setActivityPaused(false)
        viewHolder!!.texture.visibility = View.VISIBLE
        // If the player is not ready yet, nothing starts here. onReady will later call
        // resumeIfReady, which starts playback then.
        if (viewModel.isVideoWasPlayingOnPause().value!!) {
            viewModel.setVideoWasPlayingOnPause(false)
            resumeIfReady()
        }
    }

    class ViewHolder(
        root: View,
        private val activity: Activity,
        private val viewModel: VideoPreviewViewModel,
        private val uri: Uri
    ) : BaseControllerViewHolder(root) {
        @BindView(R.id.texture)
        lateinit var texture: PlayerView
        @BindView(R.id.sound)
        lateinit var soundView: ImageView
        @BindView(R.id.progressBar)
        lateinit var progressBar: View

        @OnClick(R.id.sound)
        fun onSoundClick(view: View) {
            // The new state is the opposite of the icon's selected flag, which applySoundState
            // keeps in sync with the view model.
            val newSoundEnabled = !view.isSelected
            viewModel.setSoundEnabled(newSoundEnabled)
        }

        @OnClick(R.id.send)
        fun sendClick() {
            // Returns the previewed Uri as intent data with RESULT_OK and closes the activity.
            val result = Intent()
            result.data = uri
            activity.setResult(Activity.RESULT_OK, result)
            activity.finish()
        }
    }

    private class ControllerPlayerListener constructor(private val controller: VideoPreviewMessageViewController) :
        ExoPlayerListener {

        override fun onPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                controller.viewHolder!!.progressBar.visibility = View.GONE
            }
        }

        override fun onSizeChanged(width: Int, height: Int) {
            val holder = controller.viewHolder!!
            // Sizes the PlayerView to the reported video width and height. The parent must be a
            // CoordinatorLayout, or this cast fails.
            val layoutParams = holder.texture.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.width = width
            layoutParams.height = height
            holder.texture.layoutParams = layoutParams
        }

        override fun onReady() {
            // Starts or defers playback, then shows the sound button only when needShowSound is
            // true.
            controller.resumeIfReady()
            controller.viewHolder!!.soundView.visibility = if (controller.viewModel!!.isNeedShowSound().value!!) View.VISIBLE else View.GONE
        }
    }
}

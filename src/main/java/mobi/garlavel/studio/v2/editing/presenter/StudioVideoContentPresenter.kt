/*
 * Plays a video from a media URI on an editing screen, with a sound toggle and a next button that
 * prepares the video for publishing. attachInternal creates the player first, then loads the
 * video, binds both buttons and attaches the progress dialog. The single player instance is shared
 * by the listeners, pause, resume and the sound toggle, and detachInternal releases it. The URI is
 * resolved to a local file on the IO scheduler, then prepared on the main thread, and playback
 * starts once the player reports ready.
 */
package mobi.garlavel.studio.v2.editing.presenter

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updateLayoutParams

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.extras.utils.UriUtils
import co.`milavia`.bricks.extras.utils.ViewUtils

import com.google.android.exoplayer2.ui.PlayerView
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.FileNotFoundException

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.ContentProgressDialogController
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.audio.AudioController
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFacade
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerListener
import mobi.garlavel.studio.StudioAnalyticsManager
import mobi.garlavel.studio.v2.editing.interactions.StudioEditingInteractions
import mobi.garlavel.studio.v2.main.exceptions.StudioAnalyzableException
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import mobi.garlavel.util.ExoPlayerCommon

class StudioVideoContentPresenter @Inject constructor(
        private val context: Context,
        private val playerFactory: ExoPlayerFactory,
        private val audioController: AudioController,
        private val editingInteractions: StudioEditingInteractions,
        private val progressDialogController: ContentProgressDialogController,
        private val errorConsumer: StudioErrorConsumer
) : SimpleViewPresenter(), IStudioMediaContentPresenter {
    /**
     * Starts playback when the player becomes ready, and resizes the PlayerView to each reported
     * video size.
     */
    private val playerListener = object : ExoPlayerListener {
        override fun onReady() {
            resume()
        }

        override fun onSizeChanged(width: Int, height: Int) {
            updateVideoSize(width, height)
        }
    }
    /**
     * Any volume level above zero turns sound on, and zero mutes it. For example, level 3 enables
     * sound.
     */
    private val audioListener = object : AudioController.AudioControllerListener {
        override fun volumeLevelChanged(volumeLevel: Int) {
            setSoundEnabled(volumeLevel > 0)
        }
    }
    /**
     * Assigned in initPlayer during attach, so pause, resume or detach before attach would throw
     * on the uninitialized property.
     */
    private lateinit var player: ExoPlayerFacade

    override fun createViewHolder(view: View): NewBaseControllerViewHolder {
        // The stub's layout params are set before inflate, so the inflated layout gets a bottom
        // margin equal to the controls height.
        view.findViewById<ViewStub>(R.id.vsContent).apply {
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = this@StudioVideoContentPresenter.context.resources.getDimensionPixelSize(R.dimen.studio_welnovia_controls_height)
            }
            layoutResource = R.layout.studio_video_editing
            inflate()
        }
        // The super call comes after inflation, so the view holder is built on a view tree that
        // already holds the inflated content.
        return super.createViewHolder(view)
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        // The args must hold a StudioMediaContent under this key; otherwise the cast throws.
        val mediaContent = args.get("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY") as StudioMediaContent
        // This must come before loadVideo and the button bindings, since they all use the player.
        initPlayer()
        loadVideo(mediaContent.uri)
        bindSoundButton()
        bindNextButton(mediaContent)
        progressDialogController.attach()
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        progressDialogController.detach()
        audioController.removeListener(audioListener)
        // The player is detached from the same PlayerView it was attached to before it is
        // destroyed.
        player.detach(containerView.findViewById<PlayerView>(R.id.pvVideoContent))
        player.destroy()
    }

    override fun pause() {
        // Both flags are checked, so pause is only issued to a ready player that is actually
        // playing. resume mirrors this.
        if (player.isPlaying && player.isReady) {
            player.pause()
        }
    }

    override fun resume() {
        if (!player.isPlaying && player.isReady) {
            player.resume()
        }
    }

    private fun initPlayer() {
        player = playerFactory.createPlayer()
        player.attach(viewHolder.containerView.findViewById<PlayerView>(R.id.pvVideoContent))
        player.playerListener = playerListener

        audioController.addListener(audioListener)
    }

    private fun loadVideo(uri: Uri) {
        Observable.fromCallable {
            // A null file info or file becomes a FileNotFoundException and is routed to the error
            // callback below.
            UriUtils.calculateFileInfo(context, uri)?.file ?: throw FileNotFoundException()
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ file ->
                    setSoundEnabled(false)
                    // The video container is shown only once the file resolves, and playback
                    // starts muted.
                    ViewUtils.setViewVisibility(viewHolder.containerView.findViewById<CoordinatorLayout>(R.id.clVideoContent), true)
                    player.preparePlayer(ExoPlayerCommon.createOnlyFileSource(file))
                }, { error ->
                    player.destroy()
                    // On failure the player is destroyed and the error is reported, and the
                    // container stays in its prior visibility.
                    SoftAssert.fail(error)
                }).disposeOnDetach()
    }

    private fun updateVideoSize(width: Int, height: Int) {
        // Copies the reported width and height directly into the PlayerView's CoordinatorLayout
        // params.
        viewHolder.containerView.findViewById<PlayerView>(R.id.pvVideoContent).updateLayoutParams<CoordinatorLayout.LayoutParams> {
            this.width = width
            this.height = height
        }
    }

    private fun bindNextButton(content: StudioMediaContent) {
        // switchMap drops an in-flight preparation when next is tapped again, so only the latest
        // result reaches the subscriber.
        viewHolder.containerView.findViewById<TextView>(R.id.tvNext).clicks()
                .doOnNext { progressDialogController.show() }
                .switchMap { editingInteractions.prepareVideoForPublish(content.uri).subscribeOn(Schedulers.io()) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { progressDialogController.hide() }
                .doOnError { throwable ->
                    progressDialogController.hide()
                    // The error is reported with the analytics type mapped from the mime type and
                    // the "editing" tag. retry then resubscribes to clicks, so the button keeps
                    // working after a failure.
                    val mappedType = StudioAnalyticsManager.mapTypeForAnalytics(content.mimeType)
                    val analyzableException = StudioAnalyzableException(throwable, mappedType, "editing")
                    errorConsumer.accept(analyzableException)
                }
                .retry()
                .subscribe { uri ->
                    editingInteractions.proceedContentForPublish(content.copy(uri = uri), false, false)
                }.disposeOnDetach()
    }

    private fun bindSoundButton() {
        viewHolder.containerView.findViewById<ImageView>(R.id.ivSound).clicks().subscribe {
            // The selected state means sound is on, so each tap flips it.
            setSoundEnabled(!viewHolder.containerView.findViewById<ImageView>(R.id.ivSound).isSelected)
        }.disposeOnDetach()
    }

    private fun setSoundEnabled(enabled: Boolean) {
        viewHolder.containerView.findViewById<ImageView>(R.id.ivSound).apply {
            // This state is what the click handler reads back to compute the next toggle.
            isSelected = enabled
        }

        // Volume is set to either full or silent, with no levels in between.
        player.setVolume(if (enabled) 1.0f else 0.0f)
    }
}

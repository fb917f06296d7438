/*
 * Shows an animated GIF in the studio editing screen and prepares it for publishing. When the
 * controller attaches, the media URI is decoded into a GifDrawable on an IO thread, unless the
 * source view model already holds one. The decoded source goes to the source view model, and a
 * subscription on its change stream puts the drawable into the image view, sized to the crop
 * aspect ratio. A second stream clears the preview while crop or caption editing is active, and
 * resume and pause start and stop playback.
 */
package mobi.garlavel.studio.v2.editing.presenter.content

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams

import co.`milavia`.bricks.extras.utils.UriUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileNotFoundException

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.v2.editing.interactions.StudioEditingInteractions
import mobi.garlavel.studio.v2.editing.viewmodel.GifSource
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioContentStateViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer
import mobi.garlavel.studio.v2.main.exceptions.StudioException
import mobi.garlavel.studio.v2.main.interactions.StudioBackInteractions
import mobi.garlavel.studio.v2.main.model.StudioContentModifications
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import mobi.garlavel.video.GifDrawable

class StudioGifContentPresenter @Inject constructor(
        private val context: Context,
        private val studioSourceViewModel: dagger.Lazy<StudioSourceViewModel<GifSource>>,
        private val studioContentStateViewModel: dagger.Lazy<StudioContentStateViewModel>,
        private val studioCropViewModel: dagger.Lazy<StudioCropViewModel>,
        private val studioCaptionViewModel: dagger.Lazy<StudioCaptionViewModel>,
        private val studioEditingInteractions: StudioEditingInteractions,
        private val studioBackInteractions: StudioBackInteractions,
        private val studioErrorConsumer: StudioErrorConsumer
) : SimpleViewPresenter(), StudioMediaContentPresenter {

    /**
     * Set by createViewHolder after the stub is inflated and set back to null on detach, so every
     * use goes through a safe call and is skipped while there is no view.
     */
    private var gifContentView: ImageView? = null

    /**
     * Each view model getter reads through its dagger.Lazy, so the view model is only created the
     * first time it is needed.
     */
    private val captionViewModel: StudioCaptionViewModel
        get() = studioCaptionViewModel.get()

    private val contentStateViewModel: StudioContentStateViewModel
        get() = studioContentStateViewModel.get()

    private val cropViewModel: StudioCropViewModel
        get() = studioCropViewModel.get()

    private fun resolveGifFile(uri: Uri): Observable<File> = Observable
            .fromCallable { resolveFile(uri) }

    /**
     * A URI that cannot be mapped to a file throws here, and fromCallable turns that into an
     * onError that reaches the decode error handler in bindGifSource.
     */
    @Throws(FileNotFoundException::class)
    private fun resolveFile(uri: Uri): File = UriUtils.calculateFileInfo(context, uri)?.file
            ?: throw FileNotFoundException()

    private val sourceViewModel: StudioSourceViewModel<GifSource>
        get() = studioSourceViewModel.get()

    private fun bindGifSource(uri: Uri) {
        // Subscribed before any source is set below, so a newly decoded source reaches the view
        // through this stream.
        bindSourceChanges()
        // A source the view model already holds is reused without decoding the file again.
        if (sourceViewModel.currentSource != null) {
            contentStateViewModel.setContentReady(true)
        } else {
            // Decoding runs on the IO scheduler, and the result is delivered on the main thread.
            // The crop's reverseCropRect is passed when a crop exists, and null is passed
            // otherwise.
            resolveGifFile(uri)
                    .map<GifDrawable> { file -> GifDrawable(file, cropViewModel.crop?.reverseCropRect) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ gifDrawable ->
                        sourceViewModel.currentSource = GifSource(gifDrawable)
                        contentStateViewModel.setContentReady(true)
                    }, {
                        // Any failure, whether an unresolved file or a decode error, is reported
                        // as a decode error and then navigates back.
                        studioErrorConsumer.accept(StudioException(context.getString(R.string.studio_gif_caption_editor_decode_error)))
                        studioBackInteractions.back()
                    }).disposeOnDetach()
        }
    }

    private fun bindSourceChanges() {
        sourceViewModel.currentSourceChanges
                .subscribe({ source ->
                    val gifDrawable = source.drawable
                    // The aspect ratio comes from the crop rect if there is one, otherwise from
                    // the drawable's intrinsic size; a 200 by 100 crop gives the dimensionRatio
                    // "200:100".
                    val width = cropViewModel.crop?.cropRect?.width() ?: gifDrawable.intrinsicWidth
                    val height = cropViewModel.crop?.cropRect?.height() ?: gifDrawable.intrinsicHeight
                    gifContentView?.let { view ->
                        view.updateLayoutParams<ConstraintLayout.LayoutParams> { dimensionRatio = "$width:$height" }
                        view.setImageDrawable(gifDrawable)
                    }
                    gifDrawable.start()
                    // Reset on every emission so the drawable does not delete its backing file
                    // when it is destroyed.
                    gifDrawable.deleteFileOnDestroy = false
                }, { gifContentView?.setImageDrawable(null) })
                .disposeOnDetach()
    }

    private fun bindCropAndCaptionState() {
        // Emits true when either mode is active, but only after both mode streams have emitted at
        // least once.
        val editingModeChanges = Observable.combineLatest(
                cropViewModel.cropModeChanges,
                captionViewModel.captionModeChanges,
                BiFunction { crop: Boolean, caption: Boolean ->
                    crop || caption
                }
        )
        // While content is ready, clear the preview whenever crop or caption editing is active
        contentStateViewModel.statusChanges
                .filter { it }
                .switchMap { editingModeChanges }
                .filter { it }
                .subscribe({
                    gifContentView?.setImageDrawable(null)
                })
                .disposeOnDetach()
    }

    /**
     * The crop, caption and caption bitmap are passed on to the editing interactions, and the work
     * is subscribed on IO. The caller picks the thread it observes on.
     */
    override fun onProcess(content: StudioMediaContent, modifications: StudioContentModifications): Observable<StudioMediaContent> {
        return studioEditingInteractions.prepareGifForPublish(content, modifications.crop, modifications.caption, modifications.captionBitmap)
                .subscribeOn(Schedulers.io())
    }

    /**
     * Does nothing when the view holds no GifDrawable, for example after the preview has been
     * cleared.
     */
    override fun onResume() {
        (gifContentView?.drawable as? GifDrawable)?.start()
    }

    override fun onPause() {
        (gifContentView?.drawable as? GifDrawable)?.stop()
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        // The cast throws if the bundle has no StudioMediaContent under this key.
        val mediaContent = args["mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY"] as StudioMediaContent
        bindGifSource(mediaContent.uri)
        bindCropAndCaptionState()
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        // Clearing the drawable, marking the content as not ready and dropping the view reference
        // make later emissions skip the view.
        gifContentView?.setImageDrawable(null)
        contentStateViewModel.setContentReady(false)
        gifContentView = null
    }

    override fun createViewHolder(view: View): NewBaseControllerViewHolder {
        // The view stub is inflated with the GIF layout first, because the GIF image view only
        // exists after inflate.
        view.findViewById<ViewStub>(R.id.vsContent)
                .apply {
                    layoutResource = R.layout.studio_gif_editing
                    inflate()
                }
        gifContentView = view.findViewById(R.id.ivGifContent)
        return super.createViewHolder(view)
    }
}

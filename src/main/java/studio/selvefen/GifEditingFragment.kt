/*
 * Shows a GIF in the studio editor and lets the user crop and caption it. On bind, the media
 * content is read from the arguments and its file is decoded off the main thread into a
 * GifVideoLoader drawable. That drawable is wrapped in a GifSource and published through the
 * source view model, whose state stream sizes the image view and starts playback. FlagViewModel
 * carries a ready flag, set true once content exists and false on unbind; while it is true,
 * entering crop or caption mode clears the preview. applyEdits hands the crop and caption to the
 * composer on the io scheduler.
 */
package studio.selvefen

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.content3.BackNavigator
import app.files.FileUtils
import app.studio.editing.CaptionViewModel
import app.studio.editing.CropViewModel
import app.studio.editing.FlagViewModel
import app.studio.editing.GifSource
import app.studio.editing.MediaSourceViewModel
import app.studio.modifications.StudioContentModifications
import com.americasbestpics.R
import error.ErrorHandler
import error.MessageException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider
import mobi.garlavel.studio.main.model.StudioMediaContent
import mobi.garlavel.video.GifVideoLoader
import studio.compose.StudioMediaComposer
import presenter.BaseCaptionView
import ui.view.ViewHolderBase
import java.io.File
import java.io.FileNotFoundException

class GifEditingFragment(
        private val context: Context,
        private val studioSourceViewModel: Provider<MediaSourceViewModel<GifSource>>,
        private val studioContentStateViewModel: Provider<FlagViewModel>,
        private val studioCropViewModel: Provider<CropViewModel>,
        private val studioCaptionViewModel: Provider<CaptionViewModel>,
        private val studioEditingInteractions: StudioMediaComposer,
        private val studioBackInteractions: BackNavigator,
        private val studioErrorConsumer: ErrorHandler
) : BaseCaptionView(), StudioEditingView {

    private var gifView: ImageView? = null

    /**
     * Each of these getters calls the provider's get() on every access rather than caching the
     * result.
     */
    private val captionViewModel: CaptionViewModel
        get() = studioCaptionViewModel.get()

    private val viewModel: FlagViewModel
        get() = studioContentStateViewModel.get()

    private val cropViewModel: CropViewModel
        get() = studioCropViewModel.get()

    private val sourceViewModel: MediaSourceViewModel<GifSource>
        get() = studioSourceViewModel.get()

    override fun ViewHolderBase.onBind(args: Bundle) {
        // The non-null cast fails if the argument is missing or is not a StudioMediaContent.
        val mediaContent = args["mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY"] as StudioMediaContent
        loadGif(mediaContent.uri)
        observeEditState()
    }

    override fun createViewHolder(view: View): ViewHolderBase {
        // The stub must be inflated before the lookup below, or ivGifContent would not exist and
        // gifView would stay null.
        view.findViewById<ViewStub>(R.id.vsContent).run {
            layoutResource = R.layout.studio_gif_editing
            inflate()
        }
        gifView = view.findViewById(R.id.ivGifContent)
        return super.createViewHolder(view)
    }

    override fun ViewHolderBase.onUnbind() {
        gifView?.setImageDrawable(null)
        // Publishing false marks the content as not ready.
        studioContentStateViewModel.get().publish(false)
        gifView = null
    }

    override fun onPause() {
        (gifView?.drawable as? GifVideoLoader)?.stop()
    }

    override fun onResume() {
        (gifView?.drawable as? GifVideoLoader)?.start()
    }

    private fun loadGif(uri: Uri) {
        // The subscription is registered before the early return, so an already held source is
        // still applied to the view.
        sourceViewModel.state
                .subscribe({ gifSource -> applyGifSize(gifSource) }, { error -> gifView?.setImageDrawable(null) }).addTo()

        // When a source already exists, decoding is skipped and only the ready flag is published.
        if (sourceViewModel.value != null) {
            viewModel.publish(true)
            return
        }

        // File resolution and decoding run on the io scheduler and results return on the main
        // thread; any failure shows a decode error and navigates back.
        fileFromUri(uri)
                .map { file -> createGifDrawable(file) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it -> onGifDrawableReady(it) }, { error -> showDecodeError(error) })
                .addTo()
    }

    private fun applyGifSize(gifSource: GifSource) {
        // The crop size wins over the drawable's own size; a 200x100 crop rect gives the ratio
        // "200:100".
        val width = cropViewModel.crop?.cropRect?.width() ?: gifSource.drawable.intrinsicWidth
        val height = cropViewModel.crop?.cropRect?.height() ?: gifSource.drawable.intrinsicHeight

        gifView?.run {
            val layoutParams = (layoutParams as ConstraintLayout.LayoutParams)
            layoutParams.dimensionRatio = "$width:$height"
            setLayoutParams(layoutParams)
            gifView?.setImageDrawable(gifSource.drawable)
        }

        gifSource.drawable.start()
        gifSource.drawable.setLooping(false)
    }

    private fun createGifDrawable(file: File): GifVideoLoader {
        // The crop's reverse rect is passed when a crop exists, otherwise null.
        return GifVideoLoader(file, cropViewModel.crop?.reverseCropRect)
    }

    private fun fileFromUri(uri: Uri): Observable<File> = Observable.fromCallable {
        val fileInfo = FileUtils.resolveFileInfo(context, uri)
        // A uri whose file cannot be resolved becomes a FileNotFoundException, which reaches
        // showDecodeError.
        fileInfo?.file ?: throw FileNotFoundException()
    }

    private fun onGifDrawableReady(gifDrawable: GifVideoLoader) {
        sourceViewModel.publish(GifSource(gifDrawable))
        viewModel.publish(true)
    }

    private fun showDecodeError(error: Throwable) {
        studioErrorConsumer.accept(MessageException(context.getString(R.string.studio_gif_caption_editor_decode_error)))
        studioBackInteractions.goBack()
    }

    // While the content is shown, clears the preview whenever crop or caption editing is active
    private fun observeEditState() {
        // combineLatest emits only after both mode streams have emitted, yielding true while
        // either mode is on.
        val editModeChanges = Observable.combineLatest(cropViewModel.cropModeChanges, captionViewModel.captionModeChanges, { crop: Boolean, caption: Boolean -> crop || caption })
        // Only true ready flags pass, and each one switches to a fresh subscription to the
        // edit-mode stream.
        viewModel.state
                .filter { it }
                .switchMap { editModeChanges }
                .filter { state -> state }
                .subscribe { gifView?.setImageDrawable(null) }
                .addTo()
    }

    override fun applyEdits(content: StudioMediaContent, modifications: StudioContentModifications): Observable<StudioMediaContent> =
            studioEditingInteractions.updateContent(content, modifications.crop, modifications.caption, modifications.captionBitmap).subscribeOn(Schedulers.io())

}

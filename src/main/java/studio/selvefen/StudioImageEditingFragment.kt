/*
 * Shows an image in the studio editor and turns it into edited content. On bind it inflates the
 * image layout, reads the content from the arguments and subscribes to the source view model,
 * whose state sets the view's drawable. With no source yet, it decodes the content's URI on the io
 * scheduler, adds any reverse crop padding, and publishes the result with a ready flag. Failures
 * report an error and navigate back. applyEdits passes the first available source drawable to the
 * composer.
 */
package studio.selvefen

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import app.bitmap.GalleryImage
import app.content3.BackNavigator
import app.studio.editing.CropViewModel
import app.studio.editing.FlagViewModel
import app.studio.editing.ImageSource
import app.studio.editing.MediaSourceViewModel
import app.media.MediaUtils
import app.tiles.TiledBitmapDrawable
import com.americasbestpics.R
import error.ErrorHandler
import error.MessageException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider
import mobi.garlavel.studio.main.model.StudioMediaContent
import io.reactivex.Observable
import presenter.BaseCaptionView
import studio.compose.StudioMediaComposer
import app.studio.modifications.StudioContentModifications
import ui.view.ViewHolderBase

class StudioImageEditingFragment(
    private val context: Context,
    private val studioSourceViewModel: Provider<MediaSourceViewModel<ImageSource>>,
    private val studioContentStateViewModel: Provider<FlagViewModel>,
    private val studioCropViewModel: Provider<CropViewModel>,
    private val studioEditingInteractions: StudioMediaComposer,
    private val studioBackInteractions: BackNavigator,
    private val studioErrorConsumer: ErrorHandler
) : BaseCaptionView(), StudioEditingView {

    private var imageView: ImageView? = null

    /**
     * Each access calls the provider's get again instead of keeping an instance.
     */
    private val sourceViewModel: MediaSourceViewModel<ImageSource>
        get() = studioSourceViewModel.get()

    private val stateViewModel: FlagViewModel
        get() = studioContentStateViewModel.get()

    private val cropViewModel: CropViewModel
        get() = studioCropViewModel.get()

    private fun observeSource(uri: Uri) {
        addDisposable(
            sourceViewModel.state.subscribe(
                { createImageFromSource(it) },
                { goBackOnError(it) }
            )
        )

        // When a source is already held, nothing is decoded and only the ready flag is published.
        // Otherwise the flag is published once decoding succeeds.
        if (sourceViewModel.value != null) {
            stateViewModel.publish(true)
        } else {
            loadImageFromUri(uri)
        }
    }

    private fun createImageFromSource(source: ImageSource) {
        // Throws if a state event arrives after onUnbind has cleared imageView.
        imageView!!.setImageDrawable(source.drawable)
    }

    private fun goBackOnError(error: Throwable) {
        imageView!!.setImageDrawable(null)
        studioErrorConsumer.accept(error)
        studioBackInteractions.goBack()
    }

    private fun loadImageFromUri(uri: Uri) {
        // Decoding and wrapping run on the io scheduler, and the result or error is handled on the
        // main thread. The subscription joins the view's disposables.
        val loadImageSubscription = MediaUtils.decodeImage(context, uri)
            .map { createCropRequest(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { publishCroppedSource(it) },
                { reportFileError(it) }
            )

        addDisposable(loadImageSubscription)
    }

    /**
     * Any decode error is replaced by a generic file-error message before navigating back.
     */
    private fun reportFileError(e: Throwable) {
        val message = context.getString(R.string.studio_file_error)
        studioErrorConsumer.accept(MessageException(message))

        studioBackInteractions.goBack()
    }

    private fun createCropRequest(image: GalleryImage): TiledBitmapDrawable {
        val request = TiledBitmapDrawable(image)
        val crop = cropViewModel.crop
        if (crop != null) {
            // Padding is applied only when both a crop and its reverse crop rectangle exist.
            val padding = crop.reverseCropRect
            if (padding != null) {
                request.setPadding(padding)
            }
        }

        return request
    }

    private fun publishCroppedSource(request: TiledBitmapDrawable) {
        sourceViewModel.publish(ImageSource(request))
        stateViewModel.publish(true)
    }

    private fun applyModifications(
        content: StudioMediaContent,
        modifications: StudioContentModifications,
        source: ImageSource
    ): Observable<StudioMediaContent> {
        // Hands the source drawable, crop, caption and caption bitmap to the composer, subscribed
        // on the io scheduler.
        return studioEditingInteractions
            .updateContentFromDrawable(
                content,
                source.drawable,
                modifications.crop,
                modifications.caption,
                modifications.captionBitmap
            )
            .subscribeOn(Schedulers.io())
    }

    // region Controller

    override fun ViewHolderBase.onBind(args: Bundle) {
        imageView = view.findViewById(R.id.ivImageContent)

        // The arguments must hold a StudioMediaContent under this key, or the cast throws.
        val content = args.get("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY") as StudioMediaContent
        observeSource(content.uri)
    }

    override fun createViewHolder(view: View): ViewHolderBase {
        // The image layout is inflated into the stub before the parent creates the holder from the
        // view.
        val stub = view.findViewById<ViewStub>(R.id.vsContent)
        stub.setLayoutResource(R.layout.studio_image_editing)
        stub.inflate()

        return super.createViewHolder(view)
    }

    override fun ViewHolderBase.onUnbind() {
        // Lowers the ready flag and drops the view reference when the view is unbound.
        stateViewModel.publish(false)
        imageView = null
    }

    // endregion

    // region StudioEditingView

    override fun onResume() {
        // NO OP
    }

    override fun onPause() {
        // NO OP
    }

    override fun applyEdits(
        content: StudioMediaContent,
        modifications: StudioContentModifications
    ): Observable<StudioMediaContent> {
        // Waits for the first source from the state stream, then switches to the composer's
        // stream. Because of take(1), later source changes do not restart the edit.
        return sourceViewModel.state
            .take(1)
            .switchMap { source -> applyModifications(content, modifications, source) }
    }

    // endregion
}

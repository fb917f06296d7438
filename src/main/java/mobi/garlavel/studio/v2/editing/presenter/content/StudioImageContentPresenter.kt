/*
 * Shows one image in the studio editor and turns it into publishable content. On attach it finds
 * the ImageView, subscribes it to the source view model's changes, and either reuses a source that
 * is already loaded or decodes the file from storage as a sliced drawable. Readiness is reported
 * to the content state view model. It is set true once a source exists and false on detach.
 * onProcess takes the current source drawable once and hands it, with the crop and caption edits,
 * to the editing interactions.
 */
package mobi.garlavel.studio.v2.editing.presenter.content

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import co.`milavia`.bricks.art.drawable.SlicedDrawable
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.v2.editing.interactions.StudioEditingInteractions
import mobi.garlavel.studio.v2.editing.viewmodel.ImageSource
import mobi.garlavel.studio.v2.editing.viewmodel.StudioContentStateViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer
import mobi.garlavel.studio.v2.main.exceptions.StudioException
import mobi.garlavel.studio.v2.main.interactions.StudioBackInteractions
import mobi.garlavel.studio.v2.main.model.StudioContentModifications
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import mobi.garlavel.util.rx.media.fetchImageSlicedBitmapFromStorage

class StudioImageContentPresenter @Inject constructor(private val context: Context,
                                                      private val studioSourceViewModel: Lazy<StudioSourceViewModel<ImageSource>>,
                                                      private val studioContentStateViewModel: Lazy<StudioContentStateViewModel>,
                                                      private val studioCropViewModel: Lazy<StudioCropViewModel>,
                                                      private val studioEditingInteractions: StudioEditingInteractions,
                                                      private val studioBackInteractions: StudioBackInteractions,
                                                      private val studioErrorConsumer: StudioErrorConsumer) :
        SimpleViewPresenter(), StudioMediaContentPresenter {

    private var imageView: ImageView? = null

    override fun createViewHolder(view: View): NewBaseControllerViewHolder {
        // The content stub is inflated before the base holder is built from the view, so
        // ivImageContent exists when attachInternal looks it up.
        view.findViewById<ViewStub>(R.id.vsContent).apply {
            layoutResource = R.layout.studio_image_editing
            inflate()
        }
        return super.createViewHolder(view)
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        imageView = view.findViewById(R.id.ivImageContent)
        // The media content comes from the arguments under this key, and the cast throws if the
        // entry is missing or has another type.
        val content = args.get("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY") as StudioMediaContent
        loadImage(content.uri)
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        // Readiness is cleared on detach, and a later attach sets it true again once a source is
        // present.
        getContentStateViewModel().setContentReady(false)
        imageView = null
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    /**
     * Only the first source emission is used, so later source changes do not restart preparation.
     * If the stream never emits, the result never emits either.
     */
    override fun onProcess(content: StudioMediaContent, modifications: StudioContentModifications): Observable<StudioMediaContent> =
            getSourceViewModel()
                    .currentSourceChanges
                    .take(1)
                    .switchMap {
                        studioEditingInteractions
                                .prepareImageForPublish(content, it.drawable, modifications.crop, modifications.caption, modifications.captionBitmap)
                                .subscribeOn(Schedulers.io())
                    }

    private fun loadImage(uri: Uri) {
        val currentSourceChanges = getSourceViewModel().currentSourceChanges
        // The view follows every source change and is cleared on a stream error. The !! assumes
        // emissions arrive only between attach and detach, while imageView is set.
        addDisposable(currentSourceChanges.subscribe({ imageView!!.setImageDrawable(it.drawable) },
                { imageView!!.setImageDrawable(null) }))
        // A source is already loaded, so there is nothing to fetch from storage
        if (getSourceViewModel().currentSource != null) {
            getContentStateViewModel().setContentReady(true)
            return
        }
        loadSlicedBitmap(uri)
    }

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    private fun loadSlicedBitmap(uri: Uri) {
        addDisposable(fetchImageSlicedBitmapFromStorage(context, uri)
                .map {
                    // If the crop view model holds a crop, its reverse crop rect is applied to the
                    // new drawable before it becomes the source.
                    SlicedDrawable(it).apply { getCropViewModel().crop?.reverseCropRect?.let { setCrop(it) } }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Decoding runs on the io scheduler, while storing the source and setting
                    // readiness happen on the main thread.
                    getSourceViewModel().currentSource = ImageSource(it)
                    getContentStateViewModel().setContentReady(true)
                }, { throwable: Throwable ->
                    studioErrorConsumer.accept(StudioException(context.getString(R.string.studio_file_error)))
                    studioBackInteractions.back()
                }))
    }

    /**
     * Each getter resolves its Lazy on the first call and reuses that instance afterwards, so a
     * view model is created only when a method needs it.
     */
    private fun getSourceViewModel() = studioSourceViewModel.get()

    private fun getCropViewModel() = studioCropViewModel.get()

    private fun getContentStateViewModel() = studioContentStateViewModel.get()

}

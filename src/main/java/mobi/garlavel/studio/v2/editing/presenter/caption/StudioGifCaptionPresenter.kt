/*
 * Shows a GIF caption preview in an ImageView that is inflated from a view stub when the view
 * holder is created. Each time caption mode turns on, it takes the current source once and plays a
 * new GifDrawable of that file, cropped by the reverse crop rect. Both cancel and caption destroy
 * the shown drawable and publish a fresh GifSource of the same file back to the source view model.
 * The shown drawable is destroyed on detach.
 */
package mobi.garlavel.studio.v2.editing.presenter.caption

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.v2.editing.viewmodel.GifSource
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaption
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel
import mobi.garlavel.video.GifDrawable

class StudioGifCaptionPresenter @Inject constructor(
    private val sourceViewModel: dagger.Lazy<StudioSourceViewModel<GifSource>>,
    private val captionViewModel: dagger.Lazy<StudioCaptionViewModel>,
    private val cropViewModel: dagger.Lazy<StudioCropViewModel>
) : SimpleViewPresenter(), StudioCaptionContentPresenter {
    private var gifView: ImageView? = null
    private var captionStub: ViewStub? = null

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        gifView = view.findViewById(R.id.ivGifCaption)
        observeSourceChanges()
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        (gifView?.drawable as? GifDrawable)?.destroy()
        gifView = null
        captionStub = null
    }

    override fun createViewHolder(view: View): NewBaseControllerViewHolder {
        // The stub is inflated before super.createViewHolder, so the layout exists when attach
        // looks up ivGifCaption.
        captionStub = view.findViewById(R.id.vsCaption)
        captionStub?.apply {
            setLayoutResource(R.layout.studio_gif_caption)
            inflate()
        }
        return super.createViewHolder(view)
    }

    override fun pause() {
        (gifView?.drawable as? GifDrawable)?.pause()
    }

    override fun resume() {
        (gifView?.drawable as? GifDrawable)?.start()
    }

    override fun cancel() {
        reloadGifSource()
    }

    override fun caption(caption: StudioCaption) {
        reloadGifSource()
    }

    private fun observeSourceChanges() {
        // The filter passes only true mode values. switchMap with take(1) then reads the source
        // once per switch into caption mode, and drops a pending read if the mode flips again.
        captionViewModel.get().captionModeChanges
            .distinctUntilChanged()
            .filter(GifCaptionIdentityFunction)
            .switchMap { sourceViewModel.get().currentSourceChanges.take(1) }
            .subscribe { source ->
                val cropRect = cropViewModel.get().crop?.reverseCropRect
                val drawable = GifDrawable(source.drawable.file, cropRect)
                (gifView?.drawable as? GifDrawable)?.destroy()
                gifView?.setImageDrawable(drawable)
                drawable.start()
                // Deleting the file on destroy is turned off here, so later destroys, on detach or
                // reload, keep the source file.
                drawable.setDeleteFileOnDestroy(false)
            }.disposeOnDetach()
    }

    private fun reloadGifSource() {
        // Does nothing when no GifDrawable is shown. Otherwise the old drawable is destroyed
        // without deleting its file, because the new source reuses that file.
        val drawable = (gifView?.drawable as? GifDrawable)?.apply {
            setDeleteFileOnDestroy(false)
            destroy()
        } ?: return
        gifView?.setImageDrawable(null)
        val cropRect = cropViewModel.get().crop?.reverseCropRect
        sourceViewModel.get().currentSource = GifSource(GifDrawable(drawable.file, cropRect))
    }

    private object GifCaptionIdentityFunction : Function1<Boolean, Boolean> {
        override fun invoke(it: Boolean) = it
    }
}

/*
 * Shows a GIF preview in the studio editor's caption area. createViewHolder inflates the GIF
 * caption layout into the stub, and onBind finds the image view and subscribes to caption-mode
 * changes. Each switch into caption mode takes one source state and plays it with the current
 * crop's reverse rectangle. On cancel or a caption change, the playing drawable is hidden,
 * released and cleared, and a fresh GifDrawable over the same source is published back to the
 * source view model.
 */
package app.studio.caption

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import app.studio.editing.CaptionViewModel
import app.studio.editing.CropViewModel
import app.studio.editing.GifSource
import app.studio.editing.MediaSourceViewModel
import com.americasbestpics.R
import javax.inject.Provider
import mobi.garlavel.studio.editing.viewmodel.StudioCaption
import mobi.garlavel.video.GifDrawable
import presenter.BaseCaptionView
import ui.view.ViewHolderBase

class GifCaptionView(
    studioSourceViewModel: Provider<MediaSourceViewModel<GifSource>>,
    studioCaptionViewModel: Provider<CaptionViewModel>,
    studioCropViewModel: Provider<CropViewModel>
) : BaseCaptionView(), CaptionCallback {

    private var gifView: ImageView? = null
    private var captionStub: ViewStub? = null

    private val sourceViewModelProvider = studioSourceViewModel
    private val captionViewModelProvider = studioCaptionViewModel
    private val cropViewModelProvider = studioCropViewModel

    /**
     * Each access resolves the view model through its provider instead of holding a reference
     * here.
     */
    private val captionViewModel: CaptionViewModel
        get() = captionViewModelProvider.get()
    private val cropViewModel: CropViewModel
        get() = cropViewModelProvider.get()

    private val sourceViewModel: MediaSourceViewModel<GifSource>
        get() = sourceViewModelProvider.get()

    /**
     * distinctUntilChanged plus the filter react only to transitions into caption mode; switchMap
     * with take(1) reads one source state per entry and drops any unfinished read from an earlier
     * entry.
     */
    private fun bindCaption() {
        captionViewModel
            .captionModeChanges
            .distinctUntilChanged()
            .filter { it }
            .switchMap { sourceViewModel.state.take(1L) }
            .subscribe { showGif(it) }.addDisposable()
    }

    private fun showGif(gifSource: GifSource) {
        val gifDrawable = GifDrawable(gifSource.drawable.source, cropViewModel.crop?.reverseCropRect)
        gifView?.setImageDrawable(gifDrawable)
        gifDrawable.start()
        gifDrawable.setVisible(true, false)
    }

    private fun resetGif() {
        val drawable = gifView?.drawable as GifDrawable
        drawable.setVisible(false, false)
        drawable.release()
        gifView?.setImageDrawable(null)
        // The old drawable was just released, so a new one over the same source is published, with
        // the crop's reverse rectangle applied again.
        sourceViewModel.publish(
            GifSource(
                GifDrawable(
                    drawable.source,
                    cropViewModel.crop?.reverseCropRect
                )
            )
        )
    }

    override fun ViewHolderBase.onBind(args: Bundle) {
        gifView = view.findViewById(R.id.ivGifCaption)
        bindCaption()
    }

    override fun createViewHolder(view: View): ViewHolderBase {
        captionStub = view.findViewById(R.id.vsCaption)
        captionStub?.run {
            layoutResource = R.layout.studio_gif_caption
            inflate()
        }
        return super.createViewHolder(view)
    }

    /**
     * View references are dropped on unbind, and the subscription is disposed on detach through
     * addDisposable.
     */
    override fun ViewHolderBase.onUnbind() {
        gifView = null
        captionStub = null
    }

    override fun cancel() {
        resetGif()
    }

    override fun onCaptionChanged(caption: StudioCaption) {
        resetGif()
    }
}

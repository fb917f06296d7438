/*
 * Shows a still image in the studio editor's caption area. createViewHolder inflates the image
 * caption layout into the stub, and onBind looks up the image view and subscribes to caption-mode
 * changes. Each switch into caption mode sets the image view's drawable from the first source
 * state received. Unbind drops the view and stub references.
 */
package app.studio.caption

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import app.studio.editing.CaptionViewModel
import app.studio.editing.ImageSource
import app.studio.editing.MediaSourceViewModel
import com.americasbestpics.R
import javax.inject.Provider
import presenter.BaseCaptionView
import ui.view.ViewHolderBase

class ImageCaptionView(studioSourceViewModel: Provider<MediaSourceViewModel<ImageSource>>,
    studioCaptionViewModel: Provider<CaptionViewModel>) : BaseCaptionView(), CaptionCallback {

    private var imageView: ImageView? = null
    private var stub: ViewStub? = null

    private val sourceViewModelProvider = studioSourceViewModel
    private val captionViewModelProvider = studioCaptionViewModel

    private val captionViewModel: CaptionViewModel
        get() = captionViewModelProvider.get()

    private val sourceViewModel: MediaSourceViewModel<ImageSource>
        get() = sourceViewModelProvider.get()

    /**
     * Only transitions into caption mode pass the filter; switchMap discards a pending read from
     * an earlier entry.
     */
    private fun bindCaption() {
        captionViewModel
            .captionModeChanges
            .distinctUntilChanged()
            .filter { it }
            .switchMap { sourceViewModel.state.take(1L) }
            .subscribe { showImage(it) }.addDisposable()
    }

    /**
     * If the image view is null, before bind or after unbind, the emission has no visible effect.
     */
    private fun showImage(imageSource: ImageSource) {
        imageView?.setImageDrawable(imageSource.drawable)
    }

    override fun ViewHolderBase.onBind(args: Bundle) {
        imageView = view.findViewById(R.id.ivImageCaption)
        bindCaption()
    }

    override fun createViewHolder(view: View): ViewHolderBase {
        stub = view.findViewById(R.id.vsCaption)
        stub?.run {
            layoutResource = R.layout.studio_image_caption
            inflate()
        }
        return super.createViewHolder(view)
    }

    override fun ViewHolderBase.onUnbind() {
        imageView = null
        stub = null
    }
}

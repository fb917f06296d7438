/*
 * Shows an image caption preview. Each time caption mode turns on, the current image source is
 * read once and its drawable is put into the ImageView. Attach looks up the view and starts that
 * subscription, which is disposed on detach, when the view references are dropped.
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
import mobi.garlavel.studio.v2.editing.viewmodel.ImageSource
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel

class StudioImageCaptionPresenter @Inject constructor(
    private val sourceViewModel: dagger.Lazy<StudioSourceViewModel<ImageSource>>,
    private val captionViewModel: dagger.Lazy<StudioCaptionViewModel>
) : SimpleViewPresenter(), StudioCaptionContentPresenter {
    private var imageView: ImageView? = null
    private var captionStub: ViewStub? = null

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        imageView = view.findViewById(R.id.ivImageCaption)
        observeSourceChanges()
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        imageView = null
        captionStub = null
    }

    override fun createViewHolder(view: View): NewBaseControllerViewHolder {
        captionStub?.apply {
            setLayoutResource(R.layout.studio_image_caption)
            inflate()
        }
        return super.createViewHolder(view)
    }

    private fun observeSourceChanges() {
        // The filter keeps only true mode values. switchMap with take(1) then reads one source per
        // switch into caption mode, and drops a pending read if the mode flips again.
        captionViewModel.get().captionModeChanges
            .distinctUntilChanged()
            .filter(ImageCaptionIdentityFunction)
            .switchMap { sourceViewModel.get().currentSourceChanges.take(1) }
            .subscribe { imageView?.setImageDrawable(it.drawable) }.disposeOnDetach()
    }

    /**
     * Passes each flag through unchanged, so the filter keeps only true values.
     */
    private object ImageCaptionIdentityFunction : Function1<Boolean, Boolean> {
        override fun invoke(it: Boolean) = it
    }
}

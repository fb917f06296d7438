/*
 * Runs the editor's crop mode: the view model's crop-mode stream shows or hides the crop panel and
 * resumes or pauses the content presenter, while the done and cancel buttons apply or drop the
 * crop and leave crop mode. startPreCropping places a centered starting crop within the given size
 * limits and turns crop mode on. The crop views are found on attach and cleared on detach; while
 * they are missing, applying does nothing and pre-cropping sets no minimum size.
 */
package mobi.garlavel.studio.v2.editing.presenter.crop

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.cropview.CropView
import com.jakewharton.rxbinding3.view.clicks
import dagger.Lazy
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.v2.editing.precropping.model.CropImageBoundaries
import mobi.garlavel.studio.v2.editing.precropping.states.PreCroppingStateController
import mobi.garlavel.studio.v2.editing.precropping.states.gif.GifCropStateController
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCrop
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel

class StudioCropPresenter @Inject constructor(
    private val contentPresenter: StudioCropContentPresenter,
    private val cropViewModelProvider: Lazy<StudioCropViewModel>,
    private val gifCropStateController: GifCropStateController,
    private val preCroppingStateController: PreCroppingStateController
) : SimpleViewPresenter(), StudioBoundariesModePresenter {

    /**
     * Dagger's Lazy defers creating the view model until first use.
     */
    private val cropViewModel: StudioCropViewModel
        get() = cropViewModelProvider.get()

    private var cropRoot: View? = null
    private var cropView: CropView? = null

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        contentPresenter.attach(view, args)
        cropRoot = view.findViewById(R.id.clCropRoot)
        cropView = view.findViewById(R.id.cropView)
        bindCropModeChanges()
        bindCropButtons(view)
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        contentPresenter.detach()
        cropRoot = null
        cropView = null
    }

    private fun bindCropModeChanges() {
        // distinctUntilChanged keeps a repeated value from pausing or resuming the content
        // presenter twice.
        cropViewModel.cropModeChanges
            .distinctUntilChanged()
            .subscribe { isInCropMode ->
                ViewUtils.setViewVisibility(cropRoot, isInCropMode)
                if (isInCropMode) {
                    contentPresenter.resume()
                } else {
                    contentPresenter.pause()
                }
            }
            .disposeOnDetach()
    }

    private fun bindCropButtons(view: View) {
        view.findViewById<View>(R.id.ivCropCancel).clicks()
            .subscribe { cancelCrop() }
            .disposeOnDetach()
        view.findViewById<View>(R.id.ivCropDone).clicks()
            .subscribe { applyCrop() }
            .disposeOnDetach()
    }

    private fun applyCrop() {
        val view = cropView ?: return
        // Copying the rects keeps the stored crop fixed if the crop view later changes its own.
        val crop = StudioCrop(Rect(view.cropRect), Rect(view.reverseCropRect))
        cropViewModel.crop = crop
        contentPresenter.crop(crop)
        cropViewModel.isInCropMode = false
    }

    private fun cancelCrop() {
        contentPresenter.cancel()
        cropViewModel.isInCropMode = false
    }

    override fun startPreCropping(boundaries: CropImageBoundaries?, originalHeight: Int, originalWidth: Int) {
        // Missing boundaries or a non-positive size leave the editor untouched.
        if (boundaries == null || originalHeight <= 0 || originalWidth <= 0) {
            return
        }
        // The crop is the largest allowed size centered in the media: 1000x800 with maxima 600
        // wide and 900 high gives 600x800 at left 200, top 0.
        val cropWidth = min(originalWidth, boundaries.horizontal.max)
        val cropHeight = min(originalHeight, boundaries.vertical.max)
        val left = (originalWidth - cropWidth) / 2
        val top = (originalHeight - cropHeight) / 2
        val cropRect = Rect(left, top, left + cropWidth, top + cropHeight)
        // The reverse rect holds insets from each edge rather than coordinates; the example gives
        // 200, 0, 200, 0.
        val reverseCropRect = Rect(left, top, originalWidth - cropRect.right, originalHeight - cropRect.bottom)
        cropView?.apply {
            // Minimums are clamped to 0 through the original size.
            minCropWidth = min(originalWidth, max(boundaries.horizontal.min, 0))
            minCropHeight = min(originalHeight, max(boundaries.vertical.min, 0))
        }
        cropViewModel.crop = StudioCrop(cropRect, reverseCropRect)
        gifCropStateController.isNeedEnableCropMode = false
        preCroppingStateController.setCroppingStatus(true)
        cropViewModel.isInCropMode = true
    }

    /**
     * Any stored crop counts, including one set by pre-cropping.
     */
    override fun hasUnsavedChanges(): Boolean = cropViewModel.crop != null

    /**
     * Back during crop mode cancels the crop and consumes the event.
     */
    override fun back(): Boolean {
        if (cropViewModel.isInCropMode) {
            cancelCrop()
            return true
        }
        return false
    }
}

/*
 * Shows a still image in a crop view and writes the chosen crop onto the source drawable.
 * Attaching finds the views, sets the minimum crop size from the studio feature settings and
 * subscribes to crop mode changes. Each time crop mode turns on, the current source is read once
 * and copied through its constant state into the image view. The crop view then gets the image's
 * aspect ratio and either the stored crop rectangle or its own. crop copies the source drawable
 * again and, only for a SlicedDrawable, sets its crop and publishes it as a new ImageSource.
 */
package mobi.garlavel.studio.v2.editing.presenter.crop

import android.graphics.Rect
import android.os.Bundle
import android.util.Size
import android.view.View
import android.view.ViewStub
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import co.`milavia`.bricks.art.drawable.SlicedDrawable
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.cropview.CropView

import dagger.Lazy

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.v2.editing.viewmodel.ImageSource
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCrop
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel

class StudioImageCropPresenter @Inject constructor(
        private val sourceViewModelProvider: Lazy<StudioSourceViewModel<ImageSource>>,
        private val cropViewModelProvider: Lazy<StudioCropViewModel>,
        appFeaturesHelper: GarlaVelAppFeaturesHelper
) : SimpleViewPresenter(), StudioCropContentPresenter {

    private val studioParams = appFeaturesHelper.studioFeature

    private var cropView: CropView? = null
    private var imageView: ImageView? = null

    private fun subscribeToCropModes() {
        // Each time crop mode is turned on, the current image is loaded into the crop view
        val disposable = cropViewModel.cropModeChanges
                .distinctUntilChanged()
                .filter { it }
                .switchMap { sourceViewModel.currentSourceChanges.take(1) }
                .subscribe {
                    // newDrawable gives the image view its own drawable instance built from the
                    // source's constant state; the !! requires the source drawable to have one.
                    val drawable = it.drawable.constantState!!.newDrawable()
                    imageView!!.setImageDrawable(drawable)
                    val width = drawable.intrinsicWidth
                    val height = drawable.intrinsicHeight
                    // Both views are dereferenced with !!, so this subscriber relies on running
                    // between attach and detach.
                    val view = cropView!!
                    view.apply {
                        val params: ConstraintLayout.LayoutParams = (layoutParams as ConstraintLayout.LayoutParams)
                        params.dimensionRatio = "$width:$height"
                        layoutParams = params
                    }
                    // Runs after the ratio change above; a crop from the view model takes
                    // precedence over the view's current rect, which is copied into a new Rect.
                    view.post {
                        view.originalSize = Size(width, height)
                        val crop = cropViewModel.crop
                        val rect = crop?.cropRect ?: view.cropRect
                        view.cropRect = Rect(rect)
                        ViewUtils.setViewVisibility(view, true)
                    }
                }
        addDisposable(disposable)
    }

    private fun applyMinCropSize() {
        // Must run after attachInternal has assigned cropView.
        cropView!!.apply {
            minCropWidth = studioParams.minPicWidthPx.toInt()
            minCropHeight = studioParams.minPicHeightPx.toInt()
        }
    }

    private val cropViewModel: StudioCropViewModel get() = cropViewModelProvider.get()

    private val sourceViewModel: StudioSourceViewModel<ImageSource> get() = sourceViewModelProvider.get()

    /**
     * Crop mode only put a copy into the image view and left the source as it was, so there is
     * nothing to undo.
     */
    override fun cancel() {
    }

    override fun crop(crop: StudioCrop) {
        // Without a current source or a constant state, crop returns without changing anything.
        val drawable = sourceViewModel.currentSource?.drawable?.constantState?.newDrawable()
                        ?: return
        (drawable as? SlicedDrawable)?.let {
            it.crop = crop.reverseCropRect
            sourceViewModel.currentSource = ImageSource(it)
        }
    }

    /**
     * The views are found before applyMinCropSize and subscribeToCropModes, which both dereference
     * them.
     */
    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        cropView = view.findViewById(R.id.cropView)
        imageView = view.findViewById(R.id.ivImageCrop)
        applyMinCropSize()
        subscribeToCropModes()
    }

    /**
     * The image crop layout is inflated into the shared stub before the base holder is created, so
     * cropView and ivImageCrop can be found.
     */
    override fun createViewHolder(view: View): NewBaseControllerViewHolder {
        val rootView = view.findViewById<ConstraintLayout>(R.id.clCropRoot)
        val contentStub = rootView.findViewById<ViewStub>(R.id.vsCropContent)
        contentStub.layoutResource = R.layout.studio_image_crop
        contentStub.inflate()
        return super.createViewHolder(view)
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        cropView = null
        imageView = null
    }

    /**
     * A still image has no playback, so pause and resume do nothing.
     */
    override fun pause() = Unit

    override fun resume() = Unit
}

/*
 * Shows a crop view for the current video when crop mode turns on, keeping the crop within the
 * size and aspect-ratio limits set by the studio feature params. On attach it looks up the crop
 * view, applies those limits, then listens for crop mode changes. Each time crop mode becomes true
 * it takes the current video source once and matches the view's proportions to the video. After
 * that layout change it restores the saved crop rectangle and shows the view. The crop, cancel,
 * pause and resume calls do nothing here.
 */
package mobi.garlavel.studio.v2.editing.presenter.crop

import android.graphics.Rect
import android.os.Bundle
import android.util.Size
import android.view.View
import android.view.ViewStub
import androidx.constraintlayout.widget.ConstraintLayout
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.cropview.CropView
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.features.params.StudioParams
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCrop
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.VideoSource

class StudioVideoCropPresenter @Inject constructor(
    private val studioSourceViewModel: Lazy<StudioSourceViewModel<VideoSource>>,
    private val studioCropViewModel: Lazy<StudioCropViewModel>,
    appFeaturesHelper: GarlaVelAppFeaturesHelper
) : SimpleViewPresenter(), StudioCropContentPresenter {

    /**
     * Set on attach and cleared on detach; each `!!` below depends on attach having run first.
     */
    private var cropView: CropView? = null
    private val studioParams: StudioParams = appFeaturesHelper.studioFeature

    /**
     * Both view models are fetched lazily, on first use rather than at injection.
     */
    private val cropViewModel: StudioCropViewModel get() = studioCropViewModel.get()
    private val sourceViewModel: StudioSourceViewModel<VideoSource> get() = studioSourceViewModel.get()

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        val controllerView = view
        cropView = controllerView.findViewById(R.id.cropView)

        // The limits are set before subscribing, so they are in place before any crop rectangle is
        // assigned.
        applyCropLimits()
        subscribeCropModeChanges()
    }

    private fun applyCropLimits() {
        cropView!!.apply {
            minCropWidth = studioParams.minPicWidthPx.toInt()
            minCropHeight = studioParams.minPicHeightPx.toInt()
            minAspectRatio = studioParams.minVideoAspectRatio.toFloat()
            maxAspectRatio = studioParams.maxVideoAspectRatio.toFloat()
        }
    }

    private fun subscribeCropModeChanges() {
        cropViewModel
            .cropModeChanges
            .distinctUntilChanged()
            .filter { it }
            .switchMap {
                // Takes one snapshot of the current source; switchMap drops a pending snapshot if
                // crop mode turns on again.
                sourceViewModel.currentSourceChanges.take(1)
            }.subscribe {
                cropView!!.run {
                    val width = it.size.width
                    val height = it.size.height
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    // A 1920x1080 video gives "1920:1080", so the constraint layout sizes the view
                    // to the video's proportions.
                    params.dimensionRatio = "$width:$height"
                    layoutParams = params
                    // Deferred with post so the size, rectangle and visibility are applied after
                    // the queued layout change.
                    post {
                        originalSize = Size(width, height)
                        // With no saved crop the view gets an empty Rect; a copy is passed so the
                        // view does not share the view model's instance.
                        val savedCropRect = cropViewModel.crop?.cropRect ?: Rect()
                        cropRect = Rect(savedCropRect)
                        ViewUtils.setViewVisibility(this, true)
                    }
                }
            }.addTo()
    }

    override fun crop(crop: StudioCrop) {
        // no-op
    }

    override fun cancel() {
        // no-op
    }

    override fun pause() {
        // no-op
    }

    override fun resume() {
        // no-op
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        cropView = null
    }

    override fun createViewHolder(view: View): NewBaseControllerViewHolder {
        // The video crop layout is inflated into the stub before the base holder is built, so
        // R.id.cropView exists when attach looks it up.
        view.findViewById<ConstraintLayout>(R.id.clCropRoot)
            .findViewById<ViewStub>(R.id.vsCropContent).run {
                layoutResource = R.layout.studio_video_crop
                inflate()
            }
        return super.createViewHolder(view)
    }
}

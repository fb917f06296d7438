/*
 * Prepares the crop view for video editing. Creating the holder inflates the video crop layout
 * into the root's stub, and binding applies size and aspect limits from the studio feature params.
 * Each switch into crop mode then sizes the view to the current video and loads the stored crop
 * rect. Applying and cancelling a crop do nothing here.
 */
package studio.ixvimex

import android.graphics.Rect
import android.os.Bundle
import android.util.Size
import android.view.View
import android.view.ViewStub
import androidx.constraintlayout.widget.ConstraintLayout
import app.experiments3.FeatureConfig
import app.studio.editing.CropViewModel
import app.studio.editing.MediaSourceViewModel
import app.studio.editing.VideoSource
import app.ui.ViewUtils
import co.`milavia`.cropview.CropView
import com.americasbestpics.R
import javax.inject.Provider
import mobi.garlavel.app.features.params.StudioParams
import mobi.garlavel.studio.editing.viewmodel.StudioCrop
import presenter.BaseCaptionView
import ui.view.ViewHolderBase

class VideoCropContentPresenter(
    private val studioSourceViewModel: Provider<MediaSourceViewModel<VideoSource>>,
    private val studioCropViewModel: Provider<CropViewModel>,
    appFeaturesHelper: FeatureConfig
) : BaseCaptionView(), CropContentPresenter {

    private val studioParams: StudioParams = appFeaturesHelper.studioFeature
    private var cropView: CropView? = null

    /**
     * Only false-to-true changes of crop mode pass. Each one takes a single current video source,
     * and switchMap drops an unfinished lookup if the mode turns on again.
     */
    private fun subscribe() = studioCropViewModel.get().cropModeChanges
        .distinctUntilChanged()
        .filter { it }
        .switchMap { studioSourceViewModel.get().state.take(1L) }
        .subscribe(::applyCropSize)
        .addDisposable()

    private fun applyCropSize(videoSource: VideoSource) {
        // Needs a bound view: the non-null assertion throws if this runs after onUnbind has
        // cleared it.
        val cropView = cropView!!
        val width = videoSource.size.width
        val height = videoSource.size.height
        val params = cropView.layoutParams as ConstraintLayout.LayoutParams
        // Constrains the view to the video's aspect ratio; for example, a 1920 x 1080 source gives
        // the ratio string "1920:1080".
        params.dimensionRatio = "$width:$height"
        cropView.layoutParams = params
        // The rest is queued with post, so it runs after this call returns and the new layout
        // params are set. The view's crop rect gets a copy of the stored crop, or an empty Rect
        // when none is stored, and the view is shown last.
        cropView.post {
            cropView.originalSize = Size(width, height)
            val cropRect = studioCropViewModel.get().crop?.cropRect ?: Rect()
            cropView.cropRect = Rect(cropRect)
            ViewUtils.setViewVisible(cropView, true)
        }
    }

    private fun applyStudioParams() {
        cropView!!.run {
            // Feature params are converted to Int pixel minimums and Float aspect-ratio bounds.
            // onBind calls this before subscribe, so the limits are in place before the first
            // sizing.
            minCropWidth = studioParams.minPicWidthPx.toInt()
            minCropHeight = studioParams.minPicHeightPx.toInt()
            minAspectRatio = studioParams.minVideoAspectRatio.toFloat()
            maxAspectRatio = studioParams.maxVideoAspectRatio.toFloat()
        }
    }

    override fun ViewHolderBase.onBind(args: Bundle) {
        cropView = view.findViewById(R.id.cropView)
        applyStudioParams()
        subscribe()
    }

    /**
     * The stub is inflated with the video crop layout before the base class creates the holder, so
     * the inflated views are in the hierarchy when onBind looks up R.id.cropView.
     */
    override fun createViewHolder(view: View): ViewHolderBase {
        val cropRootLayout: ConstraintLayout = view.findViewById(R.id.clCropRoot)
        val vsCropContentStub: ViewStub = cropRootLayout.findViewById(R.id.vsCropContent)
        vsCropContentStub.layoutResource = R.layout.studio_video_crop
        vsCropContentStub.inflate()
        return super.createViewHolder(view)
    }

    override fun ViewHolderBase.onUnbind() {
        cropView = null
    }
    override fun applyCrop(crop: StudioCrop) {}
    override fun cancel() {}
}

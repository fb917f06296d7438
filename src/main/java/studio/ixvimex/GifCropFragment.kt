/*
 * Shows an animated GIF under a crop overlay and, on cancel or apply, publishes a new GIF source
 * built from the decoded data together with a reverse crop rect. Binding finds the crop and image
 * views, sets the minimum crop size from feature config, and then subscribes to crop mode changes.
 * Each time crop mode turns on, the current source is read once and shown: the crop view takes the
 * GIF's aspect ratio, the previous crop rect is restored after layout, the animation starts and
 * the state holder is marked ready. Cancel and apply both stop and recycle the shown drawable
 * before publishing.
 */
package studio.ixvimex

import android.graphics.Rect
import android.os.Bundle
import android.util.Size
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import co.`milavia`.cropview.CropView
import app.studio.editing.CropViewModel
import app.studio.editing.GifSource
import app.studio.editing.MediaSourceViewModel
import app.ui.ViewUtils
import app.experiments3.FeatureConfig
import com.americasbestpics.R
import javax.inject.Provider
import mobi.garlavel.studio.editing.viewmodel.StudioCrop
import mobi.garlavel.video.GifDrawable
import presenter.BaseCaptionView
import crop.CropState
import crop.CropStateHolder
import ui.view.ViewHolderBase

class GifCropFragment(
    private val studioSourceViewModel: Provider<MediaSourceViewModel<GifSource>>,
    private val studioCropViewModel: Provider<CropViewModel>,
    private val stateController: CropStateHolder,
    appFeaturesHelper: FeatureConfig
) : BaseCaptionView(), ActionType {

    private var cropView: CropView? = null

    private var imageView: ImageView? = null

    private val studioParams = appFeaturesHelper.studioFeature

    /**
     * Resolved through the provider on every read, not cached in the fragment.
     */
    private val cropState: CropViewModel
        get() = studioCropViewModel.get()

    private val sourceState: MediaSourceViewModel<GifSource>
        get() = studioSourceViewModel.get()

    private fun bindState() {
        // Together, distinctUntilChanged and the filter make only an entry into crop mode trigger.
        // switchMap with take(1) then reads the latest source once per entry, and a newer entry
        // drops a pending read.
        addDisposable(
            cropState.cropModeChanges
                .distinctUntilChanged()
                .filter { it }
                .switchMap { sourceState.state.take(1) }
                .subscribe { showGifSource(it) }
        )
    }

    private fun showGifSource(source: GifSource) {
        // This local copy lets the posted lambda use the view captured here even if onUnbind
        // clears the field before the lambda runs.
        val cropView = cropView
        val drawable = GifDrawable(source.drawable.decodeSource())
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight

        cropView?.let { view ->
            (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                // For example, a 480x270 GIF gives "480:270", so the constraint layout sizes the
                // crop view to that aspect.
                dimensionRatio = "$width:$height"
                view.layoutParams = this
            }
        }

        // The crop rect can only be applied once the view has been laid out with the new ratio
        cropView?.post {
            with(cropView) {
                setOriginalSize(Size(width, height))
                // Uses the stored crop's rect when a crop exists, otherwise the view's current
                // one. The new Rect keeps the view from sharing the stored instance.
                cropRect = Rect(cropState.crop?.cropRect ?: cropRect)
                ViewUtils.setViewVisible(this, true)
            }
        }
        imageView?.setImageDrawable(drawable)
        drawable.start()
        // This runs before the posted block, so the ready state is set before the crop rect is
        // applied.
        stateController.setState(CropState.ReadyToCropState)
    }

    private fun applyMinCropSize() {
        cropView?.run {
            // toInt truncates any fractional pixel size from the feature values.
            setMinCropWidth(studioParams.minGifWidthPx.toInt())
            setMinCropHeight(studioParams.minGifHeightPx.toInt())
        }
    }

    override fun ViewHolderBase.onBind(args: Bundle) {
        cropView = view.findViewById(R.id.cropView)
        imageView = view.findViewById(R.id.ivGifCrop)
        // Views must be looked up before the minimum size is applied and before the subscription
        // can show a source.
        applyMinCropSize()
        bindState()
    }

    override fun createViewHolder(view: View): ViewHolderBase {
        // Inflates the GIF layout into the shared stub before the base builds the view holder, so
        // onBind can find these views.
        view.findViewById<ConstraintLayout>(R.id.clCropRoot)
            .findViewById<ViewStub>(R.id.vsCropContent)
            .apply {
                layoutResource = R.layout.studio_gif_crop
            }.inflate()
        return super.createViewHolder(view)
    }

    override fun ViewHolderBase.onUnbind() {
        cropView = null
        imageView = null
    }

    /**
     * Does nothing unless a GifDrawable is shown. The published source uses the current crop's
     * reverse rect, or null when there is no crop.
     */
    override fun cancel() {
        (imageView?.drawable as GifDrawable?)?.let { loader ->
            loader.setAnimationEnabled(false)
            loader.recycle()
            imageView?.setImageDrawable(null)
            val crop = cropState.crop
            sourceState.publish(
                GifSource(
                    GifDrawable(
                        loader.decodeSource(),
                        crop?.reverseCropRect
                    )
                )
            )
        }
    }

    override fun applyCrop(crop: StudioCrop) {
        (imageView?.drawable as GifDrawable).let { loader ->
            loader.setAnimationEnabled(false)
            loader.recycle()
            imageView?.setImageDrawable(null)
            // Same steps as cancel, but the reverse rect comes from the crop passed in.
            sourceState.publish(
                GifSource(
                    GifDrawable(
                        loader.decodeSource(),
                        crop.reverseCropRect
                    )
                )
            )
        }
    }
}

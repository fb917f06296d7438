/*
 * Shows a still image under a crop overlay and, on apply, publishes a new image source whose
 * drawable carries the crop's reverse rect as padding. Binding and showing follow the same flow as
 * the GIF variant: the views are looked up, the minimum crop size is set, and each entry into crop
 * mode reads the source once and sizes the crop view to the image's aspect ratio.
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
import app.studio.editing.ImageSource
import app.studio.editing.MediaSourceViewModel
import app.ui.ViewUtils
import app.experiments3.FeatureConfig
import app.tiles.TiledBitmapDrawable
import com.americasbestpics.R
import javax.inject.Provider
import mobi.garlavel.studio.editing.viewmodel.StudioCrop
import presenter.BaseCaptionView
import ui.view.ViewHolderBase

class ImageCropFragment(
    private val studioSourceViewModel: Provider<MediaSourceViewModel<ImageSource>>,
    private val studioCropViewModel: Provider<CropViewModel>,
    appFeaturesHelper: FeatureConfig
) : BaseCaptionView(), ActionType {

    private val cropState: CropViewModel
        get() = studioCropViewModel.get()

    private val sourceState: MediaSourceViewModel<ImageSource>
        get() = studioSourceViewModel.get()

    private var cropView: CropView? = null

    private var imageView: ImageView? = null

    private val studioParams = appFeaturesHelper.studioFeature

    private fun bindState() {
        addDisposable(
            cropState.cropModeChanges
                .distinctUntilChanged()
                .filter { it }
                .switchMap { sourceState.state.take(1) }
                .subscribe { showImageSource(it) }
        )
    }

    private fun showImageSource(source: ImageSource) {
        // A fresh drawable from the constant state means the shown copy is a different object from
        // the source's drawable; a missing constant state throws.
        val drawable = source.drawable.constantState!!.newDrawable()
        imageView!!.setImageDrawable(drawable)
        // The non-null assertions rely on onBind having set both views before any source is shown.
        with(cropView!!) {
            val width = drawable.intrinsicWidth
            val height = drawable.intrinsicHeight
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                dimensionRatio = "$width:$height"
                layoutParams = this
            }
            // The crop rect can only be applied once the view has been laid out with the new ratio
            post {
                setOriginalSize(Size(width, height))
                val crop = cropState.crop
                // Restores the stored crop rect, or copies the view's current rect when no crop
                // exists.
                cropRect = Rect(crop?.cropRect ?: cropRect)
                ViewUtils.setViewVisible(this, true)
            }
        }
    }

    private fun applyMinCropSize() {
        with(cropView!!) {
            // toInt truncates fractional pixel sizes from the feature config.
            setMinCropWidth(studioParams.minPicWidthPx.toInt())
            setMinCropHeight(studioParams.minPicHeightPx.toInt())
        }
    }

    override fun ViewHolderBase.onBind(args: Bundle) {
        cropView = view.findViewById(R.id.cropView)
        imageView = view.findViewById(R.id.ivImageCrop)
        applyMinCropSize()
        bindState()
    }

    override fun createViewHolder(view: View): ViewHolderBase {
        view.findViewById<ConstraintLayout>(R.id.clCropRoot)
            .findViewById<ViewStub>(R.id.vsCropContent)
            .apply {
                layoutResource = R.layout.studio_image_crop
            }.inflate()
        return super.createViewHolder(view)
    }

    override fun ViewHolderBase.onUnbind() {
        cropView = null
        imageView = null
    }

    /**
     * Cancelling leaves the published image source as it is.
     */
    override fun cancel() {
    }

    override fun applyCrop(crop: StudioCrop) {
        // Publishes only when a current source exists, it has a drawable, and the fresh copy is a
        // TiledBitmapDrawable; in any other case nothing is published. The crop is stored as
        // padding on the copy, and the pixel data is left unchanged.
        sourceState.value?.let { sourceImg ->
            sourceImg.drawable?.let { sourceDrawable ->
                (sourceDrawable.constantState!!.newDrawable() as? TiledBitmapDrawable)?.let { newImg ->
                    newImg.setPadding(crop.reverseCropRect)
                    sourceState.publish(ImageSource(newImg))
                }
            }
        }
    }

}

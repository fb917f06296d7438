/*
 * Shows a GIF in a crop view and writes the crop the user picks back to the source view model.
 * Attaching finds the crop view and preview image, sets the minimum crop size from the studio
 * feature settings and subscribes to crop mode changes. Each switch into crop mode reads the
 * current source once, sizes the crop view to the GIF's aspect ratio, restores any stored crop
 * rectangle and starts the animation. crop and cancel both destroy the preview drawable but keep
 * its file, then publish a new GifSource on that same file.
 */
package mobi.garlavel.studio.v2.editing.presenter.crop

import android.graphics.Rect
import android.os.Bundle
import android.util.Size
import android.view.View
import android.view.ViewStub
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.cropview.CropView

import dagger.Lazy

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.v2.editing.precropping.states.gif.GifCropState
import mobi.garlavel.studio.v2.editing.precropping.states.gif.GifCropStateController
import mobi.garlavel.studio.v2.editing.viewmodel.GifSource
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCrop
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel
import mobi.garlavel.video.GifDrawable

class StudioGifCropPresenter @Inject constructor(
        private val sourceViewModelProvider: Lazy<StudioSourceViewModel<GifSource>>,
        private val cropViewModelProvider: Lazy<StudioCropViewModel>,
        private val cropStateController: GifCropStateController,
        appFeaturesHelper: GarlaVelAppFeaturesHelper
) : SimpleViewPresenter(), StudioCropContentPresenter {

    private val studioParams = appFeaturesHelper.studioFeature

    private var cropView: CropView? = null
    private var previewImage: ImageView? = null

    /**
     * distinctUntilChanged drops repeated true values, so the GIF is not reloaded for them, and
     * switchMap with take(1) reads only the latest source, dropping a pending read if the mode
     * changes again.
     */
    private fun subscribeToCropModes() {
        // A pending request from the crop state controller is used up once here, turning crop mode
        // on before the subscription below starts.
        if (cropStateController.isNeedEnableCropMode) {
            cropStateController.isNeedEnableCropMode = false
            cropViewModel.isInCropMode = true
        }
        // Each time crop mode is turned on, the current gif is loaded into the crop view
        val disposable = cropViewModel.cropModeChanges
                .distinctUntilChanged()
                .filter { it }
                .switchMap { sourceViewModel.currentSourceChanges.take(1) }
                .subscribe {
                    val view = cropView
                    // A new GifDrawable is opened on the source's file for the preview, and its
                    // intrinsic size sets the ratio, e.g. 480x270 gives "480:270".
                    val drawable = GifDrawable(it.drawable.file)
                    val width = drawable.intrinsicWidth
                    val height = drawable.intrinsicHeight
                    view?.apply {
                        val params: ConstraintLayout.LayoutParams = (layoutParams as ConstraintLayout.LayoutParams)
                        params.dimensionRatio = "$width:$height"
                        layoutParams = params
                    }
                    // Deferred with post until after the layout params change; a crop stored in
                    // the view model wins, otherwise the view keeps its own rect, copied into a
                    // new Rect.
                    view?.post {
                        view.originalSize = Size(width, height)
                        val crop = cropViewModel.crop
                        val rect = crop?.cropRect ?: view.cropRect
                        view.cropRect = Rect(rect)
                        ViewUtils.setViewVisibility(view, true)
                    }
                    previewImage?.setImageDrawable(drawable)
                    drawable.start()
                    // The controller is marked ready only once the preview is set and playing.
                    cropStateController.setGifCroppingState(GifCropState.ReadyToCropState)
                }
        addDisposable(disposable)
    }

    private fun applyMinCropSize() {
        cropView?.apply {
            minCropWidth = studioParams.minGifWidthPx.toInt()
            minCropHeight = studioParams.minGifHeightPx.toInt()
        }
    }

    private val cropViewModel: StudioCropViewModel get() = cropViewModelProvider.get()

    private val sourceViewModel: StudioSourceViewModel<GifSource> get() = sourceViewModelProvider.get()

    override fun cancel() {
        // If the preview holds no GifDrawable yet, cancel does nothing.
        val drawable = previewImage?.drawable as GifDrawable? ?: return
        // Keep the gif file, it is reused by the new source
        drawable.deleteFileOnDestroy = false
        drawable.destroy()
        previewImage?.setImageDrawable(null)
        val crop = cropViewModel.crop
        // The stored crop's reverse rectangle is passed, or null when no crop is stored.
        sourceViewModel.currentSource = GifSource(GifDrawable(
                drawable.file,
                crop?.reverseCropRect
        ))
    }

    override fun crop(crop: StudioCrop) {
        // Requires that the subscription has already put a GifDrawable into the preview.
        val drawable = previewImage?.drawable as GifDrawable
        drawable.deleteFileOnDestroy = false
        drawable.destroy()
        previewImage?.setImageDrawable(null)
        sourceViewModel.currentSource = GifSource(GifDrawable(drawable.file, crop.reverseCropRect))
    }

    /**
     * Views are looked up first because applyMinCropSize and subscribeToCropModes both read them.
     */
    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        cropView = view.findViewById(R.id.cropView)
        previewImage = view.findViewById(R.id.ivGifCrop)
        applyMinCropSize()
        subscribeToCropModes()
    }

    /**
     * The GIF crop layout is inflated into the shared stub before the base holder is built, so
     * cropView and ivGifCrop exist at attach.
     */
    override fun createViewHolder(view: View): NewBaseControllerViewHolder {
        val rootView = view.findViewById<ConstraintLayout>(R.id.clCropRoot)
        val contentStub = rootView.findViewById<ViewStub>(R.id.vsCropContent)
        contentStub.layoutResource = R.layout.studio_gif_crop
        contentStub.inflate()
        return super.createViewHolder(view)
    }

    /**
     * After this, the subscriber's safe calls on these fields skip the views.
     */
    override fun NewBaseControllerViewHolder.detachInternal() {
        cropView = null
        previewImage = null
    }

    /**
     * The safe cast makes pause and resume do nothing when no GIF is showing.
     */
    override fun pause() {
        (previewImage?.drawable as? GifDrawable)?.pause()
    }

    override fun resume() {
        (previewImage?.drawable as? GifDrawable)?.resume()
    }
}

/*
 * Inflates a crop layout into a stub and drives a crop view for one studio editing mode. When the
 * crop view model enters crop mode, the crop group is shown and the current source is loaded into
 * the view. Done saves both rectangles and applies the reverse one to the source. Cancel and back
 * rebuild a GIF source from the last saved reverse rectangle. Every subscription is disposed on
 * detach, and pause and resume only reach a GIF held by the view.
 */
package mobi.garlavel.studio.v2.editing.presenter

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.appcompat.content.res.AppCompatResources
import co.`milavia`.bricks.extras.utils.mime.MimeTypeUtils
import com.jakewharton.rxbinding3.view.clicks
import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.studio_welnovia_crop.*
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.v2.editing.viewmodel.GifSource
import mobi.garlavel.studio.v2.editing.viewmodel.ImageSource
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel
import mobi.garlavel.video.GifDrawable

/**
 * Both view models are wrapped in Lazy, so each access through the getters below calls get()
 * rather than holding a resolved instance.
 */
class StudioCropPresenter @Inject constructor(
    private val studioSourceViewModel: Lazy<StudioSourceViewModel>,
    private val studioCropViewModel: Lazy<StudioCropViewModel>
) : SimpleViewPresenter(), StudioEditingModePresenter {

    private val studioSourceViewModelInstance: StudioSourceViewModel
        get() = studioSourceViewModel.get()

    private val studioCropViewModelInstance: StudioCropViewModel
        get() = studioCropViewModel.get()

    /**
     * The args must carry a String under MIME_TYPE; a missing key makes the cast throw before any
     * binding happens.
     */
    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        configureCropView(args.get(MIME_TYPE) as String)
        bindCropModeChanges()
        bindCropButtons()
    }

    /**
     * The stub is inflated before super builds the view holder, so the synthetic lookups such as
     * ivCrop and clCrop find the inflated views.
     */
    override fun createViewHolder(view: View): NewBaseControllerViewHolder {
        view.findViewById<ViewStub>(R.id.vsCrop).let {
            it.layoutResource = R.layout.studio_welnovia_crop
            it.inflate()
        }
        return super.createViewHolder(view)
    }

    private fun configureCropView(mimeType: String) {
        // GIFs get their own minimum-size resources, which are resolved to whole pixels by
        // getDimensionPixelSize.
        val (sourceMinWidth, sourceMinHeight) = if (MimeTypeUtils.isGif(mimeType)) {
            R.dimen.source_gif_min_width to R.dimen.source_gif_min_height
        } else {
            R.dimen.source_min_width to R.dimen.source_min_height
        }
        viewHolder.ivCrop.let {
            it.cornerDrawable = AppCompatResources.getDrawable(it.context, R.drawable.icon_pointer)
            it.minCropWidth = it.context.resources.getDimensionPixelSize(sourceMinWidth)
            it.minCropHeight = it.context.resources.getDimensionPixelSize(sourceMinHeight)
        }
    }

    /**
     * distinctUntilChanged stops repeated equal mode values from toggling visibility or reloading
     * the view. Only entries into crop mode pass the filter. switchMap takes one current source
     * per entry, so later source changes during crop mode leave the view alone.
     */
    private fun bindCropModeChanges() {
        studioCropViewModelInstance.run {
            cropModeChanges
                .distinctUntilChanged()
                .doOnNext { isInCropMode ->
                    viewHolder.clCrop.let { group ->
                        group.visibility = if (isInCropMode) View.VISIBLE else View.INVISIBLE
                    }
                }
                .filter { it }
                .switchMap { studioSourceViewModelInstance.currentSourceChanges.take(1) }
                .subscribe { source ->
                    val cropView = viewHolder.ivCrop
                    // A previously confirmed rectangle is restored as a copy, so the view and view
                    // model never share one Rect.
                    cropRect?.let { cropView.cropRect = Rect(it) }
                    if (source is ImageSource) {
                        // The view gets a fresh Drawable built from the source's constant state;
                        // if that state is null, the view is cleared instead.
                        cropView.setImageDrawable(source.drawable.constantState?.newDrawable())
                    } else if (source is GifSource) {
                        // A GIF preview is a new GifDrawable on the source's file, started here so
                        // it animates; other source types leave the view unchanged.
                        val drawable = GifDrawable(source.drawable.file)
                        cropView.setImageDrawable(drawable)
                        drawable.start()
                    }
                }
        }.let { disposeOnDetach(it) }
    }

    private fun bindCropButtons() {
        viewHolder.ivCropCancel.clicks().subscribe {
            cancelCrop()
        }.let { disposeOnDetach(it) }

        // Clicks with no current source are dropped.
        viewHolder.ivCropDone.clicks()
            .filter { studioSourceViewModelInstance.currentSource != null }
            .map { studioSourceViewModelInstance.currentSource }
            .subscribe { source ->
                val cropRect = viewHolder.ivCrop.cropRect
                val reverseCropRect = viewHolder.ivCrop.reverseCrop
                // Copies are stored so later edits in the view do not change the saved values that
                // cancelCrop reads back.
                studioCropViewModelInstance.cropRect = Rect(cropRect)
                studioCropViewModelInstance.reverseCropRect = Rect(reverseCropRect)
                when (source) {
                    is ImageSource -> {
                        // An image is cropped in place with the reverse rectangle; no new source
                        // is created.
                        source.drawable.setCrop(reverseCropRect)
                    }
                    is GifSource -> {
                        // Release the preview without deleting its file, then rebuild the source cropped
                        (viewHolder.ivCrop.drawable as GifDrawable).apply {
                            setDeleteFileOnDestroy(false)
                            destroy()
                            viewHolder.ivCrop.setImageDrawable(null)
                            studioSourceViewModelInstance.currentSource = GifSource(GifDrawable(file, reverseCropRect))
                        }
                    }
                }
                // Leaving crop mode makes the mode stream hide the crop group.
                studioCropViewModelInstance.isInCropMode = false
            }.let { disposeOnDetach(it) }
    }

    /**
     * Returns true only when it consumed the back press by cancelling an active crop.
     */
    override fun back(): Boolean {
        if (studioCropViewModelInstance.isInCropMode) {
            cancelCrop()
            return true
        } else return false
    }

    /**
     * Only a GIF needs undoing, because images are cropped only on done. The nullable cast
     * tolerates an empty view. The source is rebuilt from the same file with the last confirmed
     * reverse rectangle, and the file is kept.
     */
    private fun cancelCrop() {
        if (studioSourceViewModelInstance.currentSource is GifSource) {
            (viewHolder.ivCrop.drawable as GifDrawable?)?.apply {
                setDeleteFileOnDestroy(false)
                destroy()
                viewHolder.ivCrop.setImageDrawable(null)
                studioSourceViewModelInstance.currentSource = GifSource(GifDrawable(file, studioCropViewModelInstance.reverseCropRect))
            }
        }
        studioCropViewModelInstance.isInCropMode = false
    }

    /**
     * Pause and resume act only when the crop view holds a GifDrawable; static images are ignored.
     */
    fun pause() {
        val cropDrawable = viewHolder.ivCrop.drawable
        if (cropDrawable is GifDrawable) {
            cropDrawable.pause()
        }
    }

    fun resume() {
        val cropDrawable: Drawable? = viewHolder.ivCrop.drawable
        if (cropDrawable is GifDrawable) {
            cropDrawable.resume()
        }
    }

    companion object {
        /**
         * Key under which the caller puts the source's MIME type string in the attach arguments.
         */
        const val MIME_TYPE = "mime_type"
    }
}

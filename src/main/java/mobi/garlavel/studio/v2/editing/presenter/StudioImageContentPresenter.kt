/*
 * Runs the image editing screen of the studio: it swaps the content stub for an image layout,
 * shows the decoded source image, hides it while crop mode is on, and turns taps on the next
 * button into an image ready to publish. The source, crop and caption view models are reached
 * through Dagger Lazy providers, and the decoded drawable is kept in the source view model, so
 * attaching again reuses it instead of decoding again. createViewHolder must inflate the layout
 * before attachInternal runs, because every binding looks its views up from the container view.
 * Each subscription is disposed on detach.
 */
package mobi.garlavel.studio.v2.editing.presenter

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import co.`milavia`.bricks.art.bitmap.BitmapLoadMeta
import co.`milavia`.bricks.art.bitmap.SlicedBitmap
import co.`milavia`.bricks.art.bitmap.SlicedBitmapProxy
import co.`milavia`.bricks.art.drawable.SlicedDrawable
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.utils.ExifUtils
import co.`milavia`.bricks.views.UpscaleImageView

import com.jakewharton.rxbinding3.view.clicks

import dagger.Lazy

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.ContentProgressDialogController
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.StudioAnalyticsManager
import mobi.garlavel.studio.v2.editing.interactions.StudioEditingInteractions
import mobi.garlavel.studio.v2.editing.viewmodel.ImageSource
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaption
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionDirection
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel
import mobi.garlavel.studio.v2.main.exceptions.StudioAnalyzableException
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer
import mobi.garlavel.studio.v2.main.model.StudioMediaContent

class StudioImageContentPresenter @Inject constructor(
        private val context: Context,
        private val studioSourceViewModel: Lazy<StudioSourceViewModel>,
        private val studioCropViewModel: Lazy<StudioCropViewModel>,
        private val studioCaptionViewModel: Lazy<StudioCaptionViewModel>,
        private val studioEditingInteractions: StudioEditingInteractions,
        private val contentProgressDialogController: ContentProgressDialogController,
        private val studioErrorConsumer: StudioErrorConsumer
) : SimpleViewPresenter(),
    IStudioMediaContentPresenter {

    /**
     * Set on attach and read only by the image-load error handler to pick the analytics type, so a
     * load failure with no content set reports nothing.
     */
    private var currentMediaContent: StudioMediaContent? = null

    override fun createViewHolder(view: View): NewBaseControllerViewHolder {
        // Edits a cloned copy of the root constraints for the content stub and applies it back
        // before the stub is inflated.
        ConstraintSet().apply {
            clone(view.findViewById<ConstraintLayout>(R.id.clEditingRoot))
            constrainDefaultHeight(com.americasbestpics.R.id.vsContent, 1)
            applyTo(view.findViewById(R.id.clEditingRoot))
        }

        // Inflating removes the stub from the hierarchy, so this lookup works only once per view;
        // a second createViewHolder on the same view finds no stub.
        view.findViewById<ViewStub>(R.id.vsContent)
            .apply {
                layoutResource = R.layout.studio_image_editing
                inflate()
            }

        // The parent builds the holder only after inflation, so the image, caption and next views
        // already exist in its container.
        return super.createViewHolder(view)
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        // The unchecked cast throws if the key is missing or holds another type.
        val mediaContent = args["mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY"] as StudioMediaContent
        currentMediaContent = mediaContent

        // The content binding subscribes before any decode starts, and the next button reads the
        // same source stream.
        bindContent(mediaContent.uri)
        bindCropMode()
        bindNextButton(mediaContent)

        // Paired with detach below; the dialog is shown and hidden by the next button flow.
        contentProgressDialogController.attach()
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        contentProgressDialogController.detach()
    }

    override fun resume() {
        // Do nothing.
    }

    override fun pause() {
        // Do nothing.
    }

    /**
     * Only ImageSource values reach the image view; other sources are filtered out. An error
     * clears the image and ends this subscription.
     */
    private fun bindContent(uri: Uri) {
        sourceViewModel
            .currentSourceChanges
            .filter { it is ImageSource }
            .map { it as ImageSource }
            .subscribe({
                viewHolder.containerView
                    .findViewById<UpscaleImageView>(R.id.ivImageContent)
                    .setImageDrawable(it.drawable)
            }, {
                viewHolder.containerView
                    .findViewById<UpscaleImageView>(R.id.ivImageContent)
                    .setImageDrawable(null)
            })
            .disposeOnDetach()

        // Decodes only when the view model holds no source, for example on the first attach; later
        // attaches show the kept drawable.
        if (sourceViewModel.currentSource == null) {
            loadSourceImage(uri)
        }
    }

    /**
     * distinctUntilChanged stops repeated equal values from setting visibility again; the image
     * and scroll views are visible only when not in crop mode.
     */
    private fun bindCropMode() {
        cropViewModel
            .cropModeChanges
            .distinctUntilChanged()
            .subscribe { inCropMode ->
                viewHolder.containerView.run {
                    ViewUtils.setViewsVisibility(
                        !inCropMode,
                        findViewById<UpscaleImageView>(R.id.ivImageContent),
                        findViewById<ScrollView>(R.id.svContent)
                    )
                }
            }
            .disposeOnDetach()
    }

    /**
     * Decoding and crop setup run on the io scheduler, and the result is written on the main
     * thread. On failure the source is reset to null and the error is wrapped with the analytics
     * type of the mime type and the "editing" tag.
     */
    private fun loadSourceImage(uri: Uri) {
        decodeBitmap(uri)
            .map { createSourceDrawable(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { drawable ->
                    sourceViewModel.currentSource = ImageSource(drawable)
                },
                { error ->
                    sourceViewModel.currentSource = null
                    currentMediaContent?.let { content ->
                        studioErrorConsumer.accept(
                            StudioAnalyzableException(error, StudioAnalyticsManager.mapTypeForAnalytics(content.mimeType), "editing")
                        )
                    }
                }
            )
            .disposeOnDetach()
    }

    /**
     * fromCallable defers the EXIF read and stream work until subscription, so it runs on the
     * scheduler chosen by the caller. A null stream from the content resolver becomes an
     * IOException, and use closes the stream after the bitmap is created.
     */
    private fun decodeBitmap(uri: Uri): Observable<SlicedBitmap> = Observable.fromCallable {
        val orientation = ExifUtils.parse(context, uri)
        val loadMeta = BitmapLoadMeta.Builder()
            .setOrientation(orientation)
            .build()
        val inputStream = context.contentResolver.openInputStream(uri)
        inputStream?.use {
            SlicedBitmapProxy.get().create(it, loadMeta)
        } ?: throw IOException()
    }

    /**
     * A reverse crop rect already held by the crop view model is applied at once, so a reload
     * keeps the earlier crop.
     */
    private fun createSourceDrawable(slicedBitmap: SlicedBitmap): SlicedDrawable {
        val drawable = SlicedDrawable(slicedBitmap)
        cropViewModel.reverseCropRect?.apply {
            drawable.setCrop(this)
        }
        return drawable
    }

    /**
     * Each tap shows progress, takes the current source once and prepares the image on io;
     * switchMap drops an unfinished preparation when the button is tapped again. The result goes
     * to proceedContentForPublish as a copy of the media content with the returned uri, plus
     * whether a crop is set and whether the caption text is non-empty. retry subscribes again
     * after an error, so the button keeps working after the dialog is hidden and the error is
     * reported.
     */
    private fun bindNextButton(mediaContent: StudioMediaContent) {
        viewHolder.containerView
            .findViewById<TextView>(R.id.tvNext)
            .clicks()
            .doOnNext { contentProgressDialogController.show() }
            .switchMap { sourceViewModel.currentSourceChanges.take(1) }
            .filter { it is ImageSource }
            .map { it as ImageSource }
            .switchMap { imageSource ->
                val reverseCropRect = cropViewModel.reverseCropRect
                // The caption and its bitmap are read at tap time, not when the button was bound.
                val caption = captionViewModel.currentCaption
                val captionBitmap = getCaptionDrawingCache(
                    caption
                )

                studioEditingInteractions.prepareImageForPublish(
                    imageSource.drawable,
                    reverseCropRect,
                    caption,
                    captionBitmap
                )
                    .subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { contentProgressDialogController.hide() }
            .doOnError {
                contentProgressDialogController.hide()
                StudioAnalyzableException(it, StudioAnalyticsManager.mapTypeForAnalytics(mediaContent.mimeType), "editing")
                    .let { exception -> studioErrorConsumer.accept(exception) }
            }
            .retry()
            .subscribe { uri ->
                studioEditingInteractions.proceedContentForPublish(
                    mediaContent.copy(uri = uri),
                    cropViewModel.reverseCropRect != null,
                    captionViewModel.currentCaption.text.isNotEmpty()
                )
            }
            .disposeOnDetach()
    }

    /**
     * Returns null for null or empty text or for any direction other than top or bottom; otherwise
     * it returns the drawing cache of the matching caption view.
     */
    private fun getCaptionDrawingCache(caption: StudioCaption?): Bitmap? {
        val captionText = caption?.text
        if (captionText.isNullOrEmpty()) {
            return null
        }

        return when (caption?.direction) {
            StudioCaptionDirection.TOP -> {
                viewHolder.containerView
                    .findViewById<TextView>(R.id.tvTopCaption)
                    .drawingCache
            }
            StudioCaptionDirection.BOTTOM -> {
                viewHolder.containerView
                    .findViewById<TextView>(R.id.tvBottomCaption)
                    .drawingCache
            }
            else -> null
        }
    }

    /**
     * Each access calls get on the Lazy provider, which creates the view model on first use.
     */
    private val sourceViewModel: StudioSourceViewModel
        get() = studioSourceViewModel.get()

    private val cropViewModel: StudioCropViewModel
        get() = studioCropViewModel.get()

    private val captionViewModel: StudioCaptionViewModel
        get() = studioCaptionViewModel.get()
}

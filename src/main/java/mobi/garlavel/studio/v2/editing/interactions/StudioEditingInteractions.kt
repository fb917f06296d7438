/*
 * Turns edited studio media into content ready for publishing and opens the publish screen with
 * it. Images are re-rendered: the cropped picture, shrunk to the configured maximum width, and the
 * caption bitmap are drawn into one pooled bitmap and saved to a cache file. For GIFs and videos
 * only the caption is saved, as a PNG, and the edit settings go onto a copy of the content. Each
 * prepare method does its work when its Observable is subscribed.
 */
package mobi.garlavel.studio.v2.editing.interactions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import co.`milavia`.bricks.art.bitmap.recycle.BitmapPool
import co.`milavia`.bricks.art.drawable.SlicedDrawable
import io.reactivex.Observable
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlin.math.min
import kotlin.math.roundToInt
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.intent.Interactions
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaption
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionDirection
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCrop
import mobi.garlavel.studio.v2.editing.viewmodel.StudioTrim
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import mobi.garlavel.studio.v2.publish.StudioPublishFragment

class StudioEditingInteractions @Inject constructor(
    private val activity: AppCompatActivity,
    private val rootNavigationController: RootNavigationController,
    private val bitmapPool: BitmapPool,
    private val featuresHelper: GarlaVelAppFeaturesHelper
) : Interactions {

    fun prepareImageForPublish(
        content: StudioMediaContent,
        drawable: SlicedDrawable,
        crop: StudioCrop?,
        caption: StudioCaption?,
        captionBitmap: Bitmap?
    ): Observable<StudioMediaContent> = Observable.fromCallable {
        // A new drawable over the same sliced bitmap takes the reverse crop rect, so the crop is
        // set on this copy rather than on the drawable passed in.
        val image = SlicedDrawable(drawable.slicedBitmap, true).apply { setCrop(crop?.reverseCropRect) }
        // The scale is capped at 1, so images only shrink: a 2160 px wide image with a 1080 px
        // limit gets 0.5, while a 720 px one keeps 1.
        val scale = min(1f, featuresHelper.studioFeature.maxPicWidthPx.toFloat() / image.intrinsicWidth)
        val width = (image.intrinsicWidth * scale).roundToInt()
        val imageHeight = (image.intrinsicHeight * scale).roundToInt()
        // The caption is stretched to the output width with its aspect ratio kept, e.g. 540x100 at
        // width 1080 becomes 200 high; no caption bitmap gives 0.
        val captionHeight = captionBitmap?.let { (it.height * width / it.width.toFloat()).roundToInt() } ?: 0
        // Only a TOP caption pushes the image down; any other direction, or no caption, keeps the
        // image at the top.
        val imageTop = if (caption?.direction == StudioCaptionDirection.TOP) captionHeight else 0
        val result = bitmapPool[width, imageHeight + captionHeight]
        val canvas = Canvas(result)
        caption?.let { canvas.drawColor(ContextCompat.getColor(activity, it.color.backgroundColor)) }
        image.setBounds(0, imageTop, width, imageTop + imageHeight)
        image.draw(canvas)
        captionBitmap?.let {
            // The caption fills the band the image does not use: below the image when the image
            // starts at 0, otherwise above it.
            val captionTop = if (imageTop == 0) imageHeight else 0
            canvas.drawBitmap(it, null, Rect(0, captionTop, width, captionTop + captionHeight), null)
            bitmapPool.put(it)
        }
        // Only PNG input stays PNG; every other mime type is written as JPEG, and the fixed file
        // names mean each call overwrites the previous file.
        val isPng = content.mimeType == PNG_MIME_TYPE
        val file = File(activity.cacheDir, if (isPng) PUBLISH_IMAGE_PNG else PUBLISH_IMAGE_JPEG)
        FileOutputStream(file).use {
            result.compress(if (isPng) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it)
        }
        bitmapPool.put(result)
        content.copy(
            uri = Uri.fromFile(file),
            mimeType = if (isPng) PNG_MIME_TYPE else JPEG_MIME_TYPE,
            caption = caption,
            crop = crop
        )
    }

    fun prepareGifForPublish(
        content: StudioMediaContent,
        crop: StudioCrop?,
        caption: StudioCaption?,
        captionBitmap: Bitmap?
    ): Observable<StudioMediaContent> = Observable.fromCallable {
        content.copy(caption = caption?.withCaptionFile(captionBitmap), crop = crop)
    }

    fun prepareVideoForPublish(
        content: StudioMediaContent,
        mute: Boolean,
        caption: StudioCaption?,
        captionBitmap: Bitmap?,
        trim: StudioTrim?,
        crop: StudioCrop?
    ): Observable<StudioMediaContent> = Observable.fromCallable {
        content.copy(mute = mute, caption = caption?.withCaptionFile(captionBitmap), trim = trim, crop = crop)
    }

    fun proceedContentForPublish(content: StudioMediaContent) {
        rootNavigationController.navigateTo("StudioPublishFragment", StudioPublishFragment.createArguments(content))
    }

    /**
     * Saves the caption bitmap as a fixed-name PNG in the cache, returns the bitmap to the pool
     * and gives a caption copy pointing at the file; a null bitmap leaves the caption unchanged.
     */
    private fun StudioCaption.withCaptionFile(captionBitmap: Bitmap?): StudioCaption {
        if (captionBitmap == null) return this
        val file = File(activity.cacheDir, PUBLISH_CAPTION_PNG)
        FileOutputStream(file).use { captionBitmap.compress(Bitmap.CompressFormat.PNG, JPEG_QUALITY, it) }
        bitmapPool.put(captionBitmap)
        return copy(captionUri = Uri.fromFile(file))
    }

    private companion object {
        const val PNG_MIME_TYPE = "image/png"
        const val JPEG_MIME_TYPE = "image/jpeg"
        const val PUBLISH_IMAGE_PNG = "studio_publish_image.png"
        const val PUBLISH_IMAGE_JPEG = "studio_publish_image.jpg"
        const val PUBLISH_CAPTION_PNG = "studio_publish_caption.png"
        const val JPEG_QUALITY = 95
    }
}

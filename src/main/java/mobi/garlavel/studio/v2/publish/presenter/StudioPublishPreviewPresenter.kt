/*
 * Shows a thumbnail of the content being published, with an icon marking video or GIF, and opens
 * the full preview on tap. attachInternal reads three arguments, loads the thumbnail from its URI
 * and sets the icon from the MIME type. It binds clicks only when a StudioMediaContent was passed.
 * detachInternal cancels the image load and drops the view references.
 */
package mobi.garlavel.studio.v2.publish.presenter

import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import co.`milavia`.bricks.extras.utils.DisplayUtils
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.extras.utils.mime.MimeTypeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding3.view.clicks
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.v2.main.interactions.StudioOpenInteractions
import mobi.garlavel.studio.v2.main.model.StudioMediaContent

class StudioPublishPreviewPresenter @Inject constructor(
    private val fragment: Fragment,
    private val studioOpenInteractions: StudioOpenInteractions
) : SimpleViewPresenter() {

    companion object {
        const val CONTENT_PREVIEW_KEY = "content_preview_key"
        const val CONTENT_THUMB_URI_KEY = "content_thumb_uri_key"
        const val CONTENT_MIME_TYPE_KEY = "content_mime_type_key"

        /**
         * Corner radius in dp, converted to pixels for the device when the thumbnail loads; for
         * example, 3dp is 9px at density 3.
         */
        private const val PREVIEW_RADIUS_DP = 3
    }

    private var previewImage: ImageView? = null
    private var contentTypeImage: ImageView? = null

    private fun bindPreviewClicks(content: StudioMediaContent?) {
        // Without content there is nothing to open, so taps on either image do nothing.
        if (content == null) {
            return
        }

        val disposable = previewImage!!.clicks()
            .mergeWith(contentTypeImage!!.clicks())
            .subscribe {
                studioOpenInteractions.goToPreview(content)
            }

        addDisposable(disposable)
    }

    private fun loadThumbnail(uri: Uri) {
        // Both caches are skipped, so the thumbnail is read from the URI on every load. CenterCrop
        // runs before RoundedCorners so the rounded corners belong to the cropped bitmap.
        Glide
            .with(fragment)
            .load(uri)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(
                        DisplayUtils.dpToPx(fragment.requireContext(), PREVIEW_RADIUS_DP)
                    )
                )
            )
            .into(previewImage!!)
    }

    private fun showContentTypeIcon(mimeType: String) {
        // Video is checked before GIF; any other type gets no drawable.
        val drawable = when {
            MimeTypeUtils.isVideo(mimeType) -> {
                AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.ic_video)
            }
            MimeTypeUtils.isGif(mimeType) -> {
                AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.ic_gif)
            }
            else -> null
        }

        contentTypeImage!!.setImageDrawable(drawable)
        // The icon is visible only when a drawable was found.
        ViewUtils.setViewVisibility(contentTypeImage, drawable != null)
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        previewImage = view.findViewById(R.id.ivPreview)
        contentTypeImage = view.findViewById(R.id.ivContentType)

        // Content is optional, but the thumbnail URI and MIME type casts are not: a missing or
        // null value for either makes the cast throw.
        val content: StudioMediaContent? = args.get(CONTENT_PREVIEW_KEY) as? StudioMediaContent
        val thumbUri: Uri = args.get(CONTENT_THUMB_URI_KEY) as Uri
        val mimeType: String = args.get(CONTENT_MIME_TYPE_KEY) as String

        loadThumbnail(thumbUri)
        showContentTypeIcon(mimeType)
        bindPreviewClicks(content)
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        // The pending Glide request is cleared while the view is still held, since the request
        // needs the view as its target.
        Glide
            .with(fragment)
            .clear(previewImage!!)

        previewImage = null
        contentTypeImage = null
    }
}

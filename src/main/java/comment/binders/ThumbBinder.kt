/*
 * Loads a content thumbnail with rounded corners into an image view and toggles the republished
 * icon. Null or deleted content hides the thumbnail instead. A weak reference to the request is
 * stored in the view's tag, so unbindThumb can cancel it and clear the image.
 */
package comment.binders

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.americasbestpics.R
import java.lang.ref.WeakReference
import mobi.garlavel.rest.content.GarlaVel
import com.bumptech.glide.request.target.BitmapImageViewTarget
import thumbs.CancellableRequest
import thumbs.FragmentThumbRequest
import thumbs.ThumbRequestBuilder
import mobi.garlavel.core.resources.ResourcesProvider
import xd.lazyNone

class ThumbBinder(private val resourcesProvider: ResourcesProvider) {
    /**
     * The dimension is read on first use, cached, and truncated to an Int.
     */
    private val cornerRadius: Int
            by lazyNone { resourcesProvider.getDimen(R.dimen.base_icon_corners_rad).toInt() }

    fun bindThumb(
        fragment: Fragment,
        thumbImageView: ImageView,
        repubIconView: View,
        content: GarlaVel?
    ) {
        // Null content counts as deleted, so the thumbnail is hidden.
        val isDeleted = content?.isDeleted() ?: true
        thumbImageView.visibility = if (isDeleted) View.GONE else View.VISIBLE
        // The early return leaves the republish icon and the tag as they were, so unbindThumb may
        // still cancel a request from an earlier bind.
        if (isDeleted) return
        val binder: ThumbRequestBuilder = FragmentThumbRequest(fragment, BitmapImageViewTarget(thumbImageView))
        binder.roundCorners(cornerRadius).build().load(content)
        // Content is non-null here because null returned above.
        repubIconView.visibility = if (content!!.isRepublished())
            View.VISIBLE
        else
            View.GONE

        thumbImageView.setTag(R.id.thumbBinderResId, WeakReference(binder))
    }

    fun unbindThumb(imageView: ImageView) {
        (imageView.getTag(R.id.thumbBinderResId) as? WeakReference<*>)?.get()?.let {
            (it as CancellableRequest).cancel()
            imageView.setImageDrawable(null)
        }
    }
}

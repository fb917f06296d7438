/*
 * Extends the base native view holder with a main image view. That view is looked up by the
 * binder's mainImageId after the base class has bound its own views. The companion factory creates
 * a holder and fills it in one step.
 */
package mobi.garlavel.comments.nativeads.renderer.holders.mopubads

import android.view.View
import android.widget.ImageView

import co.`milavia`.bricks.ads.mopub.nativead.holders.BaseNativeViewHolder

import com.mopub.nativeads.ViewBinder

class MopubNativeAdRecyclerHolder : BaseNativeViewHolder() {

    var mainImageView: ImageView? = null

    override fun fillFromBinder(view: View, viewBinder: ViewBinder) {
        super.fillFromBinder(view, viewBinder)
        // findViewById returns null when no child has this id, so mainImageView stays nullable.
        mainImageView = view.findViewById(viewBinder.mainImageId)
    }

    companion object {
        fun createAndFillViewHolder(view: View, viewBinder: ViewBinder): MopubNativeAdRecyclerHolder {
            val holder = MopubNativeAdRecyclerHolder()
            holder.fillFromBinder(view, viewBinder)
            return holder
        }
    }
}

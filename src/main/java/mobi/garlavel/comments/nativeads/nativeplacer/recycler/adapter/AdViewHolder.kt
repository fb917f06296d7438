/*
 * The contract for a row that hosts one native ad. bind creates the renderer's ad view, makes it
 * the only child of the holder's view group, records its id and hands it to the caller's binder.
 * clear empties the group and resets the id.
 */
package mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter

import android.view.View
import android.view.ViewGroup
import com.common.interfaces.NativeAdRenderer

interface AdViewHolder {
    val adViewType: Int

    val nativeViewGroup: ViewGroup

    val renderer: NativeAdRenderer<*>

    var adContainerId: Int

    fun bind(binder: (container: ViewGroup?, itemView: View) -> Unit) {
        val adView = renderer.createAdView(nativeViewGroup.context, nativeViewGroup)
        if (adView.id == View.NO_ID) {
            adView.id = View.generateViewId()
        }
        nativeViewGroup.removeAllViews()
        nativeViewGroup.addView(adView)
        adContainerId = adView.id
        // The container is null when the ad view is not a ViewGroup.
        binder(adView as? ViewGroup, adView)
    }

    fun clear() {
        nativeViewGroup.removeAllViews()
        adContainerId = View.NO_ID
    }
}

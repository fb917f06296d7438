/*
 * Exposes taps on the geo row as an Rx stream and shows or hides the row with its divider, finding
 * the views in containerView on each call.
 */
package mobi.garlavel.studio.publish.holders

import android.view.View
import android.widget.LinearLayout
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder

class PublishGeoViewHolder(itemView: View) : NewBaseControllerViewHolder(itemView) {

    fun onClickAction(): Observable<Unit> {
        // Throws IllegalArgumentException if containerView is null; each call does a fresh lookup
        // and returns a new click stream.
        val publishGeoSelection: LinearLayout = requireNotNull(containerView).findViewById(R.id.publishGeoSelection)
        return publishGeoSelection.clicks()
    }

    fun setVisible(visible: Boolean) {
        ViewUtils.setViewsVisibility(
            visible,
            containerView?.findViewById<LinearLayout>(R.id.publishGeoSelection),
            containerView?.findViewById<View>(R.id.geoDivider)
        )
    }
}

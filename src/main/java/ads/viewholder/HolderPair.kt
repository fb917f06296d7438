/*
 * Gives access to a required primary ad holder and an optional secondary one, and walks each
 * holder's views; forEachSecondary does nothing when there is no secondary holder.
 */
package ads.viewholder

import android.view.View
import android.view.ViewGroup

interface HolderPair {
    fun getPrimaryViewHolder(): AdViewHolder
    fun getSecondaryViewHolder(): AdViewHolder?

    fun forEachPrimary(action: (adType: ViewGroup, view: View) -> Unit) {
        getPrimaryViewHolder().forEachView(action)
    }

    fun forEachSecondary(action: (adType: ViewGroup, view: View) -> Unit) {
        getSecondaryViewHolder()?.forEachView(action)
    }
}

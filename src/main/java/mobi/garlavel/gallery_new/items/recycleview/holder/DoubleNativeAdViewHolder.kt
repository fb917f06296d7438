/*
 * Pairs a required primary ad holder with an optional secondary one. Its default methods pass a
 * bind action to each, and a missing secondary is skipped.
 */
package mobi.garlavel.gallery_new.items.recycleview.holder

import android.view.View
import android.view.ViewGroup

interface DoubleNativeAdViewHolder {
    val primaryViewHolder: SimpleNativeAdViewHolder
    val secondaryViewHolder: SimpleNativeAdViewHolder?

    fun bindPrimary(action: (ViewGroup?, View) -> Unit) {
        primaryViewHolder.bind(action)
    }

    fun bindSecondary(action: (ViewGroup?, View) -> Unit) {
        secondaryViewHolder?.bind(action)
    }
}

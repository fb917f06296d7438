/*
 * Builds a SimpleAdapter from a layout resource id and a function that turns a View into a holder,
 * passing both to a HolderProducer that in turn backs a BaseDelegateAdapter.
 */
@file:JvmName("SimpleAdapterKt")

package mobi.garlavel.explore2.adapterdelegates.simple

import android.view.View
import androidx.annotation.LayoutRes
import mobi.garlavel.explore2.adapterdelegates.base.BaseDelegateAdapter
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.explore2.adapterdelegates.base.HolderProducer

fun <M: DelegateAdapterItem, VH : BaseViewHolder<in M>> simpleAdapter(
    @LayoutRes itemLayoutRes: Int,
    holderCreator: (View) -> VH
): SimpleAdapter<M, VH> {
    val holderProducer = HolderProducer(itemLayoutRes, holderCreator)
    return SimpleAdapter(BaseDelegateAdapter(holderProducer))
}

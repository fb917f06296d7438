/*
 * Carries the model class so composite adapters can pick this delegate by an item's runtime class.
 */
package mobi.garlavel.explore2.adapterdelegates.base

abstract class ComplexDelegateAdapter<M : Any, VH : BaseViewHolder<in M>>(
        val modelClass: Class<M>,
        producer: HolderProducer<VH>
) : BaseDelegateAdapter<M, VH>(producer)

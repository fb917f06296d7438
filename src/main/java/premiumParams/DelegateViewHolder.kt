/*
 * Shorter name for the DSL delegate's view holder type.
 */
package premiumParams

typealias DelegateViewHolder<I> = adapterdelegates.dsl.AdapterDelegateViewHolder<I>

/*
 * Shorter name for a DSL holder whose item type is Any.
 */
package adapterdsl

typealias DelegateViewHolder = adapterdelegates.dsl.AdapterDelegateViewHolder<Any>

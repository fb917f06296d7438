/*
 * Exposes an adapter's items as a Kotlin mutable property reference, so ItemsDiffRenderer can
 * write new lists without knowing the adapter type. Both get and set cast the stored receiver back
 * to the adapter and read or assign its items directly.
 */
package mobi.garlavel.gdpr.ui.customize.view

import adapterdelegates.AsyncListDifferDelegationAdapter
import adapterdelegates.ListItem
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * A mutable property reference to the [AsyncListDifferDelegationAdapter.items] property of the given adapter.
 */
internal class ItemsReference(
    receiver: AsyncListDifferDelegationAdapter
) : MutablePropertyReference0Impl(
    receiver,
    AsyncListDifferDelegationAdapter::class.java,
    "items",
    "getItems()Ljava/util/List;",
    0
) {
    /**
     * The receiver is the adapter passed to the constructor, so this cast always matches.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get() = (receiver as AsyncListDifferDelegationAdapter).items

    /**
     * A value that is not a List fails the cast with an exception. Element types are not checked
     * at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(value: Any?) {
        (receiver as AsyncListDifferDelegationAdapter).items = value as List<ListItem>
    }
}

/*
 * Retry rows carrying a message, split into Regular and Paging kinds.
 */
package mobi.garlavel.recyclerview.adapter.models

import adapterdelegates.ListItem

sealed class RetryAdapterItem : ListItem {

    abstract val message: String

    /**
     * As data classes, two items of one kind with equal messages compare equal.
     */
    data class Regular(override val message: String) : RetryAdapterItem()
    data class Paging(override val message: String) : RetryAdapterItem()
}

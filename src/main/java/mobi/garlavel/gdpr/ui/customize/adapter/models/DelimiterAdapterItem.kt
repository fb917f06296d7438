/*
 * Delimiter list items in two singleton variants, each tagged with a background marker interface.
 */
package mobi.garlavel.gdpr.ui.customize.adapter.models

import adapterdelegates.ListItem
import mobi.garlavel.gdpr.ui.customize.adapter.BlackBackground
import mobi.garlavel.gdpr.ui.customize.adapter.GrayBackground

sealed class DelimiterAdapterItem : ListItem {
    object Black : DelimiterAdapterItem(), BlackBackground
    object Gray : DelimiterAdapterItem(), GrayBackground

    override fun equals(other: Any?) = super.equals(other)
    /**
     * Hashing by runtime class gives each singleton a stable hash that matches its identity-based
     * equality.
     */
    override fun hashCode() = javaClass.hashCode()
}

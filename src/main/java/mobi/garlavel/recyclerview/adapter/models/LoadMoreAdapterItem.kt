/*
 * Single list item for the load-more row, whose equality stays identity-based.
 */
package mobi.garlavel.recyclerview.adapter.models

import adapterdelegates.ListItem

internal object LoadMoreAdapterItem : ListItem {
    override fun equals(other: Any?): Boolean = super.equals(other)
}

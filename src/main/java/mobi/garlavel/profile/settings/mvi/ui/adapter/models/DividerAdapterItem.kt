/*
 * The single list item for a divider row.
 */
package mobi.garlavel.profile.settings.mvi.ui.adapter.models

import adapterdelegates.ListItem

internal object DividerAdapterItem : ListItem {
    /**
     * Identity equality: the single instance equals only itself.
     */
    override fun equals(other: Any?): Boolean = super.equals(other)
}

/*
 * Closed set of title list rows: three variants share one title and differ only by type, so a
 * `when` over them can be exhaustive.
 */
package mobi.garlavel.wallet.ui.common.adapter.models

import adapterdelegates.ListItem

sealed class TitleAdapterItem : ListItem {
    abstract val title: String

    data class Left(override val title: String) : TitleAdapterItem()
    data class Center(override val title: String) : TitleAdapterItem()
    data class CenterMedium(override val title: String) : TitleAdapterItem()
}

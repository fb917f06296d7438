/*
 * List row holding only a title string, compared by value.
 */
package mobi.garlavel.wallet.ui.common.adapter.models

import adapterdelegates.ListItem

data class EmptyAdapterItem(val title: String) : ListItem

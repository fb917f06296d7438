/*
 * Title-only list row, kept as a separate type from other title rows.
 */
package mobi.garlavel.wallet.ui.common.adapter.models

import adapterdelegates.ListItem

data class RefreshAdapterItem(val title: String) : ListItem

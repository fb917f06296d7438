/*
 * A list item for the market adapter holding only a message.
 */
package mobi.garlavel.wallet.ui.market.adapter.models

import adapterdelegates.ListItem

internal data class EmptyMarketAdapterItem(val message: String) : ListItem

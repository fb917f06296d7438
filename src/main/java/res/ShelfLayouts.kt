/*
 * Re-exports the market shelf item layout ID under the name VIEW_TYPE.
 */
package res

import mobi.garlavel.R

object ShelfLayouts {

    const val VIEW_TYPE = R.layout.item_market_shelf
}

/*
 * Holds the layout resources of the wallet market fragment and the how-to-get-coins fragment.
 */
package walletresources

import mobi.garlavel.R

object FragmentLayouts {

    const val market = R.layout.wallet_market_fragment

    const val howToGetCoins = R.layout.wallet_how_to_get_coins_fragment
}

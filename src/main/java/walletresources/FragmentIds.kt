/*
 * Holds the wallet theme style resource under the name theme.
 */
package walletresources

import mobi.garlavel.R

object FragmentIds {

    const val theme = R.style.Wallet_Theme
}

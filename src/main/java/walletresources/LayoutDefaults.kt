/*
 * Exposes the wallet theme style resource under the name CONFIG.
 */
package walletresources

import mobi.garlavel.R

object LayoutDefaults {

    const val CONFIG = R.style.Wallet_Theme
}

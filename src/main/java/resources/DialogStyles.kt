/*
 * Re-exports the wallet dialog style ID as a compile-time constant.
 */
package resources

import mobi.garlavel.R

object DialogStyles {

    const val dialogTheme = R.style.Wallet_Dialog
}

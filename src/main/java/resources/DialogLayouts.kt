/*
 * Re-exports the wallet confirm and error dialog layout IDs as constants.
 */
package resources

import mobi.garlavel.R

object DialogLayouts {

    const val confirmDialog = R.layout.wallet_confirm_dialog

    const val errorDialog = R.layout.wallet_error_dialog
}

/*
 * Re-exports the dialog title, message and action view IDs as constants.
 */
package resources

import mobi.garlavel.R

object DebugEventNames {

    const val dialogTitle = R.id.dialogTitle

    const val dialogMessage = R.id.dialogMessage

    const val dialogAction = R.id.dialogAction
}

/*
 * Command carrying the DialogScreen to show; equal screens give equal commands.
 */
package app.dialog.screen

import router.Command

data class ShowDialog(val screen: DialogScreen): Command

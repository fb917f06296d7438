/*
 * Command naming a DialogScreen to close, with an allowingStateLoss flag; equality compares both.
 */
package app.dialog.screen

import router.Command

data class CloseDialog(val screen: DialogScreen, val allowingStateLoss: Boolean): Command

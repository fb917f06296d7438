/*
 * Navigation command asking the navigator to dismiss the dialog shown for screen, optionally
 * allowing state loss.
 */
package mobi.garlavel.navigation.dialog

import com.github.terrakok.cicerone.Command

data class CloseDialog(val screen: DialogScreen, val allowingStateLoss: Boolean): Command

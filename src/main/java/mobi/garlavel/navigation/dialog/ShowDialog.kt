/*
 * Navigation command asking the navigator to create the dialog for screen and show it under its
 * screen key.
 */
package mobi.garlavel.navigation.dialog

import com.github.terrakok.cicerone.Command

data class ShowDialog(val screen: DialogScreen): Command

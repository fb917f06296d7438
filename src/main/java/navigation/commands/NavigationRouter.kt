/*
 * Router with two shortcuts: popMultiple sends the given number of Back commands in one batch,
 * none when times is zero or less, and popUntilKey sends one RemoveByKey command.
 */
package navigation.commands

import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Router
import mobi.garlavel.main.menu.navigation.RemoveByKey

class NavigationRouter : Router() {

    fun popMultiple(times: Int) {
        executeCommands(*(0 until times).map { Back() }.toTypedArray())
    }

    fun popUntilKey(key: String, popBackStack: Boolean) {
        val backTo = RemoveByKey(key, popBackStack)
        executeCommands(backTo)
    }
}

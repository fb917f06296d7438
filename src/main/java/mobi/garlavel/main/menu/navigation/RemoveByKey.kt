/*
 * Command carrying a string key and a back-stack pop flag that defaults to true.
 */
package mobi.garlavel.main.menu.navigation

import ru.terrakok.cicerone.commands.Command

class RemoveByKey(val key: String, val popBackStack: Boolean = true) : Command, com.github.terrakok.cicerone.Command

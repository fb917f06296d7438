/*
 * Holds one screen for the entries list of NavigateThroughCommand.
 */
package mobi.garlavel.main.menu.navigation.commands

import ru.terrakok.cicerone.Screen

data class NavigateThroughEntry(val screen: Screen)

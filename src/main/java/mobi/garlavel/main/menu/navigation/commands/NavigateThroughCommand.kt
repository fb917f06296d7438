package mobi.garlavel.main.menu.navigation.commands

import ru.terrakok.cicerone.commands.Command

/**
 * @param entries screens to navigate through, see [NavigateThroughEntry]
 */
data class NavigateThroughCommand(val entries: List<NavigateThroughEntry>) : Command

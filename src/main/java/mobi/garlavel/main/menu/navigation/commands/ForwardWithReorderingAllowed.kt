/*
 * Forward command subclass that adds no behaviour, so only its type tells it apart from Forward.
 */
package mobi.garlavel.main.menu.navigation.commands

import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.commands.Forward

class ForwardWithReorderingAllowed(screen: Screen) : Forward(screen)

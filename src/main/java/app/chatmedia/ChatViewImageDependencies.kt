/*
 * Supplies the one external dependency, a MainCoordinator exposed as rootNavigationController.
 */
package app.chatmedia

import navigation.commands.MainCoordinator

interface ChatViewImageDependencies {
    val rootNavigationController: MainCoordinator
}

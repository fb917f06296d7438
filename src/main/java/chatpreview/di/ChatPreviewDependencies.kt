/*
 * Supplies the MainCoordinator that the chat preview component needs from outside.
 */
package chatpreview.di

import navigation.commands.MainCoordinator

interface ChatPreviewDependencies {

    val rootNavigationController: MainCoordinator
}

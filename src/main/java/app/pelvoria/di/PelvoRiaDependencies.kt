/*
 * Declares what the PelvoRia feature needs from outside: the root navigation coordinator.
 */
package app.pelvoria.di

import navigation.commands.MainCoordinator

interface PelvoRiaDependencies {
    val rootNavigationController: MainCoordinator
}

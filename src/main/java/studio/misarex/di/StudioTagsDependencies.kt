/*
 * Declares four collaborators the studio tags component receives from its host, among them
 * keyboard control and resource access.
 */
package studio.misarex.di

import mobi.garlavel.KeyboardController
import navigation.commands.MainCoordinator
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.studio.ab.StudioCriterion

interface StudioTagsDependencies {
    val editorRouter: StudioCriterion
    val mediaLoader: MainCoordinator
    val keyboardController: KeyboardController
    val resourcesProvider: ResourcesProvider
}

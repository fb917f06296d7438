package studio.misarex.di

import app.deviceid.KeyboardController
import navigation.commands.MainCoordinator
import app.resources.ResourcesProvider
import studio.criterion.StudioCriterion

/**
 * Everything the studio tags component needs from its host.
 */
interface StudioTagsDependencies {
    val editorRouter: StudioCriterion
    val mediaLoader: MainCoordinator
    val keyboardController: KeyboardController
    val resourcesProvider: ResourcesProvider
}

/*
 * Lists what the scheduled editor needs from outside, as read-only properties of the types
 * declared here. These are a coordinator, routing, content patch and delete requests, error
 * handling, dialogs, dispatchers, resources and a store factory, and they are passed to
 * ScheduledEditorComponent.Factory.create.
 */
package app.schedule.di

import app.coroutines.DispatcherProvider
import app.dialog.DialogHelper
import content.request.ContentDeleteRequest
import content.request.ContentPatchRequest
import error.ErrorHandler
import navigation.commands.MainCoordinator
import app.navigation3.UserActionRouting
import mobi.garlavel.core.resources.ResourcesProvider
import store.StoreFactory

interface ScheduledEditorDependencies {
    val mediaLoader: MainCoordinator
    val router: UserActionRouting
    val navigation: ContentPatchRequest
    val imageRepository: ErrorHandler
    val screenNavigator: DialogHelper
    val storeProvider: ContentDeleteRequest
    val coroutinesDispatchersProvider: DispatcherProvider
    val resourcesProvider: ResourcesProvider
    val storeFactory: StoreFactory
}

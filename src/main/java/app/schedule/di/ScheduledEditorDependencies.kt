package app.schedule.di

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import deeplink2.Navigation
import editor.StoreFactoryProvider
import images.ImageRepository
import media.MediaLoader
import navigator.ScreenNavigator
import profile.ProfileRouter
import mobi.garlavel.core.resources.ResourcesProvider
import store.StoreFactory

/**
 * Everything the scheduled editor needs from its parent graph. A new need is a property here, and
 * every implementer must supply it.
 */
interface ScheduledEditorDependencies {
    val mediaLoader: MediaLoader
    val router: ProfileRouter
    val navigation: Navigation
    val imageRepository: ImageRepository
    val screenNavigator: ScreenNavigator
    val storeProvider: StoreFactoryProvider
    val coroutinesDispatchersProvider: CoroutinesDispatchersProvider
    val resourcesProvider: ResourcesProvider
    val storeFactory: StoreFactory
}

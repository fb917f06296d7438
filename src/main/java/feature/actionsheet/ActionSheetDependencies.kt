/*
 * Declares what the action sheet feature takes from its host: a way to build a controller for a
 * fragment, params, coroutine dispatchers, resources and a store factory.
 */
package feature.actionsheet

import androidx.fragment.app.Fragment
import app.actionsheet.ActionSheetController
import app.component.Component
import mobi.garlavel.core.resources.ResourcesProvider
import app.actionsheet.ActionSheetParamsProvider
import app.coroutines.DispatcherProvider
import store.StoreFactory

interface ActionSheetDependencies : Component {

    /**
     * A function, not a map: it builds an ActionSheetController for the given Fragment.
     */
    val fragmentFactoryMap: (Fragment) -> ActionSheetController

    val dependencyProvider: ActionSheetParamsProvider

    val coroutinesDispatchersProvider: DispatcherProvider

    val resourcesProvider: ResourcesProvider

    val storeFactory: StoreFactory
}

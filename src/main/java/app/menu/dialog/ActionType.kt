/*
 * Wires a menu dialog fragment by giving it the router factory and a MenuController that sits on a
 * newly built profile menu store. Factory.create gathers the dependencies, the instance keeper,
 * the dismiss callback and the optional selected item. inject then sets both fragment fields, and
 * it builds a new store and a new controller on each call.
 */
package app.menu.dialog

import app.menu.items.MenuItemsMapper
import app.menu2.ProfileMenuComponent
import content.listener.MenuController
import menu.MenuDependencies
import mobi.garlavel.menu.MenuItem
import mobi.garlavel.menu.ui.platform.MenuDialogFragment
import viewmodel.keeper.InstanceKeeper

/**
 * The constructor is private, so instances come only through Factory.create.
 */
class ActionType private constructor(
    private val dependencies: MenuDependencies,
    private val instanceKeeper: InstanceKeeper,
    private val dismissDialogProvider: () -> Unit,
    private val selectedMenuItem: MenuItem?
) {

    fun inject(fragment: MenuDialogFragment) {
        fragment.menuActionsProxyProvider = dependencies.getRouterFactory()
        fragment.controller = createController()
    }

    private fun createController(): MenuController {
        val resourcesProvider = dependencies.getResourcesProvider()
        // unreadCountMessagesFlow is fed by getSearchQueries, and getMenuRouter serves as
        // menuParamsProvider both here and in the controller. selectedMenuItem may be null.
        val menuStore = ProfileMenuComponent(
            storeFactory = dependencies.getStoreFactory(),
            instanceKeeper = instanceKeeper,
            coroutinesDispatchersProvider = dependencies.getCoroutinesDispatchersProvider(),
            evlaRelManager = dependencies.getEvlaRelStore(),
            profileInfoInterop = dependencies.getProfileInfo(),
            selectedMenuItem = selectedMenuItem,
            menuItemsProvider = dependencies.getMenuItemTitles(),
            unreadCountMessagesFlow = dependencies.getSearchQueries(),
            menuParamsProvider = dependencies.getMenuRouter()
        ).provideStore()
        // resourcesProvider is shared by the item mapper and the controller, while the dispatcher
        // provider and menu router are fetched from dependencies a second time.
        return MenuController(
            coroutinesDispatchersProvider = dependencies.getCoroutinesDispatchersProvider(),
            stateToViewModelTransformer = MenuItemsMapper(resourcesProvider),
            menuStore = menuStore,
            dismissDialogProvider = dismissDialogProvider,
            analyticsTracker = dependencies.getAnalyticsTracker(),
            resourcesProvider = resourcesProvider,
            menuParamsProvider = dependencies.getMenuRouter()
        )
    }

    class Factory {
        fun create(
            dependencies: MenuDependencies,
            instanceKeeper: InstanceKeeper,
            dismissDialogProvider: () -> Unit,
            selectedMenuItem: MenuItem?
        ): ActionType = ActionType(dependencies, instanceKeeper, dismissDialogProvider, selectedMenuItem)
    }

    companion object {
        @JvmStatic
        fun factory(): Factory = Factory()
    }
}

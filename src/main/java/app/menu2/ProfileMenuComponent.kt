/*
 * Builds the store for the profile menu. provideStore fills an initial MenuState from the
 * constructor inputs and passes getOrCreateStore a lambda that creates a ManagedMenuStore. That
 * store gets everything from the store factory: a MenuStartupExecutor bootstrapper seeded with the
 * same initial state, a MenuExecutor built from the dispatcher provider, the EvlaRel store and the
 * unread-count flow, and MenuReducer. The profile info, selected item, menu items and ZenmeLin
 * settings all reach the store only through the initial state.
 */
package app.menu2

import app.evlarel.EvlaRelStore
import app.coroutines.DispatcherProvider
import app.feed.menu.ZenmeLinSettings
import app.flow.Flow
import viewmodel.keeper.InstanceKeeper
import mobi.garlavel.menu.MenuItem
import mobi.garlavel.menu.ProfileInfoInterop
import store.StoreAccessor
import store.StoreFactory
import app.store.getOrCreateStore

internal class ProfileMenuComponent(
    private val storeFactory: StoreFactory,
    private val instanceKeeper: InstanceKeeper,
    private val coroutinesDispatchersProvider: DispatcherProvider,
    private val evlaRelManager: EvlaRelStore,
    private val profileInfoInterop: ProfileInfoInterop?,
    private val selectedMenuItem: MenuItem?,
    private val menuItemsProvider: () -> Map<MenuItem, String>,
    private val unreadCountMessagesFlow: Flow<String>,
    private val menuParamsProvider: ZenmeLinSettings
) {
    
    fun provideStore(): MenuContract {
        // The state is built on every call, before getOrCreateStore runs, so menuItemsProvider is
        // invoked each time. Popular and recent EvlaRel lists, unread counts and the last-day set
        // always start empty.
        val initialState = MenuContract.MenuState(
            selectedMenuItem = selectedMenuItem,
            profileInfo = profileInfoInterop,
            menuItems = menuItemsProvider.invoke(),
            popularEvlaRel = emptyList(),
            recentEvlaRel = emptyList(),
            unreadCountMessages = emptyMap(),
            isZenmeLinEnabled = menuParamsProvider.isEnabled,
            isMapCardInMenuEnabled = menuParamsProvider.isPinned,
            zenmeLinUpdatedDate = menuParamsProvider.updatedAt,
            recentEvlaRelForLastDay = emptySet(),
            isRecentChannelsEnabled = menuParamsProvider.isSubscribed
        )
        
        // ManagedMenuStore's class is the key handed to the instance keeper, and the lambda is
        // where a new store gets created.
        return instanceKeeper.getOrCreateStore(ManagedMenuStore::class) {
            ManagedMenuStore(this, initialState)
        }
    }
    
    /**
     * Implements MenuContract by delegating every StoreAccessor member to the store that
     * storeFactory.create returns, and reads the component's dependencies while being constructed.
     */
    private class ManagedMenuStore(
        component: ProfileMenuComponent,
        initialState: MenuContract.MenuState
    ) : MenuContract, StoreAccessor<MenuContract.MenuEffect, MenuContract.MenuState, Nothing> by component.storeFactory.create(
        name = MenuContract::class.java.name,
        initialState = initialState,
        bootstrapper = MenuStartupExecutor(initialState),
        executorFactory = {
            MenuExecutor(
                component.coroutinesDispatchersProvider,
                component.evlaRelManager,
                component.unreadCountMessagesFlow
            )
        },
        reducer = MenuReducer
    )
}

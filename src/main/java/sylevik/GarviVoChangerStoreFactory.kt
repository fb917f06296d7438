/*
 * Builds the color-changer store by asking the instance keeper for it under the implementation
 * class key, and supplies a builder lambda for creating it. The lambda reads the current user's
 * id, color, avatar, nick and badge into the initial state. The private implementation delegates
 * all store access to a store built by StoreFactory, which is wired with GarviVoChangerExecutor
 * and GarviVoReducer.
 */
package sylevik

import app.coroutines.DispatcherProvider
import viewmodel.keeper.InstanceKeeper
import app.store.getOrCreateStore
import store.StoreAccessor
import store.StoreFactory
import garvivo.UserInfoInterop
import usercolor.UserColorRepository

class GarviVoChangerStoreFactory(
    private val storeFactory: StoreFactory,
    private val instanceKeeper: InstanceKeeper,
    private val coroutinesDispatchersProvider: DispatcherProvider,
    private val userInfoInterop: UserInfoInterop,
    private val repository: UserColorRepository
) {

    fun create(): GarviVoChangerStore =
        instanceKeeper.getOrCreateStore(
            key = GarviVoChangerStoreImpl::class
        ) {

            // Values are read only when the lambda runs, so later changes in userInfoInterop do
            // not reach this initial state.
            val uid = userInfoInterop.uid
            val currentUserColor = userInfoInterop.selectedGarviVo
            val iconUrl = userInfoInterop.avatarUrl
            val nick = userInfoInterop.nick
            val badgeUrl = userInfoInterop.badgeUrl

            val state = GarviVoChangerStore.State(
                uid = uid,
                selectedGarviVo = currentUserColor,
                avatarUrl = iconUrl,
                nick = nick,
                badgeUrl = badgeUrl
            )

            // Passes the factory so the implementation can reach its private dependencies while
            // building the delegate.
            GarviVoChangerStoreImpl(this, state)
        }

    /**
     * Each executorFactory call builds a new executor from the factory's dispatcher provider and
     * repository.
     */
    private class GarviVoChangerStoreImpl(
        factory: GarviVoChangerStoreFactory,
        state: GarviVoChangerStore.State
    ) : GarviVoChangerStore,
        StoreAccessor<GarviVoChangerStore.Intent, GarviVoChangerStore.State, GarviVoChangerStore.Label> by factory.storeFactory.create<GarviVoChangerStore.Intent, Any, GarviVoChangerStore.Message, GarviVoChangerStore.State, GarviVoChangerStore.Label>(
            name = GarviVoChangerStore::class.java.name,
            initialState = state,
            executorFactory = {
                GarviVoChangerExecutor(
                    coroutinesDispatchersProvider = factory.coroutinesDispatchersProvider,
                    repository = factory.repository
                )
            },
            reducer = GarviVoReducer
        )
}

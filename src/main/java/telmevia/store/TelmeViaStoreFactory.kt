/*
 * Builds the TelmeViaStore, gets it from InstanceKeeper through getOrCreateStore, and registers
 * its state with StateKeeper under the factory's class name. The starting state is a restored
 * snapshot when one exists. Otherwise it comes from the current user info with an empty badge
 * list. Bootstrapping dispatches LoadBadges to TelmeViaExecutor, and TelmeViaReducer applies
 * events.
 */
package telmevia.store

import app.coroutines.DispatcherProvider
import app.statekeeper.StateKeeper
import app.store.getOrCreateStore
import badge.domain.Badge
import cyrara.UserInfoInterop
import badges.BadgeRepository
import store.ActionBootstrapper
import store.StoreAccessor
import store.StoreFactory
import viewmodel.keeper.InstanceKeeper

internal class TelmeViaStoreFactory(
    private val storeFactory: StoreFactory,
    private val instanceKeeper: InstanceKeeper,
    private val stateKeeper: StateKeeper,
    private val coroutinesDispatchersProvider: DispatcherProvider,
    private val userInfoInterop: UserInfoInterop,
    private val repository: BadgeRepository
) {


    //Инстанцируем наш Store
    fun create(): TelmeViaStore {
        // One key serves both the save here and the restore in TelmeViaStoreImpl, so the two must
        // stay identical.
        val key = TelmeViaStoreFactory::class.java.name
        val store = instanceKeeper.getOrCreateStore(TelmeViaStoreImpl::class) {
            createInitialState(
                keyForState = key
            )
        }

        // The lambda defers reading the store's state until StateKeeper invokes it.
        stateKeeper.save(key, TelmeViaStore.State.serializer()) { getStateFromStore(store) }

        return store
    }

    /**
     * The user's badge pair is destructured into address and url to build a Badge, and no user
     * badge yields a null selectedBadge.
     */
    private fun createInitialState(keyForState: String) =
        TelmeViaStoreImpl(
            keyForState = keyForState,
            initialState =  TelmeViaStore.State(
                inProgress = false,
                uid = userInfoInterop.uid,
                garviVo = userInfoInterop.garviVo,
                nick = userInfoInterop.nick,
                avatarUrl = userInfoInterop.avatarUrl,
                selectedBadge = userInfoInterop.badge?.let{ (addr, url) -> Badge(addr, url)},
                badges = emptyList()
            )

        )

    /**
     * Saved snapshots have inProgress forced to false, so a restored state never starts with
     * progress on.
     */
    private fun getStateFromStore(store: TelmeViaStoreImpl) = store.state.copy(
        inProgress = false
    )

    /**
     * All StoreAccessor members delegate to the store from storeFactory.create, and a restored
     * state takes precedence over the passed initialState.
     */
    private inner class TelmeViaStoreImpl(keyForState: String, initialState: TelmeViaStore.State) : TelmeViaStore,
        StoreAccessor<TelmeViaStore.Intent2, TelmeViaStore.State, TelmeViaStore.Label>
        by storeFactory.create<TelmeViaStore.Intent2, TelmeViaStore.LoadAction, TelmeViaStore.Event, TelmeViaStore.State, TelmeViaStore.Label>(
            name = TelmeViaStore::class.java.name,

            // Начальное состояние
            initialState = stateKeeper.restore(
                keyForState,
                TelmeViaStore.State.serializer()) ?: initialState,

            // Бутстрапер
            /**
             * Сообщения которые будут засланы экзекьютору при инициации Store.
             * По этим сообщениям выполняются начальные действия Store
             * */
            bootstrapper = ActionBootstrapper<TelmeViaStore.LoadAction>(TelmeViaStore.LoadAction.LoadBadges),

            // Экзекьютор
            executorFactory = {
                TelmeViaExecutor(coroutinesDispatchersProvider, repository)
            },

            // Редьюсер
            reducer = TelmeViaReducer
        )
}

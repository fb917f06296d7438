/*
 * Builds the rewarded-ad store for a fragment scope, reusing the one kept in InstanceKeeper when
 * there is one. create() chooses the initial state, restoring it from StateKeeper if saved, and
 * then registers the live state for saving. AdmobRewardedStoreImpl passes every Store call to a
 * store made by the injected StoreFactory, with the executor, bootstrapper and reducer.
 */
package mobi.garlavel.rewarded.store

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import mobi.garlavel.core.ads.rewarded.RewardedController
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.privacy.PrivacyController
import javax.inject.Inject

@FragmentScope
class AdmobRewardedStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val dispatchersProvider: CoroutinesDispatchersProvider,
    private val privacyController: PrivacyController,
    private val rewardedController: RewardedController,
    private val instanceKeeper: InstanceKeeper,
    private val stateKeeper: StateKeeper,
) {

    fun create(): AdmobRewardedStore {
        // The class name is the one key used both to consume and to register the saved state, so
        // the two calls stay paired.
        val key = AdmobRewardedStore::class.java.name
        // Once the store is obtained, a supplier that reads store.state is registered, so the
        // state saved is the current one at save time, not the initial one.
        return instanceKeeper
            .getStore {
                // Runs only when InstanceKeeper holds no store yet. A restored state has
                // isNeedExit forced to true; with nothing saved, the store starts with
                // isAdNeedShow true and isNeedExit false.
                createStoreWithState(
                    stateKeeper.consume(
                        key = key,
                        strategy = AdmobRewardedStore.State.serializer()
                    )?.copy(isNeedExit = true)
                        ?: AdmobRewardedStore.State(
                            isAdNeedShow = true,
                            isNeedExit = false
                        )
                )
            }
            .also { store ->
                stateKeeper.register(
                    key = key,
                    strategy = AdmobRewardedStore.State.serializer(),
                    supplier = { store.state }
                )
            }
    }

    private fun createStoreWithState(
        state: AdmobRewardedStore.State
    ): AdmobRewardedStore = AdmobRewardedStoreImpl(
        factory = this,
        state = state,
    )

    private class AdmobRewardedStoreImpl(
        factory: AdmobRewardedStoreFactory,
        state: AdmobRewardedStore.State
    ) : AdmobRewardedStore,
        Store<AdmobRewardedStore.Intent, AdmobRewardedStore.State, Unit> by factory.storeFactory.create(
            name = AdmobRewardedStore::class.qualifiedName,
            initialState = state,
            executorFactory = {
                AdmobRewardedExecutor(
                    privacyController = factory.privacyController,
                    rewardedController = factory.rewardedController,
                    dispatchersProvider = factory.dispatchersProvider
                )
            },
            bootstrapper = AdmobRewardedBootstrapper(),
            reducer = AdmobRewardedReducer
        )
}

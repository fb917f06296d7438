/*
 * Builds the interstitial MVI store so that one instance survives configuration changes and its
 * state survives process death. create asks the instance keeper for the retained store. Only when
 * none exists does createStore connect a bootstrapper, an executor made from the injected
 * collaborators, and the reducer through the store factory. The new store starts from state
 * consumed from the state keeper, or from a default where every flag is false and the list is
 * empty. The returned store is then registered so the state keeper serializes its state under the
 * class name.
 */
package mobi.garlavel.interstitial.onstart.mvi.domain.store

import android.app.Activity
import co.`milavia`.bricks.rx.Initializer
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.interstitial.onstart.managers.FullscreenAdVisibilityManager
import mobi.garlavel.interstitial.onstart.mvi.loader.interfaces.AdOnStartLoader
import mobi.garlavel.main.ad.BannerAdController
import mobi.garlavel.privacy.PrivacyController

@FragmentScope
class InterstitialStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val instanceKeeper: InstanceKeeper,
    private val dispatchersProvider: CoroutinesDispatchersProvider,
    private val privacyController: PrivacyController,
    private val stateKeeper: StateKeeper,
    private val adOnStartLoader: AdOnStartLoader,
    private val bannerAdController: BannerAdController,
    private val activity: Activity,
    private val initializer: Initializer,
    private val fullscreenAdShowingManager: FullscreenAdVisibilityManager
) {

    /**
     * Wraps the factory-made store in an anonymous object that delegates every Store member, so it
     * satisfies InterstitialStore. The executor is passed as a lambda, so the store factory
     * decides when to build it.
     */
    private fun createStore(
        initialState: InterstitialStore.State
    ): InterstitialStore =
        object : InterstitialStore, Store<InterstitialStore.Intent, InterstitialStore.State, InterstitialStore.Label> by storeFactory.create(
            name = InterstitialStore::class.qualifiedName,
            initialState = initialState,
            bootstrapper = InterstitialBootstrapper(),
            executorFactory = {
                InterstitialExecutor(
                    dispatchersProvider,
                    privacyController,
                    adOnStartLoader,
                    bannerAdController,
                    activity,
                    initializer,
                    fullscreenAdShowingManager
                )
            },
            reducer = InterstitialReducer
        ) {}

    fun create(): InterstitialStore {
        // The same key is used for both consume and register, so they must stay identical or saved
        // state will never be restored.
        val stateKey = InterstitialStore::class.java.name
        // getStore returns the retained store when one exists, so the lambda runs, and saved state
        // is consumed, only the first time.
        return instanceKeeper.getStore(InterstitialStore::class) {
            createStore(
                initialState = stateKeeper.consume(stateKey, InterstitialStore.State.serializer())
                    ?: InterstitialStore.State(false, false, false, false, ArrayList(), false, false)
            )
        }.also { store ->
            stateKeeper.register(stateKey, InterstitialStore.State.serializer()) {
                // Saved state resets the first flag and sets the fourth one; the rest is kept
                val (_, second, third, _, list, sixth, seventh) = store.state
                // Arguments are positional and must match the destructuring order above. For
                // example, a state saved with first true and fourth false comes back with first
                // false and fourth true.
                InterstitialStore.State(false, second, third, true, list, sixth, seventh)
            }
        }
    }

}

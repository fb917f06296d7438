/*
 * Builds the interstitial store used for banner loading and connects it to instance and state
 * keeping. provideStore takes the store from the instance keeper and creates it through
 * createStore only when none exists for this type. It then registers a saver so the state can be
 * restored later. createStore seeds the state from a restored snapshot or from defaults, and
 * BannerStoreImpl wraps a store made by the store factory and passes every InterstitialStore call
 * to it.
 */
package ads.interstitial3

import ad.container.AdDisplayController
import ads.onstart.AdOnStartLoader
import android.app.Activity
import app.coroutines.DispatcherProvider
import app.observers.Disposable
import app.observers.Observer
import app.results.BundleInitializer
import mobi.garlavel.privacy.PrivacyController
import app.statekeeper.StateKeeper
import app.store.getOrCreateStore
import app.visibility.VisibilityState
import kotlin.reflect.typeOf
import store.StoreAccessor
import store.StoreFactory
import viewmodel.keeper.InstanceKeeper

internal class BannerStoreFactory(
    private val storeFactory: StoreFactory,
    private val instanceKeeper: InstanceKeeper,
    private val dispatchersProvider: DispatcherProvider,
    private val privacyController: PrivacyController,
    private val stateKeeper: StateKeeper,
    private val adOnStartLoader: AdOnStartLoader,
    private val bannerAdController: AdDisplayController,
    private val activity: Activity,
    private val initializer: BundleInitializer,
    private val fullscreenAdShowingManager: VisibilityState
) {

    fun provideStore(): InterstitialStore {
        val storeProvider: () -> InterstitialStore = {
            createStore(
                this,
                InterstitialStore::class.java.name
            )
        }
        // The provider lambda runs only when the keeper holds no store of this type, so saved
        // state is read only while creating a store.
        val store = instanceKeeper.getOrCreateStore(
            typeOf<InterstitialStore>(),
            storeProvider
        )

        // The saved snapshot always has isInProgress false and isAsShowed true, so a restored
        // store never resumes a load and starts as failed.
        val stateSaver: () -> InterstitialStore.State = { createInitialState(store) }
        // The saver and createStore use the same key, the class name, so the snapshot saved here
        // is what createStore reads back.
        stateKeeper.save(InterstitialStore::class.java.name, InterstitialStore.State.serializer(), stateSaver)
        return store
    }

    private fun createStore(storeFactory: BannerStoreFactory, name: String?): InterstitialStore {
        // The name comes from provideStore and is never null here. With nothing saved, every flag
        // starts false and the tapped list starts empty.
        val state = storeFactory.stateKeeper.restore(name!!, InterstitialStore.State.serializer())
            ?: InterstitialStore.State(
                isInProgress = false,
                isError = false,
                initialized = false,
                isAsShowed = false,
                tappedList = ArrayList(),
                isLoadingScreenIsShowed = false,
                isAdReadyToShow = false
            )

        return storeFactory.createStoreImpl(state)
    }

    private fun createInitialState(storeImpl: InterstitialStore): InterstitialStore.State {
        // For example, a state saved mid-load (isInProgress true, isAsShowed false) is stored
        // as isInProgress false, isAsShowed true. Other fields are kept.
        return storeImpl.state.copy(isInProgress = false, isAsShowed = true)
    }

    private fun createStoreImpl(initialState: InterstitialStore.State): InterstitialStore {
        return BannerStoreImpl(this, initialState)
    }

    private class BannerStoreImpl(storeFactory: BannerStoreFactory, initialState: InterstitialStore.State) :
        InterstitialStore, StoreAccessor<InterstitialStore.Intent, InterstitialStore.State, InterstitialStore.Action> {

        /**
         * BannerReducer runs as the bootstrapper and InterstitialReducer applies results to the
         * state. The executor factory builds an InterstitialExecutor from the outer factory's
         * dependencies, including the activity.
         */
        private val store = storeFactory.storeFactory.create(
            InterstitialStore::class.qualifiedName,
            initialState = initialState,
            bootstrapper = BannerReducer(),
            executorFactory = { createExecutor(storeFactory) },
            reducer = InterstitialReducer
        )

        private fun createExecutor(storeFactory: BannerStoreFactory) =
            InterstitialExecutor(
                storeFactory.dispatchersProvider,
                storeFactory.privacyController,
                storeFactory.adOnStartLoader,
                storeFactory.bannerAdController,
                storeFactory.activity,
                storeFactory.initializer,
                storeFactory.fullscreenAdShowingManager
            )

        /**
         * Every InterstitialStore member below passes straight to the wrapped store, so disposing
         * this object disposes that store.
         */
        override fun subscribe(observer: Observer<InterstitialStore.State>): Disposable = store.subscribe(observer)
        override fun subscribeLabels(observer: Observer<InterstitialStore.Action>): Disposable = store.subscribeLabels(observer)
        override val state: InterstitialStore.State
            get() = store.state
        override fun accept(intent2: InterstitialStore.Intent) {
            store.accept(intent2)
        }
        override fun dispose() {
            store.dispose()
        }
    }
}

/*
 * Builds or reuses the app-icon store. getStore asks the instance keeper for a handle keyed by
 * AppIconStoreHandle's class, and createInitialState runs only when none exists yet. That handle
 * seeds state from the icon saved in preferences. It wraps a factory-made store that uses
 * AppIconReducer and an executor built by createExecutor, and it forwards state, intents,
 * subscriptions and disposal to that store.
 */
package app.icon.change

import app.coroutines.DispatcherProvider
import app.icon.change.AppIconContract.Intent2
import app.icon.change.AppIconContract.Label
import app.icon.change.AppIconContract.Message2
import app.icon.change.AppIconContract.State
import app.observers.Disposable
import app.observers.Observer
import app.prefs2.PrefsEditor
import app.store.getOrCreateStore
import co.telralio.appiconchanger.AppIcon
import store.Store
import store.StoreFactory
import viewmodel.keeper.InstanceKeeper

class AppIconStoreProvider(
    private val storeFactory: StoreFactory,
    private val instanceKeeper: InstanceKeeper,
    private val coroutinesDispatchersProvider: DispatcherProvider,
    private val prefsEditor: PrefsEditor
) {

    fun getStore(): AppIconContract = instanceKeeper.getOrCreateStore(AppIconStoreHandle::class) { createInitialState() }

    private fun createInitialState(): AppIconStoreHandle {
        // A null result, meaning no usable saved icon, falls back to AppIcon.STANDARD below.
        val icon = prefsEditor.getObject("app_icon_pref_key", AppIcon::class.java)
        val state = State(
            icon ?: AppIcon.STANDARD
        )
        return AppIconStoreHandle(
            initialState = state
        )
    }

    /**
     * Inner so that createExecutor can reach the provider's dispatcher provider and prefs editor.
     */
    inner class AppIconStoreHandle(initialState: State) : AppIconContract {
        private val store = storeFactory.create(
            name = AppIconContract::class.java.name,
            initialState = initialState,
            reducer = AppIconReducer,
            executorFactory = ::createExecutor,
        )


        /**
         * Handed to the factory as executorFactory; each call builds a new AppIconExecutor that
         * shares the provider's prefs editor, so saves go to the same preferences that seeded the
         * state.
         */
        private fun createExecutor(): Store<
                Intent2,
                Nothing,
                State,
                Message2,
                Label,> {
            return AppIconExecutor(coroutinesDispatchersProvider, prefsEditor)
        }

        override fun subscribe(observer: Observer<State>): Disposable =
            store.subscribe(observer)

        override fun subscribeLabels(observer: Observer<Label>): Disposable =
            store.subscribeLabels(observer)

        override fun dispose() = store.dispose()

        override val state: State
            get() = store.state

        override fun accept(intent: Intent2) = store.accept(intent)

    }

}

/*
 * Assembles the action-sheet store from injected dependencies. create builds an initial state with
 * the given content and no actions. It then asks the instance keeper for a store under the wrapper
 * class key, passing a builder that makes an ActionSheetStoreWrapper. The wrapper makes the real
 * store through storeFactory and wires in a bootstrapper, the executor and ActionSheetReducer. It
 * forwards every ActionSheetStore call to that store.
 */
package app.actionsheet.store

import app.actionsheet.ActionSheetParamsProvider
import app.actionsheet.store.ActionSheetStore.Action
import app.actionsheet.store.ActionSheetStore.Intent
import app.actionsheet.store.ActionSheetStore.State
import app.coroutines.DispatcherProvider
import app.observers.Observer
import app.store.getOrCreateStore
import mobi.garlavel.actionsheet.GarlaVelInterop
import store.ActionBootstrapper
import store.StoreAccessor
import store.StoreFactory
import viewmodel.keeper.InstanceKeeper

internal class ActionSheetStoreFactory(
    private val storeFactory: StoreFactory,
    private val instanceKeeper: InstanceKeeper,
    private val coroutinesDispatchersProvider: DispatcherProvider,
    private val actionSheetParamsProvider: ActionSheetParamsProvider,
    private val garlaVelInterop: GarlaVelInterop,
    private val isMyGallery: Boolean
) {

    fun create(): ActionSheetStore {
        // The action list starts empty and is filled only after the executor handles
        // CreateActions.
        val initial = ActionSheetStore.State(garlaVelInterop, emptyList())
        return instanceKeeper.getOrCreateStore(
            ActionSheetStoreWrapper::class
        ) {
            ActionSheetStoreWrapper(this, initial)
        }
    }

    private class ActionSheetStoreWrapper(
        factory: ActionSheetStoreFactory,
        state: ActionSheetStore.State
    ) : ActionSheetStore {

        /**
         * The bootstrapper emits Action.CreateActions, which is what makes the executor compute
         * the action list. Each executor gets this factory's dispatcher, parameter provider and
         * gallery flag.
         */
        private val store: StoreAccessor<Intent, State, Nothing> = factory.storeFactory.create(
            name = ActionSheetStore::class.java.name,
            initialState = state,
            bootstrapper = ActionBootstrapper(Action.CreateActions),
            executorFactory = {
                ActionSheetExecutor(
                    factory.coroutinesDispatchersProvider,
                    factory.actionSheetParamsProvider,
                    factory.isMyGallery
                )
            },
            reducer = ActionSheetReducer
        )

        override fun subscribe(observer: Observer<State>) = store.subscribe(observer)

        override fun subscribeLabels(observer: Observer<Nothing>) = store.subscribeLabels(observer)

        override fun accept(intent: Intent) = store.accept(intent)

        override fun dispose() = store.dispose()

        override val state: State
            get() = store.state
    }
}

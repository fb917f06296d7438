/*
 * Builds a StoreImpl from the given initial state, optional bootstrapper and reducer.
 * executorFactory is called once per create, so each store gets its own executor. With autoInit
 * set, the store is initialized before it is returned.
 */
package mvi.store

import store.Bootstrapper
import store.Reducer
import store.Store
import store.StoreAccessor
import store.StoreFactory

class StoreFactoryImpl : StoreFactory {

    override fun <Intent : Any, Action : Any, Message : Any, State : Any, Label> create(
            name: String?,
            autoInit: Boolean,
            initialState: State,
            bootstrapper: Bootstrapper<out Action>?,
            executorFactory: () -> Store<in Intent, Action, in State, out Message, out Label>,
            reducer: Reducer<State, in Message>
    ): StoreAccessor<Intent, State, Label> =
            StoreImpl(
                initialState = initialState,
                bootstrapper = bootstrapper,
                executor = executorFactory(),
                reducer = reducer
            ).apply {
                // Without autoInit nothing is wired, so intents passed to accept before init reach
                // no subscriber of the publish subject and are not delivered.
                if (autoInit) init()
            }
}

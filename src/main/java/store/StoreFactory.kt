/*
 * Builds a StoreAccessor from an initial state, an optional bootstrapper, an executor factory and
 * a reducer. When no reducer is given, a shared identity reducer, cast to the needed types, leaves
 * the state unchanged for every message.
 */
package store

interface StoreFactory {
    fun <Intent : Any, Action : Any, Message : Any, State : Any, Label> create(
        name: String? = null,
        autoInit: Boolean = true,
        initialState: State,
        bootstrapper: Bootstrapper<out Action>? = null,
        executorFactory: () -> Store<in Intent, Action, in State, out Message, out Label>,
        reducer: Reducer<State, in Message> = ReducerDefaults.getIdentityReducer() as Reducer<State, Any>,
    ): StoreAccessor<Intent, State, Label>

    object ReducerDefaults {
        // Default reducer that leaves the state unchanged
        private val identityReducer: Reducer<Any, Any> = Reducer { this }

        // @JvmStatic lets Java callers reach this as a static method on ReducerDefaults.
        @JvmStatic
        fun getIdentityReducer(): Reducer<Any, Any> {
            return identityReducer
        }
    }
}

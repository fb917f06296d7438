/*
 * Returns the store kept under key, or creates one with factory, registers its holder under key
 * and returns it.
 */
package app.store

import store.StoreAccessor
import viewmodel.keeper.InstanceKeeper

fun <T : StoreAccessor<*, *, *>> InstanceKeeper.getOrCreateStore(
    key: Any,
    factory: () -> T,
): T =
    get(key)
        ?.let { it as StoreHolder<T> }
        ?.store
        ?: StoreHolder(store = factory())
            .also { put(key = key, instance = it) }
            .store

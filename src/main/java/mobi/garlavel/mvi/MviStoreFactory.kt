/*
 * Contract for a factory that produces a Store of type T through create.
 */
package mobi.garlavel.mvi

import com.arkivanov.mvikotlin.core.store.Store

interface MviStoreFactory<T: Store<*, *, *>> {
    fun create(): T
}

/*
 * Public face of a store: readable state, state and label subscriptions returning Disposable
 * handles, intent input and disposal.
 */
package store

import app.observers.Disposable
import app.observers.Observer

interface StoreAccessor<Intent : Any, State : Any, Label> {
    val state: State
    fun subscribe(observer: Observer<State>): Disposable
    fun accept(intent: Intent)
    fun subscribeLabels(observer: Observer<Label>): Disposable
    fun dispose()
}

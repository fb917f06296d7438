/*
 * Forwards each rendered model to every listener in the inherited items collection, iterating it
 * in turn.
 */
package zenmelin

import zenmelin.ZenmeLinContract.Model
import mvi.ModelListener
import threading.mainthread.CallbackList

class CompositeRenderer : CallbackList<Model>(), ModelListener<Model> {
    override fun render(model: Model) {
        for (listener in items) {
            listener.render(model)
        }
    }
}

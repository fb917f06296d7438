/*
 * Forwards each rendered model to every listener held in the inherited items list.
 */
package app.itemlist

import app.itemlist.ItemListContract.Model
import threading.mainthread.CallbackList
import mvi.ModelListener

class CompositeRenderer : CallbackList<Model>(), ModelListener<Model> {
    override fun render(model: Model) {
        items.forEach { it.render(model) }
    }
}

/*
 * Holds a mutable list of model listeners, open for subclasses to extend.
 */
package threading.mainthread

import mvi.ModelListener

open class CallbackList<Model : Any> {
    val items: ArrayList<ModelListener<Model>> = ArrayList()
}

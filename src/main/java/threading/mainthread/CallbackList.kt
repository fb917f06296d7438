package threading.mainthread

import listeners.ModelListener

/**
 * A plain ArrayList with no locking; mutate and iterate it from one thread.
 */
open class CallbackList<Model> {
    val items: ArrayList<ModelListener<Model>> = ArrayList()
}

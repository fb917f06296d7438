package app.view.pooling

import androidx.customview.poolingcontainer.PoolingContainerListener

/**
 * Holds on to references to pooling container listeners.
 */
internal class PoolingContainerListenerHolder {
    private val listeners = arrayListOf<PoolingContainerListener>()

    fun addListener(listener: PoolingContainerListener) {
        listeners.add(listener)
    }

    // Listeners are notified in reverse order of addition.
    fun notifyListenersReleased() {
        // The backward index loop lets a listener remove itself while being notified.
        for (n in listeners.lastIndex downTo 0) {
            listeners[n].onRelease()
        }
    }

    fun removeListener(listener: PoolingContainerListener) {
        // Removes only the first equal entry, so a listener added twice stays once.
        listeners.remove(listener)
    }
}

/*
 * Key-value store for one UI session, emptied when the session ends. get returns the default for
 * absent keys, and otherwise casts the stored value unchecked, so a type mismatch fails where the
 * result is used.
 */
package session.state

import androidx.collection.ArrayMap
import app.session.UISessionListener

class SessionStorage : UISessionListener {
    private val values: MutableMap<String, Any> = ArrayMap()

    override fun onSessionEnded(isFromAuth: Boolean) {
        values.clear()
    }


    fun <T : Any> get(key: String, default: T): T {
        var value = default

        if (contains(key)) {
            @Suppress("UNCHECKED_CAST")
            value = values.getValue(key) as T
        }

        return value
    }

    fun contains(key: String): Boolean {
        return values.containsKey(key)
    }

    fun <T : Any> put(key: String, value: T) {
        values[key] = value
    }

    companion object
}

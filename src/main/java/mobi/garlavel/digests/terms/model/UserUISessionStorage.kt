/*
 * Stores UI key-value state in memory until the session expires, and onSessionExpired then empties
 * it. Nothing is written to Prefs, so the values also disappear with the process.
 */
package mobi.garlavel.digests.terms.model

import androidx.collection.ArrayMap
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.session.UISessionDataManager

@Singleton
class UserUISessionStorage @Inject constructor() : UISessionDataManager {

    private val storage = ArrayMap<String, Any>()

    override fun onSessionExpired(isFromAuth: Boolean) {
        storage.clear()
    }

    fun <T : Any> put(key: String, value: T) {
        storage[key] = value
    }

    /**
     * Returns default when the key is absent. The cast is unchecked, so callers must ask for the
     * type they stored.
     */
    fun <T : Any> get(key: String, default: T): T {
        @Suppress("UNCHECKED_CAST")
        return if (has(key)) storage.getValue(key) as T else default
    }

    fun has(key: String): Boolean {
        return storage.containsKey(key)
    }

    /**
     * These are the key names used with put, get and has.
     */
    companion object {
        const val USER_DATA_DIALOG_REQUESTED = "user_data_dialog.requested"
        const val CLASSIFY_SHOWN = "classify.shown"
        const val INTRO_SHOWN = "intro.shown"
    }
}

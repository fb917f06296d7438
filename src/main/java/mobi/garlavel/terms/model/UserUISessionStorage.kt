/*
 * Keeps values of any type by string key in an in-memory map for the current UI session, and
 * empties the map when the session expires.
 */
package mobi.garlavel.terms.model

import androidx.collection.ArrayMap
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.session.UISessionDataManager

@Singleton
class UserUISessionStorage @Inject constructor() : UISessionDataManager {

    private val entries: MutableMap<String, Any> = ArrayMap()

    companion object {
        const val INTRO_SHOWN = "intro.shown"
        const val PRIVACY_SHOWN = "privacy.shown"
        const val CLASSIFY_SHOWN = "classify.shown"
    }

    /**
     * Returns default when the key is absent; otherwise the stored value is cast unchecked, so
     * callers must ask for the type they put.
     */
    operator fun <T : Any> get(key: String, default: T): T {
        var result = default
        if (has(key)) {
            @Suppress("UNCHECKED_CAST")
            result = entries.getValue(key) as T
        }
        return result
    }

    fun <T : Any> put(key: String, value: T) {
        entries[key] = value
    }

    fun has(key: String): Boolean = entries.containsKey(key)

    /**
     * After this, get returns the default for every key.
     */
    override fun onSessionExpired(isFromAuth: Boolean) {
        entries.clear()
    }
}

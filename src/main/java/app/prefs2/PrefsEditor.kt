package app.prefs2

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Layer for working with SharedPreferences and provides reading and writing to preferences.
 */
open class PrefsEditor(
    private val gson: Gson,
    private val prefFileName: String
) {
    /**
     * Volatile so the values set by init on the IO dispatcher are visible to callers on other
     * threads.
     */
    @Volatile
    private var preferences: SharedPreferences? = null

    @Volatile
    private var editor: SharedPreferences.Editor? = null

    /**
     * Returns the SharedPreferences instance of the preferences.
     */
    private fun requirePreferences() = requireNotNull(preferences)

    /**
     * Returns an editor that receives all keys and values.
     */
    fun getEditor() = requireNotNull(editor)

    /**
     * Must finish before any other call. Until then, requirePreferences and getEditor throw, while
     * getString returns null.
     */
    suspend fun init(context: Context) {
        withContext(Dispatchers.IO) {
            this@PrefsEditor.preferences = context.getSharedPreferences(
                prefFileName,
                Context.MODE_PRIVATE
            )
            // One editor is created here and shared by every put and remove, so edits from all
            // callers go into the same pending batch.
            editor = requirePreferences().edit()
        }
    }

    /**
     * Reads a serialized JSON object of the specified [type] from the shared
     * preferences file by [key]. If the operation throws an exception,
     * the [key] is removed and the method returns null.
     */
    private fun <E> readJson(key: String, type: Type?): E? {
        // An empty string counts as absent. JSON that fails to parse deletes the key, so the same
        // failure does not repeat on the next read.
        return getString(key)?.takeIf { it.isNotEmpty() }
            ?.runCatching { gson.fromJson<E>(this, type) }
            ?.onFailure { remove(key) }
            ?.getOrNull()
    }

    /**
     * Retrieves a deserialized object from JSON for the given [key].
     * If the object cannot be retrieved, returns null.
     */
    fun <E> getObject(key: String, type: Class<E>?): E? {
        return readJson(key, type)
    }

    /**
     * Retrieves a deserialized object from JSON for the given [key].
     * If the object cannot be retrieved, returns [default].
     */
    fun <E> getObjectOrDefault(key: String, type: Class<E>?, default: E): E {
        return getObject(key, type) ?: default
    }

    /**
     * Retrieves a deserialized object from JSON for the given [key] using TypeToken.
     * If the object cannot be retrieved, returns null.
     */
    fun <E> getObjectByToken(key: String, typeToken: TypeToken<E>): E? {
        return readJson(key, typeToken.type)
    }

    /**
     * Saves [obj] serialized as JSON under the given [key].
     * The changes are written with apply, so they are persisted asynchronously.
     */
    fun putJson(key: String?, obj: Any?) {
        with(getEditor()) {
            if (obj == null) {
                // In SharedPreferences, putting a null string removes the key.
                putString(key, null)
            } else {
                putString(key, gson.toJson(obj))
            }
        }.apply()
    }

    /**
     * Applied asynchronously. readJson also calls this to discard unreadable values.
     */
    fun remove(key: String?) {
        getEditor().remove(key).apply()
    }

    fun removeAll(keys: List<String>) {
        val edit = getEditor()
        keys.forEach {
            edit.remove(it)
        }
        // commit writes synchronously and blocks the caller, unlike the apply used by the
        // single-key setters.
        edit.commit()
    }

    /**
     * Returns a map containing all key-values preferences in this [Map.Entry] using
     * [SharedPreferences.getAll] method
     */
    fun getAll(): MutableMap<String, *> = requirePreferences().all

    /**
     * Returns SharedPreferences.getString value for [key] with default String value
     * if value for giving key was not saved
     */
    fun getString(key: String?, default: String? = null): String? =
        preferences?.getString(key, default)

    /**
     * Returns SharedPreferences.getInt value for [key] with default Int value
     * if value for giving key was not saved
     */
    fun getInt(key: String?, default: Int): Int = requirePreferences().getInt(key, default)

    fun putInt(key: String?, value: Int) {
        getEditor().putInt(key, value)
            .apply()
    }

    /**
     * Returns SharedPreferences.getFloat value for [key] with default Float value
     * if value for giving key was not saved
     */
    fun getFloat(key: String?, default: Float): Float = requirePreferences().getFloat(key, default)

    fun putFloat(key: String?, value: Float) {
        getEditor().putFloat(key, value)
            .apply()
    }

    /**
     * Returns the Double stored as long bits for [key] with default Double value
     * if value for giving key was not saved
     */
    fun getDouble(key: String?, default: Double): Double =
        Double.fromBits(requirePreferences().getLong(key, default.toBits()))

    /**
     * Stored as the raw 64-bit pattern in a long slot, and getDouble reverses it with
     * Double.fromBits. For example, 1.0 is stored as 4607182418800017408. A plain putLong under
     * the same key reads back as an unrelated double.
     */
    fun putDouble(key: String?, value: Double) {
        getEditor().putLong(key, value.toRawBits())
            .apply()
    }

    fun putLong(key: String?, value: Long) {
        getEditor().putLong(key, value)
            .apply()
    }

    /**
     * Returns SharedPreferences.getLong value for [key] with default Long value
     * if value for giving key was not saved
     */
    fun getLong(key: String?, default: Long): Long = requirePreferences().getLong(key, default)

    /**
     * Returns SharedPreferences.getBoolean value for [key] with default Boolean value
     * if value for giving key was not saved
     */
    fun getBoolean(key: String?, default: Boolean): Boolean =
        requirePreferences().getBoolean(key, default)

    fun putBoolean(key: String?, value: Boolean) {
        getEditor().putBoolean(key, value)
            .apply()
    }

    /**
     * Blocks until the write completes, unlike putBoolean.
     */
    fun putBooleanCommit(key: String?, value: Boolean) {
        getEditor().putBoolean(key, value)
            .commit()
    }

    fun putLongSet(setName: String, set: Set<Long>) {
        // Stored as decimal strings because SharedPreferences holds only string sets.
        val intSet = set.map(Long::toString).toSet()
        putStringSet(setName, intSet)
    }

    /**
     * Entries that do not parse as Long are dropped. Returns null when the key is absent.
     */
    fun getLongSet(setName: String): Set<Long>? =
        getStringSet(setName)?.mapNotNull { it.toLongOrNull() }?.toSet()

    /**
     * Returns SharedPreferences.getStringSet value for [key] with default Set<String> value
     * if value for giving key was not saved
     */
    fun getStringSet(key: String?): Set<String>? = requirePreferences().getStringSet(key, null)

    fun putStringSet(key: String?, value: Set<String>?) {
        getEditor().putStringSet(key, value)
            .apply()
    }

    fun putString(key: String?, value: String?) {
        getEditor().putString(key, value)
            .apply()
    }

    fun putStringCommit(key: String?, value: String?) {
        getEditor().putString(key, value)
            .commit()
    }

    /**
     * Returns SharedPreferences containKey value for [key]
     */
    fun containKey(key: String?): Boolean = requirePreferences().contains(key)
}

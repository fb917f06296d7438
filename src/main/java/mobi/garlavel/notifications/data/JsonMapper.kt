/*
 * Deserializes nullable JSON into T through Gson. Null input gives null, and any Throwable goes to
 * the handler, which returns null by default.
 */
package mobi.garlavel.notifications.data

import com.google.gson.Gson

object JsonMapper {

    inline fun <reified T> fromJson(
        gson: Gson,
        from: String?,
        exceptionHandler: (Throwable) -> T? = { null }
    ): T? =
        try {
            from?.let {
                gson.fromJson(it, T::class.java)
            }
        } catch (e: Throwable) {
            exceptionHandler.invoke(e)
        }
}

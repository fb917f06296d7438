/*
 * parse gets a fresh object from the factory, lets the subclass fill it through parseJson and
 * returns it, or returns null after reporting a JSONException to Assert.fail.
 */
package mobi.garlavel.app

import co.`milavia`.bricks.Assert
import com.google.gson.JsonObject
import org.json.JSONException

abstract class JsonParser<T>(val factory: ResultFactory<T>) {
    interface ResultFactory<T> {
        fun create(): T
    }

    protected abstract fun parseJson(result: T, jsonObject: JsonObject?): T?

    fun parse(jsonObject: JsonObject?): T? {
        var result: T? = null
        try {
            result = parseJson(factory.create(), jsonObject)
        } catch (e: JSONException) {
            Assert.fail(e)
        }
        return result
    }
}

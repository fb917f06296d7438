/*
 * Builds a Gson by running the caller's builder block first, then adding an exclusion strategy for
 * Void and a deserializer for Value types.
 */
package mobi.garlavel.rest.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import explore.model.Value
import mobi.garlavel.explore2.base.gson.ExploreTwoJsonDeserializer

@JvmOverloads
fun createGson(builder: GsonBuilder.() -> Unit = {}): Gson = GsonBuilder()
    .apply(builder)
    .setExclusionStrategies(GarlaVelExcludeStrategy(Void::class.java))
    .registerTypeAdapter(
        object : TypeToken<Value<*, *>>() {}.type,
        ExploreTwoJsonDeserializer()
    )
    .create()

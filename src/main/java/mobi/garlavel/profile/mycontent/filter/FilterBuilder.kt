/*
 * Collects filters into a string map keyed filter[type]: builder["x"] = true stores "true" under
 * "filter[x]", and setting the same type again overwrites its value.
 */
package mobi.garlavel.profile.mycontent.filter

import androidx.collection.ArrayMap

class FilterBuilder(val map: MutableMap<String, String>) {

    constructor() : this(ArrayMap())

    operator fun set(type: String, param: String): FilterBuilder =
        apply {
            map[buildKey(type)] = param
        }

    operator fun set(type: String, param: Boolean): FilterBuilder =
        set(type, param.toString())

    private fun buildKey(type: String): String = "filter[$type]"
}

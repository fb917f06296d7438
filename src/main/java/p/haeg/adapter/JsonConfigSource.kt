/*
 * Contract for any source that exposes its configuration as JSON.
 */
package p.haeg.adapter

import org.json.JSONObject

interface JsonConfigSource {
    fun getConfigJson(): JSONObject
}

/*
 * Combines per-adapter keyword results into one. Non-empty keyword strings are joined with commas
 * in list order, and all local extras are copied into a single map. For example, the strings "a",
 * "" and "b" give "a,b".
 */
package mobi.garlavel.ads.brarero

import androidx.collection.ArrayMap
import co.`milavia`.bricks.ads.brarero.keywords.NativeBrareRoKeywords
import io.reactivex.functions.Function

object KeywordsMerger : Function<List<NativeBrareRoKeywords>, NativeBrareRoKeywords> {
    override fun apply(nativeBrareroKeywords: List<NativeBrareRoKeywords>): NativeBrareRoKeywords {
        val result = nativeBrareroKeywords
                .map { it.keywords }
                .filter { !it.isNullOrEmpty() }
                .joinToString(",")

        // On duplicate keys, the later adapter's value overwrites the earlier one.
        val localExtras = ArrayMap<String, Any>()
        nativeBrareroKeywords.forEach { keywords ->
            keywords.localExtras.forEach { (key, value) ->
                localExtras[key] = value
            }
        }

        return NativeBrareRoKeywords(result, localExtras)
    }
}

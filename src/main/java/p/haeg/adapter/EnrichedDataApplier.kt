/*
 * Copies enriched values from a shared map onto an ad request, in the order of the requested keys.
 */
package p.haeg.adapter

import org.json.JSONObject
import java.util.concurrent.ConcurrentMap

internal object EnrichedDataApplier {

    internal fun applyEnrichedData(
        param: AdRequest3,
        dataEnricherKeys: List<EnricherKey>,
        enrichedDataMap: ConcurrentMap<EnricherKey, Any>
    ) {
        // Keys with no value in the map are skipped, and keys other than HTML, TAG and CONTENT are
        // ignored. Each value is cast to the type its setter takes, so a value of another type
        // throws ClassCastException.
        dataEnricherKeys.forEach { key ->
            when (key) {
                EnricherKey.HTML -> {
                    enrichedDataMap[key]?.let {
                        param.setHtml(it as String)
                    }
                }

                EnricherKey.TAG -> {
                    enrichedDataMap[key]?.let {
                        param.setTag(it as String)
                    }
                }

                EnricherKey.CONTENT -> {
                    enrichedDataMap[key]?.let {
                        param.setContent(it as JSONObject)
                    }
                }

                else -> {}
            }
        }
    }

}

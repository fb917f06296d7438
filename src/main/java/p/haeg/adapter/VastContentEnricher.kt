/*
 * Removes each HTMLResource element from the VAST text in an ad request's content JSON, as the
 * CONTENT step of the shared enricher task.
 */
package p.haeg.adapter

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

internal class VastContentEnricher(
    coroutineDispatcher: CoroutineDispatcher = Dispatchers.Default
) : DataEnricherTask(coroutineDispatcher), DataEnricher2 {

    override fun enrich(params: AdRequest3, dataEnricherCallback: DataEnricherCallback) {
        enrich(params, dataEnricherCallback, EnricherKey.CONTENT to {
            stripHtmlResources(params.content)
        })
    }

    private fun stripHtmlResources(input: JSONObject?): JSONObject? {
        return input?.let {
            // A missing key becomes an empty string that is written back. The lazy .*? removes
            // each pair on its own, so "<A><HTMLResource>x</HTMLResource></A>" becomes "<A></A>".
            // Null content yields null.
            val vastContent = it.optString("ge_vast_content", "")
            val htmlResourceRegex = "<HTMLResource>.*?</HTMLResource>".toRegex()
            val cleanedVastContent = htmlResourceRegex.replace(vastContent) { matchResult ->
                matchResult.value.replace(matchResult.value, "")
            }
            it.put("ge_vast_content", cleanedVastContent)
        }
    }
}

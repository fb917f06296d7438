/*
 * Reads a raw JSON string from the provider and parses its "waterfall" array into a WaterfallDto.
 * getWaterfallDto wraps the parsing in an Observable, and ErrorToEmptyWaterfall turns a throw from
 * the provider or from a malformed top-level object into an empty waterfall. Each array element is
 * parsed on its own by parseEntry, so one bad entry is skipped without discarding the rest.
 */
package mobi.garlavel.ads.in_house_mediation.waterfall.impl

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.InHouseWaterfallRepository
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.dto.WaterfallDto
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.dto.WaterfallEntryDto
import io.reactivex.Observable
import mobi.garlavel.ads.in_house_mediation.waterfall.InHouseWaterfallStringProvider
import org.json.JSONArray
import org.json.JSONObject

class InHouseWaterfallRepositoryImpl(
    private val stringProvider: InHouseWaterfallStringProvider
) : InHouseWaterfallRepository {

    override fun getWaterfallDto(): Observable<WaterfallDto> {
        // fromCallable defers reading and parsing until subscription, and each new subscriber
        // triggers a fresh parse.
        return Observable.fromCallable { parseWaterfall() }
            .onErrorReturn(ErrorToEmptyWaterfall)
    }

    private fun parseWaterfall(): WaterfallDto {
        val rawData = stringProvider.provide()
        val jsonArray = JSONObject(rawData)
            .optJSONArray(WATERFALL_ARRAY_KEY)
            ?: return WaterfallDto(emptyList())

        if (jsonArray.length() == 0) {
            return WaterfallDto(emptyList())
        }

        // Skipped entries come back as null and are filtered out, so the list can be shorter than
        // the array while keeping the array order.
        val waterfall = (0 until jsonArray.length()).map { parseEntry(jsonArray, it) }
            .filterNotNull()

        return WaterfallDto(waterfall)
    }

    private fun parseEntry(jsonArray: JSONArray, index: Int): WaterfallEntryDto? {
        return runCatching {
            // The lambda is inline, so this return null leaves parseEntry itself with null rather
            // than only the runCatching block.
            val jsonObject = jsonArray.optJSONObject(index) ?: return null
            val customEventClass = jsonObject.optString(CUSTOM_EVENT_CLASS_KEY)
                .takeIf { it.isNotBlank() } ?: return null

            // optDouble yields NaN when the value is missing or unreadable, so NaN marks an absent
            // CPM and the entry is dropped.
            val cpm = jsonObject.optDouble(CPM_VALUE_KEY)
                .takeIf { it.isNaN().not() } ?: return null

            // A missing or non-object data block becomes an empty map and does not drop the entry.
            val data = jsonObject.optJSONObject(CUSTOM_EVENT_CLASS_DATA_KEY)
                ?.let(::parseCustomEventData)
                ?: emptyMap()

            WaterfallEntryDto(
                customEvent = customEventClass,
                cpm = cpm,
                customEventClassData = data
            )
        }
            .onFailure(SoftAssert::fail)
            .getOrNull()
    }

    /**
     * Keeps only values stored as strings: {"id":"a","n":3} gives {id=a}, because the number is
     * dropped rather than converted.
     */
    private fun parseCustomEventData(jsonObject: JSONObject): Map<String, String> {
        return jsonObject.keys()
            .asSequence()
            .mapNotNull { key ->
                jsonObject.opt(key)
                    ?.takeIf { it is String }
                    ?.let { key to it as String }
            }
            .toMap()
    }

    companion object {

        private const val WATERFALL_ARRAY_KEY = "waterfall"
        private const val CUSTOM_EVENT_CLASS_KEY = "custom-event"
        private const val CPM_VALUE_KEY = "CPM"
        private const val CUSTOM_EVENT_CLASS_DATA_KEY = "custom-event-class-data"
    }
}

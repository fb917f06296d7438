/*
 * Turns the JSON string from a name provider into a waterfall DTO for the in-house waterfall
 * repository. Parsing runs inside an Observable, so it happens on subscription. Any error there is
 * soft-asserted and replaced by an empty waterfall. Each array element is parsed separately, and
 * malformed elements are dropped without failing the whole list.
 */
package app.bidding

import app.assertion.SoftAssert
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.dto.WaterfallDto
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.InHouseWaterfallRepository
import org.json.JSONArray
import org.json.JSONObject
import io.reactivex.Observable
import ads.waterfall2.WaterfallEntryDto
import app.analytics.api.NameProvider

class WaterfallDtoProvider(
    private val waterfallStringProvider: NameProvider
) : InHouseWaterfallRepository {

    override fun getWaterfall(): Observable<WaterfallDto> {
        return Observable
            .fromCallable { buildWaterfall() }
            .onErrorReturn(::fallbackWaterfall)
    }

    private fun buildWaterfall(): WaterfallDto {
        val stringWaterfallConfig = waterfallStringProvider.getName()
        // Invalid JSON makes this constructor throw, which ends the stream in fallbackWaterfall.
        val jsonObject = JSONObject(stringWaterfallConfig)
        // A missing key or a non-array value yields null, which is treated like an empty array.
        val jsonArray = jsonObject.optJSONArray("waterfall")
        return if (jsonArray == null || jsonArray.length() == 0) {
            WaterfallDto(emptyList())
        } else {
            WaterfallDto(
                (0..<jsonArray.length()).map { i -> parseEntry(jsonArray, i) }.filterNotNull()
            )
        }
    }

    private fun fallbackWaterfall(throwable: Throwable): WaterfallDto {
        SoftAssert.fail(throwable)
        return WaterfallDto(emptyList())
    }

    private fun parseEntry(jsonArray: JSONArray, i: Int): WaterfallEntryDto? {
        return try {
            // An element is skipped without an assertion when it is not an object, its
            // custom-event is missing or blank, or its CPM reads as NaN.
            val entryObject = jsonArray.optJSONObject(i) ?: return null
            val customEvent = entryObject.optString("custom-event").takeUnless(String::isBlank) ?: return null
            val cpm = entryObject.optDouble("CPM").takeUnless(Double::isNaN) ?: return null
            val customEventClassData = when (val jsonObject = entryObject.optJSONObject("custom-event-class-data")) {
                null -> emptyMap()
                else -> jsonObject.parseCustomEventClassData()
            }
            WaterfallEntryDto(customEvent, cpm, customEventClassData)
        } catch (e: Throwable) {
            SoftAssert.fail(e)
            null
        }
    }

    // Keeps only the entries whose values are strings
    private fun JSONObject.parseCustomEventClassData(): Map<String, String> {
        val keys = keys().asSequence()
        return keys.mapNotNull { it.optPair(this) }.toMap()
    }

    private fun String.optPair(jsonObject: JSONObject): Pair<String, String>? {
        // opt gives null for an absent key, so only real string values produce a pair; a value of
        // 3 is dropped.
        val value = jsonObject.opt(this)
        return if (value is String) this to value else null
    }
}

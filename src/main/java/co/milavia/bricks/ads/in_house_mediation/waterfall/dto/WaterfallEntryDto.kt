/*
 * Holds one waterfall entry as Gson maps it from the JSON keys named in each field's
 * SerializedName annotation.
 */
package co.`milavia`.bricks.ads.in_house_mediation.waterfall.dto

import com.google.gson.annotations.SerializedName

data class WaterfallEntryDto(
    @SerializedName("custom-event")
    val customEvent: String,
    @SerializedName("CPM")
    val cpm: Double,
    @SerializedName("custom-event-class-data")
    val customEventClassData: Map<String, String> = emptyMap(),
)

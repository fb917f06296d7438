/*
 * Gson binds one waterfall JSON entry, mapping the hyphenated and upper-case keys onto these
 * properties.
 */
package ads.waterfall2

import com.google.gson.annotations.SerializedName


data class WaterfallEntryDto(
        @SerializedName("custom-event")
        val customEvent: String,
        @SerializedName("CPM")
        val cpm: Double,
        @SerializedName("custom-event-class-data")
        val customEventClassData: Map<String, String>)

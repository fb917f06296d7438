/*
 * Groups three integer lists of battery readings, each bound to its JSON key.
 */
package mobi.garlavel.analytics.inner.json.models

import serialization.JsonKey

data class Battery(
    @JsonKey("percentages") val percentages: List<Int>,
    @JsonKey("temperatures") val temperatures: List<Int>,
    @JsonKey("volts") val volts: List<Int>
)

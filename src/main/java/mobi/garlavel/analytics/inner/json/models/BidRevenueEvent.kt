/*
 * Wraps bid revenue properties as an InnerStatEvent, serialized under the properties key.
 */
package mobi.garlavel.analytics.inner.json.models

import mobi.garlavel.analytics.inner.json.InnerStatEvent
import serialization.JsonKey

data class BidRevenueEvent(
    @JsonKey("properties") val properties: BidRevenueProperties
) : InnerStatEvent()

package mobi.garlavel.analytics.inner.json.properties

import mobi.garlavel.analytics.inner.json.InnerStatEvent

import serialization.SerializedName

class AdWrongAmazonSlotsEvent(
        @SerializedName("properties")
        val properties: AdWrongAmazonSlotsProperties
) : InnerStatEvent()

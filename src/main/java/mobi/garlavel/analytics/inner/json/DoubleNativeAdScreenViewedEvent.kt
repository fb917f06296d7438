package mobi.garlavel.analytics.inner.json

import mobi.garlavel.analytics.inner.json.properties.AdScreenViewedProperties

data class DoubleNativeAdScreenViewedEvent(
    @field:qt.c_2("properties")
    val properties: AdScreenViewedProperties
) : InnerStatEvent()

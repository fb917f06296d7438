package mobi.garlavel.analytics.inner.json

import qt.c_2

class MapOnboardingViewed : InnerStatEvent() {
    @c_2("onboarding_map")
    private var properties: MapOnboardingProperties? = null

    fun getProperties() = properties

    fun setProperties(properties: MapOnboardingProperties?) {
        this.properties = properties
    }

    fun setProperties(screen: String) {
        this.properties = MapOnboardingProperties(screen)
    }

    /**
     * An inner class holds its outer event, so an instance can only be built from a
     * MapOnboardingViewed.
     */
    inner class MapOnboardingProperties(@field:c_2("screen") var screen: String)
}

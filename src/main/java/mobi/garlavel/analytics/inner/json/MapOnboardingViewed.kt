/*
 * Event subclass that serializes its screen name as "onboarding_map": {"screen": ...}. The
 * properties member stays null, and so is left out by default Gson, until a setter runs.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName


class MapOnboardingViewed : InnerStatEvent() {
    @SerializedName("onboarding_map")
    private var properties: MapOnboardingProperties? = null

    fun getProperties() = properties

    fun setProperties(properties: MapOnboardingProperties?) {
        this.properties = properties
    }

    fun setProperties(screen: String) {
        this.properties = MapOnboardingProperties(screen)
    }

    /**
     * Being an inner class, each instance holds a reference to the event that created it.
     */
    inner class MapOnboardingProperties(@field:SerializedName("screen") var screen: String)
}

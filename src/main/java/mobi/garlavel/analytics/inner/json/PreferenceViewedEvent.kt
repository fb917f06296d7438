/*
 * Describes a preference-view analytics event whose JSON nests the source and type under
 * "properties" and then "preference".
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

data class PreferenceViewedEvent(
    @SerializedName("properties")
    val properties: Properties
) : InnerStatEvent() {

    companion object {

        const val TYPE_CONTENT_TYPE = "content_type"

        const val TYPE_CATEGORY = "category"

        const val TYPE_BOTH = "both"

        const val SOURCE_ONBOARDING = "onboarding"

        const val SOURCE_PROFILE = "profile"

        const val SOURCE_ELEMENT = "garlavel_element"
    }

    data class Properties(
        @SerializedName("preference")
        val preference: Preference
    )

    /**
     * Source and type are plain Strings. Nothing here checks them against the companion constants,
     * so any value is accepted.
     */
    data class Preference(
        @PreferenceSource
        @SerializedName("source")
        val source: String,
        @PreferenceType
        @SerializedName("type")
        val type: String
    )

    /**
     * These are runtime-retained marker annotations with no members, and they add no checks of
     * their own.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class PreferenceType

    @Retention(AnnotationRetention.RUNTIME)
    annotation class PreferenceSource
}

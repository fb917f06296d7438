/*
 * Describes the analytics event for a changed preference, which Gson writes as
 * properties.preference with a source, a type and optional category and content-type names. The
 * companion constants supply the expected source and type strings. The two runtime annotations
 * only mark those fields and do not check them, so any string is accepted.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

data class PreferenceUpdatedEvent(
    @SerializedName("properties")
    val properties: Properties,
) : InnerStatEvent() {
    data class Properties(
        @SerializedName("preference")
        val preference: Preference,
    )

    data class Preference(
        @SerializedName("source")
        @PreferenceSource
        val source: String,
        @SerializedName("type")
        @PreferenceType
        val type: String,
        @SerializedName("category_name")
        val categoryName: String?,
        @SerializedName("content_type")
        val contentType: String?,
    )

    @Retention(AnnotationRetention.RUNTIME)
    annotation class PreferenceSource

    @Retention(AnnotationRetention.RUNTIME)
    annotation class PreferenceType

    companion object {
        /**
         * Type values say whether the content type, the category or both together changed.
         */
        const val TYPE_CONTENT_TYPE = "content_type"
        const val TYPE_CATEGORY = "category"
        const val TYPE_BOTH = "both"

        const val SOURCE_ONBOARDING = "onboarding"
        const val SOURCE_ELEMENT = "garlavel_element"
        const val SOURCE_PROFILE = "profile"
    }
}

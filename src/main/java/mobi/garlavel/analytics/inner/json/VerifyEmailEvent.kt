/*
 * Gson-serialized analytics event whose JSON nests the trigger type as properties.trigger.type;
 * the secondary constructor builds both wrappers from one type string.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

/** An inner event about email verification */
data class VerifyEmailEvent(
    @SerializedName("properties")
    val properties: Properties
) : InnerStatEvent() {
    constructor(type: String) : this(Properties(Trigger(type)))

    data class Properties(
        @SerializedName("trigger")
        val trigger: Trigger
    )

    data class Trigger(
        @SerializedName("type")
        val type: String
    )
}

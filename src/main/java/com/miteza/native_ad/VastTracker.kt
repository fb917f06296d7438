/*
 * A serializable tracking URL record whose content, message type and repeatable flag carry Gson
 * annotations. isTracked is mutable state kept outside the constructor and has no Expose
 * annotation. The builder always produces a TRACKING_URL tracker, which is non-repeatable unless
 * set otherwise.
 */
package com.miteza.native_ad

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class VastTracker(
    @Expose @SerializedName("content")
    val content: String,
    @Expose @SerializedName("message_type")
    val messageType: MessageType,
    @Expose @SerializedName("is_repeatable")
    val isRepeatable: Boolean,
) : Serializable {

    enum class MessageType {
        TRACKING_URL,
    }

    /**
     * Another name for content.
     */
    val url: String
        get() = content

    var isTracked: Boolean = false

    class Builder(private val content: String) {
        private var repeatable = false

        fun isRepeatable(repeatable: Boolean): Builder {
            this.repeatable = repeatable
            return this
        }

        fun build(): VastTracker = VastTracker(content, MessageType.TRACKING_URL, repeatable)
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}

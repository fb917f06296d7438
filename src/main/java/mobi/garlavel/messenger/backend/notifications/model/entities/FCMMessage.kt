/*
 * Gson shape of one chat message from a push, with snake_case JSON keys mapped onto camelCase
 * properties by the annotations.
 */
package mobi.garlavel.messenger.backend.notifications.model.entities

import co.`milavia`.bricks.DontObfuscate

import com.google.gson.annotations.SerializedName

@DontObfuscate
data class FCMMessage(
    @SerializedName("message_id")
    var messageId: Long,
    @SerializedName("created_at")
    var createdAt: Long?,
    @SerializedName("custom_type")
    var customType: String?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("data")
    var data: String?,
    @SerializedName("translations")
    var translations: Map<String, String>?,
    @SerializedName("content_size")
    var contentSize: Int?,
    @SerializedName("filename")
    var filename: String?,
    @SerializedName("content_type")
    var contentType: String?,
    @SerializedName("url")
    var contentUrl: String?
)

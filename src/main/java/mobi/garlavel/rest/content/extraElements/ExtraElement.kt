/*
 * Model of one extra element: a type string, a priority, a session rate and up to three optional
 * payload lists (chats, comments or top channels), with JSON keys mapped by SerializedName. The
 * payload lists are independent fields, and nothing here ties a type to a particular list. The
 * companion holds the known type strings and gathers them into SUPPORTED_TYPES, so callers can
 * check an incoming type against one list.
 */
package mobi.garlavel.rest.content.extraElements

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.ExploreItem

/**
 * When not passed, priority is 0, showInSessionRate is 1, and chatsV2, comments and topChannels
 * are null.
 */
@DontObfuscate
data class ExtraElement(
        @ExtraElementType
        @SerializedName("type")
        val type: String,
        @SerializedName("priority")
        val priority: Int = 0,
        @SerializedName("show_in_session_rate")
        val showInSessionRate: Int = 1,
        @SerializedName("chats_v2")
        val chatsV2: List<Chat>? = null,
        @SerializedName("comments")
        val comments: List<Comment>? = null,
        @SerializedName("top_channels")
        val topChannels: List<ExploreItem>? = null
) {
    /**
     * Runtime-retained marker on type that declares no allowed values, so any string still
     * compiles and deserializes into the field.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ExtraElementType

    companion object {
        const val TYPE_OPEN_CHATS_V2 = "open_chats_v2"
        const val TYPE_CONFIRM_EMAIL = "email_confirmation"
        const val TYPE_TRENDING_COMMENTS = "trending_comments"
        const val TYPE_ASK_TO_SMILE = "ask_to_smile"
        const val TYPE_MAP = "map"
        const val TYPE_CREATE_PROFILE = "create_profile"
        const val TYPE_UPLOAD_CONTENT = "upload_content"
        const val TYPE_TOP_CREATORS = "top_creators"
        const val TYPE_GARLAVEL_X_TRANSITION = "garlavel_x"
        const val TYPE_SURVEY = "survey"
        const val TYPE_CUSTOM_DEEPLINK = "deeplink_project_element"

        @JvmField
        val SUPPORTED_TYPES: List<String> = listOf(
                TYPE_OPEN_CHATS_V2,
                TYPE_CONFIRM_EMAIL,
                TYPE_TRENDING_COMMENTS,
                TYPE_ASK_TO_SMILE,
                TYPE_MAP,
                TYPE_CREATE_PROFILE,
                TYPE_UPLOAD_CONTENT,
                TYPE_TOP_CREATORS,
                TYPE_GARLAVEL_X_TRANSITION,
                TYPE_CUSTOM_DEEPLINK,
                TYPE_SURVEY
        )
    }
}

/*
 * Declares the closed set of auth reason strings: a source-retained StringDef annotation plus the
 * constants it allows, so lint can flag a String marked @AuthReason that is not one of them.
 */
package mobi.garlavel.social.auth.anlytics

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * SOURCE retention keeps the annotation out of compiled classes, so only lint and the IDE enforce
 * it.
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(
    AuthReason.SUBS,
    AuthReason.MAP,
    AuthReason.IE,
    AuthReason.COLLECTIVE,
    AuthReason.PROFILE,
    AuthReason.SHARE_CHAT,
    AuthReason.OPEN_CHAT,
    AuthReason.CREATE_CHAT,
    AuthReason.ADD_COMMENT,
    AuthReason.ATTACHMENT_COMMENT,
    AuthReason.SMILE_COMMENT,
    AuthReason.UNSMILE_COMMENT,
    AuthReason.DELETE_COMMENT,
    AuthReason.DELETE_CONTENT,
    AuthReason.REPUBLISH_CONTENT,
    AuthReason.ADD_MEME,
    AuthReason.BOOST_CONTENT,
    AuthReason.SMILE_CONTENT,
    AuthReason.UNSMILE_CONTENT,
    AuthReason.SUBSCRIBE_USER,
    AuthReason.BLOCK_UNBLOCK_USER,
    AuthReason.RESPONSE_401,
    AuthReason.UNKNOWN
)
/**
 * A new reason needs both a constant here and an entry in the StringDef list, or lint rejects it.
 */
annotation class AuthReason {
    companion object {

        /**
         * Providers return the string value, not the constant name, so SUBS yields
         * "subscriptions".
         */
        const val SUBS = "subscriptions"
        const val MAP = "map"
        const val IE = "ie"
        const val COLLECTIVE = "collective"
        const val PROFILE = "profile"
        const val SHARE_CHAT = "share_chat"
        const val OPEN_CHAT = "open_chat"
        const val CREATE_CHAT = "create_chat"
        const val ADD_COMMENT = "add_comment"
        const val ATTACHMENT_COMMENT = "attachment_comment"
        const val SMILE_COMMENT = "smile_comment"
        const val UNSMILE_COMMENT = "unsmile_comment"
        const val DELETE_COMMENT = "delete_comment"
        const val DELETE_CONTENT = "delete_content"
        const val REPUBLISH_CONTENT = "republish_content"
        const val ADD_MEME = "add_meme"
        const val BOOST_CONTENT = "boost_content"
        const val SMILE_CONTENT = "smile_content"
        const val UNSMILE_CONTENT = "unsmile_content"
        const val SUBSCRIBE_USER = "subscribe_user"
        const val BLOCK_UNBLOCK_USER = "block_unblock_user"
        const val RESPONSE_401 = "response_401"
        /**
         * Fallback returned by AuthReasonUtils when no reason can be found, and always returned by
         * UnknownAuthReasonProvider.
         */
        const val UNKNOWN = "unknown"
    }
}

package mobi.garlavel.notifications

import androidx.annotation.StringDef

/**
 * SOURCE retention: the StringDef only guides lint and does not exist at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(
    value = [
        PushTypeIds.PUSH_TYPE_NEWS,
        PushTypeIds.PUSH_TYPE_RETENTION,
        PushTypeIds.PUSH_TYPE_FEATURED,
        PushTypeIds.PUSH_TYPE_FEATURED_WITH_SPECIAL_TEXT,
        PushTypeIds.PUSH_TYPE_BOOST_MEME,
        PushTypeIds.PUSH_TYPE_GHOST_SET,
        PushTypeIds.PUSH_TYPE_NEW_FRIEND_IN_CHAT,
        PushTypeIds.PUSH_TYPE_NEW_CHAT_NEW_MESSAGE,
        PushTypeIds.PUSH_TYPE_NEW_CHAT_NEW_INVITE,
        PushTypeIds.PUSH_TYPE_LOCATION_REQUEST,
        PushTypeIds.PUSH_TYPE_MAP_ANNOUNCE,
        PushTypeIds.PUSH_TYPE_REPORT_PROCESSED,
        PushTypeIds.PUSH_TYPE_SECURITY_ISSUES,
        PushTypeIds.PUSH_TYPE_SILENT_TOKEN_VALIDATION,
        PushTypeIds.PUSH_TYPE_SILENT,
        PushTypeIds.PUSH_GIVEAWAY_INFO,
        PushTypeIds.PUSH_PROGRESS,
    ]
)
/**
 * Ids are compared as exact strings, so "010" does not match "10". NotificationParams.id branches
 * on the boost meme, chat invite and chat message values, so changing those changes notification
 * ids.
 */
annotation class PushTypeIds {
    companion object {
        /**
         * General push.
         */
        const val PUSH_TYPE_NEWS = "1"

        /**
         * Retention push.
         */
        const val PUSH_TYPE_RETENTION = "20"

        /**
         * Featured push.
         */
        const val PUSH_TYPE_FEATURED = "10"

        /**
         * Featured special text push.
         */
        const val PUSH_TYPE_FEATURED_WITH_SPECIAL_TEXT = "11"

        /**
         * Ghost settings changed push
         */
        const val PUSH_TYPE_GHOST_SET = "12"

        /**
         * Friend joined chat
         */
        const val PUSH_TYPE_NEW_FRIEND_IN_CHAT = "50"

        /**
         * New chat message
         */
        const val PUSH_TYPE_NEW_CHAT_NEW_MESSAGE = "41"

        /**
         * User has been invited to new chat
         */
        const val PUSH_TYPE_NEW_CHAT_NEW_INVITE = "61"

        /**
         * A request to enable geolocation
         */
        const val PUSH_TYPE_LOCATION_REQUEST = "140"

        /**
         * Map announcement push
         */
        const val PUSH_TYPE_MAP_ANNOUNCE = "150"

        /**
         * Report processed push.
         */
        const val PUSH_TYPE_REPORT_PROCESSED = "170"

        /**
         * Security issues push.
         */
        const val PUSH_TYPE_SECURITY_ISSUES = "190"

        /**
         * Silent push used for token validation.
         */
        const val PUSH_TYPE_SILENT_TOKEN_VALIDATION = "72"

        /**
         * Silent push notification
         */
        const val PUSH_TYPE_SILENT = "73"

        /**
         * Giveaway info push
         */
        const val PUSH_GIVEAWAY_INFO = "400"

        /**
         * Progress push
         */
        const val PUSH_PROGRESS = "000000000"

        /**
         * Boost meme push
         */
        const val PUSH_TYPE_BOOST_MEME = "130"
    }
}

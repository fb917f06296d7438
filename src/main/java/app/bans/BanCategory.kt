/*
 * Maps ban type keys to categories; unknown keys become OTHER.
 */
package app.bans

enum class BanCategory(val key: String) {

    CONTENT("content_creation"),
    COMMENT("comment_creation"),
    SMILE("smiling"),
    REPUB("repubing"),
    SUBSCRIBING("subscribing"),
    PROFILE_ACCESS("profile_access"),
    CHAT_ACCESS("chat_access"),
    OTHER("other");

    companion object {

        /**
         * Null or unmatched values also yield OTHER.
         */
        fun fromKey(value: String?): BanCategory =
            entries.firstOrNull { it.key == value } ?: OTHER
    }
}

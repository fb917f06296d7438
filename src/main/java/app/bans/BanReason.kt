/*
 * Lists ban reasons, each pairing a display string resource with the key used to match a reason
 * value from BanInfo.
 */
package app.bans

import androidx.annotation.StringRes

import com.americasbestpics.R

enum class BanReason(
    @param:StringRes
    @field:StringRes
    val resourceId: Int,
    val jsonKey: String
) {

    CHILD_PORNOGRAPHY(R.string.ban_reason_child_porn, "child_pornography"),
    BOT_SPAM(R.string.ban_reason_bots, "bot_spam"),
    DEATH_GORE(R.string.ban_reason_gore, "death_gore"),
    HARDCORE(R.string.ban_reason_hardcore, "hardcore"),
    HATE_SPEECH(R.string.ban_reason_hate_speech, "hate_speech"),
    ABUSE(R.string.ban_reason_harassment, "abuse_harassment"),
    TREATS(R.string.ban_reason_treats, "threats_of_harm"),
    OTHER(R.string.ban_reason_other, "other");

    /**
     * This is just another name for jsonKey.
     */
    val key: String
        get() = jsonKey

    companion object {

        /**
         * A null or unrecognized value falls back to OTHER, so callers always get a resource id.
         */
        fun fromJsonKey(value: String?): BanReason =
            entries.firstOrNull { it.jsonKey == value } ?: OTHER
    }
}

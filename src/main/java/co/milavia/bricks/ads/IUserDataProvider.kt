package co.`milavia`.bricks.ads

import android.location.Location

/**
 * Provider for the user's data
 */
interface IUserDataProvider {

    /**
     * These are the values the defaults below fall back to, so a provider that knows nothing about
     * the user can override neither getBirthdayTimestamp nor getSex.
     */
    companion object {
        /**
         * A special value which means that Birthday is unknown
         */
        const val BIRTHDAY_UNKNOWN = -1L

        /**
         * Birth sex for an user:
         */
        const val GENDER_OTHER: String = "other"
        /**
         * getSex is expected to return one of these lowercase strings. GENDER_OTHER is its
         * default.
         */
        const val GENDER_FEMALE: String = "female"
        const val GENDER_MALE: String = "male"
    }

    /**
     * Returns current mode for level 'GDPR applicable'
     * If it is true, targeting is turned off unless targeting inside GDPR is enabled
     */
    fun isGdprApplicable(): Boolean = false

    /**
     * Share data mode
     * If it is false, targeting is turned off
     */
    fun isShareDataApplicable(): Boolean = true

    /**
     * Is targeting inside GDPR enabled
     */
    fun isTargetingInGdprEnabled(): Boolean = false

    /**
     * Is targeting allowed
     * If this value is `true` targeting based on advertising identifier is allow
     */
    fun isTargetingAllowed(): Boolean = (!isGdprApplicable() || isTargetingInGdprEnabled()) && isShareDataApplicable()

    /**
     * Returns current location of user
     */
    fun getLocation(): Location? = null

    /**
     * Returns timestamp of Birthday of the current user
     */
    fun getBirthdayTimestamp(): Long = BIRTHDAY_UNKNOWN

    /**
     * Returns birth gender of the user
     */
    fun getSex(): String = GENDER_OTHER
}

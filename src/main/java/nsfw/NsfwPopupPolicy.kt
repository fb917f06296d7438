/*
 * Decides whether the sensitive-content popup may be shown, from the experiment config, flags and
 * timestamps stored in Prefs, and the auth state. shouldShowPopup runs its gates in a fixed order.
 * recordPopupShown writes the last-show time, the set of timestamps for the past week and a
 * lifetime count. The cooldown and the weekly limit later read those values. The disable methods
 * write flags that switch the popup off.
 */
package nsfw

import app.experiments3.Experiments2
import app.settings.experiments.HideSensitiveSettings
import java.util.concurrent.TimeUnit
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.app.prefs.Prefs

class NsfwPopupPolicy(
    private val experimentsHelper: Experiments2,
    private val authSessionManager: AuthSessionManager,
    private val prefs: Prefs
) {
    private companion object {
        /**
         * This is 86,400,000 ms, which fits in an Int.
         */
        const val MILLISECONDS_IN_DAY = 24 * 60 * 60 * 1000
        const val LAST_POPUP_SHOW_TIMESTAMP_KEY = "LAST_POPUP_SHOW_TIMESTAMP_KEY"
        const val IS_UNSAFE_CONTENT_DISABLED = "IS_UNSAFE_CONTENT_DISABLED"
        const val IS_UNSAFE_POPUP_PERMANENT_DISABLED = "IS_UNSAFE_POPUP_PERMANENT_DISABLED"
        const val LAST_WEEK_SHOW_COUNT_KEY = "LAST_WEEK_SHOW_COUNT_KEY"

        /**
         * Used only by isShowLimitReached, against the lifetime count that recordPopupShown
         * increments.
         */
        const val UNSAFE_POPUP_MAX_SHOW_COUNT = 3
        const val UNSAFE_POPUP_SHOW_COUNT = "UNSAFE_POPUP_SHOW_COUNT"
    }

    /**
     * Read once, when the object is built, so disablePopupPermanently does not change this
     * instance's shouldShowPopup.
     */
    private val popupDisabled = prefs.getBoolean(IS_UNSAFE_POPUP_PERMANENT_DISABLED, false)

    /**
     * Once true, it stays true and Prefs are no longer read; a false result is read again on each
     * call.
     */
    private var unsafeContentDisabledCache = false

    private fun getPopupConfig(): HideSensitiveSettings = experimentsHelper.hideNsfw

    private fun isPopupCooldownPassed(): Boolean {
        val lastPopupShowTimestamp = prefs.getLong(LAST_POPUP_SHOW_TIMESTAMP_KEY, 0)
        // Zero means the popup was never shown, so the cooldown counts as passed.
        return if (lastPopupShowTimestamp == 0L) {
            true
        } else {
            val currentMillis = System.currentTimeMillis()
            val timePassed = currentMillis - lastPopupShowTimestamp
            // The check is strictly greater: exactly 86,400,000 ms after the last show still
            // blocks, and one ms more passes.
            timePassed > MILLISECONDS_IN_DAY
        }
    }

    private fun isUnsafeContentDisabled(): Boolean {
        if (unsafeContentDisabledCache) {
            return true
        }
        unsafeContentDisabledCache = prefs.getBoolean(IS_UNSAFE_CONTENT_DISABLED, false)
        return unsafeContentDisabledCache
    }

    private fun isAuthorized(): Boolean {
        return authSessionManager.isAuthorized()
    }

    private fun isWeeklyLimitAvailable(): Boolean {
        val now = System.currentTimeMillis()
        val sevenDaysEarlier = now - TimeUnit.DAYS.toMillis(7)

        // Only timestamps from the last seven days are kept; a missing set counts as zero shows.
        val lastWeekShowTimestamps = prefs.getLongSet(LAST_WEEK_SHOW_COUNT_KEY)
            ?.filter { it > sevenDaysEarlier }
            ?.toMutableSet()
            ?: mutableSetOf()

        // With a weekly limit of 2 and two shows in the past week, 2 < 2 is false, so the popup is
        // blocked.
        return lastWeekShowTimestamps.size < getPopupConfig().maxPopupInWeekShowCount
    }

    fun getPopupCooldownMillis(): Long {
        // skipSeconds is returned unchanged; the controller converts it as seconds.
        return getPopupConfig().skipSeconds
    }

    fun isExperimentEnabled(): Boolean {
        return getPopupConfig().isNotVariantA
    }

    fun shouldShowPopup(contentMeta: Map<String, Any?>?): Boolean {
        // The gates run in order, and the first one that fails returns false.
        return when {
            !isExperimentEnabled() -> false
            popupDisabled -> false
            !isPopupCooldownPassed() -> false
            !isWeeklyLimitAvailable() -> false
            !isAuthorized() -> false
            isUnsafeContentDisabled() -> false
            // Only the presence of the hide_sensitive_trigger key counts; its value is never
            // inspected.
            contentMeta == null ||
                    !contentMeta.containsKey("hide_sensitive_trigger") -> false
            else -> true
        }
    }

    fun isShowLimitReached(): Boolean {
        val currentCount = prefs.getLong(UNSAFE_POPUP_SHOW_COUNT, 0)
        return currentCount >= UNSAFE_POPUP_MAX_SHOW_COUNT
    }

    fun recordPopupShown() {
        prefs.putLong(LAST_POPUP_SHOW_TIMESTAMP_KEY, System.currentTimeMillis())

        val lastWeekShowTimestamps =
            prefs.getLongSet(LAST_WEEK_SHOW_COUNT_KEY)?.toMutableSet() ?: mutableSetOf()
        lastWeekShowTimestamps.add(System.currentTimeMillis())

        // This lifetime count is never pruned, unlike the weekly set.
        val newUnsafePopupShowCount = prefs.getLong(UNSAFE_POPUP_SHOW_COUNT, 0) + 1
        prefs.putLong(UNSAFE_POPUP_SHOW_COUNT, newUnsafePopupShowCount)

        // Entries older than seven days are pruned before saving, so the stored set stays limited
        // to recent shows.
        val weekAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7)
        val recentTimestamps = lastWeekShowTimestamps.filter { it > weekAgo }.toSet()
        prefs.putLongSet(LAST_WEEK_SHOW_COUNT_KEY, recentTimestamps)
    }

    fun disableUnsafeContent() {
        setUnsafeContentDisabled(true)
    }

    fun disablePopupPermanently() {
        prefs.putBoolean(IS_UNSAFE_POPUP_PERMANENT_DISABLED, true)
    }

    private fun setUnsafeContentDisabled(disable: Boolean) {
        // The cache is set together with the pref, so a later isUnsafeContentDisabled returns true
        // without reading Prefs.
        unsafeContentDisabledCache = disable
        prefs.putBoolean(IS_UNSAFE_CONTENT_DISABLED, disable)
    }
}

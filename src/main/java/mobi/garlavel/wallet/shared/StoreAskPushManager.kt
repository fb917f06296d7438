/*
 * Decides whether to show the ask-push bottom sheet and counts giveaway purchases in preferences.
 * The comma-separated frequency string is parsed once into sorted numbers. The sheet is due only
 * when the experiment is on, notifications are off and the stored purchase count equals one of
 * those numbers. onGiveawayPurchased increments and saves the count, which is cached after the
 * first read.
 */
package mobi.garlavel.wallet.shared

import androidx.core.app.NotificationManagerCompat
import app.prefs2.PrefsEditor

/**
 * Manager describing the 'Ask Push Bottom Sheet' display logic.
 */
class StoreAskPushManager(
    private val isExpEnabled: Boolean,
    private val frequency: String,
    private val prefsLazy: Lazy<PrefsEditor>,
    private val notificationManager: NotificationManagerCompat
) {

    private val frequencies: List<Int> by lazy {
        // For example, "3, 5,x" becomes [3, 5], because entries that are not integers are dropped.
        frequency.replace(" ", "")
            .split(",")
            .mapNotNull { it.toIntOrNull() }
            .sorted()
    }

    private var purchasedCount: Int? = null
        get() {
            if (field == null) {
                field = prefsLazy.value.getInt(GIVEAWAY_PURCHASED_KEY, 0)
            }
            return field
        }
        set(value) {
            prefsLazy.value.putInt(GIVEAWAY_PURCHASED_KEY, value!!)
            field = value
        }

    fun isNeedShowAskPushBottomSheet(): Boolean {
        if (!isExpEnabled) return false
        if (notificationManager.areNotificationsEnabled()) return false
        if (frequencies.isEmpty()) return false

        frequencies.forEach { freq ->
            if (freq == purchasedCount) {
                return true
            }
        }

        return false
    }

    fun onGiveawayPurchased() {
        purchasedCount = requireNotNull(purchasedCount).inc()
    }

    private companion object {
        const val GIVEAWAY_PURCHASED_KEY = "GIVEAWAY_PURCHASED_KEY"
    }
}

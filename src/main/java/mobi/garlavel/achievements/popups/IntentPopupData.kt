/*
 * The Parcelable data that fillIntent puts into an intent: the popup type, two strings, and the
 * sound and vibration flags.
 */
package mobi.garlavel.achievements.popups

import android.os.Parcelable
import co.`milavia`.bricks.DontObfuscate
import kotlinx.android.parcel.Parcelize

@Parcelize
@DontObfuscate
data class IntentPopupData(
    val dataContext: String,
    val type: AchievementPopupType,
    val sessionId: String,
    val playSound: Boolean,
    val vibrate: Boolean
) : Parcelable

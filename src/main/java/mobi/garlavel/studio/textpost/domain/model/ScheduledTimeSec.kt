/*
 * Wraps a time in seconds as a parcelable value, with millisecond conversion and a check for being
 * above zero.
 */
package mobi.garlavel.studio.textpost.domain.model

import android.os.Parcelable
import java.util.concurrent.TimeUnit
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScheduledTimeSec(val value: Long) : Parcelable {
    fun getMillis() = TimeUnit.SECONDS.toMillis(value)

    fun isPositive() = value > 0L

}

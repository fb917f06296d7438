/*
 * Counts down to an end time on a TextView, redrawing hh:mm:ss on each tick from the channel. Once
 * the end is reached, it switches the view to the waiting-for-winners status, cancels the ticker
 * and returns.
 */
package mobi.garlavel.wallet.shared.market.adapter.delegates

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.time.Duration
import java.time.LocalDateTime
import kotlin.math.abs
import kotlinx.coroutines.channels.ReceiveChannel
import mobi.garlavel.wallet.shared.R

@SuppressLint("DefaultLocale")
suspend fun showTimer(
    tickerChannel: ReceiveChannel<Unit>,
    localDateTimeEnd: LocalDateTime,
    view: TextView
) {
    // Each tick gives one refresh against the current clock, and the loop also ends if the channel
    // is closed elsewhere.
    for (unit in tickerChannel) {
        val dateTimeNow = LocalDateTime.now()
        if (localDateTimeEnd <= dateTimeNow) {
            view.background =
                ContextCompat.getDrawable(view.context, R.drawable.background_status_gradient)
            // The tint is cleared so the gradient drawable shows as drawn.
            view.backgroundTintList = null
            view.text = view.context.getString(R.string.lottery_status_waiting_for_winners)
            // Cancelling the channel stops further ticks; break then leaves the loop at once.
            tickerChannel.cancel()
            break
        }
        // Full dates and times are compared, so an end later than now gives a negative period; abs
        // keeps the digits positive. End 14:00:00, now 12:30:15 shows 01:29:45.
        val period = Duration.between(localDateTimeEnd, dateTimeNow)
        // Hours are not wrapped at 24, so two days left shows 48:00:00.
        val hours = abs(period.toHours())
        val minutes = abs(period.toMinutes() % 60)
        val seconds = abs(period.seconds % 60)

        view.text = "%02d:%02d:%02d".format(hours, minutes, seconds)
    }
}

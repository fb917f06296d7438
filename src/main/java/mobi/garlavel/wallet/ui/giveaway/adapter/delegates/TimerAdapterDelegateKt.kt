/*
 * Shows a list item's countdown to its end time, refreshed once per second. Each bind creates a
 * ticker channel and launches showTimer on a main-thread scope. showTimer turns each tick into the
 * remaining days, hours, minutes and seconds, and switches between showing the days group and the
 * seconds group. At the end time it calls onTimerFinished and stops the ticker. Detaching the view
 * cancels the ticker and the running loop.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.delegates

import adapterdelegates.ListItem
import adapterdelegates.dsl.adapterDelegate
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.giveaway.adapter.models.TimerAdapterItem

fun TimerAdapterDelegate(onTimerFinished: () -> Unit) =
    adapterDelegate<TimerAdapterItem, ListItem>(
        R.layout.item_lottery_timer
    ) {

        // Shared between bind and the detach callback so detach can cancel the ticker made by the
        // latest bind.
        var mTickerChannel: ReceiveChannel<Unit>? = null
        // MainScope runs the loop on the main dispatcher, so the loop can set view text directly.
        val scope = MainScope()

        val tvDaysNum = findViewById<TextView>(R.id.tvDaysNum)
        val tvHoursNum = findViewById<TextView>(R.id.tvHoursNum)
        val tvMinutesNum = findViewById<TextView>(R.id.tvMinutesNum)
        val tvSecondsNum = findViewById<TextView>(R.id.tvSecondsNum)
        val tvDays = findViewById<TextView>(R.id.tvDays)
        val tvHours = findViewById<TextView>(R.id.tvHours)
        val tvMinutes = findViewById<TextView>(R.id.tvMinutes)
        val tvSeconds = findViewById<TextView>(R.id.tvSeconds)
        val ivDots1 = findViewById<ImageView>(R.id.ivDots1)
        val ivDots3 = findViewById<ImageView>(R.id.ivDots3)


        bind {
            tvDays.text = item.daysTitle
            tvHours.text = item.hoursTitle
            tvMinutes.text = item.minutesTitle
            tvSeconds.text = item.secondsTitle

            // Ticks once per second, the first tick comes immediately
            mTickerChannel = ticker(delayMillis = TimeUnit.SECONDS.toMillis(1), initialDelayMillis = 0)
            scope.launch {
                showTimer(mTickerChannel!!, item.localDateTimeEnd,
                    tvDays to ivDots1, tvSeconds to ivDots3, tvDaysNum, tvHoursNum,
                    tvMinutesNum, tvSecondsNum, onTimerFinished)
            }
        }

        // Only the scope's children are cancelled, so the scope stays usable for the next bind.
        onViewDetachedFromWindow {
            mTickerChannel?.cancel()
            scope.coroutineContext.cancelChildren()
        }
    }

/**
 * 7 becomes "07"; values of two or more digits, such as 123 days, stay as they are.
 */
private fun Long.padTwoDigits(): String = toString().let { if (it.length == 1) "0".plus(it) else it }

private fun setViewTriadVisibility(views: Triple<View, View, View>, isVisible: Boolean) {
    views.toList().forEach { view -> view.visibility = if (isVisible) VISIBLE else GONE }
}

suspend fun showTimer(
    tickerChannel: ReceiveChannel<Unit>,
    localDateTimeEnd: LocalDateTime,
    tvTitleDaysWithDots: Pair<View, View>,
    tvTitleSecondsWithDots: Pair<View, View>,
    tvDaysNum: TextView,
    tvHoursNum: TextView,
    tvMinutesNum: TextView,
    tvSecondsNum: TextView,
    onTimerFinished: () -> Unit,
) {
    // Each received Unit is one tick; the loop ends when the channel is cancelled.
    for (i in tickerChannel) {
        val now = LocalDateTime.now()
        if (localDateTimeEnd <= now) {
            onTimerFinished()
            tickerChannel.cancel()
            break
        } else {
            // Each unit counts whole elapsed units, and the modulo keeps the remainder. With 1 d 3
            // h 5 min 9 s left: days 1, hours 27 % 24 = 3, minutes 1625 % 60 = 5, seconds 97509 %
            // 60 = 9.
            val days = ChronoUnit.DAYS.between(now, localDateTimeEnd)
            val hours = ChronoUnit.HOURS.between(now, localDateTimeEnd) % 24
            val minutes = ChronoUnit.MINUTES.between(now, localDateTimeEnd) % 60
            val seconds = ChronoUnit.SECONDS.between(now, localDateTimeEnd) % 60
            // With at least one full day left, the days group shows and the seconds group hides;
            // with less, the reverse.
            val show = days > 0L
            tvDaysNum.text = days.padTwoDigits()
            tvHoursNum.text = hours.padTwoDigits()
            tvMinutesNum.text = minutes.padTwoDigits()
            tvSecondsNum.text = seconds.padTwoDigits()
            setViewTriadVisibility(Triple(tvDaysNum, tvTitleDaysWithDots.first, tvTitleDaysWithDots.second), show)
            setViewTriadVisibility(Triple(tvSecondsNum, tvTitleSecondsWithDots.first, tvTitleSecondsWithDots.second), !show)
        }
    }
}

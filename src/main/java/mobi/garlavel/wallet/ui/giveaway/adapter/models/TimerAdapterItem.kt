/*
 * List item holding an end moment plus the display labels for days, hours, minutes and seconds.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.models

import adapterdelegates.ListItem
import java.time.LocalDateTime

data class TimerAdapterItem(
    val localDateTimeEnd: LocalDateTime,
    val daysTitle: String,
    val hoursTitle: String,
    val minutesTitle: String,
    val secondsTitle: String,
) : ListItem

/*
 * Sets the scheduled-post button text from a PublishTime. It shows a generic label when no publish
 * time exists, the publish date and time otherwise, or a red suspension notice when a ban lasts
 * until or past publishing. Times arrive in seconds and are converted to milliseconds for Date.
 */
package mobi.garlavel.studio.publish.binders

import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.binder.BaseLiveDataViewBinder
import mobi.garlavel.messenger.ui.utils.SpannableUtils
import mobi.garlavel.studio.publish.holders.ScheduledPostButtonViewHolder
import mobi.garlavel.studio.publish.model.PublishTime
import mobi.garlavel.util.GarlaVelUtils

/**
 * hh is a 12-hour clock and a is the AM/PM marker, which lowercase() turns into am or pm.
 */
private const val DATE_TIME_FORMAT = "dd/MM/yy, hh:mma"
/**
 * Full month name followed by the two-digit day.
 */
private const val SHORT_DATE_TIME_FORMAT = "MMMM dd"

class ScheduledPostButtonBinder @Inject constructor() :
    BaseLiveDataViewBinder<ScheduledPostButtonViewHolder, PublishTime?>() {

    private val dateTimeFormat: SimpleDateFormat = GarlaVelUtils.getDateFormat(DATE_TIME_FORMAT)
    private val monthDayFormat: SimpleDateFormat = GarlaVelUtils.getDateFormat(SHORT_DATE_TIME_FORMAT)

    override fun bindData(viewHolder: ScheduledPostButtonViewHolder, data: PublishTime?) {
        when (data) {
            // A null PublishTime leaves the current text untouched.
            null -> Unit
            else -> {
                if (data.publishAtSec == null) {
                    viewHolder.publishScheduleText.setText(R.string.studio_evranor_scheduled_text)
                    return
                }
                if (data.banUntilSec == null) {
                    val publishTimeMills = TimeUnit.SECONDS.toMillis(data.publishAtSec!!)
                    viewHolder.publishScheduleText.text = dateTimeFormat.format(Date(publishTimeMills)).lowercase()
                } else {
                    // A ban ending at or after publishing takes priority: banUntilSec 200 with
                    // publishAtSec 100, or both at 100, shows the notice, while banUntilSec 50
                    // falls through to the publish time.
                    if (data.banUntilSec!! >= data.publishAtSec!!) {
                        val banTimeMills = TimeUnit.SECONDS.toMillis(data.banUntilSec!!)
                        // The month and day fill the holder's suspendString format.
                        val suspendDate = String.format(viewHolder.suspendString, monthDayFormat.format(Date(banTimeMills)))
                        viewHolder.publishScheduleText.setText(
                            SpannableUtils.getColorSpan(suspendDate, viewHolder.redColor),
                            TextView.BufferType.SPANNABLE
                        )
                    } else {
                        val publishTimeMills = TimeUnit.SECONDS.toMillis(data.publishAtSec!!)
                        viewHolder.publishScheduleText.text = dateTimeFormat.format(Date(publishTimeMills)).lowercase()
                    }
                }
            }
        }
    }
}

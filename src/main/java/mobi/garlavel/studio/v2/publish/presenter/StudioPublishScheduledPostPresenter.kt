/*
 * Drives the scheduled-post row of a publish screen. It seeds a schedule time from the arguments
 * into a shared view model and mirrors that time into a switch, a date label and a divider. It
 * also lets the user pick a new date and then a time through two chained dialogs. The view model
 * stores seconds, with -1 meaning no schedule, and the views change only in response to its change
 * stream. attachInternal looks up the views before running the bindings, which dereference them
 * with !!.
 */
package mobi.garlavel.studio.v2.publish.presenter

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.appcompat.app.AppCompatActivity
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.publish.schedule.view.CustomDatePickerDialog
import mobi.garlavel.studio.v2.publish.viewmodel.StudioPublishViewModel
import mobi.garlavel.util.DateUtils

class StudioPublishScheduledPostPresenter @Inject constructor(
    private val activity: AppCompatActivity,
    private val studioPublishViewModel: dagger.Lazy<StudioPublishViewModel>,
) : SimpleViewPresenter() {

    /**
     * Dagger's Lazy creates the view model on first access and returns the same instance
     * afterwards.
     */
    private val viewModel: StudioPublishViewModel
        get() = studioPublishViewModel.get()

    private var scheduledDateView: TextView? = null
    private var scheduledPostView: TextView? = null
    private var scheduledPostDivider: View? = null
    private var scheduledPostSwitch: Switch? = null

    companion object {
        internal const val SCHEDULED_CONTENT_DATE_TIME = "scheduled_content_date_time"

        const val CONTENT_CREATION_BAN_DATE_TIME_KEY = "content_creation_ban_date_time_key"
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        scheduledDateView = view.findViewById(R.id.tvSchedulePostDate)
        scheduledPostView = view.findViewById(R.id.tvScheduledPost)
        scheduledPostDivider = view.findViewById(R.id.vScheduledPostDivider)
        scheduledPostSwitch = view.findViewById(R.id.sScheduledPost)

        // The as? casts yield null when a key is absent or holds another type, so both values are
        // optional.
        val scheduledDateTimeSec = args[SCHEDULED_CONTENT_DATE_TIME] as? Long
        val banDateTime = args[CONTENT_CREATION_BAN_DATE_TIME_KEY] as? Long

        scheduledDateTimeSec?.let {
            // Seeds only when no schedule exists yet, so a time the user already picked survives a
            // re-attach with the same arguments.
            if (viewModel.scheduledPostDateTimeSec == -1L) {
                viewModel.scheduledPostDateTimeSec = it
            }
        }

        bindScheduledDate()
        bindScheduleToggle(banDateTime)
    }

    /**
     * Drops the view references so the presenter does not keep the detached layout.
     */
    override fun NewBaseControllerViewHolder.detachInternal() {
        scheduledDateView = null
        scheduledPostView = null
        scheduledPostDivider = null
        scheduledPostSwitch = null
    }

    private fun bindScheduledDate() {
        viewModel.scheduledPostDateTimeSecChanges
            .subscribe { scheduledDateTimeSec ->
                val hasScheduleDate = scheduledDateTimeSec != -1L
                ViewUtils.setViewsVisibility(
                    hasScheduleDate,
                    scheduledDateView, scheduledPostDivider
                )
                // A value of -1 unchecks the switch and hides the label and divider.
                scheduledPostSwitch!!.isChecked = hasScheduleDate
                scheduledDateView!!.text = if (hasScheduleDate) {
                    // Stored seconds become milliseconds for formatting, for example 90 becomes
                    // 90000.
                    DateUtils.formatDateForSchedule(TimeUnit.SECONDS.toMillis(scheduledDateTimeSec!!))
                } else {
                    null
                }
            }
            .autoDispose()
    }

    /**
     * The ban time is in milliseconds and becomes the earliest date the picker allows.
     */
    private fun bindScheduleToggle(banDateTimeMillis: Long?) {
        // A tap on the switch clears an existing schedule, or opens the date picker when none is set
        scheduledPostSwitch!!.clicks()
            .doOnNext { scheduledPostSwitch!!.isChecked = false }
            .map { viewModel.scheduledPostDateTimeSec != -1L }
            .doOnNext { hasScheduledPost ->
                if (hasScheduledPost) {
                    // Clearing the schedule emits -1, and bindScheduledDate then hides the date.
                    // The doOnNext above forces the switch off first, so the switch is checked
                    // only when the stream reports a schedule.
                    viewModel.scheduledPostDateTimeSec = -1L
                }
            }
            .filter { isActive ->
                !isActive
            }
            .switchMap {
                // switchMap drops a pending calendar if another tap arrives first.
                currentCalendarObservable()
                    .subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { calendar ->
                showDatePicker(calendar, banDateTimeMillis)
            }
                .autoDispose()

        // Taps on the label or on the date open the picker directly without clearing the current
        // schedule.
        val clickEvents = Observable.merge(
                scheduledPostView!!.clicks(),
                scheduledDateView!!.clicks()
            )

        clickEvents
            .switchMap { _ ->
                currentCalendarObservable()
                    .subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { calendar ->
                showDatePicker(calendar, banDateTimeMillis)
            }
                .autoDispose()
    }

    @WorkerThread
    private fun currentCalendarObservable(): Observable<Calendar> {
        return Observable.just(Calendar.getInstance())
    }

    @MainThread
    private fun showDatePicker(calendar: Calendar, banDateTimeMillis: Long?) {
        val scheduledDateTimeSec = viewModel.scheduledPostDateTimeSec
        // Without the check, -1 would become -1000 ms, so the current time is used instead.
        var chosenTimeMillis = TimeUnit.SECONDS.toMillis(scheduledDateTimeSec)
        if (scheduledDateTimeSec == -1L) {
            chosenTimeMillis = System.currentTimeMillis()
        }
        // The same Calendar is mutated by both dialogs, so its starting time must be set here.
        calendar.timeInMillis = chosenTimeMillis

        CustomDatePickerDialog(
            activity,
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                // Setting the date keeps the old time of day until the time picker overwrites the
                // hour and minute.
                showTimePicker(calendar)
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        ).apply {
            // Days before the ban time, or before now when there is none, cannot be chosen.
            datePicker.minDate = banDateTimeMillis ?: System.currentTimeMillis()
            // A touch outside the dialog cannot dismiss it; cancelling it by other means leaves
            // the schedule unchanged.
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    @MainThread
    private fun showTimePicker(calendar: Calendar) {
        // The final false argument shows a 12-hour clock.
        TimePickerDialog(
            activity,
            { _, hour, minute ->
                calendar[Calendar.HOUR_OF_DAY] = hour
                calendar[Calendar.MINUTE] = minute
                // This write drives bindScheduledDate, which checks the switch and shows the date.
                // Milliseconds truncate to seconds, so 90500 becomes 90.
                viewModel.scheduledPostDateTimeSec = TimeUnit.MILLISECONDS.toSeconds(calendar.timeInMillis)
            },
            calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE],
            false
            ).apply {
            setCanceledOnTouchOutside(false)
            show()
        }
    }
}

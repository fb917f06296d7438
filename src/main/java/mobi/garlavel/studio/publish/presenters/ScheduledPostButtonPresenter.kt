/*
 * Lets the user pick a scheduled publish time and writes it back into the shared publish view
 * model. A tap opens the schedule settings screen with the current publish time. The result comes
 * back through ActivityResultManager to DateTimeResultListener, which converts it and passes it to
 * updateScheduledDateTime. The binder keeps the button in step with the view model's publish date
 * data. attach registers the listener and binds the data, and detach undoes both, so the two calls
 * must come in pairs.
 */
package mobi.garlavel.studio.publish.presenters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import co.`milavia`.bricks.SoftAssert

import javax.inject.Inject

import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.gallery.items.ActivityResultListener
import mobi.garlavel.gallery.items.ActivityResultManager
import mobi.garlavel.studio.publish.binders.ScheduledPostButtonBinder
import mobi.garlavel.studio.publish.holders.ScheduledPostButtonViewHolder
import mobi.garlavel.studio.publish.model.PublishTime
import mobi.garlavel.studio.publish.schedule.PublishScheduleSettingsActivity
import mobi.garlavel.studio.publish.utils.PublishDateTimeUtils
import mobi.garlavel.studio.publish.viewmodel.PublishActivityViewModel

class ScheduledPostButtonPresenter @Inject constructor(private val activityResultManager: ActivityResultManager,
                                                       private val viewModel: PublishActivityViewModel,
                                                       private val binder: ScheduledPostButtonBinder,
                                                       private val context: Context) : Presenter {

    /**
     * One listener instance is created per presenter, so removeListener in detach can find the
     * same object that attach added.
     */
    private val dateTimeListener: DateTimeResultListener = DateTimeResultListener(::updateScheduledDateTime)
    private lateinit var viewHolder: ScheduledPostButtonViewHolder

    private fun navigateToSchedule() {
        // The view model's time is converted into the Long form the settings screen reads under
        // DATE_TIME_KEY.
        val convertedTime: Long = PublishDateTimeUtils.convertDateTimeForIntent(viewModel.publishAt)
        val intent = Intent(context, PublishScheduleSettingsActivity::class.java)
        intent.putExtra(PublishScheduleSettingsActivity.DATE_TIME_KEY, convertedTime)
        // The request code 1011 must match the check in DateTimeResultListener, or the result is
        // ignored.
        activityResultManager.startActivityForResult(intent, 1011)
    }

    override fun attach(view: View, args: Bundle) {
        viewHolder = ScheduledPostButtonViewHolder(view)
        viewHolder.onClickAction = ::navigateToSchedule

        binder.attach(viewHolder)
        binder.bindLiveData(viewModel.publishDateTimeData)

        // The listener is registered last, after the holder and binder are ready to show an
        // update.
        activityResultManager.addListener(dateTimeListener)
    }

    private fun updateScheduledDateTime(scheduledDataTime: Long?) {
        // Only the scheduled time changes, and the current banUntil value is carried into the new
        // PublishTime.
        viewModel.setPublishDateTime(PublishTime(scheduledDataTime, viewModel.banUntil))
    }

    /**
     * Teardown runs in the reverse order of attach: stop results first, then unbind the data, then
     * release the holder.
     */
    override fun detach() {
        activityResultManager.removeListener(dateTimeListener)
        binder.unbindData(viewHolder)
        binder.detach(viewHolder)
        viewHolder.unbind()
    }

    /**
     * Reacts only to request 1011 with RESULT_OK. A cancelled or other result leaves the view
     * model unchanged.
     */
    class DateTimeResultListener(private val dateTimeCallback: (scheduledDataTime: Long?) -> Unit) : ActivityResultListener {
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            if (requestCode == 1011 && resultCode == Activity.RESULT_OK) {
                // An OK result without the time extra is reported through SoftAssert, and the
                // callback still runs with null, which clears the scheduled time.
                if (data == null || !data.hasExtra(PublishScheduleSettingsActivity.DATE_TIME_KEY)) {
                    SoftAssert.fail("Data time is empty")
                    dateTimeCallback.invoke(null)
                    return
                }
                // The fallback EMPTY_DATE_TIME is passed to the converter like any other value,
                // because hasExtra was already checked above.
                val dateTime: Long = data.getLongExtra(PublishScheduleSettingsActivity.DATE_TIME_KEY, PublishScheduleSettingsActivity.EMPTY_DATE_TIME)
                val publishTime = PublishDateTimeUtils.convertDateTimeFromIntent(dateTime)
                dateTimeCallback.invoke(publishTime)
            }
        }
    }

    companion object
}

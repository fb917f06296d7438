/*
 * Validates the chosen schedule when the toolbar's save action fires and returns it to the calling
 * activity. The value is read from the shared dateTimeData and checked against a threshold of ten
 * minutes past the current moment. If the check fails, a snackbar with a too-early message
 * appears. Otherwise the activity finishes with RESULT_OK and an extra holding the time in epoch
 * seconds.
 */
package mobi.garlavel.studio.publish.schedule.presenters

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import co.`milavia`.bricks.note.controller.NoteController
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.studio.publish.PublishHelper
import mobi.garlavel.studio.publish.schedule.PublishScheduleSettingsViewModel
import mobi.garlavel.studio.publish.schedule.holders.PublishScheduleSettingsToolbarViewHolder
import mobi.garlavel.studio.publish.utils.PublishDateTimeUtils

class PublishScheduleSettingsToolbarPresenter
@Inject constructor(
    private val viewModel: PublishScheduleSettingsViewModel,
    private val activity: Activity
) : Presenter {
    private lateinit var viewHolder: PublishScheduleSettingsToolbarViewHolder

    override fun attach(view: View, args: Bundle) {
        viewHolder = PublishScheduleSettingsToolbarViewHolder(view).apply {
            saveAction = ::onSaveClicked
        }
    }

    override fun detach() {
        viewHolder.unbind()
    }

    // The threshold is recomputed on every click, so a time that was valid when picked can fail
    // later as the clock moves on.
    private fun onSaveClicked() {
        val scheduledDateTime = viewModel.dateTimeData.value
        if (!PublishHelper.isScheduleParamsCorrect(
                scheduledDateTime,
                PublishDateTimeUtils.getTenMinutesPastDateTimeMillis()
            )
        ) {
            NoteController.snacks().showNotification(
                viewHolder.view,
                R.string.publish_scheduled_post_too_early
            )
        } else {
            // The extra holds epoch seconds, and toSeconds truncates, so 1700000000999 ms becomes
            // 1700000000. When no time is set, Long.MIN_VALUE is sent instead.
            activity.setResult(
                Activity.RESULT_OK,
                Intent().putExtra(
                    "SCHEDULED_DATE_TIME_KEY",
                    scheduledDateTime?.let { TimeUnit.MILLISECONDS.toSeconds(it) }
                        ?: Long.MIN_VALUE
                )
            )
            activity.finish()
        }
    }
}

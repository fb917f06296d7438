/*
 * Handles the save action in the publish screen's toolbar for existing content. attach reads the
 * content id and type, sets up the toolbar with a save action view, and observes the view model's
 * patch status with ResultObserver until detach. A save tap checks the scheduled time and the
 * description length, then records an analytics event. It then serializes the current tags to JSON
 * with Gson and asks the view model to patch the content.
 */
package mobi.garlavel.studio.publish.presenters

import android.os.Bundle
import android.view.View
import co.`milavia`.bricks.note.controller.NoteController
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.studio.StudioAnalyticsManager
import mobi.garlavel.studio.publish.PublishController
import mobi.garlavel.studio.publish.PublishHelper
import mobi.garlavel.studio.publish.description.util.DescriptionRangeUtils
import mobi.garlavel.studio.publish.holders.PublishToolbarViewHolder
import mobi.garlavel.studio.publish.observers.ResultObserver
import mobi.garlavel.studio.publish.utils.PublishDateTimeUtils
import mobi.garlavel.studio.publish.viewmodel.PublishActivityViewModel
import mobi.garlavel.util.ToolbarUtils

@ActivityScope
class PatchToolbarPresenter @Inject constructor(
    private val activity: GarlaVelActivity,
    private val publishTagsPresenter: PublishTagsPresenter,
    private val publishController: PublishController,
    private val viewModel: PublishActivityViewModel,
    private val gson: Gson,
    private val analyticsManager: StudioAnalyticsManager,
    private val resultObserver: ResultObserver
) : ToolbarPresenter() {

    private lateinit var contentId: String
    private lateinit var contentType: String

    override fun attach(view: View, args: Bundle) {
        contentId = args.getString("CONTENT_ID_KEY") ?: throw IllegalArgumentException("content id is null")
        // The content type is optional and falls back to an empty string; here it is used only for
        // analytics.
        contentType = args.getString("CONTENT_TYPE_KEY") ?: ""
        val viewHolder =
            PublishToolbarViewHolder(view).apply {
                onClickAction = this@PatchToolbarPresenter::onSaveClicked
            }
        ToolbarUtils.setToolbarWithActionView(
            activity,
            activity,
            viewHolder.toolbar,
            viewHolder.actionView,
            viewHolder.saveString
        )
        // viewHolder is a field inherited from ToolbarPresenter, and detach unbinds it from there.
        this.viewHolder = viewHolder

        viewModel.patchStatusData.observeForever(resultObserver)
    }

    fun onSaveClicked() {
        // A tap while isPatchRunning is true is ignored, so overlapping saves send no second
        // patch.
        if (viewModel.isPatchRunning) {
            return
        }
        val latitude = viewModel.geo?.latitude
        val longitude = viewModel.geo?.longitude
        // publishAt is read as seconds and converted to millis only for the schedule check. For
        // example, 1_700_000_000 becomes 1_700_000_000_000, and null stays null.
        val scheduledTime = viewModel.publishAt
        val constructedScheduledTime = scheduledTime?.let {
            TimeUnit.SECONDS.toMillis(scheduledTime)
        }
        val tenMinutesPastDateTime = PublishDateTimeUtils.getTenMinutesPastDateTimeMillis()
        // If the schedule check fails, the user sees the too-early notice and nothing is sent.
        if (!PublishHelper.isScheduleParamsCorrect(constructedScheduledTime, tenMinutesPastDateTime)) {
            NoteController.snacks().showNotification(activity, R.string.publish_scheduled_post_too_early)
            return
        }
        val description = viewModel.descriptionData.value
        // Null or empty descriptions skip the length check.
        if (!description.isNullOrEmpty()) {
            if (!DescriptionRangeUtils.isStringInRange(description)) {
                NoteController.snacks().showNotification(activity, R.string.studio_evranor_description_lenght_error)
                return
            }
        }
        // Tracking happens only after every check has passed.
        analyticsManager.trackStudioDoneTapped(contentType)
        val tags = publishTagsPresenter.getTags()
        val json = gson.toJson(tags)
        // scheduledTime is sent in its original seconds form, not the millis used for the check.
        viewModel.patchContent(
            contentId,
            json,
            publishController.isForSubscribersOnly,
            scheduledTime,
            description,
            latitude,
            longitude
        )
    }

    override fun detach() {
        viewModel.patchStatusData.removeObserver(resultObserver)
        viewHolder.unbind()
    }
}

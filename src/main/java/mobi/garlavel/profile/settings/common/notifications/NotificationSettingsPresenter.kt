/*
 * Drives the notification settings screen: it builds the setting groups once, flattens them into
 * one list, and binds the view holder, adapter and error report to the view model's two LiveData
 * streams. Loading results toggle progress, error and list visibility and refill the adapter from
 * the local map, while save results do the same and close the screen on success. Observers are
 * added with observeForever in attach and must be removed in detach. Attach must run before any
 * emission is handled, since the handlers read the view holder.
 */
package mobi.garlavel.profile.settings.common.notifications

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.helpers.ReportHelper
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.profile.settings.common.notifications.adapter.NotificationSettingsAdapter
import mobi.garlavel.profile.settings.common.notifications.entities.NotificationSetting
import mobi.garlavel.profile.settings.common.notifications.entities.NotificationSettingsGroup
import mobi.garlavel.profile.settings.common.notifications.entities.NotificationsDisabledTypes
import mobi.garlavel.profile.settings.common.notifications.factory.BaseNotificationSettingsGroupsFactory

@ActivityScope
class NotificationSettingsPresenter @Inject constructor(
    baseNotificationSettingsGroupsFactory: BaseNotificationSettingsGroupsFactory,
    activity: AppCompatActivity,
    adapter: NotificationSettingsAdapter,
    interactions: NotificationSettingsInteractions,
    notificationSettingsViewModel: NotificationSettingsViewModel,
    reportHelper: ReportHelper
) : Presenter {

    /**
     * Built once per presenter, and adapter content is always drawn from these groups.
     */
    private val groups: List<NotificationSettingsGroup>
    /**
     * Holds every setting of every group and is passed to each load, so each one gets a local
     * value.
     */
    private val settings: List<NotificationSetting>

    private val activity: AppCompatActivity
    private val adapter: NotificationSettingsAdapter
    private val interactions: NotificationSettingsInteractions
    private val viewModel: NotificationSettingsViewModel
    private val reportHelper: ReportHelper

    /**
     * Set in attach, and the resource handlers and detach throw if they run before it.
     */
    private lateinit var viewHolder: NotificationsSettingsViewHolder

    /**
     * Kept as fields so detach can remove the same instances that attach registered.
     */
    private val sendingSettingsObserver = Observer<Resource<Any>> { handleSendingResource(it) }

    private val disabledTypesObserver =
        Observer<Resource<NotificationsDisabledTypes>> { handleSettingsResource(it) }

    init {

        this.activity = activity
        this.adapter = adapter
        this.interactions = interactions
        this.viewModel = notificationSettingsViewModel
        this.reportHelper = reportHelper
        groups = baseNotificationSettingsGroupsFactory.createGroups()
        // Flattens the settings of all groups into a single list
        settings = groups.map { it.notificationSettings.toMutableList() }
            .reduce { reduced, currentList ->
                reduced += currentList
                // Copying each group's list with toMutableList lets the first copy be appended to
                // in place without altering the group, and reduce needs at least one group or it
                // throws.
                reduced
            }
    }

    private fun retryLoading(): Unit {

        interactions.onRetry(settings)
    }

    private fun handleSettingsResource(resource: Resource<NotificationsDisabledTypes>?): Unit {
        setProgressVisibility(Resource.isLoading(resource))

        updateErrorState(Resource.isError(resource))

        // The adapter is refilled whenever data is present, and by then the view model has already
        // written the loaded types into the local map, so the getLocalSetting lookups find an
        // entry.
        updateSettingsList(
            Resource.isSuccess(resource),
            Resource.isDataNotNull(resource)
        )
        // Save stays enabled only after a successful load.
        viewHolder.saveView.isEnabled = Resource.isSuccess(resource)
    }

    private fun handleSendingResource(resource: Resource<Any>?) {
        setProgressVisibility(Resource.isLoading(resource))

        updateErrorState(Resource.isError(resource))
        // Content is not refilled here because the local map already holds the values being saved.
        updateSettingsList(Resource.isSuccess(resource), false)

        viewHolder.saveView.isEnabled = Resource.isSuccess(resource)

        // A successful save closes the screen.
        if (Resource.isSuccess(resource)) {
            activity.onBackPressed()
        }
    }

    private fun updateSettingsList(isVisible: Boolean, shouldUpdateContent: Boolean): Unit {
        ViewUtils.setViewVisibility(viewHolder.settingsRecyclerView, isVisible)
        if (shouldUpdateContent) {
            adapter.setSettings(groups) { viewModel.getLocalSetting(it) }
        }
    }

    private fun updateErrorState(isVisible: Boolean): Unit {
        ViewUtils.setViewVisibility(viewHolder.requestableLayout, isVisible)
        if (isVisible) {
            reportHelper.showError()
        } else {
            reportHelper.hideError()
        }
    }

    private fun setProgressVisibility(isVisible: Boolean): Unit {
        ViewUtils.setViewVisibility(viewHolder.progressView, isVisible)
    }

    override fun attach(view: View, args: Bundle) {
        val viewHolder = NotificationsSettingsViewHolder(view)
        viewHolder.settingsRecyclerView.adapter = adapter
        viewHolder.setOnSaveClickListener { interactions.onSaveSettings() }
        viewHolder.setOnBackClickListener { activity.onBackPressed() }
        // The view holder is stored before the observers are registered, because observeForever
        // delivers an already set value at once and the handlers read the view holder.
        this.viewHolder = viewHolder
        reportHelper.bind(viewHolder.requestableLayout)
        reportHelper.setReportText(
            null,
            this.viewHolder.context.getString(R.string.error_webapps_general)
        )
        // Retry reloads the full flattened settings list.
        reportHelper.retryListener = ReportHelper.RetryListener { this.retryLoading() }
        viewModel.getDisabledTypes().observeForever(disabledTypesObserver)
        viewModel.getSendingSettings().observeForever(sendingSettingsObserver)
        // Starts the first load, whose results arrive through disabledTypesObserver.
        viewModel.loadNotificationsValues(settings)
    }

    override fun detach() {
        viewModel.getDisabledTypes().removeObserver(disabledTypesObserver)
        viewModel.getSendingSettings().removeObserver(sendingSettingsObserver)
        reportHelper.unbind()
        // Clearing the adapter releases the RecyclerView's hold on it before the view holder
        // unbinds.
        viewHolder.settingsRecyclerView.adapter = null
        viewHolder.unbind()
    }
}

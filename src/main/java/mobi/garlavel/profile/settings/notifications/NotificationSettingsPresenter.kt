/*
 * Binds the notification settings screen to its view model. It builds the setting groups once from
 * the injected factory and flattens them into one list used for loading and retry. On attach it
 * sets up the view holder and the error/report UI, observes the load and save LiveData with
 * observeForever, and then starts the load. Each Resource state switches the progress, error and
 * list visibility and enables save only on success; a successful save closes the screen through a
 * back press. Detach removes both observers and releases the views.
 */
package mobi.garlavel.profile.settings.notifications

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
import mobi.garlavel.profile.settings.notifications.adapter.NotificationSettingsAdapter
import mobi.garlavel.profile.settings.common.notifications.entities.NotificationsDisabledTypes
import mobi.garlavel.profile.settings.notifications.factory.BaseNotificationSettingsGroupsFactory

@ActivityScope
class NotificationSettingsPresenter @Inject constructor(
    baseNotificationSettingsGroupsFactory: BaseNotificationSettingsGroupsFactory,
    private val activity: AppCompatActivity,
    private val adapter: NotificationSettingsAdapter,
    private val interactions: NotificationSettingsInteractions,
    private val viewModel: NotificationSettingsViewModel,
    private val reportHelper: ReportHelper
) : Presenter {

    /**
     * The groups are created once, when the presenter is built, and the same instances are shown
     * on every adapter refresh.
     */
    private val settingsGroups = baseNotificationSettingsGroupsFactory.createGroups()

    // All settings of all groups in one list
    private val settings = settingsGroups.map { it.notificationSettings.toMutableList() }
        .reduce { acc, notificationSettings ->
            acc.addAll(notificationSettings)
            // toMutableList copies each group's list, so appending into the first copy leaves the
            // groups unchanged; reduce throws on an empty group list.
            acc
        }
    /**
     * Set only in attach; both observers touch it, which is why they are registered after it is
     * assigned.
     */
    private lateinit var viewHolder: NotificationsSettingsViewHolder

    private fun retry() {
        interactions.onRetry(settings)
    }

    private val disabledTypesObserver = Observer<Resource<NotificationsDisabledTypes>> { resource ->
        onDisabledTypesChanged(resource)
    }

    private val sendingSettingsObserver = Observer<Resource<Any>> { resource ->
        onSendingSettingsChanged(resource)
    }

    /**
     * The adapter is refilled whenever the resource carries data, and each switch reads its state
     * from the view model's local map, which doOnNext filled before the value was emitted.
     */
    private fun onDisabledTypesChanged(resource: Resource<NotificationsDisabledTypes>) {
        setProgressVisibility(Resource.isLoading(resource))
        updateError(Resource.isError(resource))
        updateSettings(Resource.isSuccess(resource), Resource.isDataNotNull(resource))
        viewHolder.saveView.isEnabled = Resource.isSuccess(resource)
    }

    /**
     * False is passed for data, so a save never redraws the switches. On success the list stays
     * visible and the screen closes via onBackPressed.
     */
    private fun onSendingSettingsChanged(resource: Resource<Any>) {
        setProgressVisibility(Resource.isLoading(resource))
        updateError(Resource.isError(resource))
        updateSettings(Resource.isSuccess(resource), false)
        viewHolder.saveView.isEnabled = Resource.isSuccess(resource)
        if (Resource.isSuccess(resource)) {
            activity.onBackPressed()
        }
    }

    private fun updateSettings(isSuccess: Boolean, isDataNotNull: Boolean) {
        ViewUtils.setViewVisibility(viewHolder.settingsRecyclerView, isSuccess)
        if (isDataNotNull) {
            adapter.setSettings(settingsGroups) {
                viewModel.getLocalSetting(it)
            }
        }
    }

    /**
     * The error layout and the report helper's error state follow the same flag, so a later
     * loading or success state hides both again.
     */
    private fun updateError(isError: Boolean) {
        ViewUtils.setViewVisibility(viewHolder.requestableLayout, isError)
        if (isError) {
            reportHelper.showError()
        } else {
            reportHelper.hideError()
        }
    }

    private fun setProgressVisibility(isLoading: Boolean) {
        ViewUtils.setViewVisibility(viewHolder.progressView, isLoading)
    }

    /**
     * Order matters: the view holder and adapter exist before the observers are added, because
     * observeForever delivers any value already held straight away.
     */
    override fun attach(view: View, args: Bundle) {
        viewHolder = NotificationsSettingsViewHolder(view).apply {
            settingsRecyclerView.adapter = adapter
            save = {
                interactions.onSaveSettings()
            }
            back = {
                activity.onBackPressed()
            }
        }
        reportHelper.bind(viewHolder.requestableLayout)
        reportHelper.setReportText(
            null,
            viewHolder.context.getString(R.string.error_webapps_general)
        )
        // Retry reloads with the same flattened list, so every supported setting is written again
        // from the fresh disabled types.
        reportHelper.retryListener = ReportHelper.RetryListener { retry() }

        viewModel.getDisabledTypes().observeForever(disabledTypesObserver)
        viewModel.getSendingSettings().observeForever(sendingSettingsObserver)

        viewModel.loadNotificationsValues(settings)
    }

    /**
     * observeForever observers are not tied to a lifecycle, so they must be removed here.
     * Otherwise the view model, which can outlive the activity, keeps this presenter and its views
     * referenced.
     */
    override fun detach() {
        viewModel.getDisabledTypes().removeObserver(disabledTypesObserver)
        viewModel.getSendingSettings().removeObserver(sendingSettingsObserver)
        reportHelper.unbind()
        viewHolder.settingsRecyclerView.adapter = null
        viewHolder.unbind()
    }
}

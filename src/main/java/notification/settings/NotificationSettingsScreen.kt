/*
 * Drives the notification settings view: attach builds the view holder, binds the adapter and the
 * error layout, observes the view model's settings and action LiveData forever, and starts a load
 * of every setting from the menu builder's sections. Both observers set the progress view, the
 * error layout and the list's visibility from the Resource state, and enable Save only on success.
 * The list is rebound from the view model only when the settings state reports an update, and a
 * successful save closes the screen through back handling. release removes both observers and
 * drops the view holder, so attach must come first.
 */
package notification.settings

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.notifications.NotificationMenuBuilder
import com.americasbestpics.R
import report.ReportHelper
import mobi.garlavel.messenger.repository.livedata.Resource
import adapters.NotificationSettingsAdapter
import models.AnonNotificationPreferences
import ui.view.ViewLifecycle

class NotificationSettingsScreen(
    baseNotificationSettingsGroupsFactory: NotificationMenuBuilder,
    private val activity: AppCompatActivity,
    private val adapter: NotificationSettingsAdapter,
    private val interactions: NotificationSettingsInteractions,
    private val notificationSettingsViewModel: NotificationSettingsViewModel,
    private val reportHelper: ReportHelper,
) : ViewLifecycle {

    private var viewHolder: NotificationSettingsViewHolder? = null
    private val groups = baseNotificationSettingsGroupsFactory.buildSections()
    /**
     * Flattens all sections' settings into one list; reduce throws on an empty section list, and
     * the first section's copy serves as the accumulator that the others are appended to.
     */
    private val supportedSettings = groups.map { it.settings.toMutableList() }.reduce { acc, list ->
        acc.addAll(list)
        acc
    }
    private val stateObserver: Observer<Resource<AnonNotificationPreferences>> =
        Observer { state ->
            setProgressVisible(Resource.isLoading(state))
            setRequestableVisible(Resource.isRequestable(state))
            updateContent(Resource.isSuccess(state), Resource.isUpdated(state))
            requireViewHolder().getSaveView().isEnabled = Resource.isSuccess(state)
        }
    private val actionObserver: Observer<Resource<Any>> = Observer { state ->
        setProgressVisible(Resource.isLoading(state))
        setRequestableVisible(Resource.isRequestable(state))
        // Action results pass false, so they change the list's visibility but never rebind the
        // adapter.
        updateContent(Resource.isSuccess(state), false)
        requireViewHolder().getSaveView().isEnabled = Resource.isSuccess(state)
        if (Resource.isSuccess(state)) {
            // A successful save leaves the screen through the activity's back handling.
            activity.onBackPressed()
        }
    }

    private fun setProgressVisible(isVisible: Boolean) {
        requireViewHolder().getProgressView().visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setRequestableVisible(isVisible: Boolean) {
        requireViewHolder().getRequestableLayout().visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible) reportHelper.show() else reportHelper.hide()
    }

    private fun updateContent(isVisible: Boolean, shouldUpdateContent: Boolean) {
        requireViewHolder().getSettingsRecyclerView().visibility = if (isVisible) View.VISIBLE else View.GONE
        if (shouldUpdateContent) {
            // The adapter asks the view model per setting, and isSettingEnabled uses !! on its
            // map, so binding works only for settings that a load has already stored.
            adapter.bindGroups(groups) { notificationSettingsViewModel.isSettingEnabled(it) }
        }
    }

    /**
     * Throws IllegalArgumentException if called before attach or after release.
     */
    private fun requireViewHolder(): NotificationSettingsViewHolder =
        requireNotNull(viewHolder)

    /**
     * Unregister listeners and clean up all references.
     */
    override fun release() {
        notificationSettingsViewModel.getSettingsState().removeObserver(stateObserver)
        notificationSettingsViewModel.getActions().removeObserver(actionObserver)
        reportHelper.reset()
        requireViewHolder().getSettingsRecyclerView().adapter = null
        requireViewHolder().release()
        viewHolder = null
    }

    /**
     * Create the view holder for the provided view, register listeners and initiate data request.
     */
    override fun attach(view: View, args: Bundle) {
        val holder = NotificationSettingsViewHolder(
            interactions::onSaveSettings,
            activity::onBackPressed,
            view
        )
        holder.getSettingsRecyclerView().adapter = adapter
        viewHolder = holder
        reportHelper.bindTo(requireViewHolder().getRequestableLayout())
        // The general error text is prepared up front, before any state makes the error layout
        // visible.
        reportHelper.showError(
            null,
            requireViewHolder().context.getString(R.string.error_webapps_general)
        )
        reportHelper.setRetryAction { interactions.setSupportedSettings(supportedSettings) }
        // observeForever is not tied to a lifecycle, which is why release must remove both
        // observers.
        notificationSettingsViewModel.getSettingsState().observeForever(stateObserver)
        notificationSettingsViewModel.getActions().observeForever(actionObserver)
        notificationSettingsViewModel.loadSettings(supportedSettings)
    }
}

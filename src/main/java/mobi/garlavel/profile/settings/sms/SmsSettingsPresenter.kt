/*
 * Drives the SMS settings screen from the shared prefs view model. Attach builds the view holder,
 * wires save and back, binds the error reporter, subscribes to the prefs and save streams, then
 * starts loading the prefs. Prefs results show progress, error or content and set the switch. Save
 * results show progress or error and close the activity on success. Detach must run to drop the
 * forever-observers and unbind the views.
 */
package mobi.garlavel.profile.settings.sms

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import co.`milavia`.bricks.extras.utils.ViewUtils
import mobi.garlavel.R
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.digests.terms.model.entity.UserPrefs
import mobi.garlavel.helpers.ReportHelper
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.profile.settings.DigestsUserPrefsViewModel
import javax.inject.Inject

@ActivityScope
class SmsSettingsPresenter @Inject constructor(
    private val activity: Activity,
    private val viewModel: DigestsUserPrefsViewModel,
    private val reportHelper: ReportHelper,
) :
    Presenter {

    private lateinit var viewHolder: SmsSettingsViewHolder

    override fun attach(view: View, args: Bundle) {
        viewHolder = SmsSettingsViewHolder(view).apply {
            // The switch state is read when save is tapped, not when attach runs.
            save = { viewModel.saveSms(smsSettingsNewDigest.switchState) }
            back = { activity.onBackPressed() }
        }
        reportHelper.bind(view)
        reportHelper.setReportText(R.string.error_connection_general)
        // Both observers read viewHolder, so they are subscribed only after it is assigned.
        // Because observeForever ignores lifecycle, they stay active until detach.
        viewModel.saveSettingsLiveData.observeForever(saveObserver)
        viewModel.userPrefsLiveData.observeForever(prefsObserver)
        viewModel.loadUserPrefs()
    }

    fun setErrorVisible(helper: ReportHelper, errorActive: Boolean) {
        if (errorActive) {
            helper.showError()
        } else {
            helper.hideError()
        }
    }

    /**
     * A null resource or null data leaves the switch off. Otherwise the switch is on unless SMS is
     * disabled.
     */
    private val prefsObserver = Observer<Resource<UserPrefs>> { res ->
        updateViewState(res, true)
        viewHolder.smsSettingsNewDigest.setSwitcherState(
            res != null && res.data != null && !res.data.isSmsDisabled
        )
    }

    fun updateViewState(resource: Resource<*>?, needUpdate: Boolean) {
        ViewUtils.setViewVisibility(viewHolder.progressView, Resource.isLoading(resource))
        setErrorVisible(reportHelper, Resource.isError(resource))
        // Save results pass false, so the content stays as it was while saving. Prefs results show
        // it only on success.
        if (needUpdate) {
            ViewUtils.setViewVisibility(viewHolder.settingsContent, Resource.isSuccess(resource))
        }
    }

    override fun detach() {
        viewModel.saveSettingsLiveData.removeObserver(saveObserver)
        viewModel.userPrefsLiveData.removeObserver(prefsObserver)
        reportHelper.unbind()
        viewHolder.unbind()
    }

    private val saveObserver = Observer<Resource<Any>> { res ->
        updateViewState(res, false)
        // On a failed save the screen stays open and the error is shown.
        if (Resource.isSuccess(res)) {
            activity.finish()
        }
    }
}

/*
 * Drives the email settings screen from a prefs view model. attach builds the view holder, wires
 * its save and back actions, registers forever-observers for prefs and save results, and then
 * requests the prefs. Every resource update toggles the progress and error views. The prefs
 * observer also shows the content and sets the switch, and a successful save closes the activity.
 * detach must remove both observers, because observeForever is not tied to any lifecycle.
 */
package mobi.garlavel.profile.settings.email

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.digests.terms.model.entity.UserPrefs
import mobi.garlavel.helpers.ReportHelper
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.profile.settings.DigestsUserPrefsViewModel

@ActivityScope
class EmailSettingsPresenter @Inject
constructor(val activity : Activity, val viewModel: DigestsUserPrefsViewModel, val reportHelper: ReportHelper) : Presenter {

  private val saveObserver = Observer<Resource<Any>?> {
    updateState(it, false)

    if (Resource.isSuccess(it)) {
      // The screen closes only on success, so a failed save stays open with the error shown.
      activity.finish()
    }
  }

  private val userPrefsObserver = Observer<Resource<UserPrefs>?> {
    updateState(it, true)
    // The switch is on only when prefs have loaded with email not disabled, and null data or a
    // null flag leaves it off.
    viewHolder.emailSettingsNewDigest.setSwitcherState(it != null && it.data != null && it.data?.isEmailDisabled == false)
  }

  private lateinit var viewHolder: EmailSettingsViewHolder

  // bindContent defaults to false, so save updates leave the content area as it is and only prefs
  // updates show or hide it.
  private fun updateState(resource: Resource<out Any?>?, bindContent: Boolean = false) = with(viewHolder) {
    ViewUtils.setViewVisibility(progressView, Resource.isLoading(resource))
    setErrorVisible(reportHelper, Resource.isError(resource))

    if (bindContent) {
      ViewUtils.setViewVisibility(settingsContent, Resource.isSuccess(resource))
    }
  }

  override fun attach(view: View, args: Bundle) {
    viewHolder = EmailSettingsViewHolder(view).apply {
      save = {
        viewModel.saveEmail(emailSettingsNewDigest.switchState)
      }

      back= {
        activity.onBackPressed()
      }
    }

    reportHelper.bind(view)
    reportHelper.setReportText(R.string.error_connection_general)

    // viewHolder is assigned above before these registrations, because LiveData can deliver a
    // stored value at once and both observers use the holder.
    viewModel.saveSettingsLiveData.observeForever(saveObserver)
    viewModel.userPrefsLiveData.observeForever(userPrefsObserver)

    viewModel.loadUserPrefs()
  }

  private fun setErrorVisible(reportHelper: ReportHelper, isErrorVisible: Boolean) {
    if (isErrorVisible) {
      reportHelper.showError()
    } else {
      reportHelper.hideError()
    }
  }

  override fun detach() {
    viewModel.saveSettingsLiveData.removeObserver(saveObserver)
    viewModel.userPrefsLiveData.removeObserver(userPrefsObserver)

    reportHelper.unbind()
    viewHolder.unbind()
  }
}

/*
 * Creates SmsSettingsPresenter instances by fetching an Activity, a DigestsUserPrefsViewModel and
 * a ReportHelper from their providers and passing them, in that order, to the presenter's
 * constructor.
 */
package mobi.garlavel.profile.settings.sms;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.profile.settings.DigestsUserPrefsViewModel;

public final class SmsSettingsPresenter_Factory implements Factory<SmsSettingsPresenter> {
  public final Provider<Activity> activityProvider;

  public final Provider<DigestsUserPrefsViewModel> digestsUserPrefsViewModelProvider;

  public final Provider<ReportHelper> reportHelperProvider;

  public SmsSettingsPresenter_Factory(Provider<Activity> activityProvider,
      Provider<DigestsUserPrefsViewModel> digestsUserPrefsViewModelProvider,
      Provider<ReportHelper> reportHelperProvider) {
    this.activityProvider = activityProvider;
    this.digestsUserPrefsViewModelProvider = digestsUserPrefsViewModelProvider;
    this.reportHelperProvider = reportHelperProvider;
  }

  @Override
  public SmsSettingsPresenter get() {
    // The providers are queried left to right on every call, so each get builds a new presenter;
    // whether the arguments themselves are shared depends on the providers' scopes.
    return newInstance(activityProvider.get(), digestsUserPrefsViewModelProvider.get(), reportHelperProvider.get());
  }

  public static SmsSettingsPresenter_Factory create(Provider<Activity> activityProvider,
      Provider<DigestsUserPrefsViewModel> digestsUserPrefsViewModelProvider,
      Provider<ReportHelper> reportHelperProvider) {
    return new SmsSettingsPresenter_Factory(activityProvider, digestsUserPrefsViewModelProvider, reportHelperProvider);
  }

  /**
   * Lets callers that already hold the three objects skip the providers; get delegates here, so
   * both paths construct the presenter the same way.
   */
  public static SmsSettingsPresenter newInstance(Activity activity,
      DigestsUserPrefsViewModel digestsUserPrefsViewModel, ReportHelper reportHelper) {
    return new SmsSettingsPresenter(activity, digestsUserPrefsViewModel, reportHelper);
  }
}

/*
 * Supplies EmailSettingsPresenter objects to Dagger. get() resolves an Activity, a
 * DigestsUserPrefsViewModel and a ReportHelper from the three held providers and passes them to
 * newInstance(), which calls the constructor. create() builds the factory from the same three
 * providers.
 */
package mobi.garlavel.profile.settings.email;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.profile.settings.DigestsUserPrefsViewModel;

public final class EmailSettingsPresenter_Factory implements Factory<EmailSettingsPresenter> {
  public final Provider<Activity> activityProvider;

  public final Provider<DigestsUserPrefsViewModel> modelProvider;

  public final Provider<ReportHelper> helperProvider;

  public EmailSettingsPresenter_Factory(Provider<Activity> activityProvider,
      Provider<DigestsUserPrefsViewModel> modelProvider, Provider<ReportHelper> helperProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public EmailSettingsPresenter get() {
    // The providers are called in order (activity, model, helper), once each per get(), and a new
    // presenter is built every time with no caching here.
    return newInstance(activityProvider.get(), modelProvider.get(), helperProvider.get());
  }

  public static EmailSettingsPresenter_Factory create(Provider<Activity> activityProvider,
      Provider<DigestsUserPrefsViewModel> modelProvider, Provider<ReportHelper> helperProvider) {
    return new EmailSettingsPresenter_Factory(activityProvider, modelProvider, helperProvider);
  }

  public static EmailSettingsPresenter newInstance(Activity activity,
      DigestsUserPrefsViewModel model, ReportHelper helper) {
    return new EmailSettingsPresenter(activity, model, helper);
  }
}

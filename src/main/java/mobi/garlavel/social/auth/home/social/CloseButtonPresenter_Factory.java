/*
 * Builds a CloseButtonPresenter from the Activity alone. The factory keeps one Activity provider,
 * queries it on every get() and passes the result to newInstance. Nothing is cached, so each call
 * yields a new presenter.
 */
package mobi.garlavel.social.auth.home.social;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CloseButtonPresenter_Factory implements Factory<CloseButtonPresenter> {
  private final Provider<Activity> activityProvider;

  public CloseButtonPresenter_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CloseButtonPresenter get() {
    // The Activity is looked up on each call, so a presenter holds whichever Activity the provider
    // returns at that moment.
    return newInstance(activityProvider.get());
  }

  public static CloseButtonPresenter_Factory create(Provider<Activity> activityProvider) {
    return new CloseButtonPresenter_Factory(activityProvider);
  }

  public static CloseButtonPresenter newInstance(Activity activity) {
    return new CloseButtonPresenter(activity);
  }
}

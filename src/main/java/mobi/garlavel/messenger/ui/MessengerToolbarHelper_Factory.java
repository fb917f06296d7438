/*
 * Dagger factory for MessengerToolbarHelper with one dependency, the activity. create() wraps the
 * activity provider. get() pulls the current activity from it and constructs a helper on every
 * call, and newInstance builds one directly from an activity already at hand.
 */
package mobi.garlavel.messenger.ui;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessengerToolbarHelper_Factory implements Factory<MessengerToolbarHelper> {
  private final Provider<AppCompatActivity> activityProvider;

  public MessengerToolbarHelper_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public MessengerToolbarHelper get() {
    // The provider is queried on every call, not stored.
    return newInstance(activityProvider.get());
  }

  public static MessengerToolbarHelper_Factory create(
      Provider<AppCompatActivity> activityProvider) {
    return new MessengerToolbarHelper_Factory(activityProvider);
  }

  public static MessengerToolbarHelper newInstance(AppCompatActivity activity) {
    return new MessengerToolbarHelper(activity);
  }
}

/*
 * Dagger factory for NewMessengerNavigator, which takes the host AppCompatActivity. Each get()
 * resolves the activity and builds a new navigator through newInstance. The ActivityScope marking
 * leaves any reuse within an activity to the component.
 */
package mobi.garlavel.messenger2;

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
public final class NewMessengerNavigator_Factory implements Factory<NewMessengerNavigator> {
  // Resolved at get() time, so the navigator receives whatever activity the component currently
  // supplies.
  private final Provider<AppCompatActivity> activityProvider;

  public NewMessengerNavigator_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public NewMessengerNavigator get() {
    return newInstance(activityProvider.get());
  }

  public static NewMessengerNavigator_Factory create(
      Provider<AppCompatActivity> activityProvider) {
    return new NewMessengerNavigator_Factory(activityProvider);
  }

  public static NewMessengerNavigator newInstance(AppCompatActivity activity) {
    return new NewMessengerNavigator(activity);
  }
}

/*
 * Builds FragmentNavigator instances from a provider of the activity.
 */
package mobi.garlavel.messenger.ui.base;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class FragmentNavigator_Factory implements Factory<FragmentNavigator> {
  private final Provider<AppCompatActivity> activityProvider;

  public FragmentNavigator_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * Asks the provider for the activity on every call and returns a new navigator. No instance is
   * cached here, so any reuse has to happen outside this factory.
   */
  @Override
  public FragmentNavigator get() {
    return newInstance(activityProvider.get());
  }

  public static FragmentNavigator_Factory create(Provider<AppCompatActivity> activityProvider) {
    return new FragmentNavigator_Factory(activityProvider);
  }

  /**
   * Skips the provider: the caller supplies the activity directly.
   */
  public static FragmentNavigator newInstance(AppCompatActivity activity) {
    return new FragmentNavigator(activity);
  }
}

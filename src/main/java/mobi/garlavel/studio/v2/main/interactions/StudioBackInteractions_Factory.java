/*
 * Supplies StudioBackInteractions bound to an AppCompatActivity taken from a single provider. The
 * provider is kept until get(), which reads it and passes the activity to newInstance. create()
 * just wraps the provider.
 */
package mobi.garlavel.studio.v2.main.interactions;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioBackInteractions_Factory implements Factory<StudioBackInteractions> {
  private final Provider<AppCompatActivity> activityProvider;

  public StudioBackInteractions_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * The provider is read here rather than in the constructor, so the activity is not accessed
   * until an instance is actually requested.
   */
  @Override
  public StudioBackInteractions get() {
    return newInstance(activityProvider.get());
  }

  public static StudioBackInteractions_Factory create(
      Provider<AppCompatActivity> activityProvider) {
    return new StudioBackInteractions_Factory(activityProvider);
  }

  public static StudioBackInteractions newInstance(AppCompatActivity activity) {
    return new StudioBackInteractions(activity);
  }
}

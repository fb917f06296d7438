/*
 * Creates ToolbarController objects from the current AppCompatActivity. get() asks the stored
 * provider for the activity and passes it to newInstance, which calls the constructor, so each
 * call yields a new controller. Reuse within a fragment is marked by the FragmentScope metadata.
 */
package mobi.garlavel.main.toolbar;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
public final class ToolbarController_Factory implements Factory<ToolbarController> {
  private final Provider<AppCompatActivity> activityProvider;

  public ToolbarController_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ToolbarController get() {
    return newInstance(activityProvider.get());
  }

  public static ToolbarController_Factory create(
      Provider<AppCompatActivity> activityProvider) {
    return new ToolbarController_Factory(activityProvider);
  }

  public static ToolbarController newInstance(AppCompatActivity activity) {
    return new ToolbarController(activity);
  }
}

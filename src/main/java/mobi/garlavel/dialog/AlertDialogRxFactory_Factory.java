/*
 * Dagger Factory that builds an AlertDialogRxFactory from an AppCompatActivity provider. The
 * activity is fetched anew on each get(). The ActivityScope metadata lets the component keep one
 * instance per scope, while this class itself makes a new one on every call.
 */
package mobi.garlavel.dialog;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlertDialogRxFactory_Factory implements Factory<AlertDialogRxFactory> {
  private final Provider<AppCompatActivity> activityProvider;

  public AlertDialogRxFactory_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AlertDialogRxFactory get() {
    // The activity is resolved only here, not when the factory is created.
    return newInstance(activityProvider.get());
  }

  public static AlertDialogRxFactory_Factory create(
      Provider<AppCompatActivity> activityProvider) {
    return new AlertDialogRxFactory_Factory(activityProvider);
  }

  // Callable directly by component code that already holds the activity.
  public static AlertDialogRxFactory newInstance(AppCompatActivity activity) {
    return new AlertDialogRxFactory(activity);
  }
}

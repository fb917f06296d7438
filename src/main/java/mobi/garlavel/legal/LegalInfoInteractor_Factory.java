/*
 * Dagger factory that builds LegalInfoInteractor from the current Activity. The ActivityScope
 * metadata marks the binding as activity-scoped, so the component keeps one instance per scope
 * instead of calling get on every request.
 */
package mobi.garlavel.legal;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class LegalInfoInteractor_Factory implements Factory<LegalInfoInteractor> {
  private final Provider<Activity> activityProvider;

  public LegalInfoInteractor_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LegalInfoInteractor get() {
    // The activity is read from the provider at the moment of each call.
    return newInstance(activityProvider.get());
  }

  public static LegalInfoInteractor_Factory create(Provider<Activity> activityProvider) {
    return new LegalInfoInteractor_Factory(activityProvider);
  }

  public static LegalInfoInteractor newInstance(Activity activity) {
    return new LegalInfoInteractor(activity);
  }
}

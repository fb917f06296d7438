/*
 * Creates a WizardEventsTracker from an InnerStat supplied by a Provider. The ActivityScope on the
 * annotation is only metadata; this factory itself builds a new tracker on every get().
 */
package mobi.garlavel.profile.wizard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerStat;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class WizardEventsTracker_Factory implements Factory<WizardEventsTracker> {
  private final Provider<InnerStat> innerStatProvider;

  public WizardEventsTracker_Factory(Provider<InnerStat> innerStatProvider) {
    this.innerStatProvider = innerStatProvider;
  }

  @Override
  public WizardEventsTracker get() {
    return newInstance(innerStatProvider.get());
  }

  public static WizardEventsTracker_Factory create(Provider<InnerStat> innerStatProvider) {
    return new WizardEventsTracker_Factory(innerStatProvider);
  }

  /**
   * The static path builds a tracker from an InnerStat already in hand, skipping the provider.
   */
  public static WizardEventsTracker newInstance(InnerStat innerStat) {
    return new WizardEventsTracker(innerStat);
  }
}

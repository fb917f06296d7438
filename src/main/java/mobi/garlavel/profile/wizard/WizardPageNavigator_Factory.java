/*
 * Creates a WizardPageNavigator from a WizardResultManager and a WizardEventsTracker, each taken
 * from its own Provider on every get(). The ActivityScope annotation is only metadata; the factory
 * keeps no instance.
 */
package mobi.garlavel.profile.wizard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class WizardPageNavigator_Factory implements Factory<WizardPageNavigator> {
  private final Provider<WizardResultManager> resultManagerProvider;

  private final Provider<WizardEventsTracker> eventsTrackerProvider;

  public WizardPageNavigator_Factory(Provider<WizardResultManager> resultManagerProvider,
      Provider<WizardEventsTracker> eventsTrackerProvider) {
    this.resultManagerProvider = resultManagerProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  @Override
  public WizardPageNavigator get() {
    // The result manager is requested before the events tracker. WizardResultManager's own factory
    // also asks for a tracker, so whether both hold one tracker object depends on the providers
    // given.
    return newInstance(resultManagerProvider.get(), eventsTrackerProvider.get());
  }

  public static WizardPageNavigator_Factory create(
      Provider<WizardResultManager> resultManagerProvider,
      Provider<WizardEventsTracker> eventsTrackerProvider) {
    return new WizardPageNavigator_Factory(resultManagerProvider, eventsTrackerProvider);
  }

  public static WizardPageNavigator newInstance(WizardResultManager resultManager,
      WizardEventsTracker eventsTracker) {
    return new WizardPageNavigator(resultManager, eventsTracker);
  }
}

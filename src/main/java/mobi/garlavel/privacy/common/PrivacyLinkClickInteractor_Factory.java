/*
 * Builds PrivacyLinkClickInteractor from the current Activity, a PrivacyAnalyticsTracker and a
 * LegalInfoInteractor. get() resolves the three providers in constructor order and passes them to
 * newInstance, which makes one new interactor per call.
 */
package mobi.garlavel.privacy.common;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.legal.LegalInfoInteractor;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PrivacyLinkClickInteractor_Factory implements Factory<PrivacyLinkClickInteractor> {
  /**
   * This provider is typed as a plain android Activity, not the FragmentActivity that other
   * factories here take, so it accepts any Activity the provider supplies.
   */
  private final Provider<Activity> activityProvider;

  /**
   * PrivacyDialogController takes the same tracker type. If the component hands both the same
   * provider, link clicks and dialog events reach one tracker.
   */
  private final Provider<PrivacyAnalyticsTracker> trackerProvider;

  private final Provider<LegalInfoInteractor> interactorProvider;

  public PrivacyLinkClickInteractor_Factory(Provider<Activity> activityProvider,
      Provider<PrivacyAnalyticsTracker> trackerProvider,
      Provider<LegalInfoInteractor> interactorProvider) {
    this.activityProvider = activityProvider;
    this.trackerProvider = trackerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PrivacyLinkClickInteractor get() {
    return newInstance(activityProvider.get(), trackerProvider.get(), interactorProvider.get());
  }

  public static PrivacyLinkClickInteractor_Factory create(Provider<Activity> activityProvider,
      Provider<PrivacyAnalyticsTracker> trackerProvider,
      Provider<LegalInfoInteractor> interactorProvider) {
    return new PrivacyLinkClickInteractor_Factory(activityProvider, trackerProvider, interactorProvider);
  }

  public static PrivacyLinkClickInteractor newInstance(Activity activity,
      PrivacyAnalyticsTracker tracker, LegalInfoInteractor interactor) {
    return new PrivacyLinkClickInteractor(activity, tracker, interactor);
  }
}

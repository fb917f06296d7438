/*
 * Injects a UserAgeChoice2Fragment's presenter and event tracker fields from Dagger providers held
 * since construction. injectMembers draws one value from each provider and passes it to a static
 * setter that assigns the field directly.
 */
package mobi.garlavel.onboarding.ageV2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;

@QualifierMetadata
@DaggerGenerated
public final class UserAgeChoice2Fragment_MembersInjector implements MembersInjector<UserAgeChoice2Fragment> {
  /**
   * Resolved once per injectMembers call. A fragment injected twice gets whatever this provider
   * returns the second time, which replaces the first presenter.
   */
  private final Provider<UserAgeChoice2Presenter> userAgeChoice2PresenterProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  @Override
  public void injectMembers(UserAgeChoice2Fragment instance) {
    // The presenter is fetched and written before the tracker. If the tracker provider throws, the
    // fragment is left with a presenter but no tracker.
    injectUserAgeChoice2Presenter(instance, userAgeChoice2PresenterProvider.get());
    injectInnerEventsTracker(instance, innerEventsTrackerProvider.get());
  }

  public UserAgeChoice2Fragment_MembersInjector(
      Provider<UserAgeChoice2Presenter> userAgeChoice2PresenterProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    this.userAgeChoice2PresenterProvider = userAgeChoice2PresenterProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
  }

  public static MembersInjector<UserAgeChoice2Fragment> create(
      Provider<UserAgeChoice2Presenter> userAgeChoice2PresenterProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    return new UserAgeChoice2Fragment_MembersInjector(userAgeChoice2PresenterProvider, innerEventsTrackerProvider);
  }

  /**
   * The setter writes the field directly, so the field must be visible to this class in the same
   * package and cannot be private.
   */
  @InjectedFieldSignature("mobi.garlavel.onboarding.ageV2.UserAgeChoice2Fragment.innerEventsTracker")
  public static void injectInnerEventsTracker(UserAgeChoice2Fragment instance,
      InnerEventsTracker innerEventsTracker) {
    instance.innerEventsTracker = innerEventsTracker;
  }

  @InjectedFieldSignature("mobi.garlavel.onboarding.ageV2.UserAgeChoice2Fragment.userAgeChoice2Presenter")
  public static void injectUserAgeChoice2Presenter(UserAgeChoice2Fragment instance,
      UserAgeChoice2Presenter userAgeChoice2Presenter) {
    instance.userAgeChoice2Presenter = userAgeChoice2Presenter;
  }
}

/*
 * Fills the two injected fields of a UserAgeChoiceFragment from Dagger providers. The constructor
 * or create() stores the providers, and injectMembers pulls one value from each and hands it to a
 * static setter that writes the field directly. The static setters can also be called alone with
 * ready-made values, bypassing the providers.
 */
package mobi.garlavel.onboarding.age;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;

@QualifierMetadata
@DaggerGenerated
public final class UserAgeChoiceFragment_MembersInjector implements MembersInjector<UserAgeChoiceFragment> {
  /**
   * Read only in injectMembers, where get() is called once per injection, so each fragment gets
   * whatever instance this provider yields at that moment.
   */
  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<UserAgeChoicePresenter> userAgeChoicePresenterProvider;

  @Override
  public void injectMembers(UserAgeChoiceFragment instance) {
    injectInnerEventsTracker(instance, innerEventsTrackerProvider.get());
    injectUserAgeChoicePresenter(instance, userAgeChoicePresenterProvider.get());
  }

  public UserAgeChoiceFragment_MembersInjector(Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<UserAgeChoicePresenter> userAgeChoicePresenterProvider) {
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.userAgeChoicePresenterProvider = userAgeChoicePresenterProvider;
  }

  public static MembersInjector<UserAgeChoiceFragment> create(
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<UserAgeChoicePresenter> userAgeChoicePresenterProvider) {
    return new UserAgeChoiceFragment_MembersInjector(innerEventsTrackerProvider, userAgeChoicePresenterProvider);
  }

  @InjectedFieldSignature("mobi.garlavel.onboarding.age.UserAgeChoiceFragment.innerEventsTracker")
  public static void injectInnerEventsTracker(UserAgeChoiceFragment instance,
      InnerEventsTracker innerEventsTracker) {
    instance.innerEventsTracker = innerEventsTracker;
  }

  @InjectedFieldSignature("mobi.garlavel.onboarding.age.UserAgeChoiceFragment.userAgeChoicePresenter")
  public static void injectUserAgeChoicePresenter(UserAgeChoiceFragment instance,
      UserAgeChoicePresenter userAgeChoicePresenter) {
    instance.userAgeChoicePresenter = userAgeChoicePresenter;
  }
}

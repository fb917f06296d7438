/*
 * Sets the event tracker and presenter fields on a UserGenderChoiceFragment. injectMembers obtains
 * one value from each provider and writes it through a matching public static setter. The setters
 * assign the fragment fields directly, so those fields cannot be private.
 */
package mobi.garlavel.onboarding.gender;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.onboarding.gender.presenter.UserGenderChoicePresenter;

@DaggerGenerated
@QualifierMetadata
public final class UserGenderChoiceFragment_MembersInjector implements MembersInjector<UserGenderChoiceFragment> {
  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<UserGenderChoicePresenter> userGenderChoicePresenterProvider;

  public UserGenderChoiceFragment_MembersInjector(
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<UserGenderChoicePresenter> userGenderChoicePresenterProvider) {
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.userGenderChoicePresenterProvider = userGenderChoicePresenterProvider;
  }

  public static MembersInjector<UserGenderChoiceFragment> create(
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<UserGenderChoicePresenter> userGenderChoicePresenterProvider) {
    return new UserGenderChoiceFragment_MembersInjector(innerEventsTrackerProvider, userGenderChoicePresenterProvider);
  }

  @Override
  public void injectMembers(UserGenderChoiceFragment instance) {
    // Here the tracker is written before the presenter, the opposite order from the classifier
    // fragment's injector, and each provider is consulted once per call.
    injectInnerEventsTracker(instance, innerEventsTrackerProvider.get());
    injectUserGenderChoicePresenter(instance, userGenderChoicePresenterProvider.get());
  }

  /**
   * Dagger reads this field path as metadata naming UserGenderChoiceFragment.innerEventsTracker as
   * the target of this setter.
   */
  @InjectedFieldSignature("mobi.garlavel.onboarding.gender.UserGenderChoiceFragment.innerEventsTracker")
  public static void injectInnerEventsTracker(UserGenderChoiceFragment instance,
      InnerEventsTracker innerEventsTracker) {
    instance.innerEventsTracker = innerEventsTracker;
  }

  /**
   * Assigns the value as given, without a null check; calling it again replaces any presenter
   * already in the field.
   */
  @InjectedFieldSignature("mobi.garlavel.onboarding.gender.UserGenderChoiceFragment.userGenderChoicePresenter")
  public static void injectUserGenderChoicePresenter(UserGenderChoiceFragment instance,
      UserGenderChoicePresenter userGenderChoicePresenter) {
    instance.userGenderChoicePresenter = userGenderChoicePresenter;
  }
}

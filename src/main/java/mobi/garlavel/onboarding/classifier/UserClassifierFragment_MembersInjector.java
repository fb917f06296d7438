/*
 * Fills the two injected fields of a UserClassifierFragment: injectMembers asks each held provider
 * for a value and hands it to the static setter for that field. The setters write straight into
 * the fragment's fields, so those fields cannot be private. Because the setters are public and
 * static, a caller can set one field without the other.
 */
package mobi.garlavel.onboarding.classifier;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;

@DaggerGenerated
@QualifierMetadata
public final class UserClassifierFragment_MembersInjector implements MembersInjector<UserClassifierFragment> {
  private final Provider<UserClassifierPresenter> userClassifierPresenterProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  public UserClassifierFragment_MembersInjector(
      Provider<UserClassifierPresenter> userClassifierPresenterProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    this.userClassifierPresenterProvider = userClassifierPresenterProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
  }

  public static MembersInjector<UserClassifierFragment> create(
      Provider<UserClassifierPresenter> userClassifierPresenterProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    return new UserClassifierFragment_MembersInjector(userClassifierPresenterProvider, innerEventsTrackerProvider);
  }

  @Override
  public void injectMembers(UserClassifierFragment instance) {
    // Each provider is asked exactly once per injectMembers call, and the presenter field is
    // written before the tracker field.
    injectUserClassifierPresenter(instance, userClassifierPresenterProvider.get());
    injectInnerEventsTracker(instance, innerEventsTrackerProvider.get());
  }

  /**
   * The annotation string names the target field by its full path, which Dagger keeps as metadata
   * linking this setter to UserClassifierFragment.userClassifierPresenter.
   */
  @InjectedFieldSignature("mobi.garlavel.onboarding.classifier.UserClassifierFragment.userClassifierPresenter")
  public static void injectUserClassifierPresenter(UserClassifierFragment instance,
      UserClassifierPresenter userClassifierPresenter) {
    instance.userClassifierPresenter = userClassifierPresenter;
  }

  @InjectedFieldSignature("mobi.garlavel.onboarding.classifier.UserClassifierFragment.innerEventsTracker")
  public static void injectInnerEventsTracker(UserClassifierFragment instance,
      InnerEventsTracker innerEventsTracker) {
    instance.innerEventsTracker = innerEventsTracker;
  }
}

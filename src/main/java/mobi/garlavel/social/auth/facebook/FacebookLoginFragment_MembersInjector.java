/*
 * Fills the injectable fields of an already constructed FacebookLoginFragment rather than creating
 * it. injectMembers() resolves the presenter provider and then the tracker provider. It writes
 * each result straight into the fragment's field through the static inject methods, which can also
 * be called one at a time. Because the fields are assigned directly from this class, they cannot
 * be private in the fragment.
 */
package mobi.garlavel.social.auth.facebook;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FacebookLoginFragment_MembersInjector implements MembersInjector<FacebookLoginFragment> {
  private final Provider<FacebookLoginPresenter> facebookLoginPresenterProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  public FacebookLoginFragment_MembersInjector(
      Provider<FacebookLoginPresenter> facebookLoginPresenterProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    this.facebookLoginPresenterProvider = facebookLoginPresenterProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
  }

  public static MembersInjector<FacebookLoginFragment> create(
      Provider<FacebookLoginPresenter> facebookLoginPresenterProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    return new FacebookLoginFragment_MembersInjector(facebookLoginPresenterProvider, innerEventsTrackerProvider);
  }

  @Override
  public void injectMembers(FacebookLoginFragment instance) {
    // The presenter is injected before the tracker. Each call fetches new values, so calling
    // injectMembers again overwrites both fields.
    injectFacebookLoginPresenter(instance, facebookLoginPresenterProvider.get());
    injectInnerEventsTracker(instance, innerEventsTrackerProvider.get());
  }

  // The annotation records the exact field this method writes, so Dagger tooling can match the
  // two.
  @InjectedFieldSignature("mobi.garlavel.social.auth.facebook.FacebookLoginFragment.facebookLoginPresenter")
  public static void injectFacebookLoginPresenter(FacebookLoginFragment instance,
      FacebookLoginPresenter facebookLoginPresenter) {
    instance.facebookLoginPresenter = facebookLoginPresenter;
  }

  @InjectedFieldSignature("mobi.garlavel.social.auth.facebook.FacebookLoginFragment.innerEventsTracker")
  public static void injectInnerEventsTracker(FacebookLoginFragment instance,
      InnerEventsTracker innerEventsTracker) {
    instance.innerEventsTracker = innerEventsTracker;
  }
}

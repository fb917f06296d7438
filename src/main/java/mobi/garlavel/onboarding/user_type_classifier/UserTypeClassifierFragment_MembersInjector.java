/*
 * Fills two fields of an existing UserTypeClassifierFragment, authenticator and
 * userTypeClassifierPresenter, from providers held by this injector. injectMembers resolves the
 * authenticator first and the presenter second, assigning each through its static helper. Each
 * call asks the providers again, so injecting the same fragment twice overwrites both fields with
 * whatever the providers return at that time.
 */
package mobi.garlavel.onboarding.user_type_classifier;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.rest.retrofit.Authenticator;

@QualifierMetadata
@DaggerGenerated
public final class UserTypeClassifierFragment_MembersInjector implements MembersInjector<UserTypeClassifierFragment> {
  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<UserTypeClassifierPresenter> presenterProvider;

  public UserTypeClassifierFragment_MembersInjector(
      Provider<Authenticator> authenticatorProvider,
      Provider<UserTypeClassifierPresenter> presenterProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserTypeClassifierFragment> create(
      javax.inject.Provider<Authenticator> authenticatorProvider,
      javax.inject.Provider<UserTypeClassifierPresenter> presenterProvider) {
    return new UserTypeClassifierFragment_MembersInjector(authenticatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UserTypeClassifierFragment userTypeClassifierFragment) {
    injectAuthenticator(userTypeClassifierFragment, authenticatorProvider.get());
    // If the authenticator provider throws, this line never runs, and the presenter field keeps
    // its previous value.
    injectUserTypeClassifierPresenter(userTypeClassifierFragment, presenterProvider.get());
  }

  /**
   * The annotation string records which fragment field this helper writes, and the body assigns
   * that field directly, so it must not be private and must stay visible from this package.
   */
  @InjectedFieldSignature("mobi.garlavel.onboarding.user_type_classifier.UserTypeClassifierFragment.authenticator")
  public static void injectAuthenticator(UserTypeClassifierFragment instance,
      Authenticator authenticator) {
    instance.authenticator = authenticator;
  }

  @InjectedFieldSignature("mobi.garlavel.onboarding.user_type_classifier.UserTypeClassifierFragment.userTypeClassifierPresenter")
  public static void injectUserTypeClassifierPresenter(UserTypeClassifierFragment instance,
      UserTypeClassifierPresenter userTypeClassifierPresenter) {
    instance.userTypeClassifierPresenter = userTypeClassifierPresenter;
  }
}

/*
 * Supplies SocialAuthProfileStubViewController objects to Dagger, each built from a
 * SocialButtonsPresenter taken from a single provider. get() resolves the presenter on every call
 * and newInstance passes it to the constructor.
 */
package mobi.garlavel.profile.stub;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.social.auth.home.social.SocialButtonsPresenter;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class SocialAuthProfileStubViewController_Factory implements Factory<SocialAuthProfileStubViewController> {
  private final Provider<SocialButtonsPresenter> presenterProvider;

  public SocialAuthProfileStubViewController_Factory(
      Provider<SocialButtonsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SocialAuthProfileStubViewController get() {
    // A new view controller is built on every call; whether two controllers share one presenter
    // depends only on what the presenter provider returns.
    return newInstance(presenterProvider.get());
  }

  public static SocialAuthProfileStubViewController_Factory create(
      Provider<SocialButtonsPresenter> presenterProvider) {
    return new SocialAuthProfileStubViewController_Factory(presenterProvider);
  }

  public static SocialAuthProfileStubViewController newInstance(
      SocialButtonsPresenter presenter) {
    return new SocialAuthProfileStubViewController(presenter);
  }
}

/*
 * Builds PrivacySpanFactory objects for dependency injection from two providers, one for
 * PrivacyResourceHelper and one for PrivacyLinkClickInteractor. create() stores the providers
 * once, and get() is called whenever an instance is needed. get() pulls a value from each
 * provider, resource helper first, and hands both to newInstance(), which just calls the
 * constructor.
 */
package mobi.garlavel.privacy.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.privacy.gdpr.utils.PrivacyResourceHelper;

/**
 * The scope is recorded only as a name string. This class keeps no instance, so each get() call
 * yields a new object.
 */
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PrivacySpanFactory_Factory implements Factory<PrivacySpanFactory> {
  private final Provider<PrivacyResourceHelper> privacyResourceHelperProvider;

  private final Provider<PrivacyLinkClickInteractor> privacyLinkClickInteractorProvider;

  public PrivacySpanFactory_Factory(Provider<PrivacyResourceHelper> privacyResourceHelperProvider, Provider<PrivacyLinkClickInteractor> privacyLinkClickInteractorProvider) {
    this.privacyResourceHelperProvider = privacyResourceHelperProvider;
    this.privacyLinkClickInteractorProvider = privacyLinkClickInteractorProvider;
  }

  public static PrivacySpanFactory_Factory create(Provider<PrivacyResourceHelper> privacyResourceHelperProvider, Provider<PrivacyLinkClickInteractor> privacyLinkClickInteractorProvider) {
    return new PrivacySpanFactory_Factory(privacyResourceHelperProvider, privacyLinkClickInteractorProvider);
  }

  public static PrivacySpanFactory newInstance(PrivacyResourceHelper privacyResourceHelper, PrivacyLinkClickInteractor privacyLinkClickInteractor) {
    return new PrivacySpanFactory(privacyResourceHelper, privacyLinkClickInteractor);
  }

  @Override
  public PrivacySpanFactory get() {
    return newInstance(this.privacyResourceHelperProvider.get(), this.privacyLinkClickInteractorProvider.get());
  }
}

/*
 * Provides a new CaptchaDelegate on every get(), built with the CaptchaStore its provider returns
 * at that moment; the class carries no scope, so nothing is cached here.
 */
package mobi.garlavel.captcha.presentation.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.captcha.store.CaptchaStore;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CaptchaDelegate_Factory implements Factory<CaptchaDelegate> {
  private final Provider<CaptchaStore> storeProvider;

  public CaptchaDelegate_Factory(Provider<CaptchaStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public CaptchaDelegate get() {
    return newInstance(storeProvider.get());
  }

  public static CaptchaDelegate_Factory create(Provider<CaptchaStore> storeProvider) {
    return new CaptchaDelegate_Factory(storeProvider);
  }

  /**
   * Static path for building a delegate from an already available store, without going through
   * providers.
   */
  public static CaptchaDelegate newInstance(CaptchaStore store) {
    return new CaptchaDelegate(store);
  }
}

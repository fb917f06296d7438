/*
 * Hands out a fresh CaptchaRequester per get(), wired to whatever CaptchaStore the store provider
 * yields then; being unscoped, it keeps no instance.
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
public final class CaptchaRequester_Factory implements Factory<CaptchaRequester> {
  private final Provider<CaptchaStore> storeProvider;

  public CaptchaRequester_Factory(Provider<CaptchaStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public CaptchaRequester get() {
    return newInstance(storeProvider.get());
  }

  public static CaptchaRequester_Factory create(Provider<CaptchaStore> storeProvider) {
    return new CaptchaRequester_Factory(storeProvider);
  }

  /**
   * Builds a requester straight from a given store, skipping the provider lookup.
   */
  public static CaptchaRequester newInstance(CaptchaStore store) {
    return new CaptchaRequester(store);
  }
}

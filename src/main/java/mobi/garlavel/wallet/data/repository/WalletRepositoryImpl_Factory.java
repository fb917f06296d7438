/*
 * Builds WalletRepositoryImpl objects for Dagger: the wallet API arrives as a lazy handle, while
 * the preferences editor and resources provider are fetched from their providers on every get. It
 * holds no instances itself, so any reuse depends on how callers wrap it.
 */
package mobi.garlavel.wallet.data.repository;

import app.prefs2.PrefsEditor;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.wallet.data.network.api.WalletApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletRepositoryImpl_Factory implements Factory<WalletRepositoryImpl> {
  private final Provider<WalletApi> walletApiProvider;

  private final Provider<PrefsEditor> prefsEditorProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public WalletRepositoryImpl_Factory(Provider<WalletApi> walletApiProvider,
      Provider<PrefsEditor> prefsEditorProvider, Provider<ResourcesProvider> resourcesProvider) {
    this.walletApiProvider = walletApiProvider;
    this.prefsEditorProvider = prefsEditorProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public WalletRepositoryImpl get() {
    // Arguments are evaluated left to right, so the Lazy wrapper is built first but does not touch
    // walletApiProvider; only prefsEditorProvider and resourcesProvider are queried now, and the
    // API waits until the repository first calls get on its Lazy.
    return newInstance(DoubleCheck.lazy(walletApiProvider), prefsEditorProvider.get(), resourcesProvider.get());
  }

  public static WalletRepositoryImpl_Factory create(Provider<WalletApi> walletApiProvider,
      Provider<PrefsEditor> prefsEditorProvider, Provider<ResourcesProvider> resourcesProvider) {
    return new WalletRepositoryImpl_Factory(walletApiProvider, prefsEditorProvider, resourcesProvider);
  }

  public static WalletRepositoryImpl newInstance(Lazy<WalletApi> walletApi, PrefsEditor prefsEditor,
      ResourcesProvider resourcesProvider) {
    return new WalletRepositoryImpl(walletApi, prefsEditor, resourcesProvider);
  }
}

/*
 * Assembles a PayloadProviders object for Dagger from three payload sources: top users, TorroVel
 * and wallet personal products. The three providers are stored by create or the constructor. get()
 * pulls one value from each and passes them to newInstance in that fixed order, which matches the
 * PayloadProviders constructor. The three parameter types all differ, so a mismatched order in any
 * of these methods fails to compile rather than silently swapping values.
 */
package mobi.garlavel.gallery.items.elements.backend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.elements.backend.loaders.commons.TorroVelPayloadProvider;
import mobi.garlavel.gallery.items.elements.backend.loaders.commons.TopUsersPayloadProvider;
import mobi.garlavel.gallery.items.elements.wallet.WalletPersonalProductsPayloadProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayloadProviders_Factory implements Factory<PayloadProviders> {
  private final Provider<TopUsersPayloadProvider> topUsersPayloadProvider;

  private final Provider<TorroVelPayloadProvider> torroVelPayloadProvider;

  private final Provider<WalletPersonalProductsPayloadProvider> walletPersonalProductsPayloadProvider;

  @Override
  public PayloadProviders get() {
    // Providers are resolved in argument order, top users first and wallet last. If an earlier
    // provider throws, the later ones are never asked and no PayloadProviders is built.
    return newInstance(topUsersPayloadProvider.get(), torroVelPayloadProvider.get(), walletPersonalProductsPayloadProvider.get());
  }

  public PayloadProviders_Factory(Provider<TopUsersPayloadProvider> topUsersPayloadProvider,
      Provider<TorroVelPayloadProvider> torroVelPayloadProvider,
      Provider<WalletPersonalProductsPayloadProvider> walletPersonalProductsPayloadProvider) {
    this.topUsersPayloadProvider = topUsersPayloadProvider;
    this.torroVelPayloadProvider = torroVelPayloadProvider;
    this.walletPersonalProductsPayloadProvider = walletPersonalProductsPayloadProvider;
  }

  public static PayloadProviders_Factory create(
      Provider<TopUsersPayloadProvider> topUsersPayloadProvider,
      Provider<TorroVelPayloadProvider> torroVelPayloadProvider,
      Provider<WalletPersonalProductsPayloadProvider> walletPersonalProductsPayloadProvider) {
    return new PayloadProviders_Factory(topUsersPayloadProvider, torroVelPayloadProvider, walletPersonalProductsPayloadProvider);
  }

  // Static route that skips the providers, for callers that already hold all three sources.
  public static PayloadProviders newInstance(TopUsersPayloadProvider topUsersPayloadProvider,
      TorroVelPayloadProvider torroVelPayloadProvider,
      WalletPersonalProductsPayloadProvider walletPersonalProductsPayloadProvider) {
    return new PayloadProviders(topUsersPayloadProvider, torroVelPayloadProvider, walletPersonalProductsPayloadProvider);
  }
}

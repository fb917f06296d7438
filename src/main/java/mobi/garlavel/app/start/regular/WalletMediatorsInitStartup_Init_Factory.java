/*
 * Builds WalletMediatorsInitStartup.Init from a CoroutinesDispatchersProvider and a
 * StoreCriterion. Both come through javax.inject providers that are stored at construction and
 * called only when get() runs. The resolved pair then goes to newInstance(), which invokes the
 * Init constructor.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.store.StoreCriterion;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WalletMediatorsInitStartup_Init_Factory implements Factory<WalletMediatorsInitStartup.Init> {
  /**
   * A provider of a CoroutinesDispatchersProvider; get() unwraps it once and passes the dispatcher
   * holder itself to Init, not the provider.
   */
  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  private final Provider<StoreCriterion> storeCriterionProvider;

  public WalletMediatorsInitStartup_Init_Factory(
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<StoreCriterion> storeCriterionProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.storeCriterionProvider = storeCriterionProvider;
  }

  @Override
  public WalletMediatorsInitStartup.Init get() {
    // Dispatchers are resolved before the store criterion, following argument order.
    return newInstance(dispatchersProvider.get(), storeCriterionProvider.get());
  }

  public static WalletMediatorsInitStartup_Init_Factory create(
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<StoreCriterion> storeCriterionProvider) {
    return new WalletMediatorsInitStartup_Init_Factory(dispatchersProvider, storeCriterionProvider);
  }

  public static WalletMediatorsInitStartup.Init newInstance(
      CoroutinesDispatchersProvider dispatchersProvider, StoreCriterion storeCriterion) {
    return new WalletMediatorsInitStartup.Init(dispatchersProvider, storeCriterion);
  }
}

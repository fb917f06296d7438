/*
 * Supplies a WalletContainerTagProvider from provideWalletTagProvider on the Companion object of
 * WalletFeatureModule, which takes no arguments. Because the factory has no fields, create hands
 * out one shared instance instead of building new ones.
 */
package mobi.garlavel.wallet.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.wallet.shared.interop.WalletContainerTagProvider;

@ScopeMetadata("mobi.garlavel.dagger2.PerFeature")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalletFeatureModule_Companion_ProvideWalletTagProviderFactory implements Factory<WalletContainerTagProvider> {
  // Calls the module method on every call and returns its result after the null check; the factory
  // itself caches no tag provider.
  @Override
  public WalletContainerTagProvider get() {
    return provideWalletTagProvider();
  }

  // Returns the same instance every time; the holder class is initialised on first use here, and
  // JVM class initialisation makes that single construction safe across threads.
  public static WalletFeatureModule_Companion_ProvideWalletTagProviderFactory create() {
    return WalletFeatureModule_Companion_ProvideWalletTagProviderFactory.InstanceHolder.INSTANCE;
  }

  // Throws a NullPointerException when the module method returns null.
  public static WalletContainerTagProvider provideWalletTagProvider() {
    return Preconditions.checkNotNullFromProvides(WalletFeatureModule.Companion.provideWalletTagProvider());
  }

  // Loaded only when create first reads INSTANCE, which delays building the factory until it is
  // needed.
  private static final class InstanceHolder {
    private static final WalletFeatureModule_Companion_ProvideWalletTagProviderFactory INSTANCE = new WalletFeatureModule_Companion_ProvideWalletTagProviderFactory();
  }
}

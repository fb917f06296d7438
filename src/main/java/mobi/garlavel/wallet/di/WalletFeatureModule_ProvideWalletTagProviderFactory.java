/*
 * Supplies the wallet container tag provider for dependency injection by delegating to the static
 * WalletFeatureModule.provideWalletTagProvider method. The factory keeps no state, so one shared
 * instance serves every request.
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
public final class WalletFeatureModule_ProvideWalletTagProviderFactory implements Factory<WalletContainerTagProvider> {
  @Override
  public WalletContainerTagProvider get() {
    return provideWalletTagProvider();
  }

  public static WalletFeatureModule_ProvideWalletTagProviderFactory create() {
    return InstanceHolder.instance();
  }

  public static WalletContainerTagProvider provideWalletTagProvider() {
    // Throws a NullPointerException if the module method returns null, because the binding is
    // declared non-null.
    return Preconditions.checkNotNullFromProvides(WalletFeatureModule.provideWalletTagProvider());
  }

  /**
   * The holder class delays creating the single instance until create() first runs, and JVM class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final WalletFeatureModule_ProvideWalletTagProviderFactory INSTANCE = new WalletFeatureModule_ProvideWalletTagProviderFactory();

    static WalletFeatureModule_ProvideWalletTagProviderFactory instance() {
      return INSTANCE;
    }
  }
}

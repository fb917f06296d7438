/*
 * Turns a WalletContainerFragmentBuilderProvider into a FragmentBuilder for the wallet container
 * by passing it to ActivityModule.provideWalletContainerFragment. The builder provider is obtained
 * from the injected Provider on every get, so this binding depends on whatever supplies that type
 * in the component.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.navigation.FragmentBuilder;
import mobi.garlavel.wallet.shared.interop.WalletContainerFragmentBuilderProvider;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideWalletContainerFragmentFactory implements Factory<FragmentBuilder<?>> {
  private final ActivityModule module;

  /**
   * Held as a Provider rather than an instance, so the dependency is not resolved until get runs.
   */
  private final Provider<WalletContainerFragmentBuilderProvider> walletContainerFragmentBuilderProvider;

  public ActivityModule_ProvideWalletContainerFragmentFactory(ActivityModule module,
      Provider<WalletContainerFragmentBuilderProvider> walletContainerFragmentBuilderProvider) {
    this.module = module;
    this.walletContainerFragmentBuilderProvider = walletContainerFragmentBuilderProvider;
  }

  @Override
  public FragmentBuilder<?> get() {
    return provideWalletContainerFragment(module, walletContainerFragmentBuilderProvider.get());
  }

  public static ActivityModule_ProvideWalletContainerFragmentFactory create(ActivityModule module,
      Provider<WalletContainerFragmentBuilderProvider> walletContainerFragmentBuilderProvider) {
    return new ActivityModule_ProvideWalletContainerFragmentFactory(module, walletContainerFragmentBuilderProvider);
  }

  public static FragmentBuilder<?> provideWalletContainerFragment(ActivityModule instance,
      WalletContainerFragmentBuilderProvider walletContainerFragmentBuilderProvider) {
    // The module receives the resolved builder provider and must return a non-null
    // FragmentBuilder; otherwise checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWalletContainerFragment(walletContainerFragmentBuilderProvider));
  }
}

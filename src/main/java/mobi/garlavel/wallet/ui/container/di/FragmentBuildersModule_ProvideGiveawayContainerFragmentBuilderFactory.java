/*
 * Supplies the FragmentBuilder for the giveaway container screen: get pulls a
 * WalletContainerComponent from the stored provider and passes it to the static provide method,
 * which delegates to FragmentBuildersModule and rejects a null result.
 */
package mobi.garlavel.wallet.ui.container.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.navigation.FragmentBuilder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FragmentBuildersModule_ProvideGiveawayContainerFragmentBuilderFactory implements Factory<FragmentBuilder<?>> {
  /**
   * Read on every get call; this class keeps no built instance, so each call goes back to the
   * module.
   */
  private final Provider<WalletContainerComponent> walletContainerProvider;

  @Override
  public FragmentBuilder<?> get() {
    return provideGiveawayContainerFragmentBuilder(walletContainerProvider.get());
  }

  public FragmentBuildersModule_ProvideGiveawayContainerFragmentBuilderFactory(
      Provider<WalletContainerComponent> walletContainerProvider) {
    this.walletContainerProvider = walletContainerProvider;
  }

  public static FragmentBuildersModule_ProvideGiveawayContainerFragmentBuilderFactory create(
      Provider<WalletContainerComponent> walletContainerProvider) {
    return new FragmentBuildersModule_ProvideGiveawayContainerFragmentBuilderFactory(walletContainerProvider);
  }

  public static FragmentBuilder<?> provideGiveawayContainerFragmentBuilder(
      WalletContainerComponent walletContainer) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get never hands out null.
    return Preconditions.checkNotNullFromProvides(FragmentBuildersModule.provideGiveawayContainerFragmentBuilder(walletContainer));
  }
}

/*
 * Provides the FragmentBuilder for the transactions screen by resolving a WalletContainerComponent
 * on each get call and handing it to FragmentBuildersModule, which must not return null.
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
public final class FragmentBuildersModule_ProvideTransactionsFragmentBuilderFactory implements Factory<FragmentBuilder<?>> {
  private final Provider<WalletContainerComponent> walletContainerProvider;

  @Override
  public FragmentBuilder<?> get() {
    // Nothing is memoised here: every call resolves the component again and asks the module for a
    // builder.
    return provideTransactionsFragmentBuilder(walletContainerProvider.get());
  }

  public FragmentBuildersModule_ProvideTransactionsFragmentBuilderFactory(
      Provider<WalletContainerComponent> walletContainerProvider) {
    this.walletContainerProvider = walletContainerProvider;
  }

  public static FragmentBuildersModule_ProvideTransactionsFragmentBuilderFactory create(
      Provider<WalletContainerComponent> walletContainerProvider) {
    return new FragmentBuildersModule_ProvideTransactionsFragmentBuilderFactory(walletContainerProvider);
  }

  public static FragmentBuilder<?> provideTransactionsFragmentBuilder(
      WalletContainerComponent walletContainer) {
    // Throws a NullPointerException if the module returns null, so a builder obtained through get
    // or this method is never null.
    return Preconditions.checkNotNullFromProvides(FragmentBuildersModule.provideTransactionsFragmentBuilder(walletContainer));
  }
}

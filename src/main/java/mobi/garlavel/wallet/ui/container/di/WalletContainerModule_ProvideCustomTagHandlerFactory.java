/*
 * Builds a CustomTagHandler from an AppCompatActivity, a ResourcesProvider and a
 * WalletCoordinator, all resolved from providers on each get call, and passes them to the static
 * provideCustomTagHandler on WalletContainerModule itself rather than on its Companion object. A
 * null result is rejected with a NullPointerException.
 */
package mobi.garlavel.wallet.ui.container.di;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.wallet.ui.WalletCoordinator;
import mobi.garlavel.wallet.utils.CustomTagHandler;

@ScopeMetadata("mobi.garlavel.dagger2.PerScreen")
@QualifierMetadata
@DaggerGenerated
public final class WalletContainerModule_ProvideCustomTagHandlerFactory implements Factory<CustomTagHandler> {
  /**
   * The three providers are stored only; nothing is resolved until get runs.
   */
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<WalletCoordinator> walletCoordinatorProvider;

  @Override
  public CustomTagHandler get() {
    // The coordinator is obtained from its provider before the handler exists, and each call
    // resolves all three values anew; the PerScreen scope named in ScopeMetadata is not applied
    // inside this class.
    return provideCustomTagHandler(activityProvider.get(), resourcesProvider.get(), walletCoordinatorProvider.get());
  }

  public WalletContainerModule_ProvideCustomTagHandlerFactory(
      Provider<AppCompatActivity> activityProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<WalletCoordinator> walletCoordinatorProvider) {
    this.activityProvider = activityProvider;
    this.resourcesProvider = resourcesProvider;
    this.walletCoordinatorProvider = walletCoordinatorProvider;
  }

  public static WalletContainerModule_ProvideCustomTagHandlerFactory create(
      Provider<AppCompatActivity> activityProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<WalletCoordinator> walletCoordinatorProvider) {
    return new WalletContainerModule_ProvideCustomTagHandlerFactory(activityProvider, resourcesProvider, walletCoordinatorProvider);
  }

  public static CustomTagHandler provideCustomTagHandler(AppCompatActivity activity,
      ResourcesProvider resourcesProvider, WalletCoordinator walletCoordinator) {
    // checkNotNullFromProvides guards the module's return value.
    return Preconditions.checkNotNullFromProvides(WalletContainerModule.provideCustomTagHandler(activity, resourcesProvider, walletCoordinator));
  }
}

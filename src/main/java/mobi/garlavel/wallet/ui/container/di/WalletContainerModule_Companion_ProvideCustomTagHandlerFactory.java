/*
 * Builds a CustomTagHandler from the current AppCompatActivity, a ResourcesProvider and a
 * WalletCoordinator, each resolved from its provider when get is called. The static method
 * delegates to the Companion object of WalletContainerModule and rejects a null result. The
 * PerScreen scope is only recorded in the ScopeMetadata annotation; this class itself keeps no
 * instance between calls.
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
public final class WalletContainerModule_Companion_ProvideCustomTagHandlerFactory implements Factory<CustomTagHandler> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  /**
   * Resolved on each get, so the handler receives whatever coordinator this provider yields at
   * that moment.
   */
  private final Provider<WalletCoordinator> walletCoordinatorProvider;

  @Override
  public CustomTagHandler get() {
    // Arguments are resolved left to right, activity then resources then coordinator, and must
    // follow the parameter order of provideCustomTagHandler.
    return provideCustomTagHandler(activityProvider.get(), resourcesProvider.get(), walletCoordinatorProvider.get());
  }

  public WalletContainerModule_Companion_ProvideCustomTagHandlerFactory(
      Provider<AppCompatActivity> activityProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<WalletCoordinator> walletCoordinatorProvider) {
    this.activityProvider = activityProvider;
    this.resourcesProvider = resourcesProvider;
    this.walletCoordinatorProvider = walletCoordinatorProvider;
  }

  public static WalletContainerModule_Companion_ProvideCustomTagHandlerFactory create(
      Provider<AppCompatActivity> activityProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<WalletCoordinator> walletCoordinatorProvider) {
    return new WalletContainerModule_Companion_ProvideCustomTagHandlerFactory(activityProvider, resourcesProvider, walletCoordinatorProvider);
  }

  public static CustomTagHandler provideCustomTagHandler(AppCompatActivity activity,
      ResourcesProvider resourcesProvider, WalletCoordinator walletCoordinator) {
    // A null from the Companion method surfaces as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(WalletContainerModule.Companion.provideCustomTagHandler(activity, resourcesProvider, walletCoordinator));
  }
}

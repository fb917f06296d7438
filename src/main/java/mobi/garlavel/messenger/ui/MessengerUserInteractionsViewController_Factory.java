/*
 * Dagger factory for MessengerUserInteractionsViewController. It holds providers for the channel
 * repository facade, the progress dialog controller and the context, and resolves all three each
 * time an instance is requested.
 */
package mobi.garlavel.messenger.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.repository.channels.ChannelRepositoryFacade;
import mobi.garlavel.messenger.ui.common.ProgressDialogController;

public final class MessengerUserInteractionsViewController_Factory implements Factory<MessengerUserInteractionsViewController> {
  public final Provider<ChannelRepositoryFacade> channelRepositoryFacadeProvider;

  public final Provider<ProgressDialogController> progressDialogControllerProvider;

  public final Provider<Context> contextProvider;

  public MessengerUserInteractionsViewController_Factory(
      Provider<ChannelRepositoryFacade> channelRepositoryFacadeProvider,
      Provider<ProgressDialogController> progressDialogControllerProvider,
      Provider<Context> contextProvider) {
    this.channelRepositoryFacadeProvider = channelRepositoryFacadeProvider;
    this.progressDialogControllerProvider = progressDialogControllerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessengerUserInteractionsViewController get() {
    // Providers are read in constructor-argument order. Since this factory caches nothing, each
    // call creates a new controller.
    return newInstance(channelRepositoryFacadeProvider.get(), progressDialogControllerProvider.get(), contextProvider.get());
  }

  /**
   * create only wraps the three providers; nothing is resolved until get() is called.
   */
  public static MessengerUserInteractionsViewController_Factory create(
      Provider<ChannelRepositoryFacade> channelRepositoryFacadeProvider,
      Provider<ProgressDialogController> progressDialogControllerProvider,
      Provider<Context> contextProvider) {
    return new MessengerUserInteractionsViewController_Factory(channelRepositoryFacadeProvider, progressDialogControllerProvider, contextProvider);
  }

  /**
   * Builds directly from already resolved values and bypasses the providers.
   */
  public static MessengerUserInteractionsViewController newInstance(
      ChannelRepositoryFacade channelRepositoryFacade, ProgressDialogController progressDialogController,
      Context context) {
    return new MessengerUserInteractionsViewController(channelRepositoryFacade, progressDialogController, context);
  }
}

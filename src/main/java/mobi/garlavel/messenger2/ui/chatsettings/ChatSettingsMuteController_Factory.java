/*
 * Creates a ChatSettingsMuteController from four providers: a dialogs creator, a backend facade,
 * an analytics manager and a ChatUpdatesProvider. get() resolves them in that order, the
 * controller constructor's parameter order, and newInstance calls the constructor with the
 * results. create() stores the providers without resolving them, and newInstance can build a
 * controller directly from objects already at hand.
 */
package mobi.garlavel.messenger2.ui.chatsettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger2.ChatUpdatesProvider;
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.ui.createchat.ChatDialogsCreator;

@DaggerGenerated
public final class ChatSettingsMuteController_Factory implements Factory<ChatSettingsMuteController> {
  /**
   * First constructor argument; the same ChatDialogsCreator type is also passed to the admin
   * picker, members and settings presenters.
   */
  private final Provider<ChatDialogsCreator> dialogsCreatorProvider;

  private final Provider<ChatBackendFacade> backendFacadeProvider;

  private final Provider<ChatAnalyticsManager> analyticsManagerProvider;

  private final Provider<ChatUpdatesProvider> updatesProvider;

  public ChatSettingsMuteController_Factory(Provider<ChatDialogsCreator> dialogsCreatorProvider,
      Provider<ChatBackendFacade> backendFacadeProvider,
      Provider<ChatAnalyticsManager> analyticsManagerProvider,
      Provider<ChatUpdatesProvider> updatesProvider) {
    this.dialogsCreatorProvider = dialogsCreatorProvider;
    this.backendFacadeProvider = backendFacadeProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.updatesProvider = updatesProvider;
  }

  @Override
  public ChatSettingsMuteController get() {
    // All four providers are resolved before the constructor runs, so an exception from any of
    // them means no controller is built; each successful call returns a new controller.
    return newInstance(dialogsCreatorProvider.get(), backendFacadeProvider.get(), analyticsManagerProvider.get(), updatesProvider.get());
  }

  public static ChatSettingsMuteController_Factory create(
      Provider<ChatDialogsCreator> dialogsCreatorProvider,
      Provider<ChatBackendFacade> backendFacadeProvider,
      Provider<ChatAnalyticsManager> analyticsManagerProvider,
      Provider<ChatUpdatesProvider> updatesProvider) {
    return new ChatSettingsMuteController_Factory(dialogsCreatorProvider, backendFacadeProvider, analyticsManagerProvider, updatesProvider);
  }

  /**
   * Parameter types all differ, so mixing up the argument order fails to compile instead of
   * passing the wrong dependency.
   */
  public static ChatSettingsMuteController newInstance(ChatDialogsCreator dialogsCreator,
      ChatBackendFacade backendFacade, ChatAnalyticsManager analyticsManager,
      ChatUpdatesProvider updatesProvider) {
    return new ChatSettingsMuteController(dialogsCreator, backendFacade, analyticsManager, updatesProvider);
  }
}

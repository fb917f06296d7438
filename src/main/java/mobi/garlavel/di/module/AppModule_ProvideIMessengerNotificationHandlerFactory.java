/*
 * Supplies the IMessengerNotificationHandler binding by passing twenty dependencies to
 * AppModule.provideIMessengerNotificationHandler. The constructor and create only store the module
 * and the providers; all work happens in get(). There, ChatEnabledCriterion is read from its
 * provider at once. Every other dependency is wrapped with DoubleCheck.lazy, so it is not looked
 * up until the handler first asks that Lazy, and then only once per Lazy. The module's result is
 * checked for null before being returned.
 */
package mobi.garlavel.di.module;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.ApplicationStateController;
import mobi.garlavel.messenger.backend.MessengerBackendFacade;
import mobi.garlavel.messenger.backend.SendbirdConnectionManager;
import mobi.garlavel.messenger.backend.account.AccountUpdater;
import mobi.garlavel.messenger.backend.mute.MutedChannelsUpdater;
import mobi.garlavel.messenger.backend.notifications.IMessengerNotificationHandler;
import mobi.garlavel.messenger.backend.notifications.MessengerNotificationManagerFacade;
import mobi.garlavel.messenger.backend.notifications.model.FCMParser;
import mobi.garlavel.messenger.criterion.ChatEnabledCriterion;
import mobi.garlavel.messenger.criterion.OpenChatEnabledCriterion;
import mobi.garlavel.messenger.repository.channels.ChannelRepositoryFacade;
import mobi.garlavel.messenger.repository.channels.ChannelsHandler;
import mobi.garlavel.messenger.repository.channels.ChannelsReloader;
import mobi.garlavel.messenger.repository.messages.MessageReadMarker;
import mobi.garlavel.messenger.repository.messages.MessagesHandler;
import mobi.garlavel.messenger.ui.ActiveChatScreenManager;
import mobi.garlavel.messenger.ui.chats.BlockedUsersProvider;
import mobi.garlavel.push.register.PushRegisterManager;
import mobi.garlavel.social.auth.AuthSessionManager;

public final class AppModule_ProvideIMessengerNotificationHandlerFactory implements Factory<IMessengerNotificationHandler> {
  /**
   * The module whose instance method does the actual construction. It is held because
   * provideIMessengerNotificationHandler is called on it.
   */
  public final AppModule module;

  /**
   * The only provider read eagerly in get(). Building a handler therefore always resolves a
   * ChatEnabledCriterion, even if the handler never uses it.
   */
  public final Provider<ChatEnabledCriterion> chatEnabledCriterionProvider;

  /**
   * From here on, each provider is passed on wrapped in a Lazy, which defers its lookup until the
   * handler first uses that dependency.
   */
  public final Provider<Context> contextProvider;

  public final Provider<MessengerBackendFacade> messengerBackendFacadeProvider;

  public final Provider<MessagesHandler> messagesHandlerProvider;

  public final Provider<ChannelsHandler> channelsHandlerProvider;

  public final Provider<MessageReadMarker> messageReadMarkerProvider;

  public final Provider<ChannelRepositoryFacade> channelRepositoryFacadeProvider;

  public final Provider<SendbirdConnectionManager> sendbirdConnectionManagerProvider;

  public final Provider<ActiveChatScreenManager> activeChatScreenManagerProvider;

  public final Provider<ChannelsReloader> channelsReloaderProvider;

  public final Provider<AccountUpdater> accountUpdaterProvider;

  public final Provider<MutedChannelsUpdater> mutedChannelsUpdaterProvider;

  /**
   * Like the others, the analytics, parser and push-registration dependencies are resolved only on
   * the paths where the handler reads them.
   */
  public final Provider<InnerAnalytic> innerAnalyticProvider;

  public final Provider<MessengerNotificationManagerFacade> messengerNotificationManagerFacadeProvider;

  public final Provider<FCMParser> fcmParserProvider;

  /**
   * This field is named like the type it supplies, yet it holds a Provider of
   * BlockedUsersProvider. The static provide method reuses the same name for the Lazy wrapper.
   */
  public final Provider<BlockedUsersProvider> blockedUsersProvider;

  public final Provider<PushRegisterManager> pushRegisterManagerProvider;

  public final Provider<ApplicationStateController> applicationStateControllerProvider;

  public final Provider<AuthSessionManager> authSessionManagerProvider;

  /**
   * The last lazily wrapped dependency; ChatEnabledCriterion is the only one passed unwrapped.
   */
  public final Provider<OpenChatEnabledCriterion> openChatEnabledCriterionProvider;

  /**
   * The parameter order is repeated in create, get and the provide method. Each provider has a
   * distinct type, so a misordered argument fails to compile rather than wiring the wrong
   * dependency.
   */
  public AppModule_ProvideIMessengerNotificationHandlerFactory(AppModule module,
      Provider<ChatEnabledCriterion> chatEnabledCriterionProvider,
      Provider<Context> contextProvider,
      Provider<MessengerBackendFacade> messengerBackendFacadeProvider,
      Provider<MessagesHandler> messagesHandlerProvider,
      Provider<ChannelsHandler> channelsHandlerProvider,
      Provider<MessageReadMarker> messageReadMarkerProvider,
      Provider<ChannelRepositoryFacade> channelRepositoryFacadeProvider,
      Provider<SendbirdConnectionManager> sendbirdConnectionManagerProvider,
      Provider<ActiveChatScreenManager> activeChatScreenManagerProvider,
      Provider<ChannelsReloader> channelsReloaderProvider,
      Provider<AccountUpdater> accountUpdaterProvider,
      Provider<MutedChannelsUpdater> mutedChannelsUpdaterProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<MessengerNotificationManagerFacade> messengerNotificationManagerFacadeProvider,
      Provider<FCMParser> fcmParserProvider, Provider<BlockedUsersProvider> blockedUsersProvider,
      Provider<PushRegisterManager> pushRegisterManagerProvider,
      Provider<ApplicationStateController> applicationStateControllerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<OpenChatEnabledCriterion> openChatEnabledCriterionProvider) {
    // No provider is called during construction, so creating the factory never creates any
    // dependency.
    this.module = module;
    this.chatEnabledCriterionProvider = chatEnabledCriterionProvider;
    this.contextProvider = contextProvider;
    this.messengerBackendFacadeProvider = messengerBackendFacadeProvider;
    this.messagesHandlerProvider = messagesHandlerProvider;
    this.channelsHandlerProvider = channelsHandlerProvider;
    this.messageReadMarkerProvider = messageReadMarkerProvider;
    this.channelRepositoryFacadeProvider = channelRepositoryFacadeProvider;
    this.sendbirdConnectionManagerProvider = sendbirdConnectionManagerProvider;
    this.activeChatScreenManagerProvider = activeChatScreenManagerProvider;
    this.channelsReloaderProvider = channelsReloaderProvider;
    this.accountUpdaterProvider = accountUpdaterProvider;
    this.mutedChannelsUpdaterProvider = mutedChannelsUpdaterProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
    this.messengerNotificationManagerFacadeProvider = messengerNotificationManagerFacadeProvider;
    this.fcmParserProvider = fcmParserProvider;
    this.blockedUsersProvider = blockedUsersProvider;
    this.pushRegisterManagerProvider = pushRegisterManagerProvider;
    this.applicationStateControllerProvider = applicationStateControllerProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.openChatEnabledCriterionProvider = openChatEnabledCriterionProvider;
  }

  @Override
  public IMessengerNotificationHandler get() {
    // Each call builds twenty new DoubleCheck wrappers around the same providers, plus one eager
    // criterion. Two get() calls therefore produce two handlers with independent Lazy caches. For
    // example, the Lazy for context calls contextProvider.get() the first time the handler asks
    // for it, and returns that same Context afterwards.
    return provideIMessengerNotificationHandler(module, chatEnabledCriterionProvider.get(), DoubleCheck.lazy(contextProvider), DoubleCheck.lazy(messengerBackendFacadeProvider), DoubleCheck.lazy(messagesHandlerProvider), DoubleCheck.lazy(channelsHandlerProvider), DoubleCheck.lazy(messageReadMarkerProvider), DoubleCheck.lazy(channelRepositoryFacadeProvider), DoubleCheck.lazy(sendbirdConnectionManagerProvider), DoubleCheck.lazy(activeChatScreenManagerProvider), DoubleCheck.lazy(channelsReloaderProvider), DoubleCheck.lazy(accountUpdaterProvider), DoubleCheck.lazy(mutedChannelsUpdaterProvider), DoubleCheck.lazy(innerAnalyticProvider), DoubleCheck.lazy(messengerNotificationManagerFacadeProvider), DoubleCheck.lazy(fcmParserProvider), DoubleCheck.lazy(blockedUsersProvider), DoubleCheck.lazy(pushRegisterManagerProvider), DoubleCheck.lazy(applicationStateControllerProvider), DoubleCheck.lazy(authSessionManagerProvider), DoubleCheck.lazy(openChatEnabledCriterionProvider));
  }

  public static AppModule_ProvideIMessengerNotificationHandlerFactory create(AppModule module,
      Provider<ChatEnabledCriterion> chatEnabledCriterionProvider,
      Provider<Context> contextProvider,
      Provider<MessengerBackendFacade> messengerBackendFacadeProvider,
      Provider<MessagesHandler> messagesHandlerProvider,
      Provider<ChannelsHandler> channelsHandlerProvider,
      Provider<MessageReadMarker> messageReadMarkerProvider,
      Provider<ChannelRepositoryFacade> channelRepositoryFacadeProvider,
      Provider<SendbirdConnectionManager> sendbirdConnectionManagerProvider,
      Provider<ActiveChatScreenManager> activeChatScreenManagerProvider,
      Provider<ChannelsReloader> channelsReloaderProvider,
      Provider<AccountUpdater> accountUpdaterProvider,
      Provider<MutedChannelsUpdater> mutedChannelsUpdaterProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<MessengerNotificationManagerFacade> messengerNotificationManagerFacadeProvider,
      Provider<FCMParser> fcmParserProvider, Provider<BlockedUsersProvider> blockedUsersProvider,
      Provider<PushRegisterManager> pushRegisterManagerProvider,
      Provider<ApplicationStateController> applicationStateControllerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<OpenChatEnabledCriterion> openChatEnabledCriterionProvider) {
    // Only forwards to the constructor, in the same positional order.
    return new AppModule_ProvideIMessengerNotificationHandlerFactory(module, chatEnabledCriterionProvider, contextProvider, messengerBackendFacadeProvider, messagesHandlerProvider, channelsHandlerProvider, messageReadMarkerProvider, channelRepositoryFacadeProvider, sendbirdConnectionManagerProvider, activeChatScreenManagerProvider, channelsReloaderProvider, accountUpdaterProvider, mutedChannelsUpdaterProvider, innerAnalyticProvider, messengerNotificationManagerFacadeProvider, fcmParserProvider, blockedUsersProvider, pushRegisterManagerProvider, applicationStateControllerProvider, authSessionManagerProvider, openChatEnabledCriterionProvider);
  }

  /**
   * Static form of the binding: it takes the eager criterion and already built Lazy wrappers and
   * forwards them unchanged, in the same order, to the module.
   */
  public static IMessengerNotificationHandler provideIMessengerNotificationHandler(AppModule module,
      ChatEnabledCriterion chatEnabledCriterion, Lazy<Context> context,
      Lazy<MessengerBackendFacade> messengerBackendFacade,
      Lazy<MessagesHandler> messagesHandler, Lazy<ChannelsHandler> channelsHandler,
      Lazy<MessageReadMarker> messageReadMarker,
      Lazy<ChannelRepositoryFacade> channelRepositoryFacade,
      Lazy<SendbirdConnectionManager> sendbirdConnectionManager,
      Lazy<ActiveChatScreenManager> activeChatScreenManager,
      Lazy<ChannelsReloader> channelsReloader, Lazy<AccountUpdater> accountUpdater,
      Lazy<MutedChannelsUpdater> mutedChannelsUpdater, Lazy<InnerAnalytic> innerAnalytic,
      Lazy<MessengerNotificationManagerFacade> messengerNotificationManagerFacade,
      Lazy<FCMParser> fcmParser, Lazy<BlockedUsersProvider> blockedUsersProvider,
      Lazy<PushRegisterManager> pushRegisterManager,
      Lazy<ApplicationStateController> applicationStateController,
      Lazy<AuthSessionManager> authSessionManager,
      Lazy<OpenChatEnabledCriterion> openChatEnabledCriterion) {
    // If the module method returns null, checkNotNull throws with this message instead of passing
    // null to injection sites.
    return Preconditions.checkNotNull(module.provideIMessengerNotificationHandler(chatEnabledCriterion, context, messengerBackendFacade, messagesHandler, channelsHandler, messageReadMarker, channelRepositoryFacade, sendbirdConnectionManager, activeChatScreenManager, channelsReloader, accountUpdater, mutedChannelsUpdater, innerAnalytic, messengerNotificationManagerFacade, fcmParser, blockedUsersProvider, pushRegisterManager, applicationStateController, authSessionManager, openChatEnabledCriterion), "Cannot return null from a non-@Nullable @Provides method");
  }
}

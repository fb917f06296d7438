/*
 * Builds a PushNotificationHandler from nineteen injected dependencies: a Context, an
 * InnerAnalytic, a NotificationManagerCompat, a NotificationChannelCreator, a BitmapPoolProvider
 * and fourteen handler types. Each dependency is held as a Provider, and the factory calls none of
 * them until get() runs. get() then pulls one value from every provider and hands them to
 * newInstance, which calls the handler's constructor. create() and the public constructor are
 * equivalent ways to wire the providers in. newInstance can also be called directly with ready
 * objects, bypassing the providers entirely.
 */
package mobi.garlavel.notifications;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import co.milavia.bricks.art.bitmap.recycle.BitmapPoolProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.messenger2.notifications.ChatInviteNotificationsHandler;
import mobi.garlavel.messenger2.notifications.ChatNotificationsHandler;
import mobi.garlavel.notifications.channels.NotificationChannelCreator;
import mobi.garlavel.notifications.handlers.common.CommonNotificationHandler;
import mobi.garlavel.notifications.handlers.debug.DebugNotificationHandler;
import mobi.garlavel.notifications.handlers.featured.FeaturedNotificationHandler;
import mobi.garlavel.notifications.handlers.ghost.GhostNotificationHandler;
import mobi.garlavel.notifications.handlers.giveaway.GiveawayPushHandler;
import mobi.garlavel.notifications.handlers.inapp.BoostMemeNotificationHandler;
import mobi.garlavel.notifications.handlers.map.IGeoRequestNotificationHandler;
import mobi.garlavel.notifications.handlers.map.IMapAnnounceNotificationHandler;
import mobi.garlavel.notifications.handlers.profile.ProfileNotificationHandler;
import mobi.garlavel.notifications.handlers.retention.RetentionNotificationHandler;
import mobi.garlavel.notifications.handlers.settings.SettingsNotificationHandler;
import mobi.garlavel.notifications.handlers.silent.SilentNotificationHandler;

/**
 * The Singleton scope recorded here is metadata only: this class keeps no reference to what it
 * builds, so every get() call constructs a brand-new PushNotificationHandler and queries all
 * nineteen providers again. Keeping one shared instance depends on whatever wraps this factory, so
 * calling get() directly, for example in manual wiring, yields separate handlers.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PushNotificationHandler_Factory implements Factory<PushNotificationHandler> {
  /**
   * Each field is set once in the constructor and never reassigned, so the factory carries no
   * state of its own between get() calls.
   */
  private final Provider<Context> contextProvider;

  private final Provider<InnerAnalytic> analyticProvider;

  private final Provider<NotificationManagerCompat> compatProvider;

  private final Provider<FeaturedNotificationHandler> featuredHandlerProvider;

  private final Provider<NotificationChannelCreator> channelCreatorProvider;

  private final Provider<DebugNotificationHandler> debugHandlerProvider;

  private final Provider<BoostMemeNotificationHandler> boostMemeHandlerProvider;

  /**
   * Despite its name, this field is a javax Provider of BitmapPoolProvider objects, while the
   * newInstance parameter with the same name is the already unwrapped BitmapPoolProvider value;
   * keep the two apart when editing either method.
   */
  private final Provider<BitmapPoolProvider> bitmapPoolProvider;

  private final Provider<IGeoRequestNotificationHandler> geoRequestHandlerProvider;

  private final Provider<IMapAnnounceNotificationHandler> mapAnnounceHandlerProvider;

  private final Provider<ChatNotificationsHandler> chatHandlerProvider;

  private final Provider<ChatInviteNotificationsHandler> chatInviteHandlerProvider;

  private final Provider<ProfileNotificationHandler> profileHandlerProvider;

  private final Provider<CommonNotificationHandler> commonHandlerProvider;

  private final Provider<RetentionNotificationHandler> retentionHandlerProvider;

  private final Provider<GhostNotificationHandler> ghostHandlerProvider;

  private final Provider<SettingsNotificationHandler> settingsHandlerProvider;

  private final Provider<SilentNotificationHandler> silentHandlerProvider;

  private final Provider<GiveawayPushHandler> giveawayPushHandlerProvider;

  /**
   * Stores the providers without calling any of them, so constructing the factory is cheap and
   * cannot fail because a dependency is unavailable; such problems surface only on the first
   * get(). A null provider is not checked here and would throw only when get() dereferences it.
   */
  public PushNotificationHandler_Factory(Provider<Context> contextProvider,
      Provider<InnerAnalytic> analyticProvider, Provider<NotificationManagerCompat> compatProvider,
      Provider<FeaturedNotificationHandler> featuredHandlerProvider,
      Provider<NotificationChannelCreator> channelCreatorProvider,
      Provider<DebugNotificationHandler> debugHandlerProvider,
      Provider<BoostMemeNotificationHandler> boostMemeHandlerProvider,
      Provider<BitmapPoolProvider> bitmapPoolProvider,
      Provider<IGeoRequestNotificationHandler> geoRequestHandlerProvider,
      Provider<IMapAnnounceNotificationHandler> mapAnnounceHandlerProvider,
      Provider<ChatNotificationsHandler> chatHandlerProvider,
      Provider<ChatInviteNotificationsHandler> chatInviteHandlerProvider,
      Provider<ProfileNotificationHandler> profileHandlerProvider,
      Provider<CommonNotificationHandler> commonHandlerProvider,
      Provider<RetentionNotificationHandler> retentionHandlerProvider,
      Provider<GhostNotificationHandler> ghostHandlerProvider,
      Provider<SettingsNotificationHandler> settingsHandlerProvider,
      Provider<SilentNotificationHandler> silentHandlerProvider,
      Provider<GiveawayPushHandler> giveawayPushHandlerProvider) {
    this.contextProvider = contextProvider;
    this.analyticProvider = analyticProvider;
    this.compatProvider = compatProvider;
    this.featuredHandlerProvider = featuredHandlerProvider;
    this.channelCreatorProvider = channelCreatorProvider;
    this.debugHandlerProvider = debugHandlerProvider;
    this.boostMemeHandlerProvider = boostMemeHandlerProvider;
    this.bitmapPoolProvider = bitmapPoolProvider;
    this.geoRequestHandlerProvider = geoRequestHandlerProvider;
    this.mapAnnounceHandlerProvider = mapAnnounceHandlerProvider;
    this.chatHandlerProvider = chatHandlerProvider;
    this.chatInviteHandlerProvider = chatInviteHandlerProvider;
    this.profileHandlerProvider = profileHandlerProvider;
    this.commonHandlerProvider = commonHandlerProvider;
    this.retentionHandlerProvider = retentionHandlerProvider;
    this.ghostHandlerProvider = ghostHandlerProvider;
    this.settingsHandlerProvider = settingsHandlerProvider;
    this.silentHandlerProvider = silentHandlerProvider;
    this.giveawayPushHandlerProvider = giveawayPushHandlerProvider;
  }

  /**
   * Resolves all nineteen dependencies on every call and passes them positionally to newInstance,
   * so the argument order must match that method's parameter list exactly.
   */
  @Override
  public PushNotificationHandler get() {
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order from contextProvider to giveawayPushHandlerProvider; if any get() throws, the later
    // providers are never asked and no handler is built.
    return newInstance(contextProvider.get(), analyticProvider.get(), compatProvider.get(), featuredHandlerProvider.get(), channelCreatorProvider.get(), debugHandlerProvider.get(), boostMemeHandlerProvider.get(), bitmapPoolProvider.get(), geoRequestHandlerProvider.get(), mapAnnounceHandlerProvider.get(), chatHandlerProvider.get(), chatInviteHandlerProvider.get(), profileHandlerProvider.get(), commonHandlerProvider.get(), retentionHandlerProvider.get(), ghostHandlerProvider.get(), settingsHandlerProvider.get(), silentHandlerProvider.get(), giveawayPushHandlerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same nineteen providers in the same order;
   * it does nothing beyond calling new, so either entry point yields an equivalent factory.
   */
  public static PushNotificationHandler_Factory create(Provider<Context> contextProvider,
      Provider<InnerAnalytic> analyticProvider, Provider<NotificationManagerCompat> compatProvider,
      Provider<FeaturedNotificationHandler> featuredHandlerProvider,
      Provider<NotificationChannelCreator> channelCreatorProvider,
      Provider<DebugNotificationHandler> debugHandlerProvider,
      Provider<BoostMemeNotificationHandler> boostMemeHandlerProvider,
      Provider<BitmapPoolProvider> bitmapPoolProvider,
      Provider<IGeoRequestNotificationHandler> geoRequestHandlerProvider,
      Provider<IMapAnnounceNotificationHandler> mapAnnounceHandlerProvider,
      Provider<ChatNotificationsHandler> chatHandlerProvider,
      Provider<ChatInviteNotificationsHandler> chatInviteHandlerProvider,
      Provider<ProfileNotificationHandler> profileHandlerProvider,
      Provider<CommonNotificationHandler> commonHandlerProvider,
      Provider<RetentionNotificationHandler> retentionHandlerProvider,
      Provider<GhostNotificationHandler> ghostHandlerProvider,
      Provider<SettingsNotificationHandler> settingsHandlerProvider,
      Provider<SilentNotificationHandler> silentHandlerProvider,
      Provider<GiveawayPushHandler> giveawayPushHandlerProvider) {
    return new PushNotificationHandler_Factory(contextProvider, analyticProvider, compatProvider, featuredHandlerProvider, channelCreatorProvider, debugHandlerProvider, boostMemeHandlerProvider, bitmapPoolProvider, geoRequestHandlerProvider, mapAnnounceHandlerProvider, chatHandlerProvider, chatInviteHandlerProvider, profileHandlerProvider, commonHandlerProvider, retentionHandlerProvider, ghostHandlerProvider, settingsHandlerProvider, silentHandlerProvider, giveawayPushHandlerProvider);
  }

  /**
   * Builds the handler straight from already resolved objects with no providers involved, so
   * callers can supply every dependency by hand. The parameter order here is the one get() relies
   * on.
   */
  public static PushNotificationHandler newInstance(Context context, InnerAnalytic analytic,
      NotificationManagerCompat compat, FeaturedNotificationHandler featuredHandler,
      NotificationChannelCreator channelCreator, DebugNotificationHandler debugHandler,
      BoostMemeNotificationHandler boostMemeHandler, BitmapPoolProvider bitmapPoolProvider,
      IGeoRequestNotificationHandler geoRequestHandler,
      IMapAnnounceNotificationHandler mapAnnounceHandler, ChatNotificationsHandler chatHandler,
      ChatInviteNotificationsHandler chatInviteHandler, ProfileNotificationHandler profileHandler,
      CommonNotificationHandler commonHandler, RetentionNotificationHandler retentionHandler,
      GhostNotificationHandler ghostHandler, SettingsNotificationHandler settingsHandler,
      SilentNotificationHandler silentHandler, GiveawayPushHandler giveawayPushHandler) {
    return new PushNotificationHandler(context, analytic, compat, featuredHandler, channelCreator, debugHandler, boostMemeHandler, bitmapPoolProvider, geoRequestHandler, mapAnnounceHandler, chatHandler, chatInviteHandler, profileHandler, commonHandler, retentionHandler, ghostHandler, settingsHandler, silentHandler, giveawayPushHandler);
  }
}

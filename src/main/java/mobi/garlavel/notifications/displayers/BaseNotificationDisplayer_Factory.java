/*
 * Creates BaseNotificationDisplayer instances for Dagger from fourteen providers. create or the
 * constructor only stores the providers. get() resolves each one once and newInstance forwards the
 * fourteen values positionally to the displayer constructor. The factory holds no state beyond the
 * providers, so get() may be called repeatedly. Each call produces a new displayer whose
 * dependencies are shared or fresh according to each provider's own scope.
 */
package mobi.garlavel.notifications.displayers;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.analytics.inner.InnerAnalyticsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.messenger2.ui.chatscreen.ChatMessagesLoader;
import mobi.garlavel.notifications.badge.BadgesManager;
import mobi.garlavel.notifications.builder.CustomNotificationBuilder;
import mobi.garlavel.notifications.builder.RegularNotificationBuilder;
import mobi.garlavel.notifications.channels.NotificationChannelCreator;
import mobi.garlavel.notifications.criterions.NotificationBadgeCriterion;
import mobi.garlavel.notifications.featured.IFeaturedNotificationManager;
import mobi.garlavel.notifications.handlers.featured.FeaturedNotificationCriterion;
import mobi.garlavel.push.register.PushRegisterManager;

@DaggerGenerated
public final class BaseNotificationDisplayer_Factory implements Factory<BaseNotificationDisplayer> {
  private final Provider<InnerAnalytic> innerAnalyticProvider;

  private final Provider<BadgesManager> badgesManagerProvider;

  private final Provider<PushRegisterManager> pushRegisterManagerProvider;

  private final Provider<CustomNotificationBuilder> customNotificationBuilderProvider;

  private final Provider<RegularNotificationBuilder> regularNotificationBuilderProvider;

  private final Provider<FeaturedNotificationCriterion> featuredNotificationCriterionProvider;

  private final Provider<NotificationBadgeCriterion> notificationBadgeCriterionProvider;

  /**
   * The provider yields an interface type, so which featured-notification manager implementation
   * the displayer receives is decided entirely by the binding behind this provider.
   */
  private final Provider<IFeaturedNotificationManager> featuredNotificationManagerProvider;

  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

  /**
   * Nothing here restricts which Context is supplied; its lifetime and kind are whatever the
   * Context binding provides, and the displayer receives it as-is.
   */
  private final Provider<Context> contextProvider;

  private final Provider<InnerAnalyticsHelper> innerAnalyticsHelperProvider;

  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  private final Provider<ChatMessagesLoader> chatMessagesLoaderProvider;

  private final Provider<NotificationChannelCreator> notificationChannelCreatorProvider;

  /**
   * The parameter order here must match the order used by get(), create and newInstance. All
   * fourteen types are distinct, so a mismatch between these lists fails to compile rather than
   * silently swapping two dependencies.
   */
  public BaseNotificationDisplayer_Factory(Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<BadgesManager> badgesManagerProvider,
      Provider<PushRegisterManager> pushRegisterManagerProvider,
      Provider<CustomNotificationBuilder> customNotificationBuilderProvider,
      Provider<RegularNotificationBuilder> regularNotificationBuilderProvider,
      Provider<FeaturedNotificationCriterion> featuredNotificationCriterionProvider,
      Provider<NotificationBadgeCriterion> notificationBadgeCriterionProvider,
      Provider<IFeaturedNotificationManager> featuredNotificationManagerProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider,
      Provider<Context> contextProvider,
      Provider<InnerAnalyticsHelper> innerAnalyticsHelperProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<ChatMessagesLoader> chatMessagesLoaderProvider,
      Provider<NotificationChannelCreator> notificationChannelCreatorProvider) {
    // Stores providers without calling them, so no dependency is resolved until get(). Building
    // the factory is therefore cheap, and its construction cannot fail because of a dependency.
    this.innerAnalyticProvider = innerAnalyticProvider;
    this.badgesManagerProvider = badgesManagerProvider;
    this.pushRegisterManagerProvider = pushRegisterManagerProvider;
    this.customNotificationBuilderProvider = customNotificationBuilderProvider;
    this.regularNotificationBuilderProvider = regularNotificationBuilderProvider;
    this.featuredNotificationCriterionProvider = featuredNotificationCriterionProvider;
    this.notificationBadgeCriterionProvider = notificationBadgeCriterionProvider;
    this.featuredNotificationManagerProvider = featuredNotificationManagerProvider;
    this.appFeaturesHelperProvider = appFeaturesHelperProvider;
    this.contextProvider = contextProvider;
    this.innerAnalyticsHelperProvider = innerAnalyticsHelperProvider;
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
    this.chatMessagesLoaderProvider = chatMessagesLoaderProvider;
    this.notificationChannelCreatorProvider = notificationChannelCreatorProvider;
  }

  @Override
  public BaseNotificationDisplayer get() {
    // Resolves every provider on each call, in declaration order from InnerAnalytic to
    // NotificationChannelCreator. An exception from any provider aborts the call, and the
    // providers after it are not queried. Nothing is cached between calls, so two get() calls may
    // hand out different dependency objects unless a provider is scoped.
    return newInstance(innerAnalyticProvider.get(), badgesManagerProvider.get(), pushRegisterManagerProvider.get(), customNotificationBuilderProvider.get(), regularNotificationBuilderProvider.get(), featuredNotificationCriterionProvider.get(), notificationBadgeCriterionProvider.get(), featuredNotificationManagerProvider.get(), appFeaturesHelperProvider.get(), contextProvider.get(), innerAnalyticsHelperProvider.get(), notificationManagerCompatProvider.get(), chatMessagesLoaderProvider.get(), notificationChannelCreatorProvider.get());
  }

  /**
   * Behaves exactly like the constructor and keeps the same parameter order; it exists as a static
   * method so callers need not invoke the factory's constructor directly.
   */
  public static BaseNotificationDisplayer_Factory create(
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<BadgesManager> badgesManagerProvider,
      Provider<PushRegisterManager> pushRegisterManagerProvider,
      Provider<CustomNotificationBuilder> customNotificationBuilderProvider,
      Provider<RegularNotificationBuilder> regularNotificationBuilderProvider,
      Provider<FeaturedNotificationCriterion> featuredNotificationCriterionProvider,
      Provider<NotificationBadgeCriterion> notificationBadgeCriterionProvider,
      Provider<IFeaturedNotificationManager> featuredNotificationManagerProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider,
      Provider<Context> contextProvider,
      Provider<InnerAnalyticsHelper> innerAnalyticsHelperProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<ChatMessagesLoader> chatMessagesLoaderProvider,
      Provider<NotificationChannelCreator> notificationChannelCreatorProvider) {
    return new BaseNotificationDisplayer_Factory(innerAnalyticProvider, badgesManagerProvider, pushRegisterManagerProvider, customNotificationBuilderProvider, regularNotificationBuilderProvider, featuredNotificationCriterionProvider, notificationBadgeCriterionProvider, featuredNotificationManagerProvider, appFeaturesHelperProvider, contextProvider, innerAnalyticsHelperProvider, notificationManagerCompatProvider, chatMessagesLoaderProvider, notificationChannelCreatorProvider);
  }

  /** Proxies {@link BaseNotificationDisplayer#BaseNotificationDisplayer(InnerAnalytic, BadgesManager, PushRegisterManager, CustomNotificationBuilder, RegularNotificationBuilder, FeaturedNotificationCriterion, NotificationBadgeCriterion, IFeaturedNotificationManager, GarlaVelAppFeaturesHelper, Context, InnerAnalyticsHelper, NotificationManagerCompat, ChatMessagesLoader, NotificationChannelCreator)}. */
  public static BaseNotificationDisplayer newInstance(InnerAnalytic innerAnalytic,
      BadgesManager badgesManager, PushRegisterManager pushRegisterManager,
      CustomNotificationBuilder customNotificationBuilder,
      RegularNotificationBuilder regularNotificationBuilder,
      FeaturedNotificationCriterion featuredNotificationCriterion,
      NotificationBadgeCriterion notificationBadgeCriterion,
      IFeaturedNotificationManager featuredNotificationManager,
      GarlaVelAppFeaturesHelper appFeaturesHelper, Context context,
      InnerAnalyticsHelper innerAnalyticsHelper, NotificationManagerCompat notificationManagerCompat,
      ChatMessagesLoader chatMessagesLoader, NotificationChannelCreator notificationChannelCreator) {
    // Builds a displayer from already-resolved values without any provider, so code holding the
    // dependencies directly can create one. Argument order is the same as in get().
    return new BaseNotificationDisplayer(innerAnalytic, badgesManager, pushRegisterManager, customNotificationBuilder, regularNotificationBuilder, featuredNotificationCriterion, notificationBadgeCriterion, featuredNotificationManager, appFeaturesHelper, context, innerAnalyticsHelper, notificationManagerCompat, chatMessagesLoader, notificationChannelCreator);
  }
}

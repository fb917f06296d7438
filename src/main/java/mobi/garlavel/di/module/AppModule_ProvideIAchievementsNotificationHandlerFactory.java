/*
 * Supplies an IAchievementsNotificationHandler from the held AppModule, passing the achievements
 * criterion as a resolved value. The notification displayer, achievement id parser and auth
 * session manager are passed as Lazy wrappers instead. Only the criterion is built when get runs;
 * each of the other three providers is called only when the module, or the handler it returns,
 * reads the matching Lazy, and at most once per Lazy. Nothing is cached between get calls, so each
 * call creates new Lazy wrappers and calls the module method again.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.achievements.criterions.AchievementsSystemCriterion;
import mobi.garlavel.notifications.displayers.NotificationDisplayer;
import mobi.garlavel.notifications.handlers.achievements.AchievementIdParser;
import mobi.garlavel.notifications.handlers.achievements.IAchievementsNotificationHandler;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideIAchievementsNotificationHandlerFactory implements Factory<IAchievementsNotificationHandler> {
  private final AppModule module;

  private final Provider<AchievementsSystemCriterion> achievementsSystemCriterionProvider;

  private final Provider<NotificationDisplayer> notificationDisplayerProvider;

  private final Provider<AchievementIdParser> achievementIdParserProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  public AppModule_ProvideIAchievementsNotificationHandlerFactory(AppModule module,
      Provider<AchievementsSystemCriterion> achievementsSystemCriterionProvider,
      Provider<NotificationDisplayer> notificationDisplayerProvider,
      Provider<AchievementIdParser> achievementIdParserProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    this.module = module;
    this.achievementsSystemCriterionProvider = achievementsSystemCriterionProvider;
    this.notificationDisplayerProvider = notificationDisplayerProvider;
    this.achievementIdParserProvider = achievementIdParserProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
  }

  // The criterion provider runs first and eagerly. The three DoubleCheck.lazy calls only wrap
  // their providers and do not call them here.
  @Override
  public IAchievementsNotificationHandler get() {
    return provideIAchievementsNotificationHandler(module, achievementsSystemCriterionProvider.get(), DoubleCheck.lazy(notificationDisplayerProvider), DoubleCheck.lazy(achievementIdParserProvider), DoubleCheck.lazy(authSessionManagerProvider));
  }

  public static AppModule_ProvideIAchievementsNotificationHandlerFactory create(AppModule module,
      Provider<AchievementsSystemCriterion> achievementsSystemCriterionProvider,
      Provider<NotificationDisplayer> notificationDisplayerProvider,
      Provider<AchievementIdParser> achievementIdParserProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    return new AppModule_ProvideIAchievementsNotificationHandlerFactory(module, achievementsSystemCriterionProvider, notificationDisplayerProvider, achievementIdParserProvider, authSessionManagerProvider);
  }

  // Takes the Lazy values as given, so a caller that passes the same Lazy to several calls shares
  // one resolved object among them. A null module result makes checkNotNullFromProvides throw a
  // NullPointerException.
  public static IAchievementsNotificationHandler provideIAchievementsNotificationHandler(
      AppModule instance, AchievementsSystemCriterion achievementsSystemCriterion,
      Lazy<NotificationDisplayer> notificationDisplayer,
      Lazy<AchievementIdParser> achievementIdParser,
      Lazy<AuthSessionManager> authSessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideIAchievementsNotificationHandler(achievementsSystemCriterion, notificationDisplayer, achievementIdParser, authSessionManager));
  }
}

/*
 * Supplies a NotificationBuilder from three candidate builders. get resolves the
 * NotificationTypeCriterion eagerly and passes the custom fully, regular and custom decorated
 * builders as DoubleCheck.lazy wrappers. A builder whose Lazy the module never calls is therefore
 * never constructed. The binding is unscoped: every get runs the module method again with fresh
 * wrappers, so each injection receives its own result.
 */
package mobi.garlavel.notifications.injection;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.notifications.builder.NotificationBuilder;
import mobi.garlavel.notifications.builder.RegularNotificationBuilder;
import mobi.garlavel.notifications.builder.custom.CustomDecoratedNotificationBuilder;
import mobi.garlavel.notifications.builder.custom.CustomFullyNotificationBuilder;
import mobi.garlavel.notifications.handlers.featured.NotificationTypeCriterion;

/**
 * No scope value here, so nothing in this binding caches the builder between injections.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationModule_ProvideNotificationBuilderFactory implements Factory<NotificationBuilder> {
  private final NotificationModule module;

  private final Provider<NotificationTypeCriterion> notificationTypeCriterionProvider;

  private final Provider<CustomFullyNotificationBuilder> customFullyNotificationBuilderProvider;

  private final Provider<RegularNotificationBuilder> regularNotificationBuilderProvider;

  private final Provider<CustomDecoratedNotificationBuilder> customDecoratedNotificationBuilderProvider;

  public NotificationModule_ProvideNotificationBuilderFactory(NotificationModule module,
      Provider<NotificationTypeCriterion> notificationTypeCriterionProvider,
      Provider<CustomFullyNotificationBuilder> customFullyNotificationBuilderProvider,
      Provider<RegularNotificationBuilder> regularNotificationBuilderProvider,
      Provider<CustomDecoratedNotificationBuilder> customDecoratedNotificationBuilderProvider) {
    this.module = module;
    this.notificationTypeCriterionProvider = notificationTypeCriterionProvider;
    this.customFullyNotificationBuilderProvider = customFullyNotificationBuilderProvider;
    this.regularNotificationBuilderProvider = regularNotificationBuilderProvider;
    this.customDecoratedNotificationBuilderProvider = customDecoratedNotificationBuilderProvider;
  }

  @Override
  public NotificationBuilder get() {
    // Only notificationTypeCriterionProvider.get() executes now. The three builder providers are
    // wrapped, not called, so their construction cost and any exceptions move to whenever the
    // module or its result first calls Lazy.get().
    return provideNotificationBuilder(module, notificationTypeCriterionProvider.get(), DoubleCheck.lazy(customFullyNotificationBuilderProvider), DoubleCheck.lazy(regularNotificationBuilderProvider), DoubleCheck.lazy(customDecoratedNotificationBuilderProvider));
  }

  public static NotificationModule_ProvideNotificationBuilderFactory create(
      NotificationModule module,
      Provider<NotificationTypeCriterion> notificationTypeCriterionProvider,
      Provider<CustomFullyNotificationBuilder> customFullyNotificationBuilderProvider,
      Provider<RegularNotificationBuilder> regularNotificationBuilderProvider,
      Provider<CustomDecoratedNotificationBuilder> customDecoratedNotificationBuilderProvider) {
    return new NotificationModule_ProvideNotificationBuilderFactory(module, notificationTypeCriterionProvider, customFullyNotificationBuilderProvider, regularNotificationBuilderProvider, customDecoratedNotificationBuilderProvider);
  }

  /**
   * Each Lazy passed in memoizes its first value, so repeated get calls on one wrapper yield the
   * same builder instance.
   */
  public static NotificationBuilder provideNotificationBuilder(NotificationModule instance,
      NotificationTypeCriterion notificationTypeCriterion,
      Lazy<CustomFullyNotificationBuilder> customFullyNotificationBuilder,
      Lazy<RegularNotificationBuilder> regularNotificationBuilder,
      Lazy<CustomDecoratedNotificationBuilder> customDecoratedNotificationBuilder) {
    // A null builder from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationBuilder(notificationTypeCriterion, customFullyNotificationBuilder, regularNotificationBuilder, customDecoratedNotificationBuilder));
  }
}

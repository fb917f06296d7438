/*
 * Builds CustomNotificationBuilder for the DI graph from four providers: an Android Context, a
 * NotificationCustomizersApplier and two criterion objects. The providers are stored at
 * construction and read only when get() runs. get() then passes their values by position to
 * newInstance, which hands them on to the builder's constructor.
 */
package mobi.garlavel.notifications.builder;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.notifications.criterions.NotificationCustomCriterion;
import mobi.garlavel.notifications.decorators.NotificationCustomizersApplier;
import mobi.garlavel.notifications.handlers.featured.FeaturedNotificationCriterion;

@DaggerGenerated
public final class CustomNotificationBuilder_Factory implements Factory<CustomNotificationBuilder> {
  /**
   * The Context comes through a provider like the other dependencies, so the binding that supplies
   * it decides which Context the builder receives.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NotificationCustomizersApplier> notificationCustomizersApplierProvider;

  private final Provider<FeaturedNotificationCriterion> featuredNotificationCriterionProvider;

  private final Provider<NotificationCustomCriterion> notificationCustomCriterionProvider;

  public CustomNotificationBuilder_Factory(Provider<Context> contextProvider,
      Provider<NotificationCustomizersApplier> notificationCustomizersApplierProvider,
      Provider<FeaturedNotificationCriterion> featuredNotificationCriterionProvider,
      Provider<NotificationCustomCriterion> notificationCustomCriterionProvider) {
    this.contextProvider = contextProvider;
    this.notificationCustomizersApplierProvider = notificationCustomizersApplierProvider;
    this.featuredNotificationCriterionProvider = featuredNotificationCriterionProvider;
    this.notificationCustomCriterionProvider = notificationCustomCriterionProvider;
  }

  @Override
  public CustomNotificationBuilder get() {
    // The arguments are evaluated left to right, so the Context provider is asked first and the
    // custom criterion provider last. Every call constructs a new builder.
    return newInstance(contextProvider.get(), notificationCustomizersApplierProvider.get(), featuredNotificationCriterionProvider.get(), notificationCustomCriterionProvider.get());
  }

  public static CustomNotificationBuilder_Factory create(Provider<Context> contextProvider,
      Provider<NotificationCustomizersApplier> notificationCustomizersApplierProvider,
      Provider<FeaturedNotificationCriterion> featuredNotificationCriterionProvider,
      Provider<NotificationCustomCriterion> notificationCustomCriterionProvider) {
    return new CustomNotificationBuilder_Factory(contextProvider, notificationCustomizersApplierProvider, featuredNotificationCriterionProvider, notificationCustomCriterionProvider);
  }

  /**
   * Static path for callers that already hold the four values. The two criterion types,
   * FeaturedNotificationCriterion and then NotificationCustomCriterion, keep this order in the
   * constructor call.
   */
  public static CustomNotificationBuilder newInstance(Context context,
      NotificationCustomizersApplier notificationCustomizersApplier,
      FeaturedNotificationCriterion featuredNotificationCriterion,
      NotificationCustomCriterion notificationCustomCriterion) {
    return new CustomNotificationBuilder(context, notificationCustomizersApplier, featuredNotificationCriterion, notificationCustomCriterion);
  }
}

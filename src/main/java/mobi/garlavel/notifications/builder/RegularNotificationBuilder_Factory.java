/*
 * Supplies RegularNotificationBuilder instances to Dagger by pulling a Context and a
 * NotificationCustomizersApplier from their providers and passing them to the constructor.
 * create() stores the two providers without resolving them. get() resolves both and delegates to
 * newInstance, which callers can also use directly with objects they already hold.
 */
package mobi.garlavel.notifications.builder;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.notifications.decorators.NotificationCustomizersApplier;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegularNotificationBuilder_Factory implements Factory<RegularNotificationBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationCustomizersApplier> applierProvider;

  public RegularNotificationBuilder_Factory(Provider<Context> contextProvider,
      Provider<NotificationCustomizersApplier> applierProvider) {
    this.contextProvider = contextProvider;
    this.applierProvider = applierProvider;
  }

  @Override
  public RegularNotificationBuilder get() {
    // The Context is fetched before the applier, and no result is cached, so two get() calls yield
    // two separate builders.
    return newInstance(contextProvider.get(), applierProvider.get());
  }

  public static RegularNotificationBuilder_Factory create(Provider<Context> contextProvider,
      Provider<NotificationCustomizersApplier> applierProvider) {
    return new RegularNotificationBuilder_Factory(contextProvider, applierProvider);
  }

  public static RegularNotificationBuilder newInstance(Context context,
      NotificationCustomizersApplier applier) {
    return new RegularNotificationBuilder(context, applier);
  }
}

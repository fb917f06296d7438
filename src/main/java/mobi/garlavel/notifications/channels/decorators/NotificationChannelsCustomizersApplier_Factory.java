/*
 * Builds NotificationChannelsCustomizersApplier objects by taking a set of
 * NotificationChannelCustomizer values from a provider and passing it to the applier's
 * constructor. get() resolves the set and delegates to newInstance, while create() wraps a
 * provider in a new factory. The Singleton scope appears only as metadata, and nothing here caches
 * an applier.
 */
package mobi.garlavel.notifications.channels.decorators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationChannelsCustomizersApplier_Factory implements Factory<NotificationChannelsCustomizersApplier> {
  // Queried once per get(), so each applier receives whatever set this provider returns at that
  // moment, an empty set included.
  private final Provider<Set<NotificationChannelCustomizer>> customizersProvider;

  public NotificationChannelsCustomizersApplier_Factory(
      Provider<Set<NotificationChannelCustomizer>> customizersProvider) {
    this.customizersProvider = customizersProvider;
  }

  @Override
  public NotificationChannelsCustomizersApplier get() {
    return newInstance(customizersProvider.get());
  }

  public static NotificationChannelsCustomizersApplier_Factory create(
      Provider<Set<NotificationChannelCustomizer>> customizersProvider) {
    return new NotificationChannelsCustomizersApplier_Factory(customizersProvider);
  }

  public static NotificationChannelsCustomizersApplier newInstance(
      Set<NotificationChannelCustomizer> customizers) {
    return new NotificationChannelsCustomizersApplier(customizers);
  }
}

/*
 * Creates NotificationCustomizersApplier objects from a set of NotificationCustomizer values
 * obtained through a provider. The Singleton scope is recorded only as metadata, and get() itself
 * builds a new applier each time.
 */
package mobi.garlavel.notifications.decorators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

import mobi.garlavel.notifications.NotificationCustomizer;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCustomizersApplier_Factory implements Factory<NotificationCustomizersApplier> {
  // Typed as a provider of the whole set, so the collection is obtained in one call rather than
  // element by element.
  private final Provider<Set<NotificationCustomizer>> customizersProvider;

  public NotificationCustomizersApplier_Factory(
      Provider<Set<NotificationCustomizer>> customizersProvider) {
    this.customizersProvider = customizersProvider;
  }

  @Override
  public NotificationCustomizersApplier get() {
    // The set is fetched at call time and passed through unchanged; an empty set still yields an
    // applier, and this class adds no null or emptiness checks.
    return newInstance(customizersProvider.get());
  }

  public static NotificationCustomizersApplier_Factory create(
      Provider<Set<NotificationCustomizer>> customizersProvider) {
    return new NotificationCustomizersApplier_Factory(customizersProvider);
  }

  public static NotificationCustomizersApplier newInstance(
      Set<NotificationCustomizer> customizers) {
    return new NotificationCustomizersApplier(customizers);
  }
}

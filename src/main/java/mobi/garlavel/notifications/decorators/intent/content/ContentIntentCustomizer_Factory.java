/*
 * Creates ContentIntentCustomizer objects for Dagger from a single ContentPendingIntentFactory
 * provider. The dependency is resolved eagerly on each get() rather than behind a Lazy. The
 * pending-intent factory is therefore obtained as soon as the customizer is built, unlike in the
 * actions customizer's factory.
 */
package mobi.garlavel.notifications.decorators.intent.content;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.notifications.decorators.intent.content.factory.ContentPendingIntentFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentIntentCustomizer_Factory implements Factory<ContentIntentCustomizer> {
  private final Provider<ContentPendingIntentFactory> contentPendingIntentFactoryProvider;

  public ContentIntentCustomizer_Factory(
      Provider<ContentPendingIntentFactory> contentPendingIntentFactoryProvider) {
    this.contentPendingIntentFactoryProvider = contentPendingIntentFactoryProvider;
  }

  @Override
  public ContentIntentCustomizer get() {
    // The provider is asked again on every call. This factory keeps no instance, so any sharing
    // comes from the provider's scope.
    return newInstance(contentPendingIntentFactoryProvider.get());
  }

  public static ContentIntentCustomizer_Factory create(
      Provider<ContentPendingIntentFactory> contentPendingIntentFactoryProvider) {
    return new ContentIntentCustomizer_Factory(contentPendingIntentFactoryProvider);
  }

  public static ContentIntentCustomizer newInstance(
      ContentPendingIntentFactory contentPendingIntentFactory) {
    return new ContentIntentCustomizer(contentPendingIntentFactory);
  }
}

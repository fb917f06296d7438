/*
 * Creates ContentPendingIntentFactory objects for Dagger by resolving a Context and a
 * ContentNotificationIntentFactory on every get() and passing both to the constructor. Because the
 * notification-intent factory is fetched eagerly, a newly built one resolves its Context,
 * PushNotificationsManager and InnerAnalytic at once. Its fillers stay deferred behind Lazy
 * handles.
 */
package mobi.garlavel.notifications.decorators.intent.content.factory;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentPendingIntentFactory_Factory implements Factory<ContentPendingIntentFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<ContentNotificationIntentFactory> contentNotificationIntentFactoryProvider;

  public ContentPendingIntentFactory_Factory(Provider<Context> contextProvider,
      Provider<ContentNotificationIntentFactory> contentNotificationIntentFactoryProvider) {
    this.contextProvider = contextProvider;
    this.contentNotificationIntentFactoryProvider = contentNotificationIntentFactoryProvider;
  }

  @Override
  public ContentPendingIntentFactory get() {
    // Both dependencies come from their providers on each call, and this factory caches neither.
    return newInstance(contextProvider.get(), contentNotificationIntentFactoryProvider.get());
  }

  public static ContentPendingIntentFactory_Factory create(Provider<Context> contextProvider,
      Provider<ContentNotificationIntentFactory> contentNotificationIntentFactoryProvider) {
    return new ContentPendingIntentFactory_Factory(contextProvider, contentNotificationIntentFactoryProvider);
  }

  public static ContentPendingIntentFactory newInstance(Context context,
      ContentNotificationIntentFactory contentNotificationIntentFactory) {
    return new ContentPendingIntentFactory(context, contentNotificationIntentFactory);
  }
}

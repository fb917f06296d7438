/*
 * Builds MessengerOpenAnalytics for the Dagger graph from a messenger open manager provider and an
 * inner analytics provider; get resolves both and hands them to newInstance, which calls the
 * constructor.
 */
package mobi.garlavel.analytics.inner.messenger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.messenger.MessengerOpenManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MessengerOpenAnalytics_Factory implements Factory<MessengerOpenAnalytics> {
  private final Provider<MessengerOpenManager> messengerOpenManagerProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  public MessengerOpenAnalytics_Factory(
      Provider<MessengerOpenManager> messengerOpenManagerProvider,
      Provider<InnerAnalytic> innerAnalyticProvider) {
    this.messengerOpenManagerProvider = messengerOpenManagerProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
  }

  @Override
  public MessengerOpenAnalytics get() {
    // Left-to-right argument evaluation resolves the manager before the analytics object.
    return newInstance(messengerOpenManagerProvider.get(), innerAnalyticProvider.get());
  }

  public static MessengerOpenAnalytics_Factory create(
      Provider<MessengerOpenManager> messengerOpenManagerProvider,
      Provider<InnerAnalytic> innerAnalyticProvider) {
    return new MessengerOpenAnalytics_Factory(messengerOpenManagerProvider, innerAnalyticProvider);
  }

  public static MessengerOpenAnalytics newInstance(MessengerOpenManager messengerOpenManager,
      InnerAnalytic innerAnalytic) {
    // Constructing registers nothing with the manager; the caller still has to call init before
    // any open is tracked.
    return new MessengerOpenAnalytics(messengerOpenManager, innerAnalytic);
  }
}

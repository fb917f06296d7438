/*
 * Creates UnreadCountMessagesUpdater objects by resolving an IChatCounterProvider from the stored
 * Provider and passing it to the constructor through newInstance.
 */
package mobi.garlavel.messenger2.backend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata says Singleton, yet nothing in this class caches, so get() builds a new
 * updater on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnreadCountMessagesUpdater_Factory implements Factory<UnreadCountMessagesUpdater> {
  private final Provider<IChatCounterProvider> counterProvider;

  public UnreadCountMessagesUpdater_Factory(Provider<IChatCounterProvider> counterProvider) {
    this.counterProvider = counterProvider;
  }

  @Override
  public UnreadCountMessagesUpdater get() {
    return newInstance(counterProvider.get());
  }

  public static UnreadCountMessagesUpdater_Factory create(
      Provider<IChatCounterProvider> counterProvider) {
    return new UnreadCountMessagesUpdater_Factory(counterProvider);
  }

  public static UnreadCountMessagesUpdater newInstance(IChatCounterProvider counterProvider) {
    return new UnreadCountMessagesUpdater(counterProvider);
  }
}

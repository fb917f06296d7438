/*
 * Produces ChatDatabaseProvider objects from an Android Context obtained through the stored
 * Provider at each get() call.
 */
package mobi.garlavel.messenger2.cache.injection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Despite the Singleton scope metadata, this factory keeps no instance; each get() call constructs
 * a new ChatDatabaseProvider from whichever Context the provider returns.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ChatDatabaseProvider_Factory implements Factory<ChatDatabaseProvider> {
  private final Provider<Context> contextProvider;

  public ChatDatabaseProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatDatabaseProvider get() {
    return newInstance(contextProvider.get());
  }

  public static ChatDatabaseProvider_Factory create(Provider<Context> contextProvider) {
    return new ChatDatabaseProvider_Factory(contextProvider);
  }

  public static ChatDatabaseProvider newInstance(Context context) {
    return new ChatDatabaseProvider(context);
  }
}

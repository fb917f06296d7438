/*
 * Supplies SaveContentNotificationHandler instances built from a single injected Context, which is
 * resolved only when get() is called.
 */
package mobi.garlavel.notifications;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope value is recorded and the factory caches nothing, so each get() creates a separate
 * handler from a fresh Context lookup.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveContentNotificationHandler_Factory implements Factory<SaveContentNotificationHandler> {
  private final Provider<Context> contextProvider;

  public SaveContentNotificationHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SaveContentNotificationHandler get() {
    // If the context provider throws, the exception propagates and no handler is built.
    return newInstance(contextProvider.get());
  }

  public static SaveContentNotificationHandler_Factory create(Provider<Context> contextProvider) {
    return new SaveContentNotificationHandler_Factory(contextProvider);
  }

  public static SaveContentNotificationHandler newInstance(Context context) {
    return new SaveContentNotificationHandler(context);
  }
}

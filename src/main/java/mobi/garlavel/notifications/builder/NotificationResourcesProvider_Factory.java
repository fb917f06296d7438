/*
 * Builds NotificationResourcesProvider objects for Dagger from a single Context provider. get()
 * reads the context and hands it to newInstance, so both paths share one constructor call.
 * create() only wraps the provider and resolves nothing.
 */
package mobi.garlavel.notifications.builder;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationResourcesProvider_Factory implements Factory<NotificationResourcesProvider> {
  /**
   * Queried on every get(), so each new object receives whatever Context the provider returns at
   * that moment.
   */
  private final Provider<Context> contextProvider;

  public NotificationResourcesProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationResourcesProvider get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationResourcesProvider_Factory create(Provider<Context> contextProvider) {
    return new NotificationResourcesProvider_Factory(contextProvider);
  }

  public static NotificationResourcesProvider newInstance(Context context) {
    return new NotificationResourcesProvider(context);
  }
}

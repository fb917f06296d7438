/*
 * Creates the platform NotificationManager through an instance method of SystemServicesModule,
 * given a Context drawn from the provider on each request.
 */
package mobi.garlavel.di.module;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SystemServicesModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final SystemServicesModule module;

  private final Provider<Context> contextProvider;

  /**
   * create() and this constructor take the same two arguments and store them unchanged.
   */
  public SystemServicesModule_ProvideNotificationManagerFactory(SystemServicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    // There is no caching: two calls mean two Context lookups and two module calls.
    return provideNotificationManager(module, contextProvider.get());
  }

  public static SystemServicesModule_ProvideNotificationManagerFactory create(
      SystemServicesModule module, Provider<Context> contextProvider) {
    return new SystemServicesModule_ProvideNotificationManagerFactory(module, contextProvider);
  }

  public static NotificationManager provideNotificationManager(SystemServicesModule instance,
      Context context) {
    // The static form needs an explicit module instance and throws an exception if the module
    // hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManager(context));
  }
}

/*
 * Supplies the AndroidX NotificationManagerCompat wrapper by calling
 * provideNotificationManagerCompat on a held SystemServicesModule instance, with a Context from
 * its provider.
 */
package mobi.garlavel.di.module;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SystemServicesModule_ProvideNotificationManagerCompatFactory implements Factory<NotificationManagerCompat> {
  /**
   * Module instance passed to the static helper below on each call; the same helper also lets
   * other callers take this path with their own module.
   */
  private final SystemServicesModule module;

  private final Provider<Context> contextProvider;

  public SystemServicesModule_ProvideNotificationManagerCompatFactory(SystemServicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    // Resolves the Context at call time, so a provider that returns different Contexts yields
    // results bound to different Contexts.
    return provideNotificationManagerCompat(module, contextProvider.get());
  }

  public static SystemServicesModule_ProvideNotificationManagerCompatFactory create(
      SystemServicesModule module, Provider<Context> contextProvider) {
    return new SystemServicesModule_ProvideNotificationManagerCompatFactory(module, contextProvider);
  }

  public static NotificationManagerCompat provideNotificationManagerCompat(
      SystemServicesModule instance, Context context) {
    // A null return is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManagerCompat(context));
  }
}

/*
 * Supplies the set of NotificationChannelCustomizer objects contributed by the module. The sound
 * customizer is passed as a DoubleCheck.lazy wrapper, so it is constructed only when the module or
 * the returned set first needs it. The binding is unscoped, so each get builds a new wrapper and
 * calls the module again.
 */
package mobi.garlavel.notifications.injection;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

import mobi.garlavel.notifications.channels.decorators.NotificationChannelCustomizer;
import mobi.garlavel.notifications.channels.decorators.sound.NotificationChannelSoundCustomizer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationModule_ProvideNotificationChannelCustomizerFactory implements Factory<Set<NotificationChannelCustomizer>> {
  private final NotificationModule module;

  private final Provider<NotificationChannelSoundCustomizer> notificationChannelSoundCustomizerProvider;

  public NotificationModule_ProvideNotificationChannelCustomizerFactory(
      NotificationModule module,
      Provider<NotificationChannelSoundCustomizer> notificationChannelSoundCustomizerProvider) {
    this.module = module;
    this.notificationChannelSoundCustomizerProvider = notificationChannelSoundCustomizerProvider;
  }

  @Override
  public Set<NotificationChannelCustomizer> get() {
    // Nothing is resolved during this call; a failure creating the sound customizer shows up
    // later, at the first Lazy.get().
    return provideNotificationChannelCustomizer(module, DoubleCheck.lazy(notificationChannelSoundCustomizerProvider));
  }

  public static NotificationModule_ProvideNotificationChannelCustomizerFactory create(
      NotificationModule module,
      Provider<NotificationChannelSoundCustomizer> notificationChannelSoundCustomizerProvider) {
    return new NotificationModule_ProvideNotificationChannelCustomizerFactory(module, notificationChannelSoundCustomizerProvider);
  }

  public static Set<NotificationChannelCustomizer> provideNotificationChannelCustomizer(
      NotificationModule instance,
      Lazy<NotificationChannelSoundCustomizer> notificationChannelSoundCustomizer) {
    // The module must return a non-null set: an empty set passes this check, while null throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationChannelCustomizer(notificationChannelSoundCustomizer));
  }
}

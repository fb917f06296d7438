/*
 * Supplies NotificationChannelSoundCustomizer instances by resolving a
 * NotificationSoundParamParser and handing it to the customizer's constructor. The scope metadata
 * is empty, so every get() builds a fresh customizer and fetches the parser again from its
 * provider.
 */
package mobi.garlavel.notifications.channels.decorators.sound;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.notifications.decorators.sound.NotificationSoundParamParser;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationChannelSoundCustomizer_Factory implements Factory<NotificationChannelSoundCustomizer> {
  private final Provider<NotificationSoundParamParser> parserProvider;

  public NotificationChannelSoundCustomizer_Factory(
      Provider<NotificationSoundParamParser> parserProvider) {
    this.parserProvider = parserProvider;
  }

  @Override
  public NotificationChannelSoundCustomizer get() {
    // A null parserProvider is not caught when the factory is built; it only fails here, with a
    // NullPointerException on the first get().
    return newInstance(parserProvider.get());
  }

  public static NotificationChannelSoundCustomizer_Factory create(
      Provider<NotificationSoundParamParser> parserProvider) {
    return new NotificationChannelSoundCustomizer_Factory(parserProvider);
  }

  public static NotificationChannelSoundCustomizer newInstance(
      NotificationSoundParamParser parser) {
    return new NotificationChannelSoundCustomizer(parser);
  }
}

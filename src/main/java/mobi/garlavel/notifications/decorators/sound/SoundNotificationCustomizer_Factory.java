/*
 * Builds SoundNotificationCustomizer objects for Dagger from a NotificationSoundParamParser
 * provider. Each get() resolves a parser and passes it through newInstance to the customizer's
 * constructor, so each call yields a new customizer.
 */
package mobi.garlavel.notifications.decorators.sound;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SoundNotificationCustomizer_Factory implements Factory<SoundNotificationCustomizer> {
    private final Provider<NotificationSoundParamParser> parserProvider;

    public SoundNotificationCustomizer_Factory(Provider<NotificationSoundParamParser> provider) {
        this.parserProvider = provider;
    }

    @Override // javax.inject.Provider
    public SoundNotificationCustomizer get() {
        // The parser is requested here, at each call, rather than when the factory is built, so
        // each customizer receives whatever the provider returns at that moment.
        return newInstance(this.parserProvider.get());
    }

    public static SoundNotificationCustomizer_Factory create(Provider<NotificationSoundParamParser> provider) {
        return new SoundNotificationCustomizer_Factory(provider);
    }

    public static SoundNotificationCustomizer newInstance(NotificationSoundParamParser notificationSoundParamParser) {
        return new SoundNotificationCustomizer(notificationSoundParamParser);
    }
}

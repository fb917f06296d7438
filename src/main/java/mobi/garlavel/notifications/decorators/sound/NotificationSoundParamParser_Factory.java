/*
 * Supplies NotificationSoundParamParser instances through Dagger's Factory interface. The factory
 * keeps a Context provider, and each get() asks that provider for a Context and hands it to
 * newInstance, which calls the parser's constructor. Every get() call therefore builds a new
 * parser. The static create and newInstance methods let wiring code build the factory, or the
 * parser itself, without going through the instance constructor.
 */
package mobi.garlavel.notifications.decorators.sound;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationSoundParamParser_Factory implements Factory<NotificationSoundParamParser> {
    private final Provider<Context> contextProvider;

    public NotificationSoundParamParser_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override // javax.inject.Provider
    public NotificationSoundParamParser get() {
        return newInstance(this.contextProvider.get());
    }

    public static NotificationSoundParamParser_Factory create(Provider<Context> provider) {
        return new NotificationSoundParamParser_Factory(provider);
    }

    public static NotificationSoundParamParser newInstance(Context context) {
        return new NotificationSoundParamParser(context);
    }
}

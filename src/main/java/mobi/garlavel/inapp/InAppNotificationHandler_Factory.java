/*
 * Creates InAppNotificationHandler objects from a Context, a NotificationChannelCreator, the prefs
 * cache and an Android NotificationManager. get() reads the four providers in field order and
 * forwards them to newInstance. No scope is recorded and nothing is cached, so each call produces
 * a new handler; GarlaVelBillingClient_Factory is one consumer, taking a handler through its
 * notificationHandlerProvider.
 */
package mobi.garlavel.inapp;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.notifications.channels.NotificationChannelCreator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppNotificationHandler_Factory implements Factory<InAppNotificationHandler> {
    private final Provider<Context> contextProvider;

    /**
     * The channel creator is handed to the handler unchanged; this factory makes no channel
     * itself.
     */
    private final Provider<NotificationChannelCreator> channelCreatorProvider;

    private final Provider<InAppsPrefsCache> prefsCacheProvider;

    /**
     * The NotificationManager is injected as its own binding next to the Context, so its provider
     * can be replaced without touching contextProvider.
     */
    private final Provider<NotificationManager> notificationManagerProvider;

    public InAppNotificationHandler_Factory(Provider<Context> contextProvider,
                                            Provider<NotificationChannelCreator> channelCreatorProvider,
                                            Provider<InAppsPrefsCache> prefsCacheProvider,
                                            Provider<NotificationManager> notificationManagerProvider) {
        this.contextProvider = contextProvider;
        this.channelCreatorProvider = channelCreatorProvider;
        this.prefsCacheProvider = prefsCacheProvider;
        this.notificationManagerProvider = notificationManagerProvider;
    }

    public static InAppNotificationHandler_Factory create(Provider<Context> contextProvider,
                                                          Provider<NotificationChannelCreator> channelCreatorProvider,
                                                          Provider<InAppsPrefsCache> prefsCacheProvider,
                                                          Provider<NotificationManager> notificationManagerProvider) {
        return new InAppNotificationHandler_Factory(contextProvider, channelCreatorProvider, prefsCacheProvider, notificationManagerProvider);
    }

    public static InAppNotificationHandler newInstance(Context context, NotificationChannelCreator channelCreator, InAppsPrefsCache prefsCache, NotificationManager notificationManager) {
        return new InAppNotificationHandler(context, channelCreator, prefsCache, notificationManager);
    }

    @Override
    public InAppNotificationHandler get() {
        // Context is requested before the NotificationManager; a failure in any of the four
        // providers means no handler is constructed.
        return newInstance(contextProvider.get(), channelCreatorProvider.get(), prefsCacheProvider.get(), notificationManagerProvider.get());
    }
}

/*
 * Routes event logging and listener registration to an a_2 value that arrives later through
 * connectorProvider. Until then it uses the logger and registrar it was given, which are no-op by
 * default. When the value arrives, onConnectorAvailable registers an AnalyticsMessageListener on
 * it under origin "clx", or else "crash". On success it swaps in a ListenerRegistry seeded with
 * the buffered listeners, and a TimedEventForwarder as the logger. The lambdas from
 * createEventLogger and createListenerSubscriber call back into this object, so callers holding
 * them follow the swap. The lock on this guards pendingListeners and the swap against concurrent
 * addListener calls.
 */
package analytics2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import crashreport.g_2;

import deferred.DeferredProvider;
import deferred.DeferredValue;

import eventlisteners.EventListener;
import eventlisteners.ListenerRegistrar;
import eventlisteners.NoOpListenerRegistrar;

import eventlogging.ConnectorEventForwarder;
import eventlogging.EventLogger;
import eventlogging.ListenerRegistry;
import eventlogging.NoOpEventLogger;
import eventlogging.TimedEventForwarder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ur.a_2;

public class AnalyticsBridge {

    @NonNull
    private final DeferredProvider<a_2> connectorProvider;

    /**
     * Listeners registered while the registrar is still a NoOpListenerRegistrar, replayed into the
     * new registry when the a_2 value arrives; after the swap nothing more is added, because
     * addListener's instanceof test then fails.
     */
    @NonNull
    private final List<EventListener> pendingListeners;

    /**
     * Volatile so logEvent, which reads it without the lock, sees the logger installed by
     * onConnectorAvailable.
     */
    @NonNull
    private volatile EventLogger eventLogger;
    @NonNull
    private volatile ListenerRegistrar publisher;

    public AnalyticsBridge(@NonNull DeferredProvider<a_2> connectorProvider) {
        // With these defaults, events logged before the a_2 value is ready are handed to a
        // NoOpEventLogger.
        this(connectorProvider, new NoOpListenerRegistrar(), new NoOpEventLogger());
    }

    public AnalyticsBridge(@NonNull DeferredProvider<a_2> connectorProvider, @NonNull ListenerRegistrar publisher, @NonNull EventLogger eventLogger) {
        this.connectorProvider = connectorProvider;
        this.publisher = publisher;
        this.pendingListeners = new ArrayList<>();
        this.eventLogger = eventLogger;
        // Called last, after every field is set, so the callback finds pendingListeners and both
        // fields ready even if it runs at once.
        registerListener();
    }

    private void registerListener() {
        connectorProvider.whenReady(this::onConnectorAvailable);
    }

    private void logEvent(@NonNull String name, @NonNull Bundle bundle) {
        this.eventLogger.logEvent(name, bundle);
    }

    /**
     * Registers with the current registrar and, while that is a NoOpListenerRegistrar, also
     * buffers the listener; sharing the lock with the swap keeps a registration from landing
     * between the replay and the registrar change, where it would be lost.
     */
    private void addListener(@NonNull EventListener eventListener) {
        synchronized (this) {
            if (this.publisher instanceof NoOpListenerRegistrar) {
                this.pendingListeners.add(eventListener);
            }
            this.publisher.register(eventListener);
        }
    }

    /**
     * If registration fails, neither field changes, so listeners keep being buffered and events
     * keep going to the earlier logger.
     */
    private void onConnectorAvailable(@NonNull DeferredValue<a_2> connectorDeferredValue) {
        g_2.f().b("AnalyticsConnector now available.");
        a_2 firebase = connectorDeferredValue.get();
        ConnectorEventForwarder connectorEventForwarder = new ConnectorEventForwarder(firebase);
        AnalyticsMessageListener amplitudeListener = new AnalyticsMessageListener();
        if (registerConnectorListener(firebase, amplitudeListener) != null) {
            g_2.f().b("Registered Firebase Analytics listener.");
            ListenerRegistry eventBroker = new ListenerRegistry();
            // Events logged after the swap pass through this wrapper, built with a 500 millisecond
            // value, before reaching ConnectorEventForwarder.
            TimedEventForwarder timedEventForwarder = new TimedEventForwarder(connectorEventForwarder, 500, TimeUnit.MILLISECONDS);
            synchronized (this) {
                // Listeners added before the connector was available are handed to the new registry.
                for (EventListener eventListener : this.pendingListeners)
                    eventBroker.register(eventListener);
                // Until these two setters run, the message listener's forwarders are null and any
                // message it receives is dropped by its null check.
                amplitudeListener.setCrashListener(eventBroker);
                amplitudeListener.setClxListener(timedEventForwarder);
                this.publisher = eventBroker;
                this.eventLogger = timedEventForwarder;
            }
        } else {
            g_2.f().k("Could not register Firebase Analytics listener; a listener is already registered.");
        }
    }

    /**
     * Tries origin "clx" first and falls back to "crash"; returns null only when both
     * registrations return null.
     */
    @Nullable
    private static a_2.a_3 registerConnectorListener(@NonNull a_2 firebase, @NonNull AnalyticsMessageListener amplitudeListener) {
        a_2.a_3 registration = firebase.b("clx", amplitudeListener);
        if (registration == null) {
            g_2.f().b("Could not register AnalyticsConnectorListener with Crashlytics origin.");
            registration = firebase.b("crash", amplitudeListener);
            if (registration != null) {
                g_2.f().k("A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.");
            }
        }
        return registration;
    }

    /**
     * The returned lambda reads eventLogger at each call, not at creation, so a logger handed out
     * early follows the swap.
     */
    public EventLogger createEventLogger() {
        return this::logEvent;
    }

    public ListenerRegistrar createListenerSubscriber() {
        return this::addListener;
    }

}

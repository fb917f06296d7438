/*
 * Dagger factory for SendbirdConnectionManager. It stores six providers, and on each get()
 * resolves them in constructor order and passes the values to newInstance(), which calls the
 * injected constructor. The factory itself caches nothing, so the @Singleton scope has to come
 * from the component around it. That matters because every construction initializes the SDK and
 * registers another connection handler and network listener. create() and the public constructor
 * are interchangeable, and newInstance() builds the manager from ready values.
 */
package mobi.garlavel.messenger.backend;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import co.milavia.bricks.nets.connection.ConnectivityMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.social.auth.AuthSessionManager;

public final class SendbirdConnectionManager_Factory implements Factory<SendbirdConnectionManager> {
    public final Provider<Context> context;
    public final Provider<ConnectivityMonitor> connectivityMonitor;
    public final Provider<MessengerAnswers> messengerAnswers;
    public final Provider<AuthSessionManager> authSessionManager;
    public final Provider<InnerEventsTracker> innerEventsTracker;
    public final Provider<Lifecycle> lifecycle;

    public SendbirdConnectionManager_Factory(Provider<Context> context,
                                             Provider<ConnectivityMonitor> connectivityMonitor,
                                             Provider<MessengerAnswers> messengerAnswers,
                                             Provider<AuthSessionManager> authSessionManager,
                                             Provider<InnerEventsTracker> innerEventsTracker,
                                             Provider<Lifecycle> lifecycle) {
        this.context = context;
        this.connectivityMonitor = connectivityMonitor;
        this.messengerAnswers = messengerAnswers;
        this.authSessionManager = authSessionManager;
        this.innerEventsTracker = innerEventsTracker;
        this.lifecycle = lifecycle;
    }

    public static SendbirdConnectionManager_Factory create(
            Provider<Context> context,
            Provider<ConnectivityMonitor> connectivityMonitor,
            Provider<MessengerAnswers> messengerAnswers,
            Provider<AuthSessionManager> authSessionManager,
            Provider<InnerEventsTracker> innerEventsTracker,
            Provider<Lifecycle> lifecycle) {
        return new SendbirdConnectionManager_Factory(context, connectivityMonitor, messengerAnswers, authSessionManager, innerEventsTracker, lifecycle);
    }

    public static SendbirdConnectionManager newInstance(Context context, ConnectivityMonitor connectivityMonitor, MessengerAnswers messengerAnswers, AuthSessionManager authSessionManager, InnerEventsTracker innerEventsTracker, Lifecycle lifecycle) {
        return new SendbirdConnectionManager(context, connectivityMonitor, messengerAnswers, authSessionManager, innerEventsTracker, lifecycle);
    }

    @Override
    public SendbirdConnectionManager get() {
        // Resolving order follows the constructor parameters; a provider that throws stops
        // construction before the SDK is initialized.
        return newInstance(context.get(), connectivityMonitor.get(), messengerAnswers.get(), authSessionManager.get(), innerEventsTracker.get(), lifecycle.get());
    }
}

/*
 * Dagger factory that builds a MessengerBackendFacade from five dependency providers. The
 * constructor and create() only store the providers. Each get() call pulls one value from every
 * provider, in constructor order, and passes them to newInstance(), which calls the facade
 * constructor directly. No instance is cached here, so whether the facade is shared depends on the
 * scope the surrounding Dagger component applies. newInstance() can also be used on its own when
 * all five dependencies are already at hand.
 */
package mobi.garlavel.messenger.backend;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.messenger.repository.models.SendbirdJsonProvider;

public final class MessengerBackendFacade_Factory implements Factory<MessengerBackendFacade> {
    public final Provider<SendbirdJsonProvider> sendbirdJsonProvider;
    public final Provider<SendbirdConnectionManager> sendbirdConnectionManager;
    public final Provider<Context> context;
    public final Provider<SendbirdModelsCache> sendbirdModelsCache;
    public final Provider<InnerEventsTracker> innerEventsTracker;

    public MessengerBackendFacade_Factory(
            Provider<SendbirdJsonProvider> sendbirdJsonProvider,
            Provider<SendbirdConnectionManager> sendbirdConnectionManager,
            Provider<Context> context,
            Provider<SendbirdModelsCache> sendbirdModelsCache,
            Provider<InnerEventsTracker> innerEventsTracker) {
        this.sendbirdJsonProvider = sendbirdJsonProvider;
        this.sendbirdConnectionManager = sendbirdConnectionManager;
        this.context = context;
        this.sendbirdModelsCache = sendbirdModelsCache;
        this.innerEventsTracker = innerEventsTracker;
    }

    public static MessengerBackendFacade_Factory create(
            Provider<SendbirdJsonProvider> sendbirdJsonProvider,
            Provider<SendbirdConnectionManager> sendbirdConnectionManager,
            Provider<Context> context,
            Provider<SendbirdModelsCache> sendbirdModelsCache,
            Provider<InnerEventsTracker> innerEventsTracker) {
        return new MessengerBackendFacade_Factory(sendbirdJsonProvider,
                sendbirdConnectionManager, context, sendbirdModelsCache, innerEventsTracker);
    }

    public static MessengerBackendFacade newInstance(SendbirdJsonProvider sendbirdJsonProvider,
                                                     SendbirdConnectionManager sendbirdConnectionManager,
                                                     Context context, SendbirdModelsCache sendbirdModelsCache,
                                                     InnerEventsTracker innerEventsTracker) {
        return new MessengerBackendFacade(sendbirdJsonProvider, sendbirdConnectionManager,
                context, sendbirdModelsCache, innerEventsTracker);
    }

    @Override
    public MessengerBackendFacade get() {
        // Every provider is resolved again on each call, so unscoped dependencies arrive as new
        // objects. A provider that throws stops construction before the facade exists.
        return newInstance(sendbirdJsonProvider.get(), sendbirdConnectionManager.get(),
                context.get(), sendbirdModelsCache.get(), innerEventsTracker.get());
    }
}

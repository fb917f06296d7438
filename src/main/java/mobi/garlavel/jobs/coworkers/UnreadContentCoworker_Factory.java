/*
 * Creates UnreadContentCoworker objects from a content-id storage provider and a logs facade
 * provider. The factory holds only the providers. Each get call resolves both and builds a new
 * coworker through newInstance.
 */
package mobi.garlavel.jobs.coworkers;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.logs.LogsFacade;
import mobi.garlavel.gallery.unreadprogress.repository.ContentIdsStorage;

public final class UnreadContentCoworker_Factory implements Factory<UnreadContentCoworker> {
    public final Provider<ContentIdsStorage> storageProvider;

    public final Provider<LogsFacade> logsFacadeProvider;

    public UnreadContentCoworker_Factory(Provider<ContentIdsStorage> storageProvider,
            Provider<LogsFacade> logsFacadeProvider) {
        this.storageProvider = storageProvider;
        this.logsFacadeProvider = logsFacadeProvider;
    }

    public static UnreadContentCoworker_Factory create(Provider<ContentIdsStorage> storageProvider,
            Provider<LogsFacade> logsFacadeProvider) {
        return new UnreadContentCoworker_Factory(storageProvider, logsFacadeProvider);
    }

    /**
     * Builds a coworker from dependencies that are already resolved, skipping the providers, with
     * storage first as in the constructor.
     */
    public static UnreadContentCoworker newInstance(ContentIdsStorage storage, LogsFacade logsFacade) {
        return new UnreadContentCoworker(storage, logsFacade);
    }

    @Override
    public UnreadContentCoworker get() {
        // Storage is resolved before the logs facade. Each call yields a distinct coworker, but
        // the dependencies it receives may be shared if their providers return the same object.
        return newInstance(storageProvider.get(), logsFacadeProvider.get());
    }
}

/*
 * Creates ANREventSendCoworker objects for Dagger by pairing an InnerAnalytic with a
 * StorageInformationController. The factory keeps only the two providers. Both are resolved each
 * time get() runs, and newInstance passes the results to the coworker constructor in that fixed
 * order.
 */
package mobi.garlavel.jobs.coworkers;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.analytics.logs.storage.StorageInformationController;

public final class ANREventSendCoworker_Factory implements Factory<ANREventSendCoworker> {
    public final Provider<InnerAnalytic> innerAnalyticProvider;

    public final Provider<StorageInformationController> storageInformationControllerProvider;

    public ANREventSendCoworker_Factory(Provider<InnerAnalytic> innerAnalyticProvider,
            Provider<StorageInformationController> storageInformationControllerProvider) {
        this.innerAnalyticProvider = innerAnalyticProvider;
        this.storageInformationControllerProvider = storageInformationControllerProvider;
    }

    @Override
    public ANREventSendCoworker get() {
        // Each call asks both providers again. Whether callers share collaborators therefore
        // depends on how those providers are bound, not on this factory.
        return newInstance(innerAnalyticProvider.get(), storageInformationControllerProvider.get());
    }

    public static ANREventSendCoworker_Factory create(
            Provider<InnerAnalytic> innerAnalyticProvider,
            Provider<StorageInformationController> storageInformationControllerProvider) {
        // Forwards to the constructor without changing the order of the providers.
        return new ANREventSendCoworker_Factory(innerAnalyticProvider, storageInformationControllerProvider);
    }

    /**
     * Needs no providers, so a caller that already holds both collaborators can build a coworker
     * directly.
     */
    public static ANREventSendCoworker newInstance(InnerAnalytic innerAnalytic,
            StorageInformationController storageInformationController) {
        return new ANREventSendCoworker(innerAnalytic, storageInformationController);
    }
}

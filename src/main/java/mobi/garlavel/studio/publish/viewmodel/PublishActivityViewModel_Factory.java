/*
 * Builds PublishActivityViewModel instances for Dagger from providers of a patch repository and a
 * remove repository, set through the constructor or create. Each get() reads both providers and
 * hands the values to newInstance, which calls the view-model constructor. Nothing is cached here,
 * so each call gives a new view model.
 */
package mobi.garlavel.studio.publish.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.studio.publish.repository.PatchRepository;
import mobi.garlavel.studio.publish.repository.RemoveRepository;

public final class PublishActivityViewModel_Factory implements Factory<PublishActivityViewModel> {
    public final Provider<PatchRepository> patchRepositoryProvider;

    public final Provider<RemoveRepository> removeRepositoryProvider;

    public PublishActivityViewModel_Factory(
            Provider<PatchRepository> patchRepositoryProvider,
            Provider<RemoveRepository> removeRepositoryProvider) {
        this.patchRepositoryProvider = patchRepositoryProvider;
        this.removeRepositoryProvider = removeRepositoryProvider;
    }

    @Override
    public PublishActivityViewModel get() {
        // Repositories are requested on each call, the patch repository first and then the remove
        // repository; whether they are shared across view models depends on the providers.
        return newInstance(this.patchRepositoryProvider.get(), this.removeRepositoryProvider.get());
    }

    public static PublishActivityViewModel_Factory create(
            Provider<PatchRepository> patchRepositoryProvider,
            Provider<RemoveRepository> removeRepositoryProvider) {
        return new PublishActivityViewModel_Factory(patchRepositoryProvider, removeRepositoryProvider);
    }

    public static PublishActivityViewModel newInstance(PatchRepository patchRepository,
                                                       RemoveRepository removeRepository) {
        return new PublishActivityViewModel(patchRepository, removeRepository);
    }
}

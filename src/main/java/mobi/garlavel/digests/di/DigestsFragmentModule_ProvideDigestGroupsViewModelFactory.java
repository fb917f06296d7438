/*
 * Supplies the DigestPacksViewModel bound through
 * DigestsFragmentModule.provideDigestGroupsViewModel, built from the host Fragment and a
 * DigestPacksRepository. The factory stores the module with one Provider per input. get() resolves
 * the fragment, then the repository, and passes both to the static provide method, which refuses a
 * null result.
 */
package mobi.garlavel.digests.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.digests.DigestPacksViewModel;
import mobi.garlavel.digests.model.DigestPacksRepository;

public final class DigestsFragmentModule_ProvideDigestGroupsViewModelFactory implements Factory<DigestPacksViewModel> {
    public final DigestsFragmentModule module;

    public final Provider<Fragment> fragmentProvider;

    public final Provider<DigestPacksRepository> repositoryProvider;

    public DigestsFragmentModule_ProvideDigestGroupsViewModelFactory(DigestsFragmentModule module,
            Provider<Fragment> fragmentProvider, Provider<DigestPacksRepository> repositoryProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public DigestPacksViewModel get() {
        // This factory keeps no result, so every call reaches the module again, and the module
        // decides whether a new view model is made.
        return provideDigestGroupsViewModel(module, fragmentProvider.get(), repositoryProvider.get());
    }

    public static DigestsFragmentModule_ProvideDigestGroupsViewModelFactory create(DigestsFragmentModule module,
            Provider<Fragment> fragmentProvider, Provider<DigestPacksRepository> repositoryProvider) {
        return new DigestsFragmentModule_ProvideDigestGroupsViewModelFactory(module, fragmentProvider,
                repositoryProvider);
    }

    public static DigestPacksViewModel provideDigestGroupsViewModel(DigestsFragmentModule instance, Fragment fragment,
            DigestPacksRepository repository) {
        // A null from the module fails here as a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideDigestGroupsViewModel(fragment, repository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies a DigestsViewModel by passing the host Fragment, a DigestsRepository and a
 * DigestsMainCriterion to DigestsFragmentModule. Each input comes from its own Provider and is
 * resolved on every get(), in the order the constructor takes them. The static provide method then
 * calls the module and rejects a null result.
 */
package mobi.garlavel.digests.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.digests.DigestsMainCriterion;
import mobi.garlavel.digests.DigestsViewModel;
import mobi.garlavel.digests.model.DigestsRepository;

public final class DigestsFragmentModule_ProvideDigestsViewModelFactory implements Factory<DigestsViewModel> {
    public final DigestsFragmentModule module;

    public final Provider<Fragment> fragmentProvider;

    public final Provider<DigestsRepository> repositoryProvider;

    public final Provider<DigestsMainCriterion> criterionProvider;

    public DigestsFragmentModule_ProvideDigestsViewModelFactory(DigestsFragmentModule module,
            Provider<Fragment> fragmentProvider, Provider<DigestsRepository> repositoryProvider,
            Provider<DigestsMainCriterion> criterionProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.repositoryProvider = repositoryProvider;
        this.criterionProvider = criterionProvider;
    }

    @Override
    public DigestsViewModel get() {
        // Nothing is stored between calls, so a second get() resolves all three inputs again and
        // asks the module for another view model.
        return provideDigestsViewModel(module, fragmentProvider.get(), repositoryProvider.get(), criterionProvider.get());
    }

    public static DigestsFragmentModule_ProvideDigestsViewModelFactory create(DigestsFragmentModule module,
            Provider<Fragment> fragmentProvider, Provider<DigestsRepository> repositoryProvider,
            Provider<DigestsMainCriterion> criterionProvider) {
        return new DigestsFragmentModule_ProvideDigestsViewModelFactory(module, fragmentProvider, repositoryProvider,
                criterionProvider);
    }

    public static DigestsViewModel provideDigestsViewModel(DigestsFragmentModule instance, Fragment fragment,
            DigestsRepository repository, DigestsMainCriterion digestGroupsMainCriterion) {
        // The criterion arrives under the parameter name digestGroupsMainCriterion but is the
        // DigestsMainCriterion taken from criterionProvider; a null from the module becomes a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideDigestsViewModel(fragment, repository, digestGroupsMainCriterion), "Cannot return null from a non-@Nullable @Provides method");
    }
}

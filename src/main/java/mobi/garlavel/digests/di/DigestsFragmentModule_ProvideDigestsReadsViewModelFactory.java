/*
 * Builds a DigestGalleryReadsViewModel through DigestsFragmentModule from the host Fragment, a
 * DigestGalleryUnreadManager and a DigestReadsRepository. The factory keeps the module and one
 * Provider for each of the three inputs, and get() resolves them in that order before passing them
 * to the static provide method. That static method can also be called directly with ready values.
 * On both paths a null view model from the module is turned into an exception rather than
 * returned.
 */
package mobi.garlavel.digests.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.digests.DigestGalleryReadsViewModel;
import mobi.garlavel.digests.model.DigestReadsRepository;
import mobi.garlavel.digests.model.gallery.DigestGalleryUnreadManager;

public final class DigestsFragmentModule_ProvideDigestsReadsViewModelFactory implements Factory<DigestGalleryReadsViewModel> {
    public final DigestsFragmentModule module;

    public final Provider<Fragment> fragmentProvider;

    public final Provider<DigestGalleryUnreadManager> unreadManagerProvider;

    public final Provider<DigestReadsRepository> repositoryProvider;

    public DigestsFragmentModule_ProvideDigestsReadsViewModelFactory(DigestsFragmentModule module,
            Provider<Fragment> fragmentProvider, Provider<DigestGalleryUnreadManager> unreadManagerProvider,
            Provider<DigestReadsRepository> repositoryProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.unreadManagerProvider = unreadManagerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public DigestGalleryReadsViewModel get() {
        // The argument order must match the parameters of provideDigestsReadsViewModel: fragment,
        // unread manager, repository. Because the three types differ, a swap would fail to compile
        // rather than pass the wrong object.
        return provideDigestsReadsViewModel(module, fragmentProvider.get(), unreadManagerProvider.get(), repositoryProvider.get());
    }

    public static DigestsFragmentModule_ProvideDigestsReadsViewModelFactory create(DigestsFragmentModule module,
            Provider<Fragment> fragmentProvider, Provider<DigestGalleryUnreadManager> unreadManagerProvider,
            Provider<DigestReadsRepository> repositoryProvider) {
        return new DigestsFragmentModule_ProvideDigestsReadsViewModelFactory(module, fragmentProvider, unreadManagerProvider,
                repositoryProvider);
    }

    public static DigestGalleryReadsViewModel provideDigestsReadsViewModel(DigestsFragmentModule instance, Fragment fragment,
            DigestGalleryUnreadManager unreadManager, DigestReadsRepository repository) {
        // The message names the rule the module broke: a provide method that is not marked
        // @Nullable returned null.
        return Preconditions.checkNotNull(instance.provideDigestsReadsViewModel(fragment, unreadManager, repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}

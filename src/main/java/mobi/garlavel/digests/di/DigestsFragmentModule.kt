/*
 * Dagger module that provides three fragment-scoped view models. Each is fetched through
 * ViewModelProviders.of(fragment, factory).get(class), so the instance lives in the fragment's
 * ViewModelStore. The factory is asked to create a new instance only when the store holds none for
 * that class. The injected repositories and helpers reach the constructors through the factory
 * lambdas.
 */
package mobi.garlavel.digests.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.digests.DigestGalleryReadsViewModel
import mobi.garlavel.digests.DigestPacksViewModel
import mobi.garlavel.digests.DigestsMainCriterion
import mobi.garlavel.digests.DigestsViewModel
import mobi.garlavel.digests.model.DigestPacksRepository
import mobi.garlavel.digests.model.DigestReadsRepository
import mobi.garlavel.digests.model.DigestsRepository
import mobi.garlavel.digests.model.gallery.DigestGalleryUnreadManager

@Module
class DigestsFragmentModule {
    /**
     * FragmentScope caches the provided instance within the Dagger component, while the
     * ViewModelStore decides survival across fragment recreation.
     */
    @FragmentScope
    @Provides
    fun provideDigestGroupsViewModel(
        fragment: Fragment,
        digestPacksRepository: DigestPacksRepository
    ): DigestPacksViewModel {
        // When the store already holds this view model, the freshly injected repository is not
        // used. The stored instance keeps the one it was built with.
        return ViewModelProviders.of(
            fragment,
            ViewModelHelper.ProviderBaseFactory { DigestPacksViewModel(digestPacksRepository) }).get(
            DigestPacksViewModel::class.java
        )
    }

    @FragmentScope
    @Provides
    fun provideDigestsReadsViewModel(
        fragment: Fragment,
        digestsGalleryUnreadManager: DigestGalleryUnreadManager,
        digestsReadsRepository: DigestReadsRepository
    ): DigestGalleryReadsViewModel {
        return ViewModelProviders.of(
            fragment,
            ViewModelHelper.ProviderBaseFactory {
                DigestGalleryReadsViewModel(digestsGalleryUnreadManager, digestsReadsRepository)
            }).get(
            DigestGalleryReadsViewModel::class.java
        )
    }

    /**
     * The criterion passed here is what gates every load method of DigestsViewModel.
     */
    @FragmentScope
    @Provides
    fun provideDigestsViewModel(
        fragment: Fragment,
        digestsRepository: DigestsRepository,
        digestsMainCriterion: DigestsMainCriterion
    ): DigestsViewModel {
        return ViewModelProviders.of(
            fragment,
            ViewModelHelper.ProviderBaseFactory { DigestsViewModel(digestsRepository, digestsMainCriterion) }).get(
            DigestsViewModel::class.java
        )
    }
}

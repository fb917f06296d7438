/*
 * Handles user actions on the explore digest card. Tapping the digest opens its gallery by id,
 * retry reloads the explore digest through the shared view model, and see-all navigates to the
 * digest list.
 */
package mobi.garlavel.digests.view.explore

import android.os.Bundle
import javax.inject.Inject
import mobi.garlavel.digests.DigestsViewModel
import mobi.garlavel.digests.model.entities.Digest
import mobi.garlavel.digests.view.gallery.DigestGalleryFragment
import mobi.garlavel.digests.view.item.DigestItemInteractions
import mobi.garlavel.main.menu.navigation.RootNavigationController

class DigestExploreInteractions @Inject constructor(
    private val rootNavigationController: RootNavigationController,
    private val digestsViewModel: DigestsViewModel
) : DigestItemInteractions {

    override fun clickOnDigest(digest: Digest) {
        // The arguments carry only the digest id, which DigestGalleryFragment requires in
        // onViewCreated.
        rootNavigationController.navigateTo(
            DigestGalleryFragment.FRAGMENT_TAG,
            DigestGalleryFragment.fillArgs(Bundle(), digest.id)
        )
    }

    override fun retry() {
        digestsViewModel.loadExploreDigest("EXPLORE_LOAD_TAG")
    }

    fun seeAll() {
        rootNavigationController.navigateTo("DigestsListFragment")
    }
}

/*
 * Handles taps on a digest list item by asking the root navigation controller to open the digest
 * gallery screen for that digest's id.
 */
package mobi.garlavel.digests.view.list.item

import android.os.Bundle
import mobi.garlavel.digests.model.entities.Digest
import mobi.garlavel.digests.view.gallery.DigestGalleryFragment
import mobi.garlavel.digests.view.item.DigestItemInteractions
import mobi.garlavel.main.menu.navigation.RootNavigationController
import javax.inject.Inject

class DigestListItemInteractions @Inject constructor(
    private val rootNavigationController: RootNavigationController
) : DigestItemInteractions {

    override fun clickOnDigest(digest: Digest) {
        // The destination is named by a string key, and its arguments come from filling a fresh
        // Bundle with the digest id.
        rootNavigationController.navigateTo(
            "DigestGalleryFragment",
            DigestGalleryFragment.fillArgs(Bundle(), digest.id)
        )
    }

    /**
     * Defers to the default retry behaviour inherited from DigestItemInteractions.
     */
    override fun retry() {
        super.retry()
    }
}

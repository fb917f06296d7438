/*
 * Gallery screen for a single digest. The feed comes from DigestGalleryLoader instead of paged
 * requests, and the toolbar, from-param and tracking value are delegated to
 * DigestGalleryPresenter. The digest id from the arguments is set on the loader before the base
 * onViewCreated runs. The loader and presenter are then attached with the view and detached before
 * it is destroyed.
 */
package mobi.garlavel.digests.view.gallery

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import mobi.garlavel.digests.model.gallery.DigestGalleryLoader
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.main.toolbar.ToolbarDecoration
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback

class DigestGalleryFragment : GalleryFragment() {

    companion object {

        const val FRAGMENT_TAG = "DigestGalleryFragment"

        fun fillArgs(args: Bundle, digestId: String): Bundle {
            return DigestGalleryPresenter.fillArgs(args, digestId)
        }
    }

    @Inject
    lateinit var feedLoader: DigestGalleryLoader

    @Inject
    lateinit var presenter: DigestGalleryPresenter

    @Inject
    lateinit var rootNavigationController: RootNavigationController

    /**
     * The paging cursors and the limit are ignored; the loader loads using the digest id set on
     * it.
     */
    override fun requestFeed(prev: String?, next: String?, limit: Int,
                    handler: GarlaVelRestCallback<GarlaVelFeed, GalleryFragment>) {
        feedLoader.load(handler)
    }

    override fun getTrackingCategory(): String {
        return "digest"
    }

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder {
        return presenter.getToolbarDecorationBuilder(super.getDefaultToolbarDecoration())
    }

    override fun getFromParam(): String {
        // Falls back to the base value when the presenter returns null.
        return presenter.getFromParam() ?: super.getFromParam()
    }

    override fun getTrackingValue(): String? {
        return presenter.getTrackingValue()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws IllegalArgumentException when the arguments lack the digest id. It runs before
        // super.onViewCreated so the loader already has the id.
        feedLoader.setDigestId(requireNotNull(arguments?.getString("mobi.garlavel.digests.view.gallery.DigestGalleryPresenter.DIGEST_ID_KEY")) { "digestId is not presented in the args" })
        super.onViewCreated(view, savedInstanceState)
        feedLoader.attach()
        presenter.attach(view, requireArguments())
    }

    override fun onBackPressed(): Boolean {
        // If the base class does not consume the back press, this returns to the digest list;
        // either way the press is reported as handled.
        if (!super.onBackPressed()) {
            rootNavigationController.goBack("DigestsListFragment")
        }
        return true
    }

    override fun onDestroyView() {
        feedLoader.detach()
        presenter.detach()
        super.onDestroyView()
    }
}

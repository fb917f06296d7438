/*
 * Builds the intents that open a gallery, a grid compilation or a search gallery, and hands each
 * one to NavigationControllerProxy to start it. The injected horizontal- and vertical-feed
 * criteria decide which branch runs when a gallery or search gallery is opened. Every branch
 * passes the same arguments to the same createIntent, so the resulting intent does not depend on
 * those flags.
 */
package mobi.garlavel.explore2.ui.element.content.navigator

import android.content.Intent
import javax.inject.Inject
import mobi.garlavel.explore2.ui.element.content.fragment.content.NewExploreTwoGalleryFragment
import mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoGridFragment
import mobi.garlavel.explore2.ui.fragment.search.gallery.NewExploreTwoSearchGalleryFragment
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion
import mobi.garlavel.main.NavigationControllerProxy

class ContentTailsNavigator @Inject constructor(
    private val navigator: NavigationControllerProxy,
    private val verticalFeedCriterion: VerticalFeedCriterion,
    private val horizontalFeedCriterion: HorizontalFeedCriterion
) {

    /**
     * Opens the gallery for a compilation, positioned at contentId and shown under title.
     */
    fun navigateToGalleryFragment(
        compilationId: String,
        contentId: String,
        title: String
    ) {

        // The horizontal-feed check comes first, so it wins when both criteria are enabled. The
        // else branch runs when neither is enabled.
        val intent = when {
            horizontalFeedCriterion.isHorizontalFeedEnabled -> {
                NewExploreTwoGalleryFragment.createIntent(
                    compilationId,
                    contentId,
                    title
                )
            }

            verticalFeedCriterion.isVerticalFeedV2Enabled -> {
                NewExploreTwoGalleryFragment.createIntent(
                    compilationId,
                    contentId,
                    title
                )
            }
            else -> {
                NewExploreTwoGalleryFragment.createIntent(
                    compilationId,
                    contentId,
                    title
                )
            }
        }
        // Nothing opens until the proxy processes the intent; building it alone has no effect.
        navigator.processStartIntent(intent)
    }

    /**
     * Opens the grid screen for a compilation. It has no feed-criterion branching, and the share
     * URL is passed straight into the intent.
     */
    fun navigateToGridCompilations(compilationId: String, title: String, shareUrl: String) {
        val intent = ExploreTwoGridFragment.createIntent(compilationId, title, shareUrl)
        navigator.processStartIntent(intent)
    }

    /**
     * Opens the search gallery for a tab and query, positioned at contentId. A null contentType or
     * sort is passed through unchanged to createIntent.
     */
    fun navigateToSearchGalleryFragment(
        tabId: Int,
        query: String,
        title: String,
        contentId: String,
        contentType: String?,
        sort: String?
    ) {

        // Branches are checked in the same order as in navigateToGalleryFragment: horizontal feed
        // first, then vertical feed v2, then the fallback.
        val intent = when {
            horizontalFeedCriterion.isHorizontalFeedEnabled -> {
                NewExploreTwoSearchGalleryFragment.createIntent(
                    tabId,
                    query,
                    title,
                    contentId,
                    contentType,
                    sort
                )
            }

            verticalFeedCriterion.isVerticalFeedV2Enabled -> {
                NewExploreTwoSearchGalleryFragment.createIntent(
                    tabId,
                    query,
                    title,
                    contentId,
                    contentType,
                    sort
                )
            }
            else -> {
                NewExploreTwoSearchGalleryFragment.createIntent(
                    tabId,
                    query,
                    title,
                    contentId,
                    contentType,
                    sort
                )
            }
        }
        navigator.processStartIntent(intent)
    }
}

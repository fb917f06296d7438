/*
 * Turns a finished publish request into navigation: processPublishInfo packs the
 * StudioPublishContent into StudioCategoriesFragment arguments and asks the root navigation
 * controller to open that screen under its string key.
 */
package mobi.garlavel.studio.v2.publish.interactions

import mobi.garlavel.arch.intent.Interactions
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.studio.v2.categories.StudioCategoriesFragment
import mobi.garlavel.studio.v2.main.model.StudioPublishContent
import javax.inject.Inject

@Suppress("UnavailableSymbol")
class StudioPublishInteractions @Inject constructor(
        private val navigationController: RootNavigationController
) : Interactions {

    fun processPublishInfo(studioPublishContent: StudioPublishContent) {
        navigationController.navigateTo(
                "StudioCategoriesFragment",
                StudioCategoriesFragment.createArgs(studioPublishContent)
        )
    }
}

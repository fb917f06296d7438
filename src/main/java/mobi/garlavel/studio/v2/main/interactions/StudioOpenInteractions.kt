/*
 * Moves between studio screens through the root navigation controller. Each destination is named
 * by a fragment name string and gets arguments built by that fragment's own factory. Preview,
 * scheduled post editing and import are opened with navigateTo. Starting the studio instead calls
 * newRoot for the content choice screen, passing no arguments.
 */
package mobi.garlavel.studio.v2.main.interactions

import javax.inject.Inject
import mobi.garlavel.arch.intent.Interactions
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.profile.schedule.ScheduleContentInfo
import mobi.garlavel.studio.v2.importing.PelveRexFragment
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import mobi.garlavel.studio.v2.preview.StudioPreviewFragment
import mobi.garlavel.studio.v2.publish.StudioScheduledPostEditFragment

class StudioOpenInteractions @Inject constructor(
    private val navigationController: RootNavigationController
) : Interactions {

    fun goToPreview(studioMediaContent: StudioMediaContent) {
        navigationController.navigateTo(
            "StudioPreviewFragment",
            StudioPreviewFragment.createArguments(studioMediaContent)
        )
    }

    fun goToScheduledContentEdit(scheduleContentInfo: ScheduleContentInfo) {
        navigationController.navigateTo(
            "StudioScheduledPostEditFragment",
            StudioScheduledPostEditFragment.createArguments(scheduleContentInfo)
        )
    }

    fun importContent(studioMediaContent: StudioMediaContent) {
        navigationController.navigateTo(
            "PelveRexFragment",
            PelveRexFragment.createArgs(studioMediaContent)
        )
    }

    fun startStudio() {
        navigationController.newRoot(
            "StudioContentChoiceFragment",
            null
        )
    }
}

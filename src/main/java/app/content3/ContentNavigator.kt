/*
 * Forwards content-opening requests to the main coordinator, one method per destination. Media
 * from the v2 model package goes to the media editor, while the older studio model goes to the
 * studio editor. Clearing is the same as opening the studio editor with no content.
 */
package app.content3

import mobi.garlavel.profile.schedule.ScheduleContentInfo
import mobi.garlavel.studio.main.model.StudioMediaContent
import mobi.garlavel.studio.v2.main.model.StudioMediaContent as StudioMediaContent2
import navigation.commands.MainCoordinator

class ContentNavigator(private val rootNavigationController: MainCoordinator) {

    fun openSchedule(scheduleContentInfo: ScheduleContentInfo) {
        // The first argument is always passed as false here.
        rootNavigationController.toScheduledEditor(
            false,
            scheduleContentInfo)
    }

    fun openStudioMedia(studioMediaContent: StudioMediaContent2) {
        return rootNavigationController.openMediaEditor(studioMediaContent)
    }

    /**
     * Goes through the default parameter, so openStudioEditor receives null.
     */
    fun clearContent() {
        return showContent()
    }

    fun showContent(content: StudioMediaContent? = null) {
        return rootNavigationController.openStudioEditor(content)
    }
}

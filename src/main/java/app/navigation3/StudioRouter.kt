package app.navigation3

import mobi.garlavel.profile.schedule.ScheduleContentInfo
import mobi.garlavel.studio.v2.editing.precropping.model.CropImageBoundaries
import mobi.garlavel.studio.main.model.StudioMediaContent
import mobi.garlavel.studio.v2.main.model.StudioMediaContent as StudioMediaContent2
import navigation.commands.NavigationRouter

class StudioRouter(
    private val router: NavigationRouter
) : StudioRouting {

    override fun openStudioEditor(studioMediaContent: StudioMediaContent?) {
        // Uses newRootScreen, not navigateTo, and passes a null studioMediaContent through
        // as is.
        router.newRootScreen(navigation.commands.openTextPostEditor(studioMediaContent))
    }

    override fun toScheduledEditor(replace: Boolean, scheduleContentInfo: ScheduleContentInfo?, time: Long) {
        router.navigateTo(navigation.commands.openScheduledEditor(replace, scheduleContentInfo, time))
    }

    override fun openTagsEditor(tags: ArrayList<String>) {
        router.navigateTo(navigation.commands.openStudioTags(tags))
    }

    override fun openCropEditor(replace: Boolean, root: Boolean, studioMediaContent: StudioMediaContent2, boundaries: CropImageBoundaries?) {
        // The command is built once; root only decides whether newRootScreen or navigateTo
        // runs it, while replace goes into the screen itself.
        val command = navigation.commands.openStudioEditing(replace, studioMediaContent, boundaries)
        if (root) {
            router.newRootScreen(command)
        } else {
            router.navigateTo(command)
        }
    }

    override fun openMediaEditor(studioMediaContent: StudioMediaContent2) {
        router.navigateTo(navigation.commands.openPelveRex(studioMediaContent))
    }
}

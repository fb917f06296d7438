package app.navigation3

import mobi.garlavel.profile.schedule.ScheduleContentInfo
import mobi.garlavel.studio.editing.precropping.model.CropImageBoundaries
import mobi.garlavel.studio.main.model.StudioMediaContent
import navigation.commands.NavigationRouter
import navigation.Screens

class StudioRouter(
    private val router: NavigationRouter
) : StudioRouting {

    override fun openStudioEditor(studioMediaContent: StudioMediaContent?) {
        // Uses backToAndReplace, not navigateForward, and passes a null studioMediaContent through
        // as is.
        router.backToAndReplace(Screens.openTextPostEditor(studioMediaContent))
    }

    override fun toScheduledEditor(replace: Boolean, scheduleContentInfo: ScheduleContentInfo?, time: Long) {
        router.navigateForward(Screens.openScheduledEditor(replace, scheduleContentInfo, time))
    }

    override fun openTagsEditor(tags: ArrayList<String>) {
        router.navigateForward(Screens.openStudioTags(tags))
    }

    override fun openCropEditor(replace: Boolean, root: Boolean, studioMediaContent: StudioMediaContent, boundaries: CropImageBoundaries?) {
        // The command is built once; root only decides whether backToAndReplace or navigateForward
        // runs it, while replace goes into the screen itself.
        val command = Screens.openStudioEditing(replace, studioMediaContent, boundaries)
        if (root) {
            router.backToAndReplace(command)
        } else {
            router.navigateForward(command)
        }
    }

    override fun openMediaEditor(studioMediaContent: StudioMediaContent) {
        router.navigateForward(Screens.openPelveRex(studioMediaContent))
    }
}

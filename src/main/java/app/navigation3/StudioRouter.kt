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
        // Uses backToAndReplace, not navigateForward, and passes a null studioMediaContent through
        // as is.
        router.backToAndReplace(navigation.commands.openTextPostEditor(studioMediaContent))
    }

    override fun toScheduledEditor(replace: Boolean, scheduleContentInfo: ScheduleContentInfo?, time: Long) {
        router.navigateForward(navigation.commands.openScheduledEditor(replace, scheduleContentInfo, time))
    }

    override fun openTagsEditor(tags: ArrayList<String>) {
        router.navigateForward(navigation.commands.openStudioTags(tags))
    }

    override fun openCropEditor(replace: Boolean, root: Boolean, studioMediaContent: StudioMediaContent2, boundaries: CropImageBoundaries?) {
        // The command is built once; root only decides whether backToAndReplace or navigateForward
        // runs it, while replace goes into the screen itself.
        val command = navigation.commands.openStudioEditing(replace, studioMediaContent, boundaries)
        if (root) {
            router.backToAndReplace(command)
        } else {
            router.navigateForward(command)
        }
    }

    override fun openMediaEditor(studioMediaContent: StudioMediaContent2) {
        router.navigateForward(navigation.commands.openPelveRex(studioMediaContent))
    }
}

/*
 * Navigation contract for studio editing screens. It takes media as two StudioMediaContent types
 * imported from different packages, with the second aliased as StudioMediaContent2.
 */
package app.navigation3

import mobi.garlavel.profile.schedule.ScheduleContentInfo
import mobi.garlavel.studio.v2.editing.precropping.model.CropImageBoundaries
import mobi.garlavel.studio.main.model.StudioMediaContent
import mobi.garlavel.studio.v2.main.model.StudioMediaContent as StudioMediaContent2

interface StudioRouting {

    fun openStudioEditor(studioMediaContent: StudioMediaContent?)

    /**
     * Only replace is required; scheduleContentInfo defaults to null and time to 0.
     */
    fun toScheduledEditor(
        replace: Boolean,
        scheduleContentInfo: ScheduleContentInfo? = null,
        time: Long = 0
    )

    fun openTagsEditor(tags: ArrayList<String>)

    fun openCropEditor(replace: Boolean, root: Boolean, studioMediaContent: StudioMediaContent2, boundaries: CropImageBoundaries?)

    fun openMediaEditor(studioMediaContent: StudioMediaContent2)
}

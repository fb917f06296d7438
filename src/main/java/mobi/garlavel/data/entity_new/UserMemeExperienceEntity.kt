/*
 * Mutable experience summary whose badge size columns are embedded unprefixed as width and height.
 */
package mobi.garlavel.data.entity_new

import androidx.room.Embedded

class UserMemeExperienceEntity {
    var days = 0
    var rank: String? = null
    var badgeUrl: String? = null

    @Embedded
    var badgeSize: SizeEntity? = null
    var nextMilestone = 0
}

/*
 * Pairs an achievement with reward and own-user flags for one list row.
 */
package mobi.garlavel.achievements.list.entities

import mobi.garlavel.achievements.model.entities.AchievementInfo

data class AdapterAchievement(
    val typeAchievement: AchievementInfo,
    val isReward: Boolean,
    val isOwnUser: Boolean
)

/*
 * Lists a profile's achievements in a RecyclerView by flattening a UserAchievements into one run
 * of items, all with view type ACHIEVEMENT_VIEW_TYPE. Other achievements come first, then
 * season-finishing ones, then season-started ones. showAchievements swaps in the new list and
 * redraws only when it is non-empty, and tells the caller whether it did.
 */
package mobi.garlavel.profile.about

import android.content.Context
import javax.inject.Inject
import mobi.garlavel.achievements.list.entities.AdapterAchievement
import mobi.garlavel.achievements.model.entities.AchievementInfo
import mobi.garlavel.achievements.model.entities.UserAchievements
import mobi.garlavel.arch.view.adapter.ViewBinderRecyclerViewAdapter
import mobi.garlavel.gallery.common.GenericAdapterItem

class ProfileAboutAdapter @Inject constructor(
    private val context: Context,
    factory: ViewBinderRecyclerViewAdapter.Factory
) : ViewBinderRecyclerViewAdapter(factory) {

    companion object {
        const val ACHIEVEMENTS_IN_ROW: Int = 3

        /**
         * Key shared with AchievementAdapterFactory, which registers the binding for it.
         */
        const val ACHIEVEMENT_VIEW_TYPE: Int = 100
    }

    private val achievementsBuilder: ProfileAboutAdapter.AchievementsItemsBuilder = AchievementsItemsBuilder(context)

    /**
     * The whole list is replaced and redrawn at once; no per-item change events are sent.
     */
    private fun update(items: List<GenericAdapterItem<out Any>>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Null achievements, or all three lists null or empty, yield no items, so the previous items
     * stay shown and false is returned. With 2 other, 0 season-finishing and 1 season-started
     * achievements, 3 items are shown in that order and true is returned.
     */
    fun showAchievements(achievements: UserAchievements?, isCurrentUser: Boolean): Boolean {
        val items = achievementsBuilder.buildItems(achievements, isCurrentUser)
        return if (items.isNotEmpty()) {
            update(items)
            true
        } else {
            false
        }
    }

    private inner class AchievementsItemsBuilder(context: Context) {

        fun buildItems(
            achievements: UserAchievements?,
            isUserCurrent: Boolean
        ): List<GenericAdapterItem<out Any>> {
            val achievementItems = ArrayList<GenericAdapterItem<out Any>>()
            // A null list is skipped rather than treated as an error.
            val otherAchievements = achievements?.otherAchievements
            if (otherAchievements != null) {
                for (info: AchievementInfo in otherAchievements) {
                    // Every item across the three lists gets the same false second argument and
                    // the caller's flag, so the lists differ only in position.
                    val adapterItem = AdapterAchievement(info, false, isUserCurrent)
                    achievementItems.add(GenericAdapterItem(adapterItem, ProfileAboutAdapter.ACHIEVEMENT_VIEW_TYPE))
                }
            }
            val seasonFinishingAchievements = achievements?.seasonFinishingAchievements
            if (seasonFinishingAchievements != null) {
                for (info: AchievementInfo in seasonFinishingAchievements) {
                    val adapterItem = AdapterAchievement(info, false, isUserCurrent)
                    achievementItems.add(GenericAdapterItem(adapterItem, ProfileAboutAdapter.ACHIEVEMENT_VIEW_TYPE))
                }
            }
            val seasonStartedAchievements = achievements?.seasonStartedAchievements
            if (seasonStartedAchievements != null) {
                for (info: AchievementInfo in seasonStartedAchievements) {
                    val adapterItem = AdapterAchievement(info, false, isUserCurrent)
                    achievementItems.add(GenericAdapterItem(adapterItem, ProfileAboutAdapter.ACHIEVEMENT_VIEW_TYPE))
                }
            }
            return achievementItems
        }
    }
}

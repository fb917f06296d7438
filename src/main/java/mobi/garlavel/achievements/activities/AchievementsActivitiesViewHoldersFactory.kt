/*
 * Builds the recycler view holders for level-up and new-achievement activity items. Each method
 * checks the achievements system criterion every time it is called. When the criterion is enabled,
 * the given view is wrapped in a BaseControllerViewHolder and paired with a binder from the
 * matching Provider inside an ActivityCompatViewHolder. Otherwise the item falls back to an
 * unknown-activity holder.
 */
package mobi.garlavel.achievements.activities

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import javax.inject.Provider
import mobi.garlavel.achievements.activities.fresh.ActivityNewAchievementViewBinder
import mobi.garlavel.achievements.activities.level.ActivityLevelUpViewBinder
import mobi.garlavel.achievements.criterions.AchievementsSystemCriterion
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.gallery.common.AdapterItem
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder
import mobi.garlavel.profile.myactivity.holders.UnknownActivityHolder
import mobi.garlavel.rest.content.News

class AchievementsActivitiesViewHoldersFactory @Inject constructor(
    private val systemCriterion: AchievementsSystemCriterion,
    private val levelUpViewBinderProvider: Provider<ActivityLevelUpViewBinder>,
    private val newAchievementViewBinderProvider: Provider<ActivityNewAchievementViewBinder>
) {

    /**
     * Inflates the unknown-activity layout, with the given view passed only as the parent for
     * layout params because attachToRoot is false. If the view is not a ViewGroup, the parent is
     * null. The given view itself does not become the holder's item view.
     */
    private fun createUnknownActivityViewHolder(view: View): RecyclerViewBaseHolder<AdapterItem> =
        UnknownActivityHolder(
            LayoutInflater.from(view.context)
                .inflate(UnknownActivityHolder.LAYOUT, view as? ViewGroup, false)
        ) as RecyclerViewBaseHolder<AdapterItem>

    fun createLevelUpViewHolder(view: View): RecyclerViewBaseHolder<AdapterItem> =
        if (systemCriterion.isEnabled()) {
            val baseViewHolder = BaseControllerViewHolder(view)
            // The cast lets ActivityCompatViewHolder accept this binder through its generic
            // ViewHolder and News signature.
            val viewBinder = levelUpViewBinderProvider.get() as ViewBinder<ViewHolder, News>
            ActivityCompatViewHolder(baseViewHolder, viewBinder)
        } else {
            createUnknownActivityViewHolder(view)
        }

    fun createNewAchievementViewHolder(view: View): RecyclerViewBaseHolder<AdapterItem> =
        if (systemCriterion.isEnabled()) {
            val baseViewHolder = BaseControllerViewHolder(view)
            val viewBinder = newAchievementViewBinderProvider.get() as ViewBinder<ViewHolder, News>
            ActivityCompatViewHolder(baseViewHolder, viewBinder)
        } else {
            createUnknownActivityViewHolder(view)
        }
}

/*
 * Builds a ProfileAboutAdapter for one user, registering the achievement view type with its
 * layout, view holder and a binder taken from the injected provider. Each binder is configured
 * with that user's id and the shared interactions.
 */
package mobi.garlavel.profile.about

import android.content.Context
import javax.inject.Inject
import javax.inject.Provider
import mobi.garlavel.R
import mobi.garlavel.achievements.list.AchievementsListInteractions
import mobi.garlavel.achievements.list.viewbinders.AchievementViewBinder
import mobi.garlavel.arch.view.adapter.ViewBinderAdapterDeclarativeFactory
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.rest.content.User

class AchievementAdapterFactory @Inject constructor(
    private val viewBinderProvider: Provider<AchievementViewBinder>,
    private val context: Context,
    internal val interactions: AchievementsListInteractions
) {

    fun createAdapter(user: User): ProfileAboutAdapter {
        // The block captures user, so each adapter made here is tied to the user passed in.
        val viewBinderFactory = ViewBinderAdapterDeclarativeFactory {
            addAchievementItems(this, user)
        }
        return ProfileAboutAdapter(context, viewBinderFactory)
    }

    private fun addAchievementItems(builder: ViewBinderAdapterDeclarativeFactory.DSLBuilder, user: User) {
        val layoutId = R.layout.user_achievements_achievement_item
        // ACHIEVEMENT_VIEW_TYPE is the only type ProfileAboutAdapter gives its items, so this
        // single definition covers every row.
        builder.define(ProfileAboutAdapter.ACHIEVEMENT_VIEW_TYPE, builder.view(layoutId), ::BaseControllerViewHolder,
                builder.provider(viewBinderProvider) {
                    userId = user.id
                    // The qualified this is needed because a bare interactions inside this block
                    // names the binder's own property.
                    interactions = this@AchievementAdapterFactory.interactions
                })
    }
}

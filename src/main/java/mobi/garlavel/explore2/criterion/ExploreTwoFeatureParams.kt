/*
 * Binds the setting's named parameters to the ExploreTwo section switches, each declared with a
 * false default.
 */
package mobi.garlavel.explore2.criterion

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

/**
 * Section switches are read from this setting. isEnabled is not declared here, so it comes from
 * GarlaVelTypedAppSetting.
 */
open class ExploreTwoFeatureParams : ExploreTwo, GarlaVelTypedAppSetting("explore_2_0_android") {
    /**
     * Each switch is bound by its key string, so the key selects the value that is read, not the
     * Kotlin property name or the declaration order.
     */
    override val usersEnabled: Boolean by parameter("users_enabled", false)
    override val categoriesEnabled: Boolean by parameter("categories_enabled", false)
    override val memesEnabled: Boolean by parameter("memes_enabled", false)
    override val commentsEnabled: Boolean by parameter("comments_enabled", false)
    override val searchEnabled: Boolean by parameter("search_enabled", false)
    override val channelsEnabled: Boolean by parameter("channels_enabled", false)
    override val bestEnabled: Boolean by parameter("best_enabled", false)
    override val chatsEnabled: Boolean by parameter("chats_enabled", false)
}

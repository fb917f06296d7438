/*
 * Reads boolean flags of the feature setting keyed "explore_2_0_android", each declared through
 * parameter with a default of false. Only the search flag is exposed, through isSearchEnabled.
 */
package app.settings.explore

import mobi.garlavel.app.settings.entities.FeatureSetting

open class ExploreSettings : FeatureSetting("explore_2_0_android") {

    /**
     * Declared open so subclasses can override it; otherwise it reflects search_enabled.
     */
    open val isSearchEnabled: Boolean
        get() = searchEnabled

    private val usersEnabled: Boolean by parameter("users_enabled", false)
    private val categoriesEnabled: Boolean by parameter("categories_enabled", false)
    private val memesEnabled: Boolean by parameter("memes_enabled", false)
    private val commentsEnabled: Boolean by parameter("comments_enabled", false)
    private val searchEnabled: Boolean by parameter("search_enabled", false)
    private val channelsEnabled: Boolean by parameter("channels_enabled", false)
    private val bestEnabled: Boolean by parameter("best_enabled", false)
    private val chatsEnabled: Boolean by parameter("chats_enabled", false)
}

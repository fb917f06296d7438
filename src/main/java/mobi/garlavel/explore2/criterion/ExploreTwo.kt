/*
 * Declares read-only boolean switches, one per section plus an overall isEnabled, which
 * ExploreTwoCriterion and ExploreTwoFeatureParams both implement.
 */
package mobi.garlavel.explore2.criterion

interface ExploreTwo {
    val usersEnabled: Boolean
    val commentsEnabled: Boolean
    val channelsEnabled: Boolean
    val chatsEnabled: Boolean
    val bestEnabled: Boolean
    val categoriesEnabled: Boolean
    val memesEnabled: Boolean
    val searchEnabled: Boolean
    val isEnabled: Boolean
}

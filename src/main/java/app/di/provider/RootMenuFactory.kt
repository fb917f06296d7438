/*
 * Builds the deep-link handler, choosing its class by the current build flavor and handing both
 * variants the same patterns and four criteria.
 */
package app.di.provider

import app.chat.ChatFeatures
import app.chat.criteria.ChatEnabledCriterion
import app.config2.AppFlavor
import app.config2.ProjectModules
import app.deeplink.DeepLinkPatterns
import app.deeplink.LinkIntentHandler
import app.deeplink.idp.IdpLinkIntentHandler
import app.features.AppFeatureChecker
import app.gallery2.FeaturedFeedSource

class RootMenuFactory {
    fun createRootMenu(openChatEnabledCriterion: ChatEnabledCriterion,
                       newChatCriterion: ChatFeatures,
                       rootMenuItemProvider: FeaturedFeedSource,
                       safeModeCriterion: AppFeatureChecker): LinkIntentHandler {
        // Patterns come from the platform module's base URLs and are rebuilt on every call, so
        // each returned handler gets its own instance.
        val deepLinkPatterns = DeepLinkPatterns(ProjectModules.platformModule.patternBaseUrls)
        // Only the IDP flavor gets the specialized handler; every other flavor falls through to
        // the base one.
        return when (AppFlavor.current) {
            AppFlavor.IDP -> {
                IdpLinkIntentHandler(deepLinkPatterns,
                        openChatEnabledCriterion, newChatCriterion, rootMenuItemProvider, safeModeCriterion)
            }
            else -> LinkIntentHandler(deepLinkPatterns,
                    openChatEnabledCriterion, newChatCriterion, rootMenuItemProvider, safeModeCriterion)
        }
    }
}

/*
 * Decides, for each extra element, whether the feed shows it and whether its payload must be
 * loaded. isVisible switches on the element's type string and passes each known type to its own
 * injected check, such as session, smile, survey, geo, chat, install prompt or experiment. Any
 * other type is hidden. Some checks also read the element itself, such as its comments or chatsV2
 * list. The map check also reads the optional key-value item.
 */
package feed.elements

import app.chat.ChatFeatures
import app.chat.criteria.ChatEnabledCriterion
import app.gallery2.KeyValueItem
import app.install.GnextInstallTracker
import app.smile.SmileChecker
import extra.elements.ExtraElementLoadChecker
import geo.GeoCriterion
import mobi.garlavel.rest.content.extraElements.ExtraElement
import mobi.garlavel.social.auth.AuthSessionManager

class ProjectElementFilter(
    private val authSessionManager: AuthSessionManager,
    private val payloadCriterion: ExtraElementLoadChecker,
    private val geoCriterion: GeoCriterion,
    private val newChatCriterion: ChatFeatures,
    private val askToSmileElementCriterion: SmileChecker,
    private val openChatEnabledCriterion: ChatEnabledCriterion,
    private val garlaVelXTransitionCriterion: GnextInstallTracker,
    private val surveyCriterion: SurveyProjectElement,
    private val deeplinkElementCriterion: ExperimentsConfig
) {

    /**
     * Only the element's type is passed to ExtraElementLoadChecker, so the element's other fields
     * play no part.
     */
    fun isPayloadSupported(projectItem: ExtraElement): Boolean {
        return payloadCriterion.isPayloadRequired(projectItem.type)
    }

    /**
     * Matching is exact and case-sensitive. "upload_content" and "top_creators" are shown without
     * any check.
     */
    fun isVisible(projectItem: ExtraElement, trackingValueProvider: KeyValueItem?): Boolean {
        return when (projectItem.type) {
            "email_confirmation" -> isEmailConfirmationRequired(authSessionManager)
            "ask_to_smile" -> askToSmileElementCriterion.isNotSmiled()
            "upload_content" -> true
            "survey" -> surveyCriterion.isAvailable()
            "create_profile" -> !authSessionManager.isAuthorized()
            "trending_comments" -> hasComments(projectItem)
            "top_creators" -> true
            "garlavel_x" -> garlaVelXTransitionCriterion.shouldPromptGnextInstall
            "map" -> isMapAvailable(trackingValueProvider)
            "open_chats_v2" -> hasOpenChats(projectItem)
            "deeplink_project_element" -> deeplinkElementCriterion.isFeatureEnabled()
            else -> false
        }
    }

    private fun isEmailConfirmationRequired(authSessionManager: AuthSessionManager): Boolean {
        val email: String? = authSessionManager.session.email
        return authSessionManager.isAuthorized() && !email.isNullOrEmpty()
    }

    /**
     * A null item, or any key other than "geo", falls through to the geo flag. For example, a
     * "geo" key returns false even when geo is enabled.
     */
    private fun isMapAvailable(trackingValueProvider: KeyValueItem?): Boolean {
        if ("geo" == trackingValueProvider?.key) {
            return false
        }
        return geoCriterion.isGeoEnabled
    }

    /**
     * The null-or-empty check comes before any, so any runs only on a list that has entries. The
     * element is shown when at least one chat has a joinState other than 2.
     */
    private fun hasOpenChats(element: ExtraElement): Boolean {
        return openChatEnabledCriterion.isChatEnabled()
            && newChatCriterion.isChatEnabled()
            && !element.chatsV2.isNullOrEmpty()
            && element.chatsV2.any { it.joinState != 2 }
    }

    private fun hasComments(element: ExtraElement): Boolean {
        return !element.comments.isNullOrEmpty()
    }
}

/*
 * Maps each extra element's type string to a visibility rule built from injected feature criteria,
 * auth state and the tracking source; any type not listed is never shown. Prefetch eligibility is
 * handed entirely to payloadCriterion by type. Several rules read the tracking provider's
 * fromParam, and the provider may be null, so those rules must give a defined answer without it.
 */
package mobi.garlavel.extraElements.criterions

import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.gallery.ab.MarkAllAsReadCriterion
import mobi.garlavel.gallery.items.elements.backend.PayloadCriterion
import mobi.garlavel.gallery.items.elements.smile.AskToSmileElementCriterion
import mobi.garlavel.inapp.InAppCriterion
import mobi.garlavel.main.menu.NotificationCounterManager
import mobi.garlavel.map.GeoCriterion
import mobi.garlavel.messenger2.NewChatCriterion
import mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion
import mobi.garlavel.onboarding.ifunnyx.GarlaVelXTransitionCriterion
import mobi.garlavel.rest.content.extraElements.ExtraElement
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.store.StoreCriterion
import javax.inject.Inject

/**
 * Type strings matched in elementCanBeShown alongside the inline literals there.
 */
private const val ELEMENT_MAP = "map"
private const val ELEMENT_ASK_TO_SMILE = "ask_to_smile"
private const val ELEMENT_IE_MONEY = "ie_money_offer"
private const val ELEMENT_INSTAGRAM_IE_MONEY = "instagram_ie_money_offer"
private const val ELEMENT_QUIZ = "abpv_quiz"

/**
 * Contains the logic for determining the display of an additional feed element
 */
class ExtraElementCriterion @Inject constructor(
    private val authSessionManager: AuthSessionManager,
    private val payloadCriterion: PayloadCriterion,
    private val geoCriterion: GeoCriterion,
    private val inAppCriterion: InAppCriterion,
    private val newChatCriterion: NewChatCriterion,
    private val notificationCounterManager: NotificationCounterManager,
    private val askToSmileElementCriterion: AskToSmileElementCriterion,
    private val openChatEnabledCriterion: OpenChatEnabledCriterion,
    private val garlaVelXTransitionCriterion: GarlaVelXTransitionCriterion,
    private val markAllAsReadCriterion: MarkAllAsReadCriterion,
    private val ieMoneyOfferCriterion: IEMoneyOfferCriterion,
    private val storeCriterion: StoreCriterion,
    private val quizCriterion: QuizCriterion
) {

    /**
     * The email must be non-null and non-empty, and the user must be logged in.
     */
    private fun isLoggedInWithEmail(authSessionManager: AuthSessionManager): Boolean =
        authSessionManager.isUserLoggedIn && (authSessionManager.authSession.email?.isNotEmpty() == true)

    /**
     * Hidden when the feed was opened from the "geo" source; a null provider yields a null
     * fromParam, which is not "geo", so only the geo criterion decides.
     */
    private fun isGeoElementEnabled(trackingValueProvider: TrackingValueProvider?): Boolean =
        trackingValueProvider?.fromParam != "geo" && geoCriterion.isGeoFeaturesEnabled()

    /**
     * All three must hold: featured source, a featured counter above zero, and the hint not hidden
     * by its criterion.
     */
    private fun isMarkAllAsReadElementVisible(trackingValueProvider: TrackingValueProvider?): Boolean =
            trackingValueProvider.isFeatured && notificationCounterManager.counters.featured > 0 && !markAllAsReadCriterion.isMarkAllAsReadHidden()

    /**
     * Needs both the promote-account in-app flag and payloadCriterion's approval for this type.
     */
    private fun isPromotedAccountsElementVisible(): Boolean =
            inAppCriterion.isPromoteAccountEnabled() && payloadCriterion.canShowElement("top_promoted_accounts")

    /**
     * Needs the store enabled, a logged-in user and payloadCriterion's approval for
     * "personal_products".
     */
    private fun isPersonalProductsElementVisible(): Boolean =
            storeCriterion.isStoreEnabled() && authSessionManager.isUserLoggedIn && payloadCriterion.canShowElement("personal_products")

    /**
     * True only when both chat criteria are enabled and at least one chat has a joinState other
     * than 2; for example joinStates [2, 2] give false and [2, 0] give true.
     */
    private fun hasJoinableChats(projectItem: ExtraElement): Boolean {
        if (openChatEnabledCriterion.isOpenChatEnabled() && newChatCriterion.isNewChatsEnabled()
            && !projectItem.chatsV2.isNullOrEmpty()) {
            for(chat in projectItem.chatsV2) {
                if (chat.joinState != 2) {
                    return true
                }
            }
        }
        return false
    }

    private fun hasComments(projectItem: ExtraElement): Boolean = !projectItem.comments.isNullOrEmpty()

    /**
     * Depends only on the element type, not on login or tracking source.
     */
    fun elementCanBePrefetched(projectItem: ExtraElement): Boolean = payloadCriterion.shouldLoadPayload(projectItem.type)

    /**
     * Several types have fixed answers ("top_creators", "upload_content" are always shown), and
     * "create_profile" appears only for logged-out users.
     */
    fun elementCanBeShown(projectItem: ExtraElement, trackingValueProvider: TrackingValueProvider? = null): Boolean =
            when (projectItem.type) {
                "top_creators" -> true
                "top_promoted_accounts" ->
                    isPromotedAccountsElementVisible()
                "open_chats_v2" -> hasJoinableChats(projectItem)
                "trending_comments" -> hasComments(projectItem)
                "upload_content" -> true
                "create_profile" -> !authSessionManager.isUserLoggedIn
                "email_confirmation" -> isLoggedInWithEmail(authSessionManager)
                "garlavel_x" -> garlaVelXTransitionCriterion.isEnabled()
                "explain_mark_all_as_read" -> isMarkAllAsReadElementVisible(trackingValueProvider)
                ELEMENT_MAP -> isGeoElementEnabled(trackingValueProvider)
                ELEMENT_ASK_TO_SMILE -> askToSmileElementCriterion.isElementCanBeShown()
                ELEMENT_IE_MONEY -> ieMoneyOfferCriterion.isUserMoneyOfferEnabled
                ELEMENT_INSTAGRAM_IE_MONEY -> ieMoneyOfferCriterion.isInstagramMoneyOfferEnabled
                "personal_products" -> isPersonalProductsElementVisible()
                ELEMENT_QUIZ -> quizCriterion.isElementCanBeShown()
                else -> false
            }

    /**
     * A null receiver gives null == "feat", which is false, so a missing provider never counts as
     * featured.
     */
    val TrackingValueProvider?.isFeatured
        get() = this?.fromParam == "feat"
}

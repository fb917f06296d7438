/*
 * Collects named in-app analytics events and feeds them to one AnalyticsSender. Each public
 * tracker picks an event name and builds a payload, which is a bare InnerStatEvent, a typed event
 * class or a GenericAnalyticsEvent. Every tracker ends in sendEvent, which stamps the time,
 * mirrors the event to the debug panel and hands it to the sender with the current send interval.
 * The sender calls back into two local objects: the enricher fills context and device state into
 * each event, and the events sender passes batches to the job runner. Permissions are added in
 * steps: COLLECT at construction, SEND when initializeAuthenticator runs, ENRICH when
 * onAcceptedInstallation runs.
 */
package mobi.garlavel.analytics.inner

import androidx.lifecycle.Lifecycle
import co.`milavia`.bricks.ads.util.init.lazy.AdapterStatus
import co.`milavia`.bricks.ads.util.init.lazy.SdkInitializationsTime
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import mobi.garlavel.analytics.AnalyticsSender
import mobi.garlavel.analytics.AnalyticsSendingParams
import mobi.garlavel.analytics.inner.json.AdapterField
import mobi.garlavel.analytics.inner.json.AdmobAdapterStatusEvent
import mobi.garlavel.analytics.inner.json.AdmobAdapterStatusProperties
import mobi.garlavel.analytics.inner.json.AgeAcceptedEvent
import mobi.garlavel.analytics.inner.json.ContextField
import mobi.garlavel.analytics.inner.json.GdprCustomAcceptedEvent
import mobi.garlavel.analytics.inner.json.GdprCustomizeTappedEvent
import mobi.garlavel.analytics.inner.json.GdprPreferenceResetEvent
import mobi.garlavel.analytics.inner.json.GdprToggleDisabledEvent
import mobi.garlavel.analytics.inner.json.GdprToggleEnabledEvent
import mobi.garlavel.analytics.inner.json.GenderAcceptedEvent
import mobi.garlavel.analytics.inner.json.InnerStatEvent
import mobi.garlavel.analytics.inner.json.IsNewTappedEvent
import mobi.garlavel.analytics.inner.json.LawPrivacyAcceptedEvent
import mobi.garlavel.analytics.inner.json.LawPrivacyNotAcceptedEvent
import mobi.garlavel.analytics.inner.json.LawPrivacyViewedEvent
import mobi.garlavel.analytics.inner.json.OnboardingViewedEvent
import mobi.garlavel.analytics.inner.json.PreferenceUpdatedEvent
import mobi.garlavel.analytics.inner.json.PushImageNotLoadedEvent
import mobi.garlavel.analytics.inner.json.PushRepublishedOnLockScreenEvent
import mobi.garlavel.analytics.inner.json.PushSmiledOnLockScreenEvent
import mobi.garlavel.analytics.inner.json.PushUnsmiledOnLockScreenEvent
import mobi.garlavel.analytics.inner.json.RegistrationErrorViewedEvent
import mobi.garlavel.analytics.inner.json.RegistrationInvitingIdEvent
import mobi.garlavel.analytics.inner.json.models.RegistrationError
import mobi.garlavel.analytics.inner.json.models.RegistrationField
import mobi.garlavel.analytics.inner.json.models.Screen
import mobi.garlavel.analytics.inner.json.properties.RegistrationErrorViewedProperties
import mobi.garlavel.analytics.inner.json.TimeZoneUpdatedEvent
import mobi.garlavel.analytics.inner.json.appleft.AppLeftEvent
import mobi.garlavel.analytics.inner.json.gp_services_update.GPServicesUpdateAccepted
import mobi.garlavel.analytics.inner.json.gp_services_update.GPServicesUpdateDeclined
import mobi.garlavel.analytics.inner.json.gp_services_update.GPServicesUpdateViewed
import mobi.garlavel.analytics.inner.messenger.ChatListOpenMessengerEvent
import mobi.garlavel.analytics.inner.messenger.properties.ChatListOpenProperties
import mobi.garlavel.analytics.inner.messenger.properties.ChatMediaDownloadError
import mobi.garlavel.analytics.inner.rootstatus.RootStatusHolder
import mobi.garlavel.analytics.risk.RiskController
import mobi.garlavel.app.AppOpenStateController
import mobi.garlavel.app.ApplicationStateController
import mobi.garlavel.app.ads.AdLimitTrackingController
import mobi.garlavel.app.installation.AppInstallationManager
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.debugpanel.DebugPanelCriterion
import mobi.garlavel.debugpanel.EventFilterController
import mobi.garlavel.debugpanel.EventsNotificationController
import mobi.garlavel.international.manager.RegionManager
import mobi.garlavel.jobs.configuration.JobRunnerProxy
import mobi.garlavel.map.GeoCriterion
import mobi.garlavel.notifications.NotificationsEnabledRepository
import mobi.garlavel.orm.model.FeedFeaturedModel
import mobi.garlavel.rest.retrofit.Authenticator
import mobi.garlavel.secretKeeper.SecretKeeper
import mobi.garlavel.security.HardcodeFeedController
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * Single shared instance; the application lifecycle goes only to the AnalyticsSender, while the
 * injected controllers are read when events are enriched, dispatched or mirrored to the debug
 * panel.
 */
@Singleton
class InnerStat @Inject constructor(
    @Named("application") lifecycle: Lifecycle,
    private val eventsNotificationController: EventsNotificationController,
    private val eventFilterController: EventFilterController,
    private val regionManager: RegionManager,
    private val jobRunnerProxy: JobRunnerProxy,
    private val intervalManager: InnerStatIntervalManager,
    private val appInstallationManager: AppInstallationManager,
    private val adLimitTrackingController: AdLimitTrackingController,
    private val applicationStateController: ApplicationStateController,
    private val debugPanelCriterion: DebugPanelCriterion,
    private val notificationsEnabledRepository: NotificationsEnabledRepository,
    private val geoCriterion: GeoCriterion,
    private val prefs: Prefs,
    private val featuresHelper: GarlaVelAppFeaturesHelper,
    private val appSigningHolder: AppSigningHolder,
    private val rootStatusHolder: RootStatusHolder,
    private val secretKeeper: SecretKeeper,
    private val riskController: RiskController,
    private val appOpenStateController: AppOpenStateController,
    private val authSessionManager: AuthSessionManager,
    private val hardcodeFeedController: HardcodeFeedController
) {

    @Volatile
    private var authenticator: Authenticator? = null

    /**
     * One ContextField instance is shared by every enriched event rather than built per event.
     */
    private val contextField = ContextField()

    /**
     * Adapter the AnalyticsSender uses to enrich events; isEnriched just reports the event's own
     * flag, so whether an event has been filled is tracked on the event itself.
     */
    private val enricher = object : AnalyticsSender.Enricher<InnerStatEvent> {

        override fun isEnriched(event: InnerStatEvent): Boolean = event.isEnriched

        override fun performEnrich(event: InnerStatEvent) {
            // Values are read when enrichment runs, not when the event was collected. The event
            // therefore gets the region's analytics project, the auth string, the app state, and
            // the ad-tracking, location, notification, risk and feed-hardcode flags current at
            // that moment. Before initializeAuthenticator the auth string is empty.
            event.enrich(
                contextField,
                ConfigProvider.currentConfig.analyticsProjectProvider(regionManager.getCurrentRegion()),
                authenticator?.authenticator ?: "",
                applicationStateController.state,
                adLimitTrackingController.isLimitAdTrackingEnabled,
                geoCriterion.isSendingLocationEnabled(),
                notificationsEnabledRepository.areNotificationsEnabled,
                riskController.risk,
                appOpenStateController,
                hardcodeFeedController.isFeedHardcodeModeEnabled()
            )
        }
    }

    /**
     * Adapter through which the AnalyticsSender dispatches a batch of events.
     */
    private val eventsSender = object : AnalyticsSender.EventsSender<InnerStatEvent> {

        override fun runSendJob(events: List<InnerStatEvent>, withDelay: Boolean, asynchronous: Boolean) {
            // Passes the batch and both flags unchanged to the job runner, then informs the
            // interval manager, whose getSendIntervalMillis feeds the settings of later sendEvent
            // calls.
            jobRunnerProxy.jobRunner.sendStatsData(events, withDelay, asynchronous)
            intervalManager.onEventsSent()
        }
    }

    /**
     * Declared after enricher and eventsSender, which it takes as arguments, because property
     * initializers run in declaration order.
     */
    val analyticsSender = AnalyticsSender(lifecycle, eventsSender, enricher, "InnerStat")

    init {
        // Only COLLECT is granted at construction; SEND and ENRICH are added later by
        // initializeAuthenticator and onAcceptedInstallation.
        analyticsSender.addPermission(AnalyticsSender.Permission.COLLECT)
    }

    /**
     * The authenticator is assigned before SEND is added, so once SEND is granted the enricher
     * already sees a non-null authenticator. Swapping the two lines would open a window where SEND
     * is granted while the auth string is still empty.
     */
    fun initializeAuthenticator(installationId: String) {
        authenticator = Authenticator(installationId, authSessionManager.authSession, secretKeeper)
        analyticsSender.addPermission(AnalyticsSender.Permission.SEND)
    }

    /**
     * Grants ENRICH whether or not initializeAuthenticator has run; it changes nothing else.
     */
    fun onAcceptedInstallation() {
        analyticsSender.addPermission(AnalyticsSender.Permission.ENRICH)
    }

    /**
     * For events with nothing beyond name and time, which get an empty InnerStatEvent.
     */
    fun collectEvent(eventName: String) {
        collectEvent(InnerStatEvent(), eventName)
    }

    /**
     * Common path for trackers, with immediately = false; only trackANR and trackAppCrashed use
     * the immediate variant.
     */
    fun collectEvent(event: InnerStatEvent, eventName: String) {
        sendEvent(event, eventName, immediately = false)
    }

    private fun collectImmediately(event: InnerStatEvent, eventName: String) {
        sendEvent(event, eventName, immediately = true)
    }

    /**
     * Builds a GenericAnalyticsEvent from key-value pairs and drops every pair whose value is
     * null, so missing optional data leaves no key at all. Example: ("chat_id" to "42",
     * "chat_name" to null) gives {chat_id=42}. Only top-level values are filtered, so a nested map
     * keeps its null entries. A repeated key keeps its last value, as toMap does.
     */
    private fun collectProperties(eventName: String, vararg properties: Pair<String, Any?>) {
        collectEvent(GenericAnalyticsEvent(properties.filter { it.second != null }.toMap()), eventName)
    }

    /**
     * Single funnel for every event this class collects.
     */
    private fun sendEvent(event: InnerStatEvent, eventName: String, immediately: Boolean) {
        // The time is taken here, when the tracker is called, not when the batch is later
        // dispatched.
        event.setEvent(System.currentTimeMillis(), eventName)
        // The debug panel sees the event before the sender does, and no sender permission is
        // checked first.
        notifyDebugPanel(event)
        // Settings are rebuilt for each event, so a changed interval from the interval manager
        // applies to the next event. Pack size comes from AnalyticsSendingParams, and the two
        // flags are fixed at false and true.
        val settings = AnalyticsSender.SendEventsSettings(
            AnalyticsSendingParams.MAX_PACK_SIZE_TO_INITIATE_SENDING,
            intervalManager.getSendIntervalMillis(),
            false,
            true
        )
        analyticsSender.sendEvent(event, immediately, settings)
    }

    /**
     * Mirrors an event to the debug notifications only when the panel is on, its name passes the
     * filter and notifications are on.
     */
    private fun notifyDebugPanel(event: InnerStatEvent) {
        if (!debugPanelCriterion.isDebugPanelEnabled()) return
        // The filter is consulted only while it is enabled; a disabled filter lets every event
        // name through.
        if (eventFilterController.isEnabled() && eventFilterController.isFiltered(event.getEvent())) return
        if (eventsNotificationController.isEnabled()) {
            eventsNotificationController.notifyEvent(event)
        }
    }

    /**
     * Reads the stored referrer uid; a missing or null preference becomes an empty string, so
     * registration payloads get a string here.
     */
    private fun referrerUid(): String = prefs.getString("mobi.garlavel.app.Prefs.REFERRER_UID", "") ?: ""

    /**
     * Shared by the registration trackers that carry only a source: pairs the stored referrer uid
     * with the source, and a null source is sent as an empty string.
     */
    private fun collectRegistration(eventName: String, source: String?) {
        collectEvent(RegistrationInvitingIdEvent.of(referrerUid(), source ?: ""), eventName)
    }

    /**
     * The ANR and crash trackers take the immediate path, unlike every other tracker in this
     * class.
     */
    fun trackANR(event: InnerStatEvent) = collectImmediately(event, "ANR")

    fun trackAppCrashed(event: InnerStatEvent) = collectImmediately(event, "App Crashed")

    fun trackAppInstall() = collectEvent("App Installed")

    /**
     * Null screen and reference ids become empty strings; time on screen and the trigger pass
     * through as given, even when null.
     */
    fun trackAppLeft(screenId: String?, referenceId: String?, timeOnScreenSec: String?, triggerNum: AppLeftEvent.TriggerNum?) =
        collectEvent(AppLeftEvent(screenId ?: "", referenceId ?: "", timeOnScreenSec, triggerNum), "App Left")

    /**
     * The caller supplies the event name, so this one payload shape can serve several open events.
     * Each null argument is dropped; for example, setting only source and appOpenedAt yields a
     * two-key map.
     */
    fun trackAppOpened(
        eventName: String, source: String?, url: String?, campaignName: String?, shareType: String?,
        referrerBundleId: String?, appState: String?, fromPush: String?, screenshots: String?, screens: String?,
        shareVariant: String?, appOpenedAt: Long?, deeplink: String?, deeplinkSource: String?,
        notificationRegistrationStatus: String?, isPremium: Boolean?, deviceId: String?, isOfflineModeActive: Boolean?,
        chatGuid: String?, chatNotificationsCount: Int?, pushServiceName: String?, utmContent: String?
    ) = collectProperties(
        eventName,
        "source" to source, "url" to url, "campaign_name" to campaignName, "share_type" to shareType,
        "referrer_bundle_id" to referrerBundleId, "app_state" to appState, "from_push" to fromPush,
        "screenshots" to screenshots, "screens" to screens, "share_variant" to shareVariant,
        "app_opened_at" to appOpenedAt, "deeplink" to deeplink, "deeplink_source" to deeplinkSource,
        "notification_registration_status" to notificationRegistrationStatus, "is_premium" to isPremium,
        "device_id" to deviceId, "is_offline_mode_active" to isOfflineModeActive, "chat_guid" to chatGuid,
        "chat_notifications_count" to chatNotificationsCount, "push_service_name" to pushServiceName,
        "utm_content" to utmContent
    )

    fun trackAppScoreViewed() = collectEvent("App Score Viewed")

    fun trackAskReviewDismissTapped() = collectEvent("Ask Review Dismiss Tapped")

    fun trackAskReviewNoTapped() = collectEvent("Ask Review No Tapped")

    fun trackAskReviewViewed() = collectEvent("Ask Review Viewed")

    fun trackAskReviewYesTapped() = collectEvent("Ask Review Yes Tapped")

    fun trackBellTapped() = collectEvent("Bell Tapped")

    /**
     * The chat trackers below share the chat_id and chat_name keys, and a null id or name is left
     * out of the payload.
     */
    fun channelCreated(channelId: String?, channelName: String?) =
        collectProperties("Chat Created", "chat_id" to channelId, "chat_name" to channelName)

    fun channelWasMuted(channelId: String?, channelName: String?, channelMuteType: String?) =
        collectProperties("Chat Muted", "chat_id" to channelId, "chat_name" to channelName, "mute_type" to channelMuteType)

    fun messageWasSent(channelId: String?, channelName: String?, messageType: String?) =
        collectProperties("Chat Message Sent", "chat_id" to channelId, "chat_name" to channelName, "message_type" to messageType)

    fun messengerOpened() = collectEvent("Chat Opened")

    fun userKicked(channelId: String?, channelName: String?, trigger: String?) =
        collectProperties("Chat User Kicked", "chat_id" to channelId, "chat_name" to channelName, "trigger" to trigger)

    fun userLeftChannel(channelId: String?, channelName: String?) =
        collectProperties("Chat Left", "chat_id" to channelId, "chat_name" to channelName)

    fun trackChatListOpenError() = collectEvent("Chat List Open Error")

    /**
     * Load time and chat count go into a typed properties object instead of a generic map.
     */
    fun trackChatListOpenTime(loadTime: Long, chatsCount: Int) =
        collectEvent(ChatListOpenMessengerEvent(ChatListOpenProperties(loadTime, chatsCount)), "Chat List Open Time")

    fun trackChatMediaDownloadError(error: String?) =
        collectEvent(ChatMediaDownloadError(ChatMediaDownloadError.ErrorProperties(error)), "Chat Media Download Error")

    fun trackChatMediaUploadError() = collectEvent("Chat Media Upload Error")

    fun trackChatMessageSendError() = collectEvent("Chat Message Send Error")

    /**
     * time_ms is always present because loadTime is a non-null Long; the three string fields are
     * dropped when null.
     */
    fun trackChatMessageSendTime(channelId: String?, channelName: String?, messageType: String?, loadTime: Long) =
        collectProperties(
            "Chat Message Send Time",
            "chat_id" to channelId, "chat_name" to channelName, "message_type" to messageType, "time_ms" to loadTime
        )

    fun trackChatOpenError() = collectEvent("Chat Open Error")

    fun trackChatOpenTime(channelId: String?, channelName: String?, channelMuteType: String?, loadTime: Long) =
        collectProperties(
            "Chat Open Time",
            "chat_id" to channelId, "chat_name" to channelName, "mute_type" to channelMuteType, "time_ms" to loadTime
        )

    /**
     * is_reply is always present because it is a non-null Boolean; the other ten fields appear
     * only when non-null.
     */
    fun trackCommentShared(
        contentId: String?, commentId: String?, channelName: String?, tagName: String?, sharingType: String?,
        sharingSource: String?, isReply: Boolean, commentType: String?, topCommentId: String?,
        rootCommentId: String?, contentType: String?
    ) = collectProperties(
        "Comment Shared",
        "content_id" to contentId, "comment_id" to commentId, "channel_name" to channelName, "tag_name" to tagName,
        "sharing_type" to sharingType, "sharing_source" to sharingSource, "is_reply" to isReply,
        "comment_type" to commentType, "top_comment_id" to topCommentId, "root_comment_id" to rootCommentId,
        "content_type" to contentType
    )

    /**
     * Trackers that take a prebuilt InnerStatEvent only attach the name and time; the caller
     * builds the payload.
     */
    fun trackCommentViewed(event: InnerStatEvent) = collectEvent(event, "Comment Viewed")

    fun trackContentMarkedAsRead(event: InnerStatEvent) = collectEvent(event, "Content Marked As Read")

    fun trackElementVerifyEmailTapped() = collectEvent("IE Verify Email Tapped")

    fun trackElementVerifyEmailViewed() = collectEvent("IE Verify Email Viewed")

    /**
     * Name and variant are nested in an experiment map that is itself never null, so the
     * experiment key is always sent, even when both values are null.
     */
    fun trackExperiment(name: String?, variant: String?) =
        collectProperties("Experiment Activated", "experiment" to mapOf("name" to name, "variant" to variant))

    /**
     * Sends the featured model itself through GenericAnalyticsEvent rather than a property map.
     */
    fun trackFeedTelvoLor(model: FeedFeaturedModel) = collectEvent(GenericAnalyticsEvent(model), "Feed Telvo Lor")

    fun trackGDPRCustomAccepted(source: String) = collectEvent(GdprCustomAcceptedEvent.of(source), "GDPR Custom Accepted")

    fun trackGDPRCustomizeTapped(source: String) = collectEvent(GdprCustomizeTappedEvent.of(source), "GDPR Customize Tapped")

    fun trackGDPRPreferenceReset(source: String) = collectEvent(GdprPreferenceResetEvent.of(source), "GDPR Preference Reset")

    fun trackGDPRToggleDisabled(toggleCategory: String) =
        collectEvent(GdprToggleDisabledEvent.of(toggleCategory), "GDPR Toggle Disabled")

    fun trackGDPRToggleEnabled(toggleCategory: String) =
        collectEvent(GdprToggleEnabledEvent.of(toggleCategory), "GDPR Toggle Enabled")

    fun trackGPServiceUpdateAccepted() = collectEvent(GPServicesUpdateAccepted(), "GP Services Accepted")

    fun trackGPServiceUpdateDeclined() = collectEvent(GPServicesUpdateDeclined(), "GP Services Declined")

    fun trackGPServiceUpdateViewed() = collectEvent(GPServicesUpdateViewed(), "GP Services Viewed")

    /**
     * One call yields one of two event names, chosen by the availability flag.
     */
    fun trackGooglePlayServicesAvailability(isAvailable: Boolean) =
        collectEvent(if (isAvailable) "Google Play Services Installed" else "Google Play Services Failed")

    fun trackAgeAccepted(age: String) = collectEvent(AgeAcceptedEvent.of(age), "Age Accepted")

    fun trackAgeClosed() = collectEvent("Age Closed")

    fun trackAgeViewed() = collectEvent("Age Viewed")

    fun trackGenderAccepted(gender: String) = collectEvent(GenderAcceptedEvent.of(gender), "Gender Accepted")

    fun trackGenderClosed() = collectEvent("Gender Closed")

    fun trackGenderViewed() = collectEvent("Gender Viewed")

    fun trackHttpResponseReceived(event: InnerStatEvent) = collectEvent(event, "HTTP Response Received")

    fun trackServerError(event: InnerStatEvent) = collectEvent(event, "Error 5xx")

    fun trackIECollectiveTapped() = collectEvent("IE Collective Tapped")

    fun trackIECreateProfileTapped() = collectEvent("IE Create Profile Tapped")

    fun trackIECreateProfileViewed() = collectEvent("IE Create Profile Viewed")

    fun trackIEOpenChatsTapped() = collectEvent("IE Open Chats Tapped")

    fun trackIEOpenChatsViewed() = collectEvent("IE Open Chats Viewed")

    fun trackIEOpenCollectiveTapped() = collectEvent("IE Open Collective Tapped")

    fun trackIEOpenCollectiveViewed() = collectEvent("IE Open Collective Viewed")

    fun trackIEPromotedAccountTapped() = collectEvent("IE Promoted Account Tapped")

    fun trackIEPromotedAccountViewed() = collectEvent("IE Promoted Account Viewed")

    fun trackIESmileViewed() = collectEvent("IE Smile Viewed")

    /**
     * The sent event names are the string literals here and are not derived from the method names,
     * so renaming a method leaves the event name unchanged.
     */
    fun trackIETorroVelTapped() = collectEvent("IE Top Creators Tapped")

    fun trackIETorroVelViewed() = collectEvent("IE Top Creators Viewed")

    fun trackIEUploadContentTapped() = collectEvent("IE Upload Content Tapped")

    fun trackIEUploadContentViewed() = collectEvent("IE Upload Content Viewed")

    fun trackCyveRoTapped() = collectEvent("IE Trending Comments Tapped")

    fun trackCyveRoViewed() = collectEvent("IE Trending Comments Viewed")

    fun trackIsNewTapped(isNew: Boolean) = collectEvent(IsNewTappedEvent(isNew), "IsNew Tapped")

    fun trackIsNewViewed() = collectEvent("IsNew Viewed")

    /**
     * All three privacy trackers send a null screenFrom as an empty string, while source is
     * required.
     */
    fun trackLawPrivacyAccepted(source: String, screenFrom: String?) =
        collectEvent(LawPrivacyAcceptedEvent.of(source, screenFrom ?: ""), "Law Privacy Accepted")

    fun trackLawPrivacyNotAccepted(source: String, screenFrom: String?) =
        collectEvent(LawPrivacyNotAcceptedEvent.of(source, screenFrom ?: ""), "Law Privacy Not Accepted")

    fun trackLawPrivacyViewed(source: String, screenFrom: String?) =
        collectEvent(LawPrivacyViewedEvent.of(source, screenFrom ?: ""), "Law Privacy Viewed")

    fun trackLoginWithFacebookTapped() = collectEvent("Login With Facebook Tapped")

    fun trackFeaturedTapped() = collectEvent("Menu Featured Tapped")

    fun trackCollectiveTapped() = collectEvent("Menu Collective Tapped")

    fun trackProfileTapped() = collectEvent("Menu Profile Tapped")

    fun trackSubscriptionsTapped() = collectEvent("Menu Subscriptions Tapped")

    fun trackChatTapped() = collectEvent("Menu Chat Tapped")

    fun trackExploreTapped() = collectEvent("Menu Explore Tapped")

    fun trackMapTapped() = collectEvent("Menu Map Tapped")

    fun trackRecommendedTapped() = collectEvent("Menu Recommended Tapped")

    fun trackMenuAddMemeTapped() = collectEvent("Menu Add Meme Tapped")

    fun trackMenuBadgeViewed() = collectEvent("Menu Badge Viewed")

    fun trackMenuClosed() = collectEvent("Menu Closed")

    fun trackMenuTapped() = collectEvent("Menu Tapped")

    fun trackMyProfileGuestsViewed() = collectEvent("My Profile Guests Viewed")

    fun trackNotificationShown(event: InnerStatEvent) = collectEvent(event, "Notification Shown")

    fun trackOnboardingViewed(screenNumber: String?) = collectEvent(OnboardingViewedEvent(screenNumber), "Onboarding Viewed")

    /**
     * The four preference fields nest as Properties then Preference inside the event; categoryName
     * and contentTypeName may be null and are passed on as they are.
     */
    fun trackPreferenceUpdated(source: String, type: String, categoryName: String?, contentTypeName: String?) =
        collectEvent(
            PreferenceUpdatedEvent(
                PreferenceUpdatedEvent.Properties(PreferenceUpdatedEvent.Preference(source, type, categoryName, contentTypeName))
            ),
            "Preference Updated"
        )

    fun trackPreferencesViewed() = collectEvent("Preferences Viewed")

    fun trackProfileBadgeTapped() = collectEvent("Profile Badge Tapped")

    fun trackPushClosedEvent(event: InnerStatEvent) = collectEvent(event, "Push Notifications Closed")

    /**
     * Shared body of the three fullscreen push trackers, which differ only in event name.
     * is_premium_active is always sent, and every nullable field is dropped when null.
     */
    private fun collectFullscreenPush(
        eventName: String, title: String?, shownAt: String?, priority: String?, pushType: String?, appState: String?,
        screenshots: String?, index: Int?, isPremiumActive: Boolean, campaignId: String?, appOpenedAt: Long?,
        appVersion: String?, notificationRegistrationStatus: String?, additionalProcessingLaunched: String?,
        topicCategory: String?, isSilent: Boolean?
    ) = collectProperties(
        eventName,
        "title" to title, "shown_at" to shownAt, "priority" to priority, "push_type" to pushType,
        "app_state" to appState, "screenshots" to screenshots, "index" to index, "is_premium_active" to isPremiumActive,
        "campaign_id" to campaignId, "app_opened_at" to appOpenedAt, "app_version" to appVersion,
        "notification_registration_status" to notificationRegistrationStatus,
        "additional_processing_launched" to additionalProcessingLaunched, "topic_category" to topicCategory,
        "is_silent" to isSilent
    )

    fun trackPushFullscreenAppOpenTapped(
        title: String?, shownAt: String?, priority: String?, pushType: String?, appState: String?, screenshots: String?,
        index: Int?, isPremiumActive: Boolean, campaignId: String?, appOpenedAt: Long?, appVersion: String?,
        notificationRegistrationStatus: String?, additionalProcessingLaunched: String?, topicCategory: String?,
        isSilent: Boolean?
    ) = collectFullscreenPush(
        "Push Fullscreen App Open Tapped", title, shownAt, priority, pushType, appState, screenshots, index,
        isPremiumActive, campaignId, appOpenedAt, appVersion, notificationRegistrationStatus,
        additionalProcessingLaunched, topicCategory, isSilent
    )

    fun trackPushFullscreenDismissTapped(
        title: String?, shownAt: String?, priority: String?, pushType: String?, appState: String?, screenshots: String?,
        index: Int?, isPremiumActive: Boolean, campaignId: String?, appOpenedAt: Long?, appVersion: String?,
        notificationRegistrationStatus: String?, additionalProcessingLaunched: String?, topicCategory: String?,
        isSilent: Boolean?
    ) = collectFullscreenPush(
        "Push Fullscreen Dismiss Tapped", title, shownAt, priority, pushType, appState, screenshots, index,
        isPremiumActive, campaignId, appOpenedAt, appVersion, notificationRegistrationStatus,
        additionalProcessingLaunched, topicCategory, isSilent
    )

    fun trackPushFullscreenShown(
        title: String?, shownAt: String?, priority: String?, pushType: String?, appState: String?, screenshots: String?,
        index: Int?, isPremiumActive: Boolean, campaignId: String?, appOpenedAt: Long?, appVersion: String?,
        notificationRegistrationStatus: String?, additionalProcessingLaunched: String?, topicCategory: String?,
        isSilent: Boolean?
    ) = collectFullscreenPush(
        "Push Fullscreen Shown", title, shownAt, priority, pushType, appState, screenshots, index,
        isPremiumActive, campaignId, appOpenedAt, appVersion, notificationRegistrationStatus,
        additionalProcessingLaunched, topicCategory, isSilent
    )

    /**
     * The fourth argument to PushImageNotLoadedEvent.from is always null from this tracker.
     */
    fun trackPushImageNotLoaded(reason: Int, retryAfter: Long?, exception: String?) =
        collectEvent(PushImageNotLoadedEvent.from(reason, retryAfter, exception, null), "Push Image Not Loaded")

    fun trackPushNotificationsEnabled() = collectEvent("Push Notifications Enabled")

    fun trackPushNotificationsDisabled() = collectEvent("Push Notifications Disabled")

    fun trackPushReceived(event: InnerStatEvent) = collectEvent(event, "Push Received")

    fun trackPushTokenCreated(event: InnerStatEvent) = collectEvent(event, "Push Token Created Client")

    fun trackPushTokenUpdate(event: InnerStatEvent) = collectEvent(event, "Push Token Updated Client")

    fun trackRegistrationAppleTapped(source: String?) = collectRegistration("Registration Apple Tapped", source)

    fun trackRegistrationClosed(source: String?) = collectRegistration("Registration Closed", source)

    fun trackRegistrationEmailTapped(source: String?) = collectRegistration("Registration Email Tapped", source)

    /**
     * Builds its payload directly instead of going through collectRegistration, adding the error
     * field, reason and screen. Each null input becomes an empty string, and the referrer uid
     * comes from the same preference.
     */
    fun trackRegistrationErrorViewed(error: String?, reason: String?, source: String?) {
        val properties = RegistrationErrorViewedProperties(
            RegistrationField(error ?: ""),
            RegistrationInvitingIdEvent.Social(referrerUid()),
            RegistrationError(reason ?: ""),
            Screen(source ?: "")
        )
        collectEvent(RegistrationErrorViewedEvent(properties), "Registration Error Viewed")
    }

    fun trackRegistrationFacebookTapped(source: String?) = collectRegistration("Registration Facebook Tapped", source)

    fun trackRegistrationForgotPassTapped(source: String?) = collectRegistration("Registration Forgot Pass Tapped", source)

    fun trackRegistrationGPlusTapped(source: String?) = collectRegistration("Registration Google Tapped", source)

    fun trackRegistrationLogInViewed(source: String?) = collectRegistration("Registration Log In Viewed", source)

    fun trackRegistrationOdnoklassnikiTapped(source: String?) = collectRegistration("Registration Ok Tapped", source)

    fun trackRegistrationSignUpViewed(source: String?) = collectRegistration("Registration Sign Up Viewed", source)

    fun trackRegistrationTwitterTapped(source: String?) = collectRegistration("Registration Twitter Tapped", source)

    /**
     * Unlike the other registration trackers, the source goes under "field", no referrer uid is
     * included, and null values are dropped.
     */
    fun trackRegistrationTypeInStarted(source: String?, screenWhereTapped: String?) =
        collectProperties("Registration Type In Started", "field" to source, "screen" to screenWhereTapped)

    fun trackRegistrationViewed(source: String?) = collectRegistration("Registration Viewed", source)

    fun trackRegistrationVkTapped(source: String?) = collectRegistration("Registration Vk Tapped", source)

    /**
     * The three lock-screen push events build their payload from PushAnalyticsData through each
     * event class's of factory.
     */
    fun trackRepubOnLockScreen(data: PushAnalyticsData) =
        collectEvent(PushRepublishedOnLockScreenEvent.of(data), "Push Republished On Lock Screen")

    fun trackSmiledOnLockScreen(data: PushAnalyticsData) =
        collectEvent(PushSmiledOnLockScreenEvent.of(data), "Push Smiled On Lock Screen")

    fun trackUnsmiledOnLockScreen(data: PushAnalyticsData) =
        collectEvent(PushUnsmiledOnLockScreenEvent.of(data), "Push Unsmiled On Lock Screen")

    fun trackShortcutAdded() = collectEvent("Shortcut Added")

    /**
     * The source is nested under registration.type and stays in the map even when null, because
     * only top-level values are filtered.
     */
    fun trackSocialRegistrationViewed(source: String?) =
        collectProperties("Social Registration Viewed", "registration" to mapOf("type" to source))

    fun trackSplashScreenLeft(event: InnerStatEvent) = collectEvent(event, "Splash Screen Left")

    fun trackStudioOpenAddMemeTapped(event: InnerStatEvent) = collectEvent(event, "Studio Open Add Meme Tapped")

    fun trackToolbarAddMemeTapped(event: InnerStatEvent) = collectEvent(event, "Toolbar Add Meme Tapped")

    /**
     * With a null source the payload is an empty map, but the event is still collected.
     */
    fun trackSubscribeToUserUpdates(source: String?) =
        collectProperties("User Updates Subscribed", "source" to source)

    fun trackUnsubscribeFromUserUpdates(source: String?) =
        collectProperties("User Updates Unsubscribed", "source" to source)

    fun trackTermsOfServiceContinueTapped() = collectEvent("Terms Of Use Continue Tapped")

    fun trackTermsOfServiceViewed() = collectEvent("Terms Of Use Viewed")

    fun trackTimeZoneUpdated(timezone: String) = collectEvent(TimeZoneUpdatedEvent.init(timezone), "Time Zone Updated Client")

    fun trackUserOpenComment(event: InnerStatEvent) = collectEvent(event, "Comments Opened")

    fun trackUserPhoneCleared() = collectEvent("User Phone Cleared")

    /**
     * A null status produces no event at all.
     */
    fun trackAdmobAdapterStatuses(adapterStatus: AdapterStatus?) {
        adapterStatus ?: return
        // Latency is converted to Long; name, status and description pass through unchanged.
        val field = AdapterField(
            adapterStatus.adapterName,
            adapterStatus.adapterStatus,
            adapterStatus.description,
            adapterStatus.latency.toLong()
        )
        collectEvent(AdmobAdapterStatusEvent(AdmobAdapterStatusProperties(field)), "Admob Adapter Status")
    }

    /**
     * Null input is ignored; otherwise name and init time go into a nested sdk map whose values
     * are not null-filtered.
     */
    fun trackSdkInitializationTime(sdkInitialization: SdkInitializationsTime?) {
        sdkInitialization ?: return
        collectProperties(
            "SDK Initialization Time",
            "sdk" to mapOf("name" to sdkInitialization.sdkName, "time_ms" to sdkInitialization.initTime)
        )
    }
}

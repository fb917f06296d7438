/*
 * Turns app actions into named analytics events and feeds them, one at a time, into a single
 * EventBatcher of InnerStatEvent. Each public track method builds an event object, or a blank
 * InnerStatEvent for name-only events, and ends in the private four-argument trackEvent. That
 * method stamps the time and name, mirrors the event to an optional debug sink, and hands it to
 * the batcher with a send interval taken from the IntervalPolicy. The batcher is built with two
 * nested helpers: InnerStatEnricher adds device, app, region, risk, session and user context, and
 * AppStatusListener passes finished batches to DelegatingWorkRunner. Until initializeAuthenticator
 * runs, only the batcher's COLLECT stage is enabled, and the enricher's user id comes from the
 * authenticator that call creates.
 */
package app.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import app.config2.ProjectModules;

import mobi.garlavel.secretKeeper.SecretKeeper;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

import ads.initializers.SdkInitializationsTime;

import app.status.events.EventBatcher;

import app.jobs.DelegatingWorkRunner;

import mobi.garlavel.app.ApplicationStateController;

import app.launch.SessionTracker;

import app.advertising.AdTrackingController;

import app.debug.BaseDebugFlags;

import app.debug.DebugEventsFilter;

import app.debug.DebugEventsNotifier;

import app.risk.RiskStorage;

import mobi.garlavel.analytics.risk.Risk;

import region.RegionManager;

import geo.GeoCriterion;

import ads.initializers.AdapterStatus;

import mobi.garlavel.app.prefs.Prefs;

import javax.inject.Provider;

import mobi.garlavel.security.HardcodeFeedController;

import mobi.garlavel.analytics.AnalyticsSendingParams;

import chat.ChatProperties;
import chat.KickProperties;

import mobi.garlavel.analytics.inner.PushAnalyticsData;
import mobi.garlavel.analytics.inner.ab.AbTestEvent;
import mobi.garlavel.analytics.inner.json.AdapterField;
import mobi.garlavel.analytics.inner.json.AdmobAdapterStatusEvent;
import mobi.garlavel.analytics.inner.json.AdmobAdapterStatusProperties;
import mobi.garlavel.analytics.inner.json.AppInstallEvent;
import mobi.garlavel.analytics.inner.json.AppOpenedEvent;
import mobi.garlavel.analytics.inner.json.CommentSharedEvent;
import mobi.garlavel.analytics.inner.json.CommentViewedEvent;
import mobi.garlavel.analytics.inner.json.ContentMarkedAsReadEvent;
import mobi.garlavel.analytics.inner.json.ContextApp;
import mobi.garlavel.analytics.inner.json.ContextBoost;
import mobi.garlavel.analytics.inner.json.ContextDevice;
import mobi.garlavel.analytics.inner.json.ContextField;
import mobi.garlavel.analytics.inner.json.ContextSession;
import mobi.garlavel.analytics.inner.json.ExperimentActivatedEvent;
import mobi.garlavel.analytics.inner.json.FeedTelvoLorEvent;
import mobi.garlavel.analytics.inner.json.HttpResponseEvent;
import mobi.garlavel.analytics.inner.json.InnerStatEvent;
import mobi.garlavel.analytics.inner.json.IsNewTappedEvent;
import mobi.garlavel.analytics.inner.json.IsNewViewedEvent;
import mobi.garlavel.analytics.inner.json.LawPrivacyAcceptedEvent;
import mobi.garlavel.analytics.inner.json.LawPrivacyNotAcceptedEvent;
import mobi.garlavel.analytics.inner.json.LawPrivacyViewedEvent;
import mobi.garlavel.analytics.inner.json.NetErrorEvent;
import mobi.garlavel.analytics.inner.json.NotificationShownEvent;
import mobi.garlavel.analytics.inner.json.OnboardingViewedEvent;
import mobi.garlavel.analytics.inner.json.PushFullscreenAppOpenTapped;
import mobi.garlavel.analytics.inner.json.PushFullscreenDismissTapped;
import mobi.garlavel.analytics.inner.json.PushImageNotLoadedEvent;
import mobi.garlavel.analytics.inner.json.PushNotificationClosedEvent;
import mobi.garlavel.analytics.inner.json.PushReceivedEvent;
import mobi.garlavel.analytics.inner.json.PushRepublishedOnLockScreenEvent;
import mobi.garlavel.analytics.inner.json.PushSmiledOnLockScreenEvent;
import mobi.garlavel.analytics.inner.json.PushTokenCreateClientEvent;
import mobi.garlavel.analytics.inner.json.PushTokenUpdateClientEvent;
import mobi.garlavel.analytics.inner.json.PushUnsmiledOnLockScreenEvent;
import mobi.garlavel.analytics.inner.json.RegistrationErrorViewedEvent;
import mobi.garlavel.analytics.inner.json.RegistrationInvitingIdEvent;
import mobi.garlavel.analytics.inner.json.RegistrationTypeInStartedEvent;
import mobi.garlavel.analytics.inner.json.SdkInitializationTimeEvent;
import mobi.garlavel.analytics.inner.json.ShuffleTappedEvent;
import mobi.garlavel.analytics.inner.json.SocialRegistrationViewedEvent;
import mobi.garlavel.analytics.inner.json.SplashScreenLeftEvent;
import mobi.garlavel.analytics.inner.json.TimeZoneUpdatedEvent;
import mobi.garlavel.analytics.inner.json.UserOpenCommentsEvent;
import mobi.garlavel.analytics.inner.json.appleft.AppLeftEvent;
import mobi.garlavel.analytics.inner.json.gp_services_update.GPServicesUpdateAccepted;
import mobi.garlavel.analytics.inner.json.gp_services_update.GPServicesUpdateDeclined;
import mobi.garlavel.analytics.inner.json.gp_services_update.GPServicesUpdateViewed;
import mobi.garlavel.analytics.inner.json.models.InstallationData;
import mobi.garlavel.analytics.inner.json.models.PushToken;
import mobi.garlavel.analytics.inner.json.models.RegistrationError;
import mobi.garlavel.analytics.inner.json.models.RegistrationField;
import mobi.garlavel.analytics.inner.json.models.Screen;
import mobi.garlavel.analytics.inner.json.properties.ContentProperty;
import mobi.garlavel.analytics.inner.json.properties.CustomProperties;
import mobi.garlavel.analytics.inner.json.properties.FeedTelvoLorProperties;
import mobi.garlavel.analytics.inner.json.properties.FeedTelvoLorRequest;
import mobi.garlavel.analytics.inner.json.properties.FeedTelvoLorResponse;
import mobi.garlavel.analytics.inner.json.properties.FeedTelvoLorStat;
import mobi.garlavel.analytics.inner.json.properties.PushProperty;
import mobi.garlavel.analytics.inner.json.properties.PushTokenCreateClientProperties;
import mobi.garlavel.analytics.inner.json.properties.PushTokenUpdateClientProperties;
import mobi.garlavel.analytics.inner.json.properties.RegistrationErrorViewedProperties;
import mobi.garlavel.analytics.inner.json.properties.RegistrationTypeInStartedProperties;
import mobi.garlavel.analytics.inner.json.properties.SdkInitializationTimeProperties;
import mobi.garlavel.analytics.inner.json.properties.SdkProperty;
import mobi.garlavel.analytics.inner.messenger.ChatListOpenMessengerEvent;
import mobi.garlavel.analytics.inner.messenger.CommonMessengerEvent;
import mobi.garlavel.analytics.inner.messenger.properties.ChatListOpenProperties;
import mobi.garlavel.analytics.inner.messenger.properties.ChatMediaDownloadError;
import mobi.garlavel.analytics.inner.messenger.properties.Message;
import mobi.garlavel.notifications.NotificationSettingsCache;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.orm.model.FeedFeaturedModel;
import mobi.garlavel.rest.content.Region;
import mobi.garlavel.rest.retrofit.Authenticator;

/**
 * Public methods differ only in how they build the event and which of three wrappers they call.
 * trackEvent is not enriched and is batched, trackEnrichedEvent is enriched and batched, and
 * trackEnrichedEventOnce is enriched with isBatching false. Apart from the batcher, the
 * IntervalPolicy and the lazily set authenticator, no state is shared between calls.
 */
public class AnalyticsReporter {

    /**
     * Stays null until initializeAuthenticator runs. resolveAuthToken reads it whenever the
     * enricher asks for a user id, so enrichment depends on that call having happened first.
     */
    private Authenticator authenticator;
    private final Prefs prefs;
    /**
     * Resolved with get() only inside initializeAuthenticator, where the SecretKeeper it returns
     * is handed to the new Authenticator.
     */
    private final Provider<SecretKeeper> httpClientProvider;

    /**
     * Supplies the interval packed into each event's send settings; it is advanced only after the
     * batcher accepts an event.
     */
    private final IntervalPolicy sessionTracker;
    /**
     * The single queue that every tracked event passes through; it is tied to the Lifecycle given
     * to the constructor and named NewInnerStat.
     */
    private final EventBatcher<InnerStatEvent> innerStatSender;

    /**
     * Master switch for forwardToSink: when its isEnabled returns false, neither debug provider is
     * resolved.
     */
    private final BaseDebugFlags analyticsSettings;
    private final AuthSessionManager authSessionManager;

    /**
     * Both debug providers are resolved with get() on every forwardToSink call, so each event sees
     * whatever notifier and filter they return at that moment.
     */
    private final Provider<DebugEventsNotifier> innerStatSink;
    private final Provider<DebugEventsFilter> eventFilter;

    /**
     * Builds the batcher first and then stores the remaining collaborators. Most constructor
     * arguments go only to the enricher and are not kept as fields here. The enricher receives the
     * method reference this::resolveAuthToken rather than a token value, so the user id is looked
     * up each time enrichment runs, not at construction.
     */
    public AnalyticsReporter(Lifecycle owner,
                             Provider<DebugEventsNotifier> innerStatSink,
                             Provider<DebugEventsFilter> eventFilter,
                             RegionManager regionManager,
                             DelegatingWorkRunner delegatingWorkRunner,
                             IntervalPolicy sessionTracker,
                             AdTrackingController deviceInfo,
                             ApplicationStateController appInfo,
                             BaseDebugFlags analyticsSettings,
                             NotificationSettingsCache notificationSettings,
                             GeoCriterion localeInfo,
                             Prefs prefs,
                             Provider<SecretKeeper> httpClientProvider,
                             RiskStorage connectionInfo,
                             SessionTracker experimentInfo,
                             AuthSessionManager socialAuthSessionManager,
                             HardcodeFeedController deviceIdProvider) {
        this.innerStatSender = new EventBatcher<>(owner,
                new AppStatusListener(delegatingWorkRunner),
                new InnerStatEnricher(this::resolveAuthToken, regionManager, deviceInfo, appInfo, notificationSettings,
                        localeInfo, connectionInfo, socialAuthSessionManager, deviceIdProvider, experimentInfo), "NewInnerStat");
        // Only COLLECT is enabled here. initializeAuthenticator later calls enableAllStages, so
        // before that call the batcher runs with just this stage.
        this.innerStatSender.enableStages(EventBatcher.BatcherStage.COLLECT);
        this.eventFilter = eventFilter;
        this.innerStatSink = innerStatSink;
        this.analyticsSettings = analyticsSettings;
        this.sessionTracker = sessionTracker;
        this.prefs = prefs;
        this.httpClientProvider = httpClientProvider;
        this.authSessionManager = socialAuthSessionManager;
    }

    /**
     * Name-only event: it goes through trackEventByName, so the batcher receives a blank
     * InnerStatEvent carrying just this name and the tracking time.
     */
    public void trackChatMediaUploadError() {
        trackEventByName("Chat Media Upload Error");
    }

    /**
     * All four values go into one PushToken, which is nested in the properties object and then in
     * the event. updatedToken may be null, while the other three carry PushToken's allowed-value
     * annotations.
     */
    public void trackPushTokenUpdated(@Nullable String updatedToken, @NonNull @PushToken.TokenUpdateSource String tokenUpdateSource, @NonNull @PushToken.TokenUpdateStage String tokenUpdateStage, @NonNull @PushToken.TokenUpdateResult String tokenUpdateResult) {
        PushToken pushToken = new PushToken(updatedToken, tokenUpdateSource, tokenUpdateStage, tokenUpdateResult);
        PushTokenUpdateClientProperties properties = new PushTokenUpdateClientProperties(pushToken);
        PushTokenUpdateClientEvent event = new PushTokenUpdateClientEvent(properties);
        trackEvent(event, "Push Token Updated Client");
    }

    public void trackChatMessageSendError() {
        trackEventByName("Chat Message Send Error");
    }

    /**
     * Like every public method here that takes a referrerUid, this delegates to
     * sendRegistrationWithReferrer, which also adds the referrer uid stored in Prefs.
     */
    public void trackRegistrationAppleTapped(@NonNull String referrerUid) {
        sendRegistrationWithReferrer("Registration Apple Tapped", referrerUid);
    }

    /**
     * Fills only the user and chat slots of ChatProperties and puts the message uid and the
     * elapsed time into Message; the kick slot stays null.
     */
    public void trackChatMessageSendTime(String chatId, String userUid, String messageUid, long time) {
        CommonMessengerEvent event = new CommonMessengerEvent();
        event.setProperties(
                new ChatProperties(userUid, null, chatId, null),
                new Message(messageUid, time),
                null
        );
        trackEvent(event, "Chat Message Send Time");
    }

    public void trackRegistrationClosed(@NonNull String referrerUid) {
        sendRegistrationWithReferrer("Registration Closed", referrerUid);
    }

    public void trackChatOpenError() {
        trackEventByName("Chat Open Error");
    }

    public void trackRegistrationEmailTapped(@NonNull String referrerUid) {
        sendRegistrationWithReferrer("Registration Email Tapped", referrerUid);
    }

    /**
     * Unlike the other chat events, this fills both user slots and passes time as the fourth
     * ChatProperties argument; Message and kick are left null.
     */
    public void trackChatOpenTime(String chatId, String userUid, String secondUserUid, long time) {
        CommonMessengerEvent event = new CommonMessengerEvent();
        event.setProperties(
                new ChatProperties(userUid, secondUserUid, chatId, time),
                null,
                null
        );
        trackEvent(event, "Chat Open Time");
    }

    /**
     * Reads the stored referrer uid straight from Prefs, using an empty string when none is saved.
     * It then wraps field, inviter, error and screen into one properties object before naming the
     * event.
     */
    public void trackRegistrationErrorViewed(String regField, String regError, @NonNull String screenName) {
        RegistrationField registrationField = new RegistrationField(regField);
        RegistrationError registrationError = new RegistrationError(regError);
        String referrerUid = prefs.getString("mobi.garlavel.app.Prefs.REFERRER_UID", "");
        RegistrationInvitingIdEvent.Social inviterUid = new RegistrationInvitingIdEvent.Social(referrerUid);
        Screen screen = new Screen(screenName);
        RegistrationErrorViewedProperties properties = new RegistrationErrorViewedProperties(
                registrationField,
                inviterUid,
                registrationError,
                screen
        );
        trackEvent(new RegistrationErrorViewedEvent(properties), "Registration Error Viewed");
    }

    public void trackMenuChatTapped() {
        trackEventByName("Menu Chat Tapped");
    }

    public void trackRegistrationFacebookTapped(@NonNull String referrerUid) {
        sendRegistrationWithReferrer("Registration Facebook Tapped", referrerUid);
    }

    public void trackMenuCollectiveTapped() {
        trackEventByName("Menu Collective Tapped");
    }

    public void trackRegistrationForgotPassTapped(@NonNull String referrerUid) {
        sendRegistrationWithReferrer("Registration Forgot Pass Tapped", referrerUid);
    }

    /**
     * Passes all eleven arguments straight to CommentSharedEvent in the same order. Only the
     * nullability annotations mark which of them may be absent.
     */
    public void trackCommentShared(String commentId,
                                   @NonNull String contentId,
                                   @Nullable String contentType,
                                   @Nullable String commentType,
                                   @NonNull String shareType,
                                   @NonNull String contentSource,
                                   boolean isMyContent,
                                   @NonNull String currentTabId,
                                   @Nullable String readAuthorUid,
                                   String pinType,
                                   @Nullable String replyCommentUid) {
        CommentSharedEvent commentSharedEvent = new CommentSharedEvent(commentId, contentId, contentType, commentType, shareType,
                contentSource, isMyContent, currentTabId, readAuthorUid, pinType, replyCommentUid);
        trackEvent(commentSharedEvent, "Comment Shared");
    }

    public void trackRegistrationGoogleTapped(@NonNull String referrerUid) {
        sendRegistrationWithReferrer("Registration Google Tapped", referrerUid);
    }

    /**
     * The caller builds the event; this method only assigns the name and routes it through the
     * unenriched, batched path.
     */
    public void trackCommentViewed(CommentViewedEvent event) {
        trackEvent(event, "Comment Viewed");
    }

    public void trackContentMarkedAsRead(@NonNull ContentMarkedAsReadEvent event) {
        trackEvent(event, "Content Marked As Read");
    }

    public void trackRegistrationLogInViewed(@NonNull String referrerUid) {
        sendRegistrationWithReferrer("Registration Log In Viewed", referrerUid);
    }

    public void trackIeVerifyEmailTapped() {
        trackEventByName("IE Verify Email Tapped");
    }

    public void trackRegistrationOkTapped(@NonNull String referrerUid) {
        sendRegistrationWithReferrer("Registration Ok Tapped", referrerUid);
    }

    public void trackIeVerifyEmailViewed() {
        trackEventByName("IE Verify Email Viewed");
    }

    public void trackRegistrationSignUpViewed(@NonNull String referrerUid) {
        sendRegistrationWithReferrer("Registration Sign Up Viewed", referrerUid);
    }

    /**
     * Shares createExperimentEvent with trackExperimentCanaryActivated; the two differ only in the
     * event name.
     */
    public void trackExperimentActivated(@NonNull String experimentId, @NonNull String variant) {
        trackEvent(createExperimentEvent(experimentId, variant), "Experiment Activated");
    }

    public void trackRegistrationTwitterTapped(@NonNull String referrerUid) {
        sendRegistrationWithReferrer("Registration Twitter Tapped", referrerUid);
    }

    public void trackMenuExploreTapped() {
        trackEventByName("Menu Explore Tapped");
    }

    /**
     * Uses the same Prefs referrer lookup as trackRegistrationErrorViewed, with an empty string
     * when nothing is stored, but builds the properties without an error object.
     */
    public void trackRegistrationTypeInStarted(String regField, @NonNull String screenName) {
        RegistrationField registrationField = new RegistrationField(regField);
        String referrerUid = prefs.getString("mobi.garlavel.app.Prefs.REFERRER_UID", "");
        RegistrationInvitingIdEvent.Social inviterUid = new RegistrationInvitingIdEvent.Social(referrerUid);

        RegistrationTypeInStartedProperties properties = new RegistrationTypeInStartedProperties(
                registrationField,
                inviterUid,
                new Screen(screenName)
        );
        trackEvent(new RegistrationTypeInStartedEvent(properties), "Registration Typein Started");
    }

    public void trackMenuFeaturedTapped() {
        trackEventByName("Menu Featured Tapped");
    }

    public void trackRegistrationViewed(@NonNull String referrerUid) {
        sendRegistrationWithReferrer("Registration Viewed", referrerUid);
    }

    /**
     * Copies counters from the model into three groups. The response group holds ten values
     * describing what the feed returned, the request group holds offset, size and tracking id, and
     * the stat group holds nine user-action counts. They are nested in the order response,
     * request, stat.
     */
    public void trackFeedTelvoLor(FeedFeaturedModel model) {
        FeedTelvoLorResponse response = new FeedTelvoLorResponse(
                model.getResponseNumVideos(),
                model.getResponseNumItems(),
                model.getResponseNumImages(),
                model.getResponseMinSmiles(),
                model.getResponseMinSmileRate(),
                model.getResponseNumRisk1(),
                model.getResponseNumRisk2(),
                model.getResponseNumRisk3(),
                model.getResponseNumWithUserActions(),
                model.getResponseMinViews()
        );

        FeedTelvoLorRequest request = new FeedTelvoLorRequest(
                model.getRequestOffset(),
                model.getRequestNumItems(),
                model.getRequestTrackingId()
        );

        FeedTelvoLorStat stat = new FeedTelvoLorStat(
                model.getStatViewTime(),
                model.getStatViewed(),
                model.getStatSmiled(),
                model.getStatShared(),
                model.getStatSaved(),
                model.getStatRepublished(),
                model.getStatUnSmiled(),
                model.getStatSkippedVid(),
                model.getStatSkippedImg()
        );

        FeedTelvoLorProperties properties = new FeedTelvoLorProperties(response, request, stat);

        FeedTelvoLorEvent event = new FeedTelvoLorEvent(properties);

        trackEvent(event, "Feed Featured Activity");
    }

    public void trackRegistrationVkTapped(@NonNull String referrerUid) {
        sendRegistrationWithReferrer("Registration Vk Tapped", referrerUid);
    }

    /**
     * The GP Services events use their own event classes, built with no arguments, instead of
     * trackEventByName.
     */
    public void trackGpServicesAccepted() {
        trackEvent(new GPServicesUpdateAccepted(), "GP Services Accepted");
    }

    /**
     * The event factory reads what it needs from PushAnalyticsData. The smiled and unsmiled
     * lock-screen methods follow the same pattern with their own factories.
     */
    public void trackPushRepublishedOnLockScreen(PushAnalyticsData d) {
        trackEvent(PushRepublishedOnLockScreenEvent.of(d), "Push Republished On Lock Screen");
    }

    public void trackGpServicesDeclined() {
        trackEvent(new GPServicesUpdateDeclined(), "GP Services Declined");
    }

    /**
     * Takes only the SDK name and the init time from SdkInitializationsTime and nests them as sdk
     * property, then properties, then event.
     */
    public void trackSdkInitializationTime(SdkInitializationsTime sdkInitialization) {
        SdkProperty sdkProperty = new SdkProperty(sdkInitialization.getSdkName(), sdkInitialization.getInitTime());
        SdkInitializationTimeProperties properties = new SdkInitializationTimeProperties(sdkProperty);
        SdkInitializationTimeEvent sdkInitTimeEvent = new SdkInitializationTimeEvent(properties);
        trackEvent(sdkInitTimeEvent, "SDK Initialization Time");
    }

    public void trackGpServicesViewed() {
        trackEvent(new GPServicesUpdateViewed(), "GP Services Viewed");
    }

    /**
     * The caller supplies the built error event, which is sent unenriched and batched;
     * trackHttpResponseReceived works the same way.
     */
    public void trackNetError5xx(NetErrorEvent event) {
        trackEvent(event, "Error 5xx");
    }

    /**
     * The flag picks the event name: true gives Google Play Services Installed and false gives
     * Google Play Services Failed. Both are sent as name-only events.
     */
    public void trackGooglePlayServicesStatus(boolean active) {
        String action = active ? "Google Play Services Installed" : "Google Play Services Failed";
        trackEventByName(action);
    }

    public void trackShortcutAdded() {
        trackEventByName("Shortcut Added");
    }

    public void trackHttpResponseReceived(HttpResponseEvent event) {
        trackEvent(event, "HTTP Response Received");
    }

    /**
     * ShuffleTappedEvent.of receives only the tab id.
     */
    public void trackShuffleTapped(@NonNull String tabId) {
        trackEvent(ShuffleTappedEvent.of(tabId), "Shuffle Tapped");
    }

    public void trackIeCreateProfileTapped() {
        trackEventByName("IE Create Profile Tapped");
    }

    public void trackPushSmiledOnLockScreen(PushAnalyticsData d) {
        trackEvent(PushSmiledOnLockScreenEvent.of(d), "Push Smiled On Lock Screen");
    }

    public void trackIeCreateProfileViewed() {
        trackEventByName("IE Create Profile Viewed");
    }

    public void trackSocialRegistrationViewed(String socialNetwork) {
        trackEvent(SocialRegistrationViewedEvent.of(socialNetwork), "Social Registration Viewed");
    }

    public void trackIeOpenChatsTapped() {
        trackEventByName("IE Open Chats Tapped");
    }

    /**
     * Passes enrich = true to the batcher while still batching, so InnerStatEnricher may add
     * context to this event.
     */
    public void trackSplashScreenLeft(SplashScreenLeftEvent event) {
        trackEnrichedEvent(event, "Splash Screen Left");
    }

    public void trackIeOpenChatsViewed() {
        trackEventByName("IE Open Chats Viewed");
    }

    /**
     * Reuses AbTestEvent with the profile uid as its only property. trackUserUpdatesUnsubscribed
     * builds the same event under a different name.
     */
    public void trackUserUpdatesSubscribed(@NonNull String profileUid) {
        AbTestEvent event = new AbTestEvent();
        event.setProperties(profileUid);
        trackEvent(event, "User Updates Subscribed");
    }

    public void trackIeSmileViewed() {
        trackEventByName("IE Smile Viewed");
    }

    public void trackMenuSubscriptionsTapped() {
        trackEventByName("Menu Subscriptions Tapped");
    }

    public void trackIeTorroVelTapped() {
        trackEventByName("IE Top Creators Tapped");
    }

    public void trackTermsOfUseContinueTapped() {
        trackEventByName("Terms Of Use Continue Tapped");
    }

    /**
     * Fills only the user and chat id. trackChatLeft builds an identical event under a different
     * name.
     */
    public void trackChatCreated(String chatId, String userId) {
        CommonMessengerEvent event = new CommonMessengerEvent();
        event.setProperties(
                new ChatProperties(userId, null, chatId, null),
                null,
                null
        );
        trackEvent(event, "Chat Created");
    }

    public void trackIeTorroVelViewed() {
        trackEventByName("IE Top Creators Viewed");
    }

    public void trackTermsOfUseViewed() {
        trackEventByName("Terms Of Use Viewed");
    }

    public void trackChatMuted(String chatId, String userId, String kickCause) {
        CommonMessengerEvent event = new CommonMessengerEvent();
        event.setProperties(
                new ChatProperties(userId, kickCause, chatId, null),
                null,
                null
        );
        trackEvent(event, "Chat Muted");
    }

    public void trackIeUploadContentTapped() {
        trackEventByName("IE Upload Content Tapped");
    }

    /**
     * TimeZoneUpdatedEvent.init receives only the previous zone name; nothing here reads the
     * current zone.
     */
    public void trackTimeZoneUpdated(String prevTzName) {
        trackEvent(TimeZoneUpdatedEvent.init(prevTzName), "Time Zone Updated Client");
    }

    /**
     * Sends a blank InnerStatEvent whose only content is the name and the timestamp stamped in the
     * private trackEvent. It is not enriched and is batched.
     */
    public void trackEventByName(String name) {
        trackEvent(new InnerStatEvent(), name, false, true);
    }

    public void trackIeUploadContentViewed() {
        trackEventByName("IE Upload Content Viewed");
    }

    public void trackIeCyveRoTapped() {
        trackEventByName("IE Trending Comments Tapped");
    }

    /**
     * Public entry for events the caller builds: not enriched, batched. Any name or time already
     * set on the event is overwritten by the private overload.
     */
    public void trackEvent(InnerStatEvent event, String name) {
        trackEvent(event, name, false, true);
    }

    public void trackIsNewTapped(boolean isSystemDialogShown) {
        trackEvent(new IsNewTappedEvent(isSystemDialogShown), "IsNew Tapped");
    }

    public void trackIeCyveRoViewed() {
        trackEventByName("IE Trending Comments Viewed");
    }

    public void trackIsNewViewed() {
        trackEvent(new IsNewViewedEvent(), "IsNew Viewed");
    }

    public void trackPushUnsmiledOnLockScreen(PushAnalyticsData d) {
        trackEvent(PushUnsmiledOnLockScreenEvent.of(d), "Push Unsmiled On Lock Screen");
    }

    /**
     * Same as trackEvent except that it passes enrich = true, keeping batching on.
     */
    public void trackEnrichedEvent(InnerStatEvent event, String name) {
        trackEvent(event, name, true, true);
    }

    /**
     * The three privacy methods share one shape. screenType is required, appearanceType is
     * unannotated, and both go to the event's of factory.
     */
    public void trackLawPrivacyAccepted(@NonNull String screenType, String appearanceType) {
        trackEvent(LawPrivacyAcceptedEvent.of(screenType, appearanceType), "Law Privacy Accepted");
    }

    public void trackUserUpdatesUnsubscribed(@NonNull String profileUid) {
        AbTestEvent event = new AbTestEvent();
        event.setProperties(profileUid);
        trackEvent(event, "User Updates Unsubscribed");
    }

    /**
     * Enriched, with isBatching false. It is used for ANR, crash, notification-shown,
     * fullscreen-shown and push-received events.
     */
    public void trackEnrichedEventOnce(InnerStatEvent event, String name) {
        trackEvent(event, name, true, false);
    }

    public void trackLawPrivacyNotAccepted(@NonNull String screenType, String appearanceType) {
        trackEvent(LawPrivacyNotAcceptedEvent.of(screenType, appearanceType), "Law Privacy Not Accepted");
    }

    public void trackCommentsOpened(UserOpenCommentsEvent event) {
        trackEvent(event, "Comments Opened");
    }

    public void trackLawPrivacyViewed(@NonNull String screenType, String appearanceType) {
        trackEvent(LawPrivacyViewedEvent.of(screenType, appearanceType), "Law Privacy Viewed");
    }

    public void trackUserPhoneCleared() {
        trackEventByName("User Phone Cleared");
    }

    public void trackMenuMapTapped() {
        trackEventByName("Menu Map Tapped");
    }

    /**
     * The kick cause goes into KickProperties, the third setProperties slot, while ChatProperties
     * holds only user and chat id.
     */
    public void trackChatUserKicked(String chatId, String kickCause, String userId) {
        CommonMessengerEvent event = new CommonMessengerEvent();
        event.setProperties(
                new ChatProperties(userId, null, chatId, null),
                null,
                new KickProperties(kickCause)
        );
        trackEvent(event, "Chat User Kicked");
    }

    public void trackChatMessageSent(String chatId, String userId, String messageType) {
        CommonMessengerEvent event = new CommonMessengerEvent();
        event.setProperties(
                new ChatProperties(userId, null, chatId, null),
                new Message(messageType, null),
                null
        );
        trackEvent(event, "Chat Message Sent");
    }

    public void trackMenuBadgeViewed() {
        trackEventByName("Menu Badge Viewed");
    }

    public void trackChatLeft(String chatId, String userId) {
        CommonMessengerEvent event = new CommonMessengerEvent();
        event.setProperties(
                new ChatProperties(userId, null, chatId, null),
                null,
                null
        );
        trackEvent(event, "Chat Left");
    }

    /**
     * Sends a CommonMessengerEvent with no properties set, unlike the other chat methods.
     */
    public void trackChatOpened() {
        trackEvent(new CommonMessengerEvent(), "Chat Opened");
    }

    public void trackMenuClosed() {
        trackEventByName("Menu Closed");
    }

    /**
     * Creates the Authenticator from the base URL, the session controller and the SecretKeeper the
     * provider returns, and only then enables every batcher stage. Because the field is assigned
     * first, resolveAuthToken already has an authenticator by the time the later stages run.
     * Calling this again replaces the authenticator.
     */
    public void initializeAuthenticator(String baseUrl) {
        authenticator = new Authenticator(baseUrl, authSessionManager.getSessionController(), httpClientProvider.get());
        innerStatSender.enableAllStages();
    }

    public void trackMenuTapped() {
        trackEventByName("Menu Tapped");
    }

    public void trackMyProfileGuestsViewed() {
        trackEventByName("My Profile Guests Viewed");
    }

    /**
     * ANR events arrive pre-built from the caller and take the enriched, non-batched path, the
     * same as trackAppCrashed.
     */
    public void trackAnr(InnerStatEvent event) {
        trackEnrichedEventOnce(event, "ANR");
    }

    /**
     * Forwards all twenty arguments to NotificationShownEvent.of in order and sends the result
     * enriched, with isBatching false.
     */
    public void trackNotificationShown(String notificationId, String title, String text, String category, String channelId, String source, Integer priority, boolean isSilent, String tag, Long uniqueCode, String projectCode, String customId, String messageType, @Nullable String link, @Nullable Boolean hasAttachment, @Nullable Boolean isUnlinked, @Nullable Integer badgesCount, @Nullable String actionLinkLabel, @Nullable String instagramImage, @Nullable String instagramLogo) {
        trackEnrichedEventOnce(NotificationShownEvent.of(notificationId, title, text, category, channelId, source, priority, isSilent, tag, uniqueCode, projectCode, customId, messageType, link, hasAttachment, isUnlinked, badgesCount, actionLinkLabel, instagramImage, instagramLogo), "Notification Shown");
    }
    /**
     * Copies adapter name, status, description and latency into one AdapterField, which is nested
     * in the properties object and then in the event.
     */
    public void trackAdapterInitializationStatus(AdapterStatus st) {
        AdapterField field = new AdapterField(st.getAdapterName(), st.getAdapterStatus(), st.getDescription(), st.getLatency());
        AdmobAdapterStatusProperties properties = new AdmobAdapterStatusProperties(field);
        AdmobAdapterStatusEvent event = new AdmobAdapterStatusEvent(properties);
        trackEvent(event, "Adapter Initialization Status");
    }

    public void trackOnboardingViewed(String screenName) {
        trackEvent(new OnboardingViewedEvent(screenName), "Onboarding Viewed");
    }

    public void trackAppCrashed(InnerStatEvent event) {
        trackEnrichedEventOnce(event, "App Crashed");
    }

    public void trackMenuProfileTapped() {
        trackEventByName("Menu Profile Tapped");
    }

    /**
     * Enriched and batched; the event is built with no caller data.
     */
    public void trackAppInstalled() {
        trackEnrichedEvent(new AppInstallEvent(), "App Installed");
    }

    /**
     * Enriched and batched, whereas Push Received and Notification Shown go through the
     * non-batched path.
     */
    public void trackPushNotificationsClosed(PushNotificationClosedEvent event) {
        trackEnrichedEvent(event, "Push Notifications Closed");
    }

    /**
     * installReferrer and triggerNum may be null; all four values are passed to the AppLeftEvent
     * constructor.
     */
    public void trackAppLeft(String lastSection, String sessionUid, @Nullable String installReferrer, @Nullable AppLeftEvent.TriggerNum triggerNum) {
        trackEvent(new AppLeftEvent(lastSection, sessionUid, installReferrer, triggerNum), "App Left");
    }

    /**
     * Builds the event through PushFullscreenAppOpenTapped.create with the same fifteen push
     * fields that the dismiss and shown methods take. It is sent unenriched and batched.
     */
    public void trackPushFullscreenAppOpenTapped(String notificationId, String title, String text, String category, String channelId, String source, Integer priority, boolean isSilent, String tag, Long uniqueCode, String projectCode, String customId, String messageType, @Nullable String link, @Nullable Boolean hasAttachment) {
        PushFullscreenAppOpenTapped event = PushFullscreenAppOpenTapped.create(notificationId, title, text, category, channelId, source, priority, isSilent, tag, uniqueCode, projectCode, customId, messageType, link, hasAttachment);
        trackEvent(event, "Push Fullscreen App Open Tapped");
    }

    /**
     * The event name comes from the caller rather than a fixed string, so this one builder can
     * report under different names. The other 22 values go to setProperties in order.
     */
    public void trackAppOpened(String eventName, String sessionUid, String version, String os, String deviceModel, String language, String installId, String fcmToken, String adId, String session, String state, Long timestamp, String country, String appState, String timeZone, @Nullable Boolean isFirstLaunch, @Nullable String subsessionUid, @Nullable Boolean isColdStart, @Nullable String gdprState, @Nullable Integer subsessionIndex, @Nullable String stay, @Nullable String hod, @Nullable String dow) {
        AppOpenedEvent event = new AppOpenedEvent();
        event.setProperties(sessionUid, version, os, deviceModel, language, installId, fcmToken, adId, session, state, timestamp, country, appState, timeZone, isFirstLaunch, subsessionUid, isColdStart, gdprState, subsessionIndex, stay, hod, dow);
        trackEvent(event, eventName);
    }

    public void trackPushFullscreenDismissTapped(String notificationId, String title, String text, String category, String channelId, String source, Integer priority, boolean isSilent, String tag, Long uniqueCode, String projectCode, String customId, String messageType, @Nullable String link, @Nullable Boolean hasAttachment) {
        PushFullscreenDismissTapped event = PushFullscreenDismissTapped.create(notificationId, title, text, category, channelId, source, priority, isSilent, tag, uniqueCode, projectCode, customId, messageType, link, hasAttachment);
        trackEvent(event, "Push Fullscreen Dismiss Tapped");
    }

    public void trackAppScoreViewed() {
        trackEventByName("App Score Viewed");
    }

    /**
     * Reuses NotificationShownEvent.of with its last five arguments null: the unlinked flag, badge
     * count, action label and the two image fields. It is sent enriched and non-batched under its
     * own name.
     */
    public void trackPushFullscreenShown(String notificationId, String title, String text, String category, String channelId, String source, Integer priority, boolean isSilent, String tag, Long uniqueCode, String projectCode, String customId, String messageType, @Nullable String link, @Nullable Boolean hasAttachment) {
        trackEnrichedEventOnce(NotificationShownEvent.of(notificationId, title, text, category, channelId, source, priority, isSilent, tag, uniqueCode, projectCode, customId, messageType, link, hasAttachment, null, null, null, null, null), "Push Fullscreen Shown");
    }

    public void trackBellTapped() {
        trackEventByName("Bell Tapped");
    }

    /**
     * type is an int passed through unchanged, together with the nullable unique code, link and
     * custom id.
     */
    public void trackPushImageNotLoaded(int type, @Nullable Long uniqueCode, @Nullable String link, @Nullable String customId) {
        trackEvent(PushImageNotLoadedEvent.from(type, uniqueCode, link, customId), "Push Image Not Loaded");
    }

    public void trackExperimentCanaryActivated(@NonNull String experimentId, @NonNull String variant) {
        trackEvent(createExperimentEvent(experimentId, variant), "Experiment Canary Activated");
    }

    public void trackPushNotificationsDisabled() {
        trackEventByName("Push Notifications Disabled");
    }

    public void trackChatListOpenError() {
        trackEventByName("Chat List Open Error");
    }

    public void trackPushNotificationsEnabled() {
        trackEventByName("Push Notifications Enabled");
    }

    /**
     * The loading time in milliseconds and the chat count become the event's properties.
     */
    public void trackChatListOpenTime(long loadingTimeMs, int totalChats) {
        ChatListOpenProperties properties = new ChatListOpenProperties(loadingTimeMs, totalChats);
        trackEvent(new ChatListOpenMessengerEvent(properties), "Chat List Open Time");
    }

    /**
     * Passes nineteen push fields to setProperties. This overload and the PushAnalyticsData
     * overload both report Push Received through the enriched, non-batched path, but they build
     * different event types.
     */
    public void trackPushReceived(String notificationId, String title, String text, String category, String channelId, String source, Integer priority, boolean isSilent, String tag, Long uniqueCode, String projectCode, String customId, String messageType, @Nullable String link, @Nullable Boolean hasAttachment, @Nullable Integer badgesCount, @Nullable String actionLinkLabel, @Nullable String instagramImage, @Nullable String instagramLogo) {
        PushReceivedEvent event = new PushReceivedEvent();
        event.setProperties(notificationId, title, text, category, channelId, source, priority, isSilent, tag, uniqueCode, projectCode, customId, messageType, link, hasAttachment, badgesCount, actionLinkLabel, instagramImage, instagramLogo);
        trackEnrichedEventOnce(event, "Push Received");
    }

    /**
     * The media id is the only property of the error event.
     */
    public void trackChatMediaDownloadError(String mediaId) {
        ChatMediaDownloadError.ErrorProperties errorProperties = new ChatMediaDownloadError.ErrorProperties(mediaId);
        ChatMediaDownloadError event = new ChatMediaDownloadError(errorProperties);
        trackEvent(event, "Chat Media Download Error");
    }

    /**
     * Uses the two-argument PushToken constructor, with token and app state, unlike
     * trackPushTokenUpdated. The source name and version may be null.
     */
    public void trackPushTokenCreated(String token, String appState, @Nullable String sourceName, @Nullable String sourceVersion) {
        PushToken pushToken = new PushToken(token, appState);
        InstallationData installationData = new InstallationData(sourceName, sourceVersion);
        PushTokenCreateClientProperties properties = new PushTokenCreateClientProperties(pushToken, installationData);
        PushTokenCreateClientEvent event = new PushTokenCreateClientEvent(properties);
        trackEvent(event, "Push Token Created Client");
    }

    public void trackEditorOpened() {
        trackEventByName("Editor Opened");
    }

    public void trackEditorClosed() {
        trackEventByName("Editor Closed");
    }

    public void trackEditorSaved() {
        trackEventByName("Editor Saved");
    }

    public void trackChannelsOpened() {
        trackEventByName("Channels Opened");
    }

    public void trackCollectiveOpened() {
        trackEventByName("Collective Opened");
    }

    public void trackEditProfileOpened() {
        trackEventByName("Edit Profile Opened");
    }

    public void trackEditProfileClosed() {
        trackEventByName("Edit Profile Closed");
    }

    public void trackEditProfileSaved() {
        trackEventByName("Edit Profile Saved");
    }

    public void trackEditProfileCancelled() {
        trackEventByName("Edit Profile Cancelled");
    }

    public void trackUnreadsOpened() {
        trackEventByName("Unreads Opened");
    }

    public void trackUnreadsClosed() {
        trackEventByName("Unreads Closed");
    }

    public void trackUnreadsCleared() {
        trackEventByName("Unreads Cleared");
    }

    public void trackUploadStarted() {
        trackEventByName("Upload Started");
    }

    public void trackFeedbackOpened() {
        trackEventByName("Feedback Opened");
    }

    public void trackVideoCacheCleared() {
        trackEventByName("Video Cache Cleared");
    }

    public void trackGalleryOpened() {
        trackEventByName("Gallery Opened");
    }

    public void trackGalleryClosed() {
        trackEventByName("Gallery Closed");
    }

    public void trackGalleryPicked() {
        trackEventByName("Gallery Picked");
    }

    public void trackAppStarted() {
        trackEventByName("App Started");
    }

    public void trackAppForeground() {
        trackEventByName("App Foreground");
    }

    public void trackImageSaved() {
        trackEventByName("Image Saved");
    }

    public void trackImageCopied() {
        trackEventByName("Image Copied");
    }

    public void trackCacheCleared() {
        trackEventByName("Cache Cleared");
    }

    public void trackInboxOpened() {
        trackEventByName("Inbox Opened");
    }

    public void trackInboxClosed() {
        trackEventByName("Inbox Closed");
    }

    public void trackInviteTapped() {
        trackEventByName("Invite Tapped");
    }

    public void trackInviteSent() {
        trackEventByName("Invite Sent");
    }

    /**
     * Fills only id, type and action among the eight ContentProperty slots. The property is placed
     * under the key content in a single-entry map passed to GenericAnalyticsEvent.
     */
    public void trackUploadCompleted(String contentId, String contentType, String action) {
        ContentProperty content = new ContentProperty(contentId, contentType, null, null, action, null, null, null);
        trackEvent(new GenericAnalyticsEvent<>(Collections.singletonMap("content", content)), "Upload Completed");
    }

    /**
     * Same shape as trackUploadCompleted, except that the action slot is also null.
     */
    public void trackUploadCancelled(String contentId, String contentType) {
        ContentProperty content = new ContentProperty(contentId, contentType, null, null, null, null, null, null);
        trackEvent(new GenericAnalyticsEvent<>(Collections.singletonMap("content", content)), "Upload Cancelled");
    }

    /**
     * Wraps the raw feedback string in CustomProperties; trackSessionEvent does the same with a
     * session string.
     */
    public void trackFeedbackSent(String feedback) {
        trackEvent(new GenericAnalyticsEvent<>(new CustomProperties(feedback)), "Feedback Sent");
    }

    public void trackSessionEvent(String session) {
        trackEvent(new GenericAnalyticsEvent<>(new CustomProperties(session)), "Session Event");
    }

    /**
     * createPushEvent builds the payload. Push Action and Push Opened go through the plain batched
     * path, while the same payload under Push Received is enriched and non-batched.
     */
    public void trackPushAction(PushAnalyticsData d) {
        trackEvent(createPushEvent(d), "Push Action");
    }

    public void trackPushOpened(PushAnalyticsData d) {
        trackEvent(createPushEvent(d), "Push Opened");
    }

    public void trackPushReceived(PushAnalyticsData d) {
        trackEnrichedEventOnce(createPushEvent(d), "Push Received");
    }

    /**
     * Reads the referrer uid stored in Prefs, using an empty string when nothing is stored, and
     * passes it with the caller's second argument to RegistrationInvitingIdEvent.of. Each public
     * method that takes a referrerUid parameter comes through here.
     */
    private void sendRegistrationWithReferrer(@NonNull String eventName, @NonNull String screenName) {
        String uid = prefs.getString("mobi.garlavel.app.Prefs.REFERRER_UID", "");
        RegistrationInvitingIdEvent event = RegistrationInvitingIdEvent.of(uid, screenName);
        trackEvent(event, eventName);
    }

    // Stamps the event, mirrors it to the debug sink and queues it; the interval advances only when it was accepted.
    private void trackEvent(InnerStatEvent event, String name, boolean enrich, boolean isBatching) {
        // Overwrites any time and name the caller set, so the stamp is the tracking moment in
        // epoch milliseconds.
        event.setEvent(System.currentTimeMillis(), name);

        // The debug sink sees the event before the batcher does, whether or not the batcher later
        // accepts it.
        forwardToSink(event);

        // Read before addEvent, so this event's settings carry the current interval. For example,
        // if the policy returns 30000 and addEvent returns false, the next tracked event is built
        // with 30000 again.
        long interval = sessionTracker.getNextIntervalMillis();
        // isBatching is false only on the trackEnrichedEventOnce path.
        EventBatcher.SendEventsSettings sendSettings = new EventBatcher.SendEventsSettings(AnalyticsSendingParams.MAX_PACK_SIZE_TO_INITIATE_SENDING, interval, false, isBatching);
        if (innerStatSender.addEvent(event, enrich, sendSettings)) {
            sessionTracker.advance();
        }
    }

    /**
     * Fills PushProperty from the push data and leaves five of its sixteen slots null: the first,
     * the fourth, and the thirteenth to fifteenth. It then wraps the property under the key push
     * in a single-entry map.
     */
    private InnerStatEvent createPushEvent(PushAnalyticsData d) {
        PushProperty push = new PushProperty(null, d.getTypeId(), d.getText(), null, d.getCause(), d.getContentId(), d.getFeaturedShowAt(),
                d.getIssueId(), d.getIssueType(), d.getTitle(), d.isFullscreen(), d.isExpanded(), null, null, null, d.getVisualType());
        return new GenericAnalyticsEvent<>(Collections.singletonMap("push", push));
    }

    /**
     * Factory shared by the two experiment methods; initProperties sets the id and variant before
     * the event is returned.
     */
    private ExperimentActivatedEvent createExperimentEvent(@NonNull String experimentUid, @NonNull String expVariant) {
        ExperimentActivatedEvent event = new ExperimentActivatedEvent();
        event.initProperties(experimentUid, expVariant);
        return event;
    }

    /**
     * Supplier handed to the enricher as its user-id source. It returns the authenticator's value
     * and relies on initializeAuthenticator having set the field.
     */
    private String resolveAuthToken() {
        return authenticator.getAuthenticator();
    }

    // Passes the event to the debug sink unless the debug filter drops it.
    private void forwardToSink(InnerStatEvent event) {
        // When this switch is off, the filter and sink providers are never resolved and the method
        // returns without doing anything.
        if (analyticsSettings.isEnabled()) {
            // The filter drops an event only when it is itself enabled and reports the event name
            // as filtered. Dropping affects only the debug sink; trackEvent still queues the
            // event.
            if (eventFilter.get().isEnabled() && eventFilter.get().isEventFiltered(event.getEvent())) {
                return;
            }

            // The sink is notified only when its own isEnabled is true, independent of the filter.
            if (innerStatSink.get().isEnabled()) {
                innerStatSink.get().notifyEvent(event);
            }
        }
    }

    /**
     * Adds shared context to events when the batcher asks for it. Every input is read at the
     * moment enrich runs, so the values reflect state at that time rather than at tracking time.
     */
    private static final class InnerStatEnricher implements EventBatcher.EventEnricher<InnerStatEvent> {
        /**
         * Created once per enricher, so every enriched event receives this same ContextField
         * instance.
         */
        private final ContextField contextField;
        /**
         * Bound to AnalyticsReporter.resolveAuthToken and invoked once on each enrich call.
         */
        private final Function0<String> userIdProvider;
        private final RegionManager regionProvider;
        private final AdTrackingController deviceInfo;
        private final ApplicationStateController appInfo;
        private final NotificationSettingsCache notificationSettings;
        private final GeoCriterion localeInfo;
        private final RiskStorage connectionInfo;
        private final AuthSessionManager socialAuthManager;
        private final HardcodeFeedController deviceIdProvider;
        private final SessionTracker experimentInfo;

        InnerStatEnricher(Function0<String> userIdProvider,
                          RegionManager regionProvider,
                          AdTrackingController deviceInfo,
                          ApplicationStateController appInfo,
                          NotificationSettingsCache notificationSettings,
                          GeoCriterion localeInfo,
                          RiskStorage connectionInfo,
                          AuthSessionManager socialAuthManager,
                          HardcodeFeedController deviceIdProvider,
                          SessionTracker experimentInfo) {
            this.contextField = new ContextField(new ContextApp(), new ContextDevice(), new ContextSession(), new ContextBoost());
            this.userIdProvider = userIdProvider;
            this.regionProvider = regionProvider;
            this.deviceInfo = deviceInfo;
            this.appInfo = appInfo;
            this.notificationSettings = notificationSettings;
            this.localeInfo = localeInfo;
            this.connectionInfo = connectionInfo;
            this.socialAuthManager = socialAuthManager;
            this.deviceIdProvider = deviceIdProvider;
            this.experimentInfo = experimentInfo;
        }

        /**
         * Maps the current region to a project value through the platform module's analytics
         * project provider; the result may be null.
         */
        @Nullable
        private String resolveRegion() {
            Region region = regionProvider.getRegion();
            return ProjectModules.getPlatformModule().getAnalyticsProjectProvider().invoke(region);
        }

        /**
         * Defers entirely to the event's own flag and uses no enricher state.
         */
        @Override
        public boolean needsEnrichment(InnerStatEvent event) {
            return event.isEnriched();
        }

        /**
         * Converts the stored app.risk.Risk into the analytics Risk by copying level and reason.
         * It then passes ten values to the event, among them the user id from the auth supplier,
         * the limit-ad-tracking, location and notification flags, the session start time and the
         * feed hardcode mode.
         */
        @Override
        public void enrich(InnerStatEvent event) {
            app.risk.Risk risk = connectionInfo.getRisk();
            event.enrich(contextField, resolveRegion(), userIdProvider.invoke(), appInfo.getState(), deviceInfo.isLimitAdTrackingEnabled(),
                    localeInfo.isLocationServiceEnabled(), notificationSettings.isEnabled(), new Risk(risk.getLevel(), risk.getReason()), experimentInfo.getSessionStartTime(), deviceIdProvider.isFeedHardcodeModeEnabled());
        }
    }

    /**
     * Sender half of the batcher: it passes each batch and both flags unchanged to
     * DelegatingWorkRunner.sendAppStatus.
     */
    private static final class AppStatusListener implements EventBatcher.EventSender<InnerStatEvent> {
        private final DelegatingWorkRunner delegate;

        private AppStatusListener(DelegatingWorkRunner delegate) {
            this.delegate = delegate;
        }

        @Override
        public void send(@NonNull List<? extends InnerStatEvent> list, boolean silent, boolean isNewEventFormat) {
            delegate.sendAppStatus(list, silent, isNewEventFormat);
        }
    }
}

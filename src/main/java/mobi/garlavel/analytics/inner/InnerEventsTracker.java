/*
 * Turns app-level analytics calls into events for the statistics sink held in innerStat. Most
 * methods do one of three things: forward their arguments to a dedicated InnerStat method, build
 * an event object from nested property types and hand it to collectEvent with a fixed event name,
 * or send a bare event name with no payload. Three collaborators shape data on the way in.
 * InnerAnalyticsMapper converts share, mute and message types. PropertyNameHelper derives channel
 * and tag names from two of the call's strings. ConnectivityMonitor supplies the current network
 * type for content-view events. The class keeps no mutable state of its own beyond these injected
 * references, and some methods normalise values before sending, for example turning negative push
 * indexes and zero start timestamps into null.
 */
package mobi.garlavel.analytics.inner;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.app_settings.entities.RawAppSetting;
import co.milavia.auth.type.AuthSystem;
import co.milavia.bricks.SoftAssert;
import co.milavia.bricks.nets.connection.ConnectivityMonitor;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.ads.brarero.storage.BidFilteredAnalyticTracker;
import mobi.garlavel.analytics.inner.helper.PropertyNameHelper;
import mobi.garlavel.analytics.inner.json.AdFilteredEvent;
import mobi.garlavel.analytics.inner.json.AddMemeEvent;
import mobi.garlavel.analytics.inner.json.AgeRestrictionErrorEvent;
import mobi.garlavel.analytics.inner.json.AppCrashedEvent;
import mobi.garlavel.analytics.inner.json.AppCrashedProperties;
import mobi.garlavel.analytics.inner.json.AppsflyerStatusScreenClosedEvent;
import mobi.garlavel.analytics.inner.json.BatteryEvent;
import mobi.garlavel.analytics.inner.json.BatteryOverheatEvent;
import mobi.garlavel.analytics.inner.json.CommentGifEvent;
import mobi.garlavel.analytics.inner.json.CommentViewedEvent;
import mobi.garlavel.analytics.inner.json.ContentBoostViewedEvent;
import mobi.garlavel.analytics.inner.json.ContentMakeMemeTappedEvent;
import mobi.garlavel.analytics.inner.json.ContentMarkedAsReadEvent;
import mobi.garlavel.analytics.inner.json.ContentScrolledEvent;
import mobi.garlavel.analytics.inner.json.ContentSharedEvent;
import mobi.garlavel.analytics.inner.json.ContentSharingPopupViewedEvent;
import mobi.garlavel.analytics.inner.json.ContentViewCompleted;
import mobi.garlavel.analytics.inner.json.ContentViewedEvent;
import mobi.garlavel.analytics.inner.json.ContentZoomedEvent;
import mobi.garlavel.analytics.inner.json.DoubleNativeAdScreenViewedEvent;
import mobi.garlavel.analytics.inner.json.ErrorViewedEvent;
import mobi.garlavel.analytics.inner.json.ExperimentDeactivated;
import mobi.garlavel.analytics.inner.json.FrameRateEvent;
import mobi.garlavel.analytics.inner.json.GeoPermissionPopupEvent;
import mobi.garlavel.analytics.inner.json.HttpResponseEvent;
import mobi.garlavel.analytics.inner.json.InnerStatEvent;
import mobi.garlavel.analytics.inner.json.InviteSentEvent;
import mobi.garlavel.analytics.inner.json.LongContentOpened;
import mobi.garlavel.analytics.inner.json.MapOnboardingViewed;
import mobi.garlavel.analytics.inner.json.MapUserTapped;
import mobi.garlavel.analytics.inner.json.MemoryEvent;
import mobi.garlavel.analytics.inner.json.NetErrorEvent;
import mobi.garlavel.analytics.inner.json.NotificationShownEvent;
import mobi.garlavel.analytics.inner.json.PasswordResetEvent;
import mobi.garlavel.analytics.inner.json.PlayerEvent;
import mobi.garlavel.analytics.inner.json.PreferenceUpdatedEvent;
import mobi.garlavel.analytics.inner.json.PreferenceViewedEvent;
import mobi.garlavel.analytics.inner.json.PushNotificationClosedEvent;
import mobi.garlavel.analytics.inner.json.PushPermissionFailedEvent;
import mobi.garlavel.analytics.inner.json.PushPermissionGrantedEvent;
import mobi.garlavel.analytics.inner.json.PushPermissionViewedEvent;
import mobi.garlavel.analytics.inner.json.PushReceivedEvent;
import mobi.garlavel.analytics.inner.json.PushTokenCreateClientEvent;
import mobi.garlavel.analytics.inner.json.PushTokenUpdateClientEvent;
import mobi.garlavel.analytics.inner.json.SplashScreenLeftEvent;
import mobi.garlavel.analytics.inner.json.StorageLogEvent;
import mobi.garlavel.analytics.inner.json.StudioBackTappedEvent;
import mobi.garlavel.analytics.inner.json.StudioContentChoosedEvent;
import mobi.garlavel.analytics.inner.json.StudioDoneTappedEvent;
import mobi.garlavel.analytics.inner.json.StudioErrorViewedEvent;
import mobi.garlavel.analytics.inner.json.StudioMemeTappedEvent;
import mobi.garlavel.analytics.inner.json.StudioNextTappedEvent;
import mobi.garlavel.analytics.inner.json.StudioPopupTappedEvent;
import mobi.garlavel.analytics.inner.json.TimeToStartEvent;
import mobi.garlavel.analytics.inner.json.TransactionAcceptedEvent;
import mobi.garlavel.analytics.inner.json.TransactionFailedEvent;
import mobi.garlavel.analytics.inner.json.TransactionStartedEvent;
import mobi.garlavel.analytics.inner.json.TrimMemoryEvent;
import mobi.garlavel.analytics.inner.json.UnreadsZeroEvent;
import mobi.garlavel.analytics.inner.json.UserOpenCommentsEvent;
import mobi.garlavel.analytics.inner.json.VerifyEmailEvent;
import mobi.garlavel.analytics.inner.json.appleft.AppLeftEvent;
import mobi.garlavel.analytics.inner.json.models.Battery;
import mobi.garlavel.analytics.inner.json.models.Feed;
import mobi.garlavel.analytics.inner.json.models.Frame;
import mobi.garlavel.analytics.inner.json.models.InstallationData;
import mobi.garlavel.analytics.inner.json.models.Memory;
import mobi.garlavel.analytics.inner.json.models.Player;
import mobi.garlavel.analytics.inner.json.models.PushToken;
import mobi.garlavel.analytics.inner.json.models.Screen;
import mobi.garlavel.analytics.inner.json.models.Storage;
import mobi.garlavel.analytics.inner.json.properties.AdScreenViewedProperties;
import mobi.garlavel.analytics.inner.json.properties.AddMemeProperties;
import mobi.garlavel.analytics.inner.json.properties.AppsFlyerInviteErrorEvent;
import mobi.garlavel.analytics.inner.json.properties.BatteryProperties;
import mobi.garlavel.analytics.inner.json.properties.AppCrashedProperty;
import mobi.garlavel.analytics.inner.json.properties.ChannelProperty;
import mobi.garlavel.analytics.inner.json.properties.ContentProperty;
import mobi.garlavel.analytics.inner.json.properties.ContextProperties;
import mobi.garlavel.analytics.inner.json.properties.CustomProperties;
import mobi.garlavel.analytics.inner.json.properties.ErrorProperty;
import mobi.garlavel.analytics.inner.json.properties.ExploreTwoCompilationEvent;
import mobi.garlavel.analytics.inner.json.properties.ExploreTwoCompilationShareEvent;
import mobi.garlavel.analytics.inner.json.properties.ExploreTwoScreenEvent;
import mobi.garlavel.analytics.inner.json.properties.FeedProperty;
import mobi.garlavel.analytics.inner.json.properties.FrameRateProperties;
import mobi.garlavel.analytics.inner.json.properties.MemoryProperties;
import mobi.garlavel.analytics.inner.json.properties.PlayerProperties;
import mobi.garlavel.analytics.inner.json.properties.PushPermissionProperties;
import mobi.garlavel.analytics.inner.json.properties.PushTokenCreateClientProperties;
import mobi.garlavel.analytics.inner.json.properties.PushTokenUpdateClientProperties;
import mobi.garlavel.analytics.inner.json.properties.SplashScreenLeftProperties;
import mobi.garlavel.analytics.inner.json.properties.StorageProperties;
import mobi.garlavel.analytics.inner.json.properties.TagProperty;
import mobi.garlavel.analytics.inner.messenger.properties.User;
import mobi.garlavel.analytics.logs.events.custom.CrashData;
import mobi.garlavel.analytics.logs.storage.StorageInfo;
import mobi.garlavel.analytics.system.memory.MemoryInfo;
import mobi.garlavel.analytics.time.StartProperty;
import mobi.garlavel.app.settings.entities.experiments.adblocker.AdBlockedEvent;
import mobi.garlavel.app.settings.entities.experiments.adblocker.AdBlockedProperties;
import mobi.garlavel.app.settings.utils.RawAppSettingExtKt;
import mobi.garlavel.core.analytics.AnalyticsTracker;
import mobi.garlavel.core.analytics.GenericAnalyticsEvent2;
import mobi.garlavel.gallery_new.poll_popup.analytics.PollData;
import mobi.garlavel.gallery_new.poll_popup.analytics.EvleLioAnalyticsEvent;
import mobi.garlavel.gallery_new.poll_popup.analytics.EvleLioSkippedEvent;
import mobi.garlavel.gallery_new.poll_popup.analytics.RequestData;
import mobi.garlavel.gallery_new.quiz.analytics.Poll;
import mobi.garlavel.gallery_new.quiz.analytics.QuizAnalyticsEvent;
import mobi.garlavel.gallery_new.quiz.analytics.QuizProperties;
import mobi.garlavel.inappupdate.analytics.InAppUpdateSkippedAnalyticsEvent;
import mobi.garlavel.inappupdate.analytics.InAppUpdateTappedAnalyticsEvent;
import mobi.garlavel.inappupdate.analytics.InAppUpdateViewedAnalyticsEvent;
import mobi.garlavel.international.chooser.RegionAnalyticTracker;
import mobi.garlavel.main.menu.MainMenuItem;
import mobi.garlavel.orm.model.FeedFeaturedModel;
import mobi.garlavel.rest.content.Comment;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.social.share.ShareUtilsKt;
import mobi.garlavel.wallet.shared.analytics.DisplayType;
import mobi.garlavel.wallet.shared.analytics.Placement;
import mobi.garlavel.wallet.shared.analytics.SpendProperties;

/**
 * A single shared instance serves the app and also answers to three tracker interfaces, so code
 * that only knows one of those interfaces reaches the same sink. Because it only holds final
 * collaborators, it keeps nothing between calls and can be called in any order.
 */
@Singleton
public class InnerEventsTracker implements RegionAnalyticTracker, BidFilteredAnalyticTracker, AnalyticsTracker {

    /**
     * The sink that every event finally reaches. Some calls go to purpose-built InnerStat methods
     * that own their event name. Others use collectEvent, which receives either a name alone or an
     * event object plus the name to file it under.
     */
    private final InnerStat innerStat;
    /**
     * Used for three conversions: deep-link share type in trackAppOpened, channel mute type from a
     * duration and an always flag, and message type from a content type. Its mute and message
     * conversions can return null, and callers differ in how they treat that.
     */
    private final InnerAnalyticsMapper analyticsMapper;
    /**
     * Queried at the moment a content view, view completion or long-content open is tracked. The
     * network type recorded is therefore the one current when the event is built, not when the
     * content was loaded.
     */
    private final ConnectivityMonitor connectivityMonitor;

    /**
     * Dependencies come only through this injected constructor. The tracker creates none of its
     * collaborators itself, so replacing InnerStat in tests is enough to capture every event.
     */
    @Inject
    public InnerEventsTracker(InnerStat innerStat, InnerAnalyticsMapper analyticsMapper, ConnectivityMonitor connectivityMonitor) {
        this.innerStat = innerStat;
        this.analyticsMapper = analyticsMapper;
        this.connectivityMonitor = connectivityMonitor;
    }

    /**
     * Assembles the nested property tree for a scroll event. Channel and tag wrappers are created
     * only for non-null names, so a null name leaves the whole property object out rather than
     * wrapping a null. The position goes into the last of ContentProperty's eight slots, and the
     * five slots in between stay null.
     */
    @NonNull
    private static ContentScrolledEvent createContentScrolledEvent(String feedName, String id, @Nullable Integer position, String channelName, String tagName, String feedSource, @Nullable String contentId) {
        FeedProperty feedProperty = new FeedProperty(feedName, feedSource);
        ContentProperty contentProperty = new ContentProperty(id, contentId, null, null, null, null, null, position);
        ChannelProperty channelProperty = channelName != null ? new ChannelProperty(channelName) : null;
        TagProperty tagProperty = tagName != null ? new TagProperty(tagName) : null;
        ContentScrolledEvent.ContentScrolledProperties contentScrolledProperties = new ContentScrolledEvent.ContentScrolledProperties(feedProperty, contentProperty, channelProperty, tagProperty);
        return new ContentScrolledEvent(contentScrolledProperties);
    }

    /**
     * Treats zero the same as a missing value so that unset timestamps are not reported as real
     * times. For example, null gives null, 0L gives null and 1500L stays 1500L. Only exact zero is
     * replaced, so a negative value such as -1L passes through unchanged.
     */
    @Nullable
    private Long nullIfZero(@Nullable Long value) {
        return value == null || value == 0 ? null : value;
    }

    /**
     * Builds exactly the same AppCrashedEvent payload as trackAppCrashed, but hands it to
     * innerStat.trackANR. Any change to the crash payload has to be made in both methods to keep
     * the two reports comparable.
     */
    public void trackANR(CrashData crashData) {
        AppCrashedEvent event = new AppCrashedEvent();
        // Content id and content type fill the first two ContentProperty slots and the rest stay
        // null. The crash property takes its values in constructor order, and the at-front flag
        // from CrashData is negated before it is passed.
        event.setProperties(new AppCrashedProperties(new ContentProperty(crashData.getContentId(), crashData.getContentType(), null, null, null, null, null, null),
                new AppCrashedProperty(crashData.getType(), crashData.getReason(), crashData.getLastScreenActions(), crashData.getLastForegroundScreen(), crashData.getScreen(),
                crashData.getLastLoadingNative(), crashData.getLastSuccessNative(), crashData.getLastShownNative(),
                crashData.getLastLoading(), crashData.getLastSuccess(), crashData.getLastShown(),
                crashData.getLastLoadingNativeHB(), crashData.getLastSuccessNativeHB(), crashData.getLastLoadingBannerHB(),
                crashData.getLastSuccessBannerHB(), crashData.getTerminationApiEnabled(), crashData.getAttachedWebViewInvalidCount(),
                crashData.getDetachedWebViewInvalidCount(), crashData.getWebViewCause(), crashData.getWebViewClient(), !crashData.getAtFront(), crashData.getUiIsCreated(),
                crashData.getInternalStorageUsagePercentage(), crashData.getGarlaVelSpaceUsed())));
        innerStat.trackANR(event);
    }

    /**
     * Name-only event. No payload object is built, so the sink records just the event name.
     */
    public void trackActivityTabOpened() {
        innerStat.collectEvent("Activity Tab Opened");
    }

    /**
     * The list of ad unit ids is wrapped as is in AdBlockedProperties. An empty list still
     * produces an "Ad Blocked" event, with an empty id list.
     */
    public void trackAdBlocked(@NonNull List<String> adUnitIds) {
        AdBlockedEvent adBlockedEvent = new AdBlockedEvent(new AdBlockedProperties(adUnitIds));
        innerStat.collectEvent(adBlockedEvent, "Ad Blocked");
    }

    /**
     * Interface method. The factory call builds the event from the request, auction and sdk
     * strings, and the result is filed under "Ad Filtered".
     */
    @Override
    public void trackAdFiltered(@NonNull String requestId, @NonNull String auctionId, @NonNull String sdk) {
        AdFilteredEvent adFilteredEvent = AdFilteredEvent.invoke(requestId, auctionId, sdk);
        innerStat.collectEvent(adFilteredEvent, "Ad Filtered");
    }

    /**
     * Forwards the source string unchanged. The event name and payload are decided inside
     * InnerStat.
     */
    public void trackAgeAccepted(@NonNull String source) {
        innerStat.trackAgeAccepted(source);
    }

    public void trackAgeClosed() {
        innerStat.trackAgeClosed();
    }

    /**
     * The property value comes from the enum's name(), so the reported string is the constant's
     * declared identifier, and renaming a constant changes what is sent. A null authSystem throws
     * NullPointerException before anything is tracked.
     */
    public void trackAgeRestrictionError(AuthSystem authSystem) {
        innerStat.collectEvent(new AgeRestrictionErrorEvent(authSystem.name()), "Under Eighteen Restriction Error");
    }

    public void trackAgeViewed() {
        innerStat.trackAgeViewed();
    }

    /**
     * Same payload as trackANR, including the negated at-front flag, but routed to
     * innerStat.trackAppCrashed so the sink can tell crashes from ANRs.
     */
    public void trackAppCrashed(CrashData crashData) {
        AppCrashedEvent event = new AppCrashedEvent();
        event.setProperties(new AppCrashedProperties(new ContentProperty(crashData.getContentId(), crashData.getContentType(), null, null, null, null, null, null),
                new AppCrashedProperty(crashData.getType(), crashData.getReason(), crashData.getLastScreenActions(), crashData.getLastForegroundScreen(), crashData.getScreen(),
                crashData.getLastLoadingNative(), crashData.getLastSuccessNative(), crashData.getLastShownNative(),
                crashData.getLastLoading(), crashData.getLastSuccess(), crashData.getLastShown(),
                crashData.getLastLoadingNativeHB(), crashData.getLastSuccessNativeHB(), crashData.getLastLoadingBannerHB(),
                crashData.getLastSuccessBannerHB(), crashData.getTerminationApiEnabled(), crashData.getAttachedWebViewInvalidCount(),
                crashData.getDetachedWebViewInvalidCount(), crashData.getWebViewCause(), crashData.getWebViewClient(), !crashData.getAtFront(), crashData.getUiIsCreated(),
                crashData.getInternalStorageUsagePercentage(), crashData.getGarlaVelSpaceUsed())));
        innerStat.trackAppCrashed(event);
    }

    public void trackAppInstall() {
        innerStat.trackAppInstall();
    }

    /**
     * Passes every argument straight through. The time on screen travels as a nullable string and
     * the trigger number as a nullable enum value, with no conversion here.
     */
    public void trackAppLeft(String screenId, String referenceId, @Nullable String timeOnSreenSec, @Nullable AppLeftEvent.TriggerNum triggerNum) {
        innerStat.trackAppLeft(screenId, referenceId, timeOnSreenSec, triggerNum);
    }

    /**
     * Normalises the share type before forwarding. Any variant suffix is split off, the remaining
     * base type is converted by the mapper, and the variant travels as its own shareVariant
     * argument next to the many launch details, which pass through unchanged.
     */
    public void trackAppOpened(String source, String url, String campaignName,
                               String shareType, String referrerBundleId, String appState,
                               String fromPush, String screenshots,
                               String screens, Long appOpenedAt, String deeplink,
                               @Nullable String deeplinkSource, String notificationRegistrationStatus,
                               @Nullable Boolean isPremium, @Nullable String deviceId, @Nullable Boolean isOfflineModeActive,
                               @Nullable String chatGuid, @Nullable Integer chatNotificationsCount, @Nullable String pushServiceName, @Nullable String utmContent) {
        // TextUtils.isEmpty treats both null and "" as empty, so the strip runs only when the
        // helper reports a real variant. For example, if the variant for "link_b" is "b", the
        // replace turns the share type into "link". String.replace removes every occurrence of
        // "_b", not only a trailing one.
        String shareVariant = ShareUtilsKt.getVariantFromShareParam(shareType);
        if (!TextUtils.isEmpty(shareVariant)) {
            shareType = shareType.replace("_" + shareVariant, "");
        }
        // The converted base type is sent, and "App Opened" is passed explicitly as the event
        // name. The variant stripped above reaches the sink separately, so the two values are not
        // recombined.
        String convertedShareType = analyticsMapper.convertDeepLinkShareType(shareType);
        innerStat.trackAppOpened("App Opened", source, url, campaignName, convertedShareType, referrerBundleId, appState, fromPush, screenshots, screens, shareVariant, appOpenedAt, deeplink, deeplinkSource, notificationRegistrationStatus, isPremium, deviceId, isOfflineModeActive, chatGuid, chatNotificationsCount, pushServiceName, utmContent);

    }

    public void trackAppScoreViewed() {
        innerStat.trackAppScoreViewed();
    }

    /**
     * Every argument is nullable. The push id controls whether a source block is reported at all.
     */
    public void trackAppsFlyerStatusScreenClosed(
        @Nullable String pushId,
        @Nullable String title,
        @Nullable String timeSinceInstall,
        @Nullable Boolean isPremium,
        @Nullable Long ageBucket,
        @Nullable Boolean isOfflineModeActive
    ) {
        // The source block is built only when pushId is non-null, so title and time since install
        // are dropped whenever pushId is null, even if they are set. The request-data block is
        // always built, even when all three of its values are null.
        AppsflyerStatusScreenClosedEvent event = AppsflyerStatusScreenClosedEvent.invoke(
            pushId != null ? new AppsflyerStatusScreenClosedEvent.Properties.InstSource(pushId, title, timeSinceInstall) : null,
            new AppsflyerStatusScreenClosedEvent.Properties.RequestData(isPremium, ageBucket, isOfflineModeActive)
        );
        innerStat.collectEvent(event, "Appsflyer Status Screen Closed");
    }

    public void trackAppsFlyerStatusScreenShown() {
        innerStat.collectEvent("Appsflyer Status Screen Shown");
    }

    /**
     * The static create factory shapes the event from the error text, and it is filed under
     * "Appsflyer Invite Error".
     */
    public void trackAppsflyerInviteError(@NonNull String error) {
        AppsFlyerInviteErrorEvent event = AppsFlyerInviteErrorEvent.create(error);
        innerStat.collectEvent(event, "Appsflyer Invite Error");
    }

    public void trackAskReviewDismissTapped() {
        innerStat.trackAskReviewDismissTapped();
    }

    public void trackAskReviewNoTapped() {
        innerStat.trackAskReviewNoTapped();
    }

    public void trackAskReviewViewed() {
        innerStat.trackAskReviewViewed();
    }

    public void trackAskReviewYesTapped() {
        innerStat.trackAskReviewYesTapped();
    }

    /**
     * The three integer lists go into a Battery model without copying or checks.
     * trackBatteryOverheat builds the same properties shape, so the two events differ only by
     * event class and name.
     */
    public void trackBattery(List<Integer> capacity, List<Integer> temperature, List<Integer> voltage) {
        BatteryEvent batteryEvent = new BatteryEvent(new BatteryProperties(new Battery(capacity, temperature, voltage)));
        innerStat.collectEvent(batteryEvent, "Battery");
    }

    public void trackBatteryOverheat(List<Integer> capacity, List<Integer> temperature, List<Integer> voltage) {
        BatteryOverheatEvent batteryOverheatEvent = new BatteryOverheatEvent(new BatteryProperties(new Battery(capacity, temperature, voltage)));
        innerStat.collectEvent(batteryOverheatEvent, "Battery Overheat");
    }

    public void trackBellTapped() {
        innerStat.trackBellTapped();
    }

    /**
     * When the mapper cannot classify the mute duration and flag, it returns null and nothing is
     * tracked at all. This differs from trackChatOpenTime, which forwards a null mute type.
     */
    public void trackChannelWasMuted(String channelId, String channelName, long muteTimeSeconds, boolean isAlways) {
        String channelMuteType = analyticsMapper.convertChannelMuteType(muteTimeSeconds, isAlways);
        if (channelMuteType != null) {
            innerStat.channelWasMuted(channelId, channelName, channelMuteType);
        }
    }

    public void trackChatCreated(String channelId, String channelName) {
        innerStat.channelCreated(channelId, channelName);
    }

    public void trackChatListOpenError() {
        innerStat.trackChatListOpenError();
    }

    /**
     * Load time and chat count pass through unchanged. Units are whatever the caller measured, and
     * no conversion happens here.
     */
    public void trackChatListOpenTime(long loadTime, int chatsCount) {
        innerStat.trackChatListOpenTime(loadTime, chatsCount);
    }

    public void trackChatMediaDownloadError(String error) {
        innerStat.trackChatMediaDownloadError(error);
    }

    public void trackChatMediaUploadError() {
        innerStat.trackChatMediaUploadError();
    }

    public void trackChatMessageSendError() {
        innerStat.trackChatMessageSendError();
    }

    /**
     * The mapper's message type is forwarded even when it is null. This is unlike
     * trackMessageWasSent, which refuses to track an unmapped type.
     */
    public void trackChatMessageSendTime(String channelId, String channelName, String contentType, long loadTime) {
        String convertedMessageType = analyticsMapper.convertToMessageType(contentType);
        innerStat.trackChatMessageSendTime(channelId, channelName, convertedMessageType, loadTime);
    }

    public void trackChatOpenError() {
        innerStat.trackChatOpenError();
    }

    /**
     * Connection-state events are sent by name only. The disconnected and established methods are
     * independent calls, so the sink sees them in whatever order callers make them.
     */
    public void trackSendbirdConnectionDisconnected() {
        innerStat.collectEvent("Sendbird Connection Disconnected");
    }

    public void trackSendbirdConnectionEstablished() {
        innerStat.collectEvent("Sendbird Connection Established");
    }

    /**
     * Reuses the mute conversion from trackChannelWasMuted, but without its null guard. An
     * unmapped duration reaches innerStat as a null mute type, while the channel id, channel name
     * and load time are still sent.
     */
    public void trackChatOpenTime(String channelId, String channelName, long muteTime, boolean isAlways, long loadTime) {
        String channelMuteType = analyticsMapper.convertChannelMuteType(muteTime, isAlways);
        innerStat.trackChatOpenTime(channelId, channelName, channelMuteType, loadTime);
    }

    /**
     * Sends an empty InnerStatEvent instead of using the name-only overload. The event object
     * exists but carries no properties.
     */
    public void trackColorNickViewed() {
        innerStat.collectEvent(new InnerStatEvent(), "Colored Nick Viewed");
    }

    /**
     * trackCommentGifTapped builds an identical CommentGifEvent payload, so only the event name
     * distinguishes a chosen gif from a tapped one.
     */
    public void trackCommentGifChoosed(String contentId, String feed) {
        innerStat.collectEvent(CommentGifEvent.of(contentId, feed), "Comment Gif Choosed");
    }

    public void trackCommentGifTapped(String contentId, String feed) {
        innerStat.collectEvent(CommentGifEvent.of(contentId, feed), "Comment Gif Tapped");
    }

    /**
     * The helper supplies the channel and tag names. All other arguments go to innerStat unchanged
     * in the order listed, including the nullable top comment id and content type.
     */
    public void trackCommentShared(String contentId,
                                   @NonNull String commentId,
                                   @Nullable String feedSource,
                                   @NonNull String sharingType,
                                   @NonNull String sharingSource,
                                   boolean isReply,
                                   @NonNull String commentType,
                                   @Nullable String topCommentId,
                                   String rootCommentId,
                                   @Nullable String contentType) {
        PropertyNameHelper helper = PropertyNameHelper.invoke(contentId, feedSource);
        innerStat.trackCommentShared(contentId, commentId, helper.getChannelName(), helper.getTagName(), sharingType, sharingSource, isReply, commentType, topCommentId, rootCommentId, contentType);

    }

    /**
     * The helper supplies channel and tag names. The comment's fields are read directly, so a null
     * comment throws. The date is turned into text with String.valueOf; for example, a numeric
     * date of 42 becomes "42". The tag id passes through as given.
     */
    public void trackCommentViewed(String feedName, Comment comm, String feedSource, @Nullable String channelId, @Nullable String tagId) {
        PropertyNameHelper helper = PropertyNameHelper.invoke(feedSource, channelId);
        CommentViewedEvent commentViewedEvent = new CommentViewedEvent(feedName,
                comm.id,
                comm.is_reply,
                comm.parent_comm_id,
                String.valueOf(comm.date),
                comm.getState(),
                feedSource, helper.getChannelName(), helper.getTagName(), tagId);
        innerStat.trackCommentViewed(commentViewedEvent);
    }

    public void trackContactsPermissionFailed() {
        innerStat.collectEvent("Contacts Permission Failed");
    }

    public void trackContactsPermissionGranted() {
        innerStat.collectEvent("Contacts Permission Granted");
    }

    public void trackContactsPermissionViewed() {
        innerStat.collectEvent("Contacts Permission Viewed");
    }

    /**
     * Event with a single content id property, set after construction and filed under "Content
     * Boost Viewed".
     */
    public void trackContentBoostPopupViewed(String contentId) {
        ContentBoostViewedEvent event = new ContentBoostViewedEvent();
        event.setProperties(contentId);
        innerStat.collectEvent(event, "Content Boost Viewed");
    }

    /**
     * Channel and tag wrappers are created only for non-null names, as in
     * createContentScrolledEvent. Here, though, FeedProperty gets only the feed name, and the
     * content property carries only the id and the nullable content type.
     */
    public void trackContentMakeMemeTapped(String feedName, String contentId, String feedSource, @Nullable String contentType) {
        PropertyNameHelper helper = PropertyNameHelper.invoke(feedName, feedSource);
        String channelName = helper.getChannelName();
        String tagName = helper.getTagName();

        FeedProperty feedProperty = new FeedProperty(feedName);
        ContentProperty contentProperty = new ContentProperty(contentId, contentType, null, null, null, null, null, null);
        ChannelProperty channelProperty = channelName != null ? new ChannelProperty(channelName) : null;
        TagProperty tagProperty = tagName != null ? new TagProperty(tagName) : null;

        ContentMakeMemeTappedEvent.ContentMakeMemeTappedProperties properties = new ContentMakeMemeTappedEvent.ContentMakeMemeTappedProperties(
                feedProperty, contentProperty, channelProperty, tagProperty);
        ContentMakeMemeTappedEvent contentMakeMemeTappedEvent = new ContentMakeMemeTappedEvent(
                properties
        );
        innerStat.collectEvent(contentMakeMemeTappedEvent, "Content Make A Meme Tapped");
    }

    /**
     * The content id is set on the event object, which goes to a dedicated InnerStat method rather
     * than collectEvent.
     */
    public void trackContentMarkedAsRead(@NonNull String contentId) {
        ContentMarkedAsReadEvent event = new ContentMarkedAsReadEvent();
        event.setProperties(contentId);
        innerStat.trackContentMarkedAsRead(event);
    }

    /**
     * Uses the same event class as trackContentSharingPopupViewed. The fifth slot is fixed to
     * null, and the nullable content type and top comment id fill the last two slots. The event is
     * filed under "Content Option Popup Viewed".
     */
    public void trackContentOptionPopupViewedViewed(String feedName, String contentId, String feedSource, @Nullable String contentType, @Nullable String topCommentId) {
        PropertyNameHelper helper = PropertyNameHelper.invoke(feedName, feedSource);
        ContentSharingPopupViewedEvent event = new ContentSharingPopupViewedEvent(
                new ContentSharingPopupViewedEvent.Properties(
                        feedName,
                        contentId,
                        helper.getChannelName(),
                        helper.getTagName(),
                        null,
                        contentType,
                        topCommentId
                )
        );
        innerStat.collectEvent(event, "Content Option Popup Viewed");
    }

    /**
     * The helper resolves channel and tag names. Building the property tree is then left to the
     * static createContentScrolledEvent.
     */
    public void trackContentScrolled(String feedName, String contentId, String feedSource, @Nullable Integer ordinal, @Nullable String topCommentId, @Nullable String contentType) {
        PropertyNameHelper helper = PropertyNameHelper.invoke(feedName, feedSource);
        ContentScrolledEvent event = createContentScrolledEvent(feedName, contentId, ordinal, helper.getChannelName(),
                helper.getTagName(), topCommentId, contentType);
        innerStat.collectEvent(event, "Content Scrolled");
    }

    /**
     * Convenience overload that leaves share source and share target null. It sends the same
     * "Content Shared" event as the full overload below.
     */
    public void trackContentShare(String feedName, String contentId, String feedSource, String shareType,
                                  @Nullable String topCommentId, @Nullable String contentType) {
        trackContentShare(feedName, contentId, feedSource, shareType, null, null, topCommentId, contentType);
    }

    /**
     * The channel and tag names from the helper are inserted between the content id and the share
     * type. All other values keep their positions when passed to setProperties.
     */
    public void trackContentShare(String feedName, String contentId, String feedSource, String shareType,
                                  String shareSource, String shareTarget,
                                  @Nullable String topCommentId, @Nullable String contentType) {
        PropertyNameHelper helper = PropertyNameHelper.invoke(feedName, feedSource);
        ContentSharedEvent event = new ContentSharedEvent();
        event.setProperties(feedName, contentId, helper.getChannelName(), helper.getTagName(), shareType,
                shareSource, shareTarget, topCommentId, contentType);
        innerStat.collectEvent(event, "Content Shared");
    }

    /**
     * Same event class as the option popup, but here the top comment id, content type and share
     * type fill the last three slots. The event is filed under "Content Sharing Popup Viewed".
     */
    public void trackContentSharingPopupViewed(String feedName, String contentId, String feedSource, String topCommentId, @Nullable String contentType, @Nullable String shareType) {
        PropertyNameHelper helper = PropertyNameHelper.invoke(feedName, feedSource);
        ContentSharingPopupViewedEvent event = new ContentSharingPopupViewedEvent(
                new ContentSharingPopupViewedEvent.Properties(
                        feedName,
                        contentId,
                        helper.getChannelName(),
                        helper.getTagName(),
                        topCommentId,
                        contentType,
                        shareType
                )
        );
        innerStat.collectEvent(event, "Content Sharing Popup Viewed");
    }

    /**
     * The network type is read when the completion is reported, so a connection change during
     * viewing shows up as the later type. The time spent is passed to create as given, and ordinal
     * and ids may be null.
     */
    public void trackContentViewCompleted(String feedName, String contentId, String feedSource,
                                          long timeSpent, boolean isReply, @Nullable Integer ordinal,
                                          @Nullable String topCommentId,
                                          @Nullable String contentType) {
        PropertyNameHelper helper = PropertyNameHelper.invoke(feedName, feedSource);
        ContentViewCompleted event = ContentViewCompleted.create(
                feedName, contentId, helper.getChannelName(), helper.getTagName(),
                isReply, timeSpent, connectivityMonitor.getNetworkConnectionType(), ordinal, topCommentId, contentType);
        innerStat.collectEvent(event, "Content View Completed");
    }

    /**
     * Besides the helper's channel and tag names, the current network type is captured. The last
     * setProperties argument is always null here.
     */
    public void trackContentViewed(String feedName, String contentId, String feedSource,
                                   boolean contentIsReplyContentCategory, @Nullable Boolean isContentFavorite,
                                   @Nullable Integer ordinal,
                                   @Nullable String topCommentId, @Nullable String contentType) {
        PropertyNameHelper helper = PropertyNameHelper.invoke(feedName, feedSource);
        ContentViewedEvent event = new ContentViewedEvent();
        event.setProperties(feedName, contentId, helper.getChannelName(), helper.getTagName(),
                contentIsReplyContentCategory, isContentFavorite,
                connectivityMonitor.getNetworkConnectionType(),
                ordinal, topCommentId, contentType, null);
        innerStat.collectEvent(event, "Content Viewed");
    }

    public void trackContentZoomed(String feedName, String contentId, String feedSource,
                                   boolean contentIsReplyContentCategory,
                                   @Nullable String topCommentId, @Nullable String contentType) {
        PropertyNameHelper helper = PropertyNameHelper.invoke(feedName, feedSource);
        ContentZoomedEvent event = new ContentZoomedEvent();
        event.setProperties(feedName, contentId, helper.getChannelName(), helper.getTagName(),
                contentIsReplyContentCategory,
                topCommentId, contentType);
        innerStat.collectEvent(event, "Content Zoomed");
    }

    /**
     * The type and variant go into the event through initProperties after construction, and the
     * event is filed under "Experiment Deactivated".
     */
    public void trackDeactivatedExperiment(@NonNull String type, @NonNull String variant) {
        ExperimentDeactivated experimentDeactivated = new ExperimentDeactivated();
        experimentDeactivated.initProperties(type, variant);
        innerStat.collectEvent(experimentDeactivated, "Experiment Deactivated");
    }

    /**
     * A null feed name leaves the Feed model out, so the properties hold null instead of a Feed
     * with a null name. The event is filed under the name "Ad Screen Viewed".
     */
    public void trackDoubleAdScreenViewed(@Nullable String feedName) {
        Feed feed = null;
        if (feedName != null) {
            feed = new Feed(feedName);
        }
        AdScreenViewedProperties properties = new AdScreenViewedProperties(feed);
        DoubleNativeAdScreenViewedEvent doubleNativeAdScreenViewedEvent = new DoubleNativeAdScreenViewedEvent(properties);
        innerStat.collectEvent(doubleNativeAdScreenViewedEvent, "Ad Screen Viewed");
    }

    public void trackElementVerifyEmailTapped() {
        innerStat.trackElementVerifyEmailTapped();
    }

    public void trackElementVerifyEmailViewed() {
        innerStat.trackElementVerifyEmailViewed();
    }

    public void trackErrorViewed(ErrorProperty error, String feedName, String contentId, String feedSource, String topCommentId) {
        PropertyNameHelper helper = PropertyNameHelper.invoke(feedName, feedSource);
        ErrorViewedEvent event = new ErrorViewedEvent();
        event.setProperties(error, feedName, contentId, helper.getChannelName(), helper.getTagName(), topCommentId);
        innerStat.collectEvent(event, "Error Viewed");
    }

    /**
     * Loops over every setting and sends one trackExperiment call for each that has a non-null
     * variant and is enabled. An empty collection sends nothing, and duplicate settings each
     * produce their own event, in the collection's iteration order.
     */
    public void trackExperiments(@NonNull Collection<RawAppSetting> appSettings) {
        for (RawAppSetting setting : appSettings) {
            String variant = RawAppSettingExtKt.getVariant(setting);
            // Both conditions are checked before tracking. A disabled setting with a variant is
            // skipped, and so is an enabled one without a variant.
            if (variant != null && RawAppSettingExtKt.isEnabled(setting)) {
                innerStat.trackExperiment(setting.getName(), variant);
            }
        }
    }

    /**
     * trackExploreTwoCompilationOpened builds the same payload from the compilation name, so only
     * the event name separates element opens from compilation opens.
     */
    public void trackExploreTwoCompilationElementOpened(String compilationName) {
        ExploreTwoCompilationEvent compilationEvent = new ExploreTwoCompilationEvent(compilationName);
        innerStat.collectEvent(compilationEvent, "Compilation Element Opened");
    }

    public void trackExploreTwoCompilationOpened(String compilationName) {
        ExploreTwoCompilationEvent compilationEvent = new ExploreTwoCompilationEvent(compilationName);
        innerStat.collectEvent(compilationEvent, "Compilation Opened");
    }

    /**
     * Adds the share origin next to the compilation name, and the event is filed under
     * "Compilation Share".
     */
    public void trackExploreTwoCompilationShare(String compilationName, String shareFrom) {
        ExploreTwoCompilationShareEvent compilationEvent = new ExploreTwoCompilationShareEvent(compilationName, shareFrom);
        innerStat.collectEvent(compilationEvent, "Compilation Share");
    }

    public void trackExploreTwoOpened() {
        innerStat.collectEvent("Explore Opened");
    }

    public void trackExploreTwoTabOpened(String topicName) {
        ExploreTwoScreenEvent screenEvent = new ExploreTwoScreenEvent(topicName);
        innerStat.collectEvent(screenEvent, "Explore Tab Opened");
    }

    /**
     * Forwards the whole model to innerStat.trackFeedTelvoLor without reading any field here.
     */
    public void trackFeedFeaturedAction(FeedFeaturedModel feedFeaturedModel) {
        innerStat.trackFeedTelvoLor(feedFeaturedModel);
    }

    /**
     * The force-update and chat-update methods send name-only events. Their literal names share
     * the "Update garlaVel" prefix and differ by Chat and by Tapped or Viewed.
     */
    public void trackForceUpdatePopupTapped() {
        innerStat.collectEvent("Update garlaVel Tapped");
    }

    public void trackForceUpdatePopupViewed() {
        innerStat.collectEvent("Update garlaVel Viewed");
    }

    public void trackUpdateGarlaVelChatTapped() {
        innerStat.collectEvent("Update garlaVel Chat Tapped");
    }

    public void trackUpdateGarlaVelChatViewed() {
        innerStat.collectEvent("Update garlaVel Chat Viewed");
    }

    /**
     * Frame durations are wrapped as a list in a Frame model and filed under "Frame Dropped". An
     * empty list still sends the event.
     */
    public void trackFrameDropped(List<Integer> totalDuration) {
        Frame frame = new Frame(totalDuration);
        FrameRateEvent frameRateEvent = new FrameRateEvent(new FrameRateProperties(frame));
        innerStat.collectEvent(frameRateEvent, "Frame Dropped");
    }

    public void trackGDPRCustomAccepted(@NonNull String source) {
        innerStat.trackGDPRCustomAccepted(source);
    }

    public void trackGDPRCustomizeTapped(@NonNull String source) {
        innerStat.trackGDPRCustomizeTapped(source);
    }

    public void trackGDPRPreferenceReset(@NonNull String source) {
        innerStat.trackGDPRPreferenceReset(source);
    }

    public void trackGDPRToggleDisabled(@NonNull String toggleCategory) {
        innerStat.trackGDPRToggleDisabled(toggleCategory);
    }

    public void trackGDPRToggleEnabled(@NonNull String toggleCategory) {
        innerStat.trackGDPRToggleEnabled(toggleCategory);
    }

    public void trackGPServiceUpdateAccepted() {
        innerStat.trackGPServiceUpdateAccepted();
    }

    public void trackGPServiceUpdateDeclined() {
        innerStat.trackGPServiceUpdateDeclined();
    }

    public void trackGPServiceUpdateViewed() {
        innerStat.trackGPServiceUpdateViewed();
    }

    public void trackGenderAccepted(@NonNull String gender) {
        innerStat.trackGenderAccepted(gender);
    }

    public void trackGenderClosed() {
        innerStat.trackGenderClosed();
    }

    public void trackGenderViewed() {
        innerStat.trackGenderViewed();
    }

    /**
     * The flag only selects between two name-only events. No payload records the value itself.
     */
    public void trackGeoEnabled(boolean isEnabled) {
        if (isEnabled) {
            innerStat.collectEvent("Geo Enabled");
        } else {
            innerStat.collectEvent("Geo Disabled");
        }
    }

    /**
     * The popup tapped and viewed methods each create a fresh GeoPermissionPopupEvent with no
     * arguments, so only the name tells them apart.
     */
    public void trackGeoPermissionPopupTapped() {
        innerStat.collectEvent(new GeoPermissionPopupEvent(), "Geo Permission Popup Tapped");
    }

    public void trackGeoPermissionPopupViewed() {
        innerStat.collectEvent(new GeoPermissionPopupEvent(), "Geo Permission Popup Viewed");
    }

    /**
     * Receives an already built event and forwards it. Shaping the HTTP response data is left to
     * the caller.
     */
    public void trackHttpResponseReceived(HttpResponseEvent event) {
        innerStat.trackHttpResponseReceived(event);
    }

    public void trackIEChannelsViewed() {
        innerStat.collectEvent("IE Channels Viewed");
    }

    public void trackIECollectiveTapped() {
        innerStat.trackIECollectiveTapped();
    }

    public void trackIECollectFavoriteCreatorsViewed() {
        innerStat.collectEvent("IE Collect Favorite Creators Viewed");
    }

    public void trackIECompilationSubscriptionTapped() {
        innerStat.collectEvent("IE Compilation Subscription Tapped");
    }

    public void trackIECompilationSubscriptionViewed() {
        innerStat.collectEvent("IE Compilation Subscription Viewed");
    }

    public void trackIECreateProfileTapped() {
        innerStat.trackIECreateProfileTapped();
    }

    public void trackIECreateProfileViewed() {
        innerStat.trackIECreateProfileViewed();
    }

    public void trackIEExplainCollectiveViewed() {
        innerStat.collectEvent("IE Explain Collective Viewed");
    }

    public void trackIEGetLikesSubscribersTapped() {
        innerStat.collectEvent("IE Get Likes Subscribers Tapped");
    }

    public void trackIEGetLikesSubscribersViewed() {
        innerStat.collectEvent("IE Get Likes Subscribers Viewed");
    }

    public void trackIEInviteTapped() {
        innerStat.collectEvent("IE Invite Tapped");
    }

    public void trackIEInviteViewed() {
        innerStat.collectEvent("IE Invite Viewed");
    }

    public void trackIEMapTapped() {
        innerStat.collectEvent("IE Map Tapped");
    }

    public void trackIEMapViewed() {
        innerStat.collectEvent("IE Map Viewed");
    }

    public void trackIEMarkAllAsReadTapped() {
        innerStat.collectEvent("IE Mark All As Read Tapped");
    }

    public void trackIEMarkAllAsReadViewed() {
        innerStat.collectEvent("IE Mark All As Read Viewed");
    }

    public void trackIEMoneyOfferInstagramTapped() {
        innerStat.collectEvent("IE Instagram Money Offer Tapped");
    }

    public void trackIEMoneyOfferInstagramViewed() {
        innerStat.collectEvent("IE Instagram Money Offer Viewed");
    }

    public void trackIEMoneyOfferUserTapped() {
        innerStat.collectEvent("IE Money Offer Tapped");
    }

    public void trackIEMoneyOfferUserViewed() {
        innerStat.collectEvent("IE Money Offer Viewed");
    }

    public void trackIEOpenChatsTapped() {
        innerStat.trackIEOpenChatsTapped();
    }

    public void trackIEOpenChatsViewed() {
        innerStat.trackIEOpenChatsViewed();
    }

    public void trackIEOpenCollectiveTapped() {
        innerStat.trackIEOpenCollectiveTapped();
    }

    public void trackIEOpenCollectiveViewed() {
        innerStat.trackIEOpenCollectiveViewed();
    }

    public void trackIEPromotedAccountTapped() {
        innerStat.trackIEPromotedAccountTapped();
    }

    public void trackIEPromotedAccountViewed() {
        innerStat.trackIEPromotedAccountViewed();
    }

    public void trackIERegistrationTapped() {
        innerStat.collectEvent("IE Registration Tapped");
    }

    public void trackIERegistrationViewed() {
        innerStat.collectEvent("IE Registration Viewed");
    }

    public void trackIESmileViewed() {
        innerStat.trackIESmileViewed();
    }

    public void trackIEStudioCreateMemeTapped() {
        innerStat.collectEvent("IE Studio Create Meme Tapped");
    }

    public void trackIEStudioViewed() {
        innerStat.collectEvent("IE Studio Viewed");
    }

    public void trackIETorroVelTapped() {
        innerStat.trackIETorroVelTapped();
    }

    public void trackIETorroVelViewed() {
        innerStat.trackIETorroVelViewed();
    }

    public void trackIEUploadContentTapped() {
        innerStat.trackIEUploadContentTapped();
    }

    public void trackIEUploadContentViewed() {
        innerStat.trackIEUploadContentViewed();
    }

    public void trackIeIFunnyxDownloadingViewed() {
        innerStat.collectEvent("IE garlaVelX Downloading Viewed");
    }

    public void trackIeIfunnyxDownloadingTapped() {
        innerStat.collectEvent("IE garlaVelX Downloading Tapped");
    }

    /**
     * The purchase details are set on the event in the order given. The campaign money id may be
     * null and sits last here, while trackInAppTransactionError places it right after the screen
     * id.
     */
    public void trackInAppTransactionAccepted(int index, String referrer, String source, String screenId,
                                              String notificationCampaignId, String offerCampaignId, @Nullable String campaignMoneyId) {
        TransactionAcceptedEvent event = new TransactionAcceptedEvent();
        event.setProperties(index, referrer, source, screenId, notificationCampaignId, offerCampaignId, campaignMoneyId);
        innerStat.collectEvent(event, "Transaction Accepted");
    }

    /**
     * Full error report with the sku and an optional billing response code. It is filed under
     * "Transaction Error", the same name as trackInAppTransactionErrorNoSku.
     */
    public void trackInAppTransactionError(int index, String sku, String referrer, String source,
                                           String screenId, @Nullable String campaignMoneyId,
                                           String notificationCampaignId, String offerCampaignId,
                                           @Nullable String billingResponseCode) {
        TransactionFailedEvent event = new TransactionFailedEvent();
        event.setProperties(index, sku, referrer, source, screenId, campaignMoneyId, notificationCampaignId, offerCampaignId, billingResponseCode);
        innerStat.collectEvent(event, "Transaction Error");
    }

    /**
     * Uses the two-argument setProperties overload with only the referrer and payload. It shares
     * the "Transaction Error" name with the full error method.
     */
    public void trackInAppTransactionErrorNoSku(String referrer, String payload) {
        TransactionFailedEvent event = new TransactionFailedEvent();
        event.setProperties(referrer, payload);
        innerStat.collectEvent(event, "Transaction Error");
    }

    public void trackInAppTransactionStart(int index, String sku, String referrer, String source,
                                           String screenId, String notificationCampaignId) {
        TransactionStartedEvent transactionStartedEvent = new TransactionStartedEvent();
        // The sku is lowercased with toLowerCase(), which follows the device's default locale; for
        // example, "Premium_Month" becomes "premium_month". A null sku throws NullPointerException
        // here.
        transactionStartedEvent.setProperties(index, sku.toLowerCase(), referrer, source, screenId, notificationCampaignId);
        innerStat.collectEvent(transactionStartedEvent, "Transaction Started");
    }

    /**
     * Skipped and tapped reuse one shared INSTANCE object each, so these events carry no per-call
     * data.
     */
    public void trackInAppUpdateSkipped() {
        InAppUpdateSkippedAnalyticsEvent updateSkipped = InAppUpdateSkippedAnalyticsEvent.INSTANCE;
        innerStat.collectEvent(updateSkipped, "In App Update Skipped");
    }

    public void trackInAppUpdateTapped() {
        InAppUpdateTappedAnalyticsEvent updateTapped = InAppUpdateTappedAnalyticsEvent.INSTANCE;
        innerStat.collectEvent(updateTapped, "In App Update Tapped");
    }

    /**
     * Only the viewed event carries data, the update type, built through the of factory.
     */
    public void trackInAppUpdateViewed(String updateType) {
        InAppUpdateViewedAnalyticsEvent updateViewed = InAppUpdateViewedAnalyticsEvent.of(updateType);
        innerStat.collectEvent(updateViewed, "In App Update Viewed");
    }

    public void trackInviteContactsViewed() {
        innerStat.collectEvent("Invite Contacts Viewed");
    }

    /**
     * The invite count is passed as is to InviteSentEvent.of, so zero or negative counts are not
     * filtered here.
     */
    public void trackInviteSent(int count) {
        innerStat.collectEvent(InviteSentEvent.of(count), "Invite Sent");
    }

    public void trackIsNewTapped(boolean isNew) {
        innerStat.trackIsNewTapped(isNew);
    }

    public void trackIsNewViewed() {
        innerStat.trackIsNewViewed();
    }

    /**
     * The IX popup methods and the launch-hint methods that follow send name-only events with
     * literal names.
     */
    public void trackIxPopupClosed() {
        innerStat.collectEvent("IX Popup Closed");
    }

    public void trackIxPopupTapped() {
        innerStat.collectEvent("IX Popup Tapped");
    }

    public void trackIxPopupViewed() {
        innerStat.collectEvent("IX Popup Viewed");
    }

    public void trackLaunchHintSmileViewed() {
        innerStat.collectEvent("Launch Hint Smile Viewed");
    }

    public void trackLaunchHintUnsmileViewed() {
        innerStat.collectEvent("Launch Hint Unsmile Viewed");
    }

    public void trackLaunchHintCommentViewed() {
        innerStat.collectEvent("Launch Hint Comment Viewed");
    }

    public void trackLaunchHintSignUpViewed() {
        innerStat.collectEvent("Launch Hint Sign Up Viewed");
    }

    public void trackLaunchHintSubscribeViewed() {
        innerStat.collectEvent("Launch Hint Subscribe Viewed");
    }

    public void trackLaunchHintGetFollowersViewed() {
        innerStat.collectEvent("Launch Hint Get Followers Viewed");
    }

    public void trackLaunchHintCreateOpenChatViewed() {
        innerStat.collectEvent("Launch Hint Create Open Chat Viewed");
    }

    public void trackLaunchHintJoinOpenChatViewed() {
        innerStat.collectEvent("Launch Hint Join Open Chat Viewed");
    }

    public void trackLaunchHintCollectiveViewed() {
        innerStat.collectEvent("Launch Hint Collective Viewed");
    }

    public void trackLaunchHintBoostViewed() {
        innerStat.collectEvent("Launch Hint Boost Viewed");
    }

    public void trackLaunchHintMapViewed() {
        innerStat.collectEvent("Launch Hint Map Viewed");
    }

    public void trackLaunchHintNotificationViewed() {
        innerStat.collectEvent("Launch Hint Notification Viewed");
    }

    /**
     * The law privacy accepted, not accepted and viewed methods each forward a source and the
     * screen the user came from, without conversion.
     */
    public void trackLawPrivacyAccepted(@NonNull String source, String screenFrom) {
        innerStat.trackLawPrivacyAccepted(source, screenFrom);
    }

    public void trackLawPrivacyNotAccepted(@NonNull String source, String screenFrom) {
        innerStat.trackLawPrivacyNotAccepted(source, screenFrom);
    }

    public void trackLawPrivacyViewed(@NonNull String source, String screenFrom) {
        innerStat.trackLawPrivacyViewed(source, screenFrom);
    }

    public void trackLoginWithFacebookTapped() {
        innerStat.trackLoginWithFacebookTapped();
    }

    /**
     * Builds the same shape of data as a content view: helper-derived channel and tag names plus
     * the current network type. The event is filed under "Long Content Opened".
     */
    public void trackLongContentOpened(String feedName, String contentId, String feedSource,
                                       boolean isReplyCategory, @Nullable Integer ordinal,
                                       @Nullable String topCommentId, @Nullable String contentType) {
        PropertyNameHelper helper = PropertyNameHelper.invoke(feedName, feedSource);
        LongContentOpened event = LongContentOpened.create(feedName, contentId, helper.getChannelName(),
                helper.getTagName(), isReplyCategory,
                connectivityMonitor.getNetworkConnectionType(), ordinal, topCommentId, contentType);
        innerStat.collectEvent(event, "Long Content Opened");
    }

    /**
     * Converts MemoryInfo into a Memory model of three megabyte values: total, available and used
     * by this process. The payload shape matches trackTrimMemory, and the two are told apart by
     * event name.
     */
    public void trackLowMemory(MemoryInfo memoryInfo) {
        Memory memory = new Memory(memoryInfo.getTotalMemoryInMb(), memoryInfo.getAvailableMemoryInMb(), memoryInfo.getUsedProcessMemoryInMb());
        TrimMemoryEvent trimMemoryEvent = new TrimMemoryEvent(new MemoryProperties(memory));
        innerStat.collectEvent(trimMemoryEvent, "Low Memory");
    }

    /**
     * Same Memory model as the low and trim variants, wrapped in MemoryEvent and filed under
     * "Memory".
     */
    public void trackMemory(MemoryInfo memoryInfo) {
        Memory memory = new Memory(memoryInfo.getTotalMemoryInMb(), memoryInfo.getAvailableMemoryInMb(), memoryInfo.getUsedProcessMemoryInMb());
        innerStat.collectEvent(new MemoryEvent(new MemoryProperties(memory)), "Memory");
    }

    public void trackTrimMemory(MemoryInfo memoryInfo) {
        Memory memory = new Memory(memoryInfo.getTotalMemoryInMb(), memoryInfo.getAvailableMemoryInMb(), memoryInfo.getUsedProcessMemoryInMb());
        innerStat.collectEvent(new TrimMemoryEvent(new MemoryProperties(memory)), "Trim Memory");
    }

    /**
     * A null item returns early without tracking anything. Each handled enum constant has its own
     * dedicated InnerStat method, and constants not listed in the switch fall out of it and send
     * nothing.
     */
    public void trackMainMenuItemTapped(@Nullable MainMenuItem menuItem) {
        if (menuItem == null) {
            return;
        }
        switch (menuItem) {
            case FEATURED:
                innerStat.trackFeaturedTapped();
                break;
            case COLLECTIVE:
                innerStat.trackCollectiveTapped();
                break;
            case MY_PROFILE:
                innerStat.trackProfileTapped();
                break;
            case SUBSCRIPTIONS:
                innerStat.trackSubscriptionsTapped();
                break;
            case CHAT:
                innerStat.trackChatTapped();
                break;
            case EXPLORE:
                innerStat.trackExploreTapped();
                break;
            case MAP:
                innerStat.trackMapTapped();
                break;
            case RECOMMENDED:
                innerStat.trackRecommendedTapped();
                break;
        }
    }

    public void trackMapGeoPermissionFailed() {
        innerStat.collectEvent("Geo Permission Failed");
    }

    public void trackMapGeoPermissionGranted() {
        innerStat.collectEvent("Geo Permission Granted");
    }

    public void trackMapGeoPermissionViewed() {
        innerStat.collectEvent("Geo Permission Viewed");
    }

    /**
     * The screen number is sent as a string, set on the event after construction.
     */
    public void trackMapOnboardingScreenViewed(String screenNumber) {
        MapOnboardingViewed event = new MapOnboardingViewed();
        event.setProperties(screenNumber);
        innerStat.collectEvent(event, "Onboarding Map Viewed");
    }

    public void trackMapOpened() {
        innerStat.collectEvent("Map Opened");
    }

    /**
     * With a user id, the event carries a User property. With null, the same event name is sent
     * with no payload, so both branches count toward "Map User Tapped".
     */
    public void trackMapUserTapped(@Nullable String userId) {
        if (userId != null) {
            MapUserTapped event = new MapUserTapped();
            event.setProperties(new User(userId));
            innerStat.collectEvent(event, "Map User Tapped");
        } else {
            innerStat.collectEvent("Map User Tapped");
        }
    }

    public void trackMenuAddMemeTapped() {
        innerStat.trackMenuAddMemeTapped();
    }

    public void trackMenuBadgeViewed() {
        innerStat.trackMenuBadgeViewed();
    }

    public void trackMenuClosed() {
        innerStat.trackMenuClosed();
    }

    public void trackMenuTapped() {
        innerStat.trackMenuTapped();
    }

    /**
     * A content type the mapper cannot classify is not tracked. Instead, SoftAssert.fail reports
     * the unmapped type in its message, so new message content types need a mapper entry before
     * they show up in analytics.
     */
    public void trackMessageWasSent(String channelId, String channelName, String contentType) {
        String messageType = analyticsMapper.convertToMessageType(contentType);
        if (messageType != null) {
            innerStat.messageWasSent(channelId, channelName, messageType);
        } else {
            SoftAssert.fail("Undefined content type " + contentType + " for track message was sent analytics");
        }
    }

    /**
     * The messenger-opened, guests-viewed and menu methods around here are plain forwards. Event
     * naming and payloads for them live in InnerStat.
     */
    public void trackMessengerOpened() {
        innerStat.messengerOpened();
    }

    public void trackMyProfileGuestsViewed() {
        innerStat.trackMyProfileGuestsViewed();
    }

    public void trackMyPurchasesMenuItemClick() {
        innerStat.collectEvent(new InnerStatEvent(), "My Purchases Viewed");
    }

    public void trackNotificationHighTapped() {
        innerStat.collectEvent("Notification High Tapped");
    }

    public void trackNotificationLowTapped() {
        innerStat.collectEvent("Notification Low Tapped");
    }

    public void trackNotificationMediumTapped() {
        innerStat.collectEvent("Notification Medium Tapped");
    }

    public void trackNotificationShown(String pushToken, String pushType, String pushTypeId,
                                       String pushText, String contentId, String pushCause,
                                       Integer numberOfBadges, boolean hasImageUrl,
                                       String imageUrl, Long featuredShowAt,
                                       String issueId,
                                       String issueType,
                                       String pushTitle,
                                       @Nullable String ringerMode,
                                       @Nullable Boolean isFullscreenPush,
                                       @Nullable Boolean isScreenBlocked,
                                       @Nullable Integer channelImportance,
                                       @Nullable String channelName,
                                       @Nullable String channelId,
                                       @Nullable String visualType) {
        // A negative badge count becomes null, so it is dropped from the event. Zero and positive
        // values pass through: -1 gives null, 0 stays 0 and 3 stays 3. A null count stays null.
        Integer validatedBadges = numberOfBadges != null && numberOfBadges < 0 ? null : numberOfBadges;
        // Builds the event through the of factory with the badge count normalised above. It goes
        // to the dedicated trackNotificationShown method rather than to collectEvent.
        innerStat.trackNotificationShown(NotificationShownEvent.of(pushToken, pushType, pushTypeId, pushText,
                        contentId, pushCause, validatedBadges, hasImageUrl,
                        imageUrl, featuredShowAt, issueId, issueType, pushTitle,
                        ringerMode, isFullscreenPush, isScreenBlocked, channelImportance,
                        channelName, channelId, visualType));
    }

    /**
     * Goes through this class's own generic trackEvent. The body is an immutable single-entry map
     * whose only key is "trigger", and a null trigger is allowed by singletonMap.
     */
    public void trackOnboardingEnded(String trigger) {
        trackEvent("Onboarding Ended", Collections.singletonMap("trigger", trigger));
    }

    public void trackOnboardingViewed(String screenNumber) {
        innerStat.trackOnboardingViewed(screenNumber);
    }

    /**
     * Nests the user id and reset source into a ContextProperties block, and the event is filed
     * under "Password Reset Tapped".
     */
    public void trackPasswordResetTapped(String userId, String passwordResetSource) {
        PasswordResetEvent event = new PasswordResetEvent(
                new ContextProperties(
                        new User(userId),
                        new CustomProperties(passwordResetSource)
                )
        );
        innerStat.collectEvent(event, "Password Reset Tapped");
    }

    /**
     * Played durations are wrapped unchanged in a Player model inside PlayerProperties.
     */
    public void trackPlayer(List<Integer> durationPlayed) {
        Player player = new Player(durationPlayed);
        PlayerEvent playerEvent = new PlayerEvent(new PlayerProperties(player));
        innerStat.collectEvent(playerEvent, "Player");
    }

    /**
     * Only the poll id is sent. trackPollViewed adds a request-data block with the
     * favorite-commented flag to the same poll data.
     */
    public void trackPollSkipped(@NonNull String pollId) {
        PollData pollData = new PollData(pollId);
        EvleLioSkippedEvent evleLioSkippedEvent = new EvleLioSkippedEvent(pollData);
        innerStat.collectEvent(evleLioSkippedEvent, "Poll Skipped");
    }

    public void trackPollViewed(boolean favoriteCommented, @NonNull String pollId) {
        RequestData requestData = new RequestData(favoriteCommented);
        PollData pollData = new PollData(pollId);
        EvleLioAnalyticsEvent evleLioAnalyticsEvent = new EvleLioAnalyticsEvent(requestData, pollData);
        innerStat.collectEvent(evleLioAnalyticsEvent, "Poll Viewed");
    }

    public void trackPopupCollectiveTapped() {
        innerStat.collectEvent("Popup Collective Tapped");
    }

    public void trackPopupCollectiveViewed() {
        innerStat.collectEvent("Popup Collective Viewed");
    }

    /**
     * Sends only the names that the preference type says were updated. Each of categoryName and
     * contentTypeName is kept or replaced with null according to the type string.
     */
    public void trackPreferenceUpdated(@PreferenceUpdatedEvent.PreferenceSource String source,
                                       @PreferenceUpdatedEvent.PreferenceType String type,
                                       String categoryName,
                                       String contentTypeName) {

        // The content type name is kept for "content_type" or "both". For example, type "both"
        // keeps both names and type "category" nulls the content type. A null type throws
        // NullPointerException at type.equals.
        String contentType = (type.equals("content_type") || type.equals("both")) ? contentTypeName : null;
        // The category name is kept for "category" or "both". Any type value other than the three
        // checked strings sends both names as null.
        String category = (type.equals("category") || type.equals("both")) ? categoryName : null;

        innerStat.trackPreferenceUpdated(source, type, category, contentType);
    }

    public void trackPreferencesViewed() {
        innerStat.trackPreferencesViewed();
    }

    /**
     * The source and type are nested into Preference, then Properties, then the event, which is
     * filed under "Preference Viewed".
     */
    public void trackPreferenceViewed(@PreferenceViewedEvent.PreferenceSource String source,
                                      @PreferenceViewedEvent.PreferenceType String type) {
        innerStat.collectEvent(new PreferenceViewedEvent(new PreferenceViewedEvent.Properties(new PreferenceViewedEvent.Preference(source, type))), "Preference Viewed");
    }

    /**
     * Of the eleven Spend slots, only the placement title and the display type title are set, and
     * the other nine are null. The event goes through this class's generic trackEvent.
     */
    public void trackPremiumOfferTapped(@NonNull Placement placement, @NonNull DisplayType displayType) {
        SpendProperties properties = new SpendProperties(
            new SpendProperties.Spend(
                null, null, null, null, null,
                null, placement.getTitle(), displayType.getTitle(),
                null, null, null
            )
        );
        trackEvent("Premium Offer Tapped", properties);
    }

    public void trackProfileBadgeTapped() {
        innerStat.trackProfileBadgeTapped();
    }

    public void trackPushClosed(String screenshots, String priority, String appState,
                                String pushType, String shownAt, String campaignId,
                                Integer index) {
        // A negative index becomes null, zero and positive values pass, and null stays null. For
        // example, -1 gives null and 2 stays 2. The fifth setProperties slot is always null here.
        Integer validatedIndex = index != null && index < 0 ? null : index;

        PushNotificationClosedEvent pushNotificationClosedEvent = new PushNotificationClosedEvent();
        pushNotificationClosedEvent.setProperties(screenshots, priority, appState, pushType, null, shownAt, validatedIndex, campaignId);
        innerStat.trackPushClosedEvent(pushNotificationClosedEvent);
    }

    public void trackPushFullscreenAppOpenTapped(String title, String shownAt, String priority,
                                                 String pushType, String appState,
                                                 String screenshots,
                                                 Integer index, boolean isPremiumActive,
                                                 String campaignId, Long appOpenedAt, String appVersion,
                                                 String notificationRegistrationStatus,
                                                 String additionalProcessingLaunched,
                                                 @Nullable String topicCategory,
                                                 @Nullable Boolean isSilent) {
        // Same index normalisation as trackPushClosed: a negative index becomes null and zero or
        // more passes. The dismiss and shown methods repeat it, so all three report the index in
        // the same way.
        Integer validatedIndex = index != null && index < 0 ? null : index;
        innerStat.trackPushFullscreenAppOpenTapped(title, shownAt, priority, pushType, appState,
                screenshots, validatedIndex, isPremiumActive, campaignId, appOpenedAt, appVersion,
                notificationRegistrationStatus, additionalProcessingLaunched, topicCategory, isSilent);
    }

    public void trackPushFullscreenDismissTapped(String title, String shownAt, String priority, String pushType,
                                                 String appState, String screenshots,
                                                 Integer index, boolean isPremiumActive,
                                                 String campaignId, Long appOpenedAt, String appVersion,
                                                 String notificationRegistrationStatus,
                                                 String additionalProcessingLaunched,
                                                 @Nullable String topicCategory,
                                                 @Nullable Boolean isSilent) {
        // Index normalised as in the app-open variant before forwarding. All other values pass
        // through unchanged.
        Integer validatedIndex = index != null && index < 0 ? null : index;
        innerStat.trackPushFullscreenDismissTapped(title, shownAt, priority, pushType, appState,
                screenshots, validatedIndex, isPremiumActive, campaignId, appOpenedAt, appVersion,
                notificationRegistrationStatus, additionalProcessingLaunched, topicCategory, isSilent);
    }

    public void trackPushFullscreenShown(String title, String shownAt, String priority, String pushType,
                                         String appState, String screenshots,
                                         Integer index, boolean isPremiumActive,
                                         String campaignId,
                                         Long appOpenedAt, String appVersion,
                                         String notificationRegistrationStatus,
                                         String additionalProcessingLaunched,
                                         @Nullable String topicCategory,
                                         @Nullable Boolean isSilent) {
        // Same normalisation again, so a shown fullscreen push and its tap or dismiss report
        // matching index values.
        Integer validatedIndex = index != null && index < 0 ? null : index;
        innerStat.trackPushFullscreenShown(title, shownAt, priority, pushType, appState,
                screenshots, validatedIndex, isPremiumActive, campaignId, appOpenedAt, appVersion,
                notificationRegistrationStatus, additionalProcessingLaunched, topicCategory, isSilent);
    }

    /**
     * The reason code, an optional retry delay and optional exception text are forwarded without
     * interpretation.
     */
    public void trackPushImageNotLoaded(int reason, @Nullable Long retryAfter, @Nullable String exception) {
        innerStat.trackPushImageNotLoaded(reason, retryAfter, exception);
    }

    /**
     * The flag picks between two dedicated InnerStat methods, one for enabled and one for disabled
     * push notifications.
     */
    public void trackPushNotifications(boolean isPushNotificationsAllowed) {
        if (isPushNotificationsAllowed) {
            innerStat.trackPushNotificationsEnabled();
        } else {
            innerStat.trackPushNotificationsDisabled();
        }
    }

    /**
     * Each push permission method builds its event from the permission type through a static
     * invoke factory. Failed, granted and viewed differ only by event class and name.
     */
    public void trackPushPermissionFailed(PushPermissionProperties.Permission.Type permission) {
        PushPermissionFailedEvent event = PushPermissionFailedEvent.invoke(permission);
        innerStat.collectEvent(event, "Push Permission Failed");
    }

    public void trackPushPermissionGranted(PushPermissionProperties.Permission.Type permission) {
        PushPermissionGrantedEvent pushPermissionGrantedEvent = PushPermissionGrantedEvent.invoke(permission);
        innerStat.collectEvent(pushPermissionGrantedEvent, "Push Permission Granted");
    }

    public void trackPushPermissionViewed(PushPermissionProperties.Permission.Type permission) {
        PushPermissionViewedEvent pushPermissionViewedEvent = PushPermissionViewedEvent.invoke(permission);
        innerStat.collectEvent(pushPermissionViewedEvent, "Push Permission Viewed");
    }

    public void trackPushReceived(String pushToken, String type, String typeId,
                                  String text, String contentId, String cause, Integer numberOfBadges,
                                  boolean hasImageUrl, String imageUrl,
                                  Long featuredShowAt, String issueId,
                                  String issueType, String title,
                                  @Nullable String ringerMode,
                                  @Nullable Boolean isFullscreen,
                                  @Nullable Integer channelImportance,
                                  @Nullable String channelName,
                                  @Nullable String channelId,
                                  @Nullable String visualType) {
        // Negative badge count becomes null and zero is kept, matching the other push tracking methods.
        Integer validatedBadges = numberOfBadges != null && numberOfBadges < 0 ? null : numberOfBadges;
        // Properties are set with the badge count normalised above. The filled event goes to the
        // dedicated trackPushReceived method.
        PushReceivedEvent pushReceivedEvent = new PushReceivedEvent();
        pushReceivedEvent.setProperties(pushToken, type, typeId, text, contentId, cause, validatedBadges,
                hasImageUrl, imageUrl,
                featuredShowAt, issueId, issueType, title, ringerMode, isFullscreen, channelImportance, channelName, channelId, visualType);
        innerStat.trackPushReceived(pushReceivedEvent);
    }

    /**
     * The event name comes from the caller, so quiz steps share one payload shape. The answer id
     * may be null, for example before an answer is chosen.
     */
    public void trackQuizEvent(@NonNull String pollId, @Nullable String answerId, String eventName) {
        QuizAnalyticsEvent quizAnalyticsEvent = new QuizAnalyticsEvent(new QuizProperties(new Poll(pollId, answerId)));
        innerStat.collectEvent(quizAnalyticsEvent, eventName);
    }

    /**
     * Region choice methods are interface methods sending name-only events. Only the country code
     * in the name separates the two tapped choices.
     */
    @Override
    public void trackRegionChoiceBrTapped() {
        innerStat.collectEvent("Region Choice BR Tapped");
    }

    @Override
    public void trackRegionChoiceUsTapped() {
        innerStat.collectEvent("Region Choice US Tapped");
    }

    @Override
    public void trackRegionChoiceViewed() {
        innerStat.collectEvent("Region Choice Viewed");
    }

    /**
     * The registration methods that follow forward a source string, and sometimes an error, a
     * reason or a screen, to matching InnerStat methods. The sink decides the event names.
     */
    public void trackRegistrationAppleTapped(@NonNull String source) {
        innerStat.trackRegistrationAppleTapped(source);
    }

    public void trackRegistrationClosed(@NonNull String source) {
        innerStat.trackRegistrationClosed(source);
    }

    public void trackRegistrationEmailTapped(@NonNull String source) {
        innerStat.trackRegistrationEmailTapped(source);
    }

    public void trackRegistrationErrorViewed(String error, String reason, @NonNull String source) {
        innerStat.trackRegistrationErrorViewed(error, reason, source);
    }

    public void trackRegistrationFacebookTapped(@NonNull String source) {
        innerStat.trackRegistrationFacebookTapped(source);
    }

    public void trackRegistrationForgotPassTapped(@NonNull String source) {
        innerStat.trackRegistrationForgotPassTapped(source);
    }

    public void trackRegistrationGPlusTapped(@NonNull String source) {
        innerStat.trackRegistrationGPlusTapped(source);
    }

    public void trackRegistrationLogInViewed(@NonNull String source) {
        innerStat.trackRegistrationLogInViewed(source);
    }

    public void trackRegistrationOdnoklassnikiTapped(@NonNull String source) {
        innerStat.trackRegistrationOdnoklassnikiTapped(source);
    }

    public void trackRegistrationSignUpViewed(@NonNull String source) {
        innerStat.trackRegistrationSignUpViewed(source);
    }

    public void trackRegistrationTwitterTapped(@NonNull String source) {
        innerStat.trackRegistrationTwitterTapped(source);
    }

    public void trackRegistrationTypeInStarted(@NonNull String source, @NonNull String screenWhereTapped) {
        innerStat.trackRegistrationTypeInStarted(source, screenWhereTapped);
    }

    public void trackRegistrationViewed(@NonNull String source) {
        innerStat.trackRegistrationViewed(source);
    }

    public void trackRegistrationVkTapped(@NonNull String source) {
        innerStat.trackRegistrationVkTapped(source);
    }

    /**
     * The lock-screen repub, smile and unsmile methods pass the PushAnalyticsData object through
     * unchanged.
     */
    public void trackRepubOnLockScreen(PushAnalyticsData pushAnalyticsData) {
        innerStat.trackRepubOnLockScreen(pushAnalyticsData);
    }

    /**
     * The error text is wrapped in NetErrorEvent for the dedicated server-error method.
     */
    public void trackServerError(String error) {
        innerStat.trackServerError(new NetErrorEvent(error));
    }

    public void trackShortcutAdded() {
        innerStat.trackShortcutAdded();
    }

    public void trackSmiledOnLockScreen(PushAnalyticsData pushAnalyticsData) {
        innerStat.trackSmiledOnLockScreen(pushAnalyticsData);
    }

    public void trackSocialRegistrationViewed(String source) {
        innerStat.trackSocialRegistrationViewed(source);
    }

    /**
     * Every optional start timestamp goes through nullIfZero, but launchedAt is passed raw. The
     * cold-start marker is given twice, once inside StartProperty and once to
     * SplashScreenLeftProperties.
     */
    public void trackSplashScreenLeft(Long launchedAt,
                                      @Nullable Long lowMemoryAt,
                                      @Nullable Long startedAt,
                                      @Nullable Long appOpenedAt,
                                      @Nullable Long createdAt,
                                      @Nullable Long initedAt,
                                      @Nullable Long resumedAt,
                                      @Nullable Long visibleAt,
                                      @Nullable Long userLoggedInAt,
                                      @NonNull String coldStart,
                                      @Nullable Long loadNativeSuccessAt,
                                      @Nullable Long showNativeSuccessAt,
                                      @Nullable Long loadBannerSuccessAt) {
        // For example, createdAt 0 becomes null, resumedAt 1200 stays 1200, and a null visibleAt
        // stays null. launchedAt keeps any value, zero included.
        SplashScreenLeftProperties splashScreenLeftProperties = new SplashScreenLeftProperties(
                new StartProperty(launchedAt,
                        nullIfZero(lowMemoryAt),
                        nullIfZero(startedAt),
                        nullIfZero(appOpenedAt),
                        nullIfZero(createdAt),
                        nullIfZero(initedAt),
                        nullIfZero(resumedAt),
                        nullIfZero(visibleAt),
                        nullIfZero(userLoggedInAt),
                        coldStart,
                        nullIfZero(loadNativeSuccessAt),
                        nullIfZero(showNativeSuccessAt),
                        nullIfZero(loadBannerSuccessAt)),
                coldStart);

        innerStat.trackSplashScreenLeft(new SplashScreenLeftEvent(splashScreenLeftProperties));
    }

    /**
     * The three storage methods map StorageInfo to the same Storage model and wrap it identically,
     * so only the event names differ: free space low, too fat and log.
     */
    public void trackStorageFreeSpaceLow(StorageInfo storageInfo) {
        Storage storage = Storage.mapStorageInfo(storageInfo);
        StorageLogEvent storageLogEvent = new StorageLogEvent(new StorageProperties(storage));
        innerStat.collectEvent(storageLogEvent, "Storage Free Space Low");
    }

    public void trackStorageGarlaVelTooFat(StorageInfo storageInfo) {
        Storage storage = Storage.mapStorageInfo(storageInfo);
        StorageLogEvent storageLogEvent = new StorageLogEvent(new StorageProperties(storage));
        innerStat.collectEvent(storageLogEvent, "Storage Garlavel Too Fat");
    }

    public void trackStorageLog(StorageInfo storageInfo) {
        Storage storage = Storage.mapStorageInfo(storageInfo);
        StorageLogEvent storageLogEvent = new StorageLogEvent(new StorageProperties(storage));
        innerStat.collectEvent(storageLogEvent, "Storage Log");
    }

    /**
     * The studio methods build their events through static create factories. Overloads with more
     * parameters add background, sound, cover insets or meme details to the same event name.
     */
    public void trackStudioAddMemeTapped(String source) {
        StudioMemeTappedEvent studioMemeTappedEvent = StudioMemeTappedEvent.create(source);
        innerStat.collectEvent(studioMemeTappedEvent, "Studio Add Meme Tapped");
    }

    public void trackStudioBackTapped(String errorType, String screen, String background, String coverInsets, String sound) {
        StudioBackTappedEvent studioBackTappedEvent = StudioBackTappedEvent.create(errorType, screen, background, coverInsets, sound);
        innerStat.collectEvent(studioBackTappedEvent, "Studio Back Tapped");
    }

    public void trackStudioContentChoosed(String source) {
        StudioContentChoosedEvent chooseEvent = StudioContentChoosedEvent.create(source);
        innerStat.collectEvent(chooseEvent, "Studio Content Choosed");
    }

    /**
     * Richer overload of trackStudioContentChoosed with the previous screen and the media type. It
     * is filed under the same "Studio Content Choosed" name.
     */
    public void trackStudioContentChoosed(String source, String screenBefore, String mediaType) {
        StudioContentChoosedEvent chooseEvent = StudioContentChoosedEvent.create(source, screenBefore, mediaType);
        innerStat.collectEvent(chooseEvent, "Studio Content Choosed");
    }

    public void trackStudioDoneTapped(String screenBefore) {
        StudioDoneTappedEvent studioDoneTappedEvent = StudioDoneTappedEvent.create(screenBefore);
        innerStat.collectEvent(studioDoneTappedEvent, "Studio Done Tapped");
    }

    public void trackStudioDoneTapped(String screenBefore, String background, String sound, String coverInsets) {
        StudioDoneTappedEvent studioDoneTappedEvent = StudioDoneTappedEvent.create(screenBefore, background, sound, coverInsets);
        innerStat.collectEvent(studioDoneTappedEvent, "Studio Done Tapped");
    }

    public void trackStudioErrorViewed(String errorType, String background, String coverInsets,
                                       String sound, @Nullable Integer backgroundIndex,
                                       @Nullable String backgroundTagFrom) {
        StudioErrorViewedEvent studioErrorViewedEvent = StudioErrorViewedEvent
                .create(errorType, background, coverInsets, sound, backgroundIndex, backgroundTagFrom);
        innerStat.collectEvent(studioErrorViewedEvent, "Studio Error Viewed");
    }

    public void trackStudioNextTapped(String background, String screenBefore) {
        StudioNextTappedEvent nextTappedEvent = StudioNextTappedEvent.create(background, screenBefore);
        innerStat.collectEvent(nextTappedEvent, "Studio Next Tapped");
    }

    public void trackStudioNextTapped(String background, String screenBefore, String sound, String coverInsets, String meme) {
        StudioNextTappedEvent nextTappedEvent = StudioNextTappedEvent.create(background, screenBefore, sound, coverInsets, meme);
        innerStat.collectEvent(nextTappedEvent, "Studio Next Tapped");
    }

    /**
     * The Screen model carries the subscription flag. trackToolbarAddMemeTapped builds the same
     * tree with that flag null.
     */
    public void trackStudioOpenAddMemeTapped(@InnerEventsParams.AddMemeSource String source, boolean isSubscribed) {
        AddMemeEvent addMemeEvent = new AddMemeEvent(
                new AddMemeProperties(
                        new Screen(source, isSubscribed)
                )
        );
        innerStat.trackStudioOpenAddMemeTapped(addMemeEvent);
    }

    public void trackStudioPopupTapped(String navigationTapped, String screenBefore) {
        StudioPopupTappedEvent studioPopupTappedEvent = StudioPopupTappedEvent.create(navigationTapped, screenBefore);
        innerStat.collectEvent(studioPopupTappedEvent, "Studio Popup Tapped");
    }

    public void trackSubscribeToUserUpdates(@NonNull String source) {
        innerStat.trackSubscribeToUserUpdates(source);
    }

    public void trackSwipeUpHintViewed() {
        innerStat.collectEvent("Swipe Up Hint Viewed");
    }

    public void trackTermsOfServiceContinueTapped() {
        innerStat.trackTermsOfServiceContinueTapped();
    }

    public void trackTermsOfServiceViewed() {
        innerStat.trackTermsOfServiceViewed();
    }

    /**
     * Files a caller-built event under the fixed name "Trim Threads". The payload is whatever the
     * caller set on it.
     */
    public void trackThreadsStatsEvent(InnerStatEvent event) {
        innerStat.collectEvent(event, "Trim Threads");
    }

    /**
     * Applies nullIfZero to the same timestamps as trackSplashScreenLeft, leaving launchedAt raw.
     * Here the cold-start marker appears only inside StartProperty, and the event goes through
     * collectEvent as "Time To Start".
     */
    public void trackTimeToStart(Long launchedAt,
                                 Long lowMemoryAt,
                                 Long startedAt,
                                 Long appOpenedAt,
                                 Long createdAt,
                                 Long initedAt,
                                 Long resumedAt,
                                 Long visibleAt,
                                 Long userLoggedInAt,
                                 @NonNull String coldStart,
                                 @Nullable Long loadNativeSuccessAt,
                                 @Nullable Long showNativeSuccessAt,
                                 @Nullable Long loadBannerSuccessAt) {
        TimeToStartEvent timeToStartEvent = new TimeToStartEvent(
                new TimeToStartEvent.TimeToStartProperties(
                        new StartProperty(launchedAt,
                                nullIfZero(lowMemoryAt),
                                nullIfZero(startedAt),
                                nullIfZero(appOpenedAt),
                                nullIfZero(createdAt),
                                nullIfZero(initedAt),
                                nullIfZero(resumedAt),
                                nullIfZero(visibleAt),
                                nullIfZero(userLoggedInAt),
                                coldStart,
                                nullIfZero(loadNativeSuccessAt),
                                nullIfZero(showNativeSuccessAt),
                                nullIfZero(loadBannerSuccessAt)))
        );
        innerStat.collectEvent(timeToStartEvent, "Time To Start");
    }

    /**
     * The time zone string is forwarded unchanged.
     */
    public void trackTimeZoneUpdated(String timezone) {
        innerStat.trackTimeZoneUpdated(timezone);
    }

    /**
     * The installation id and the OS version may be null and are forwarded unchanged.
     */
    public void trackTokenCreate(String token, String source, @Nullable String installationId, @Nullable String osVersion) {
        innerStat.trackPushTokenCreated(new PushTokenCreateClientEvent(new PushTokenCreateClientProperties(new PushToken(token, source), new InstallationData(installationId, osVersion))));
    }

    /**
     * token may be null. Source, stage and result are required.
     */
    public void trackTokenUpdate(@Nullable String token,@NonNull String source, @NonNull String stage, @NonNull String result) {
        innerStat.trackPushTokenUpdate(new PushTokenUpdateClientEvent(new PushTokenUpdateClientProperties(new PushToken(token, source, stage, result))));
    }

    /**
     * Passes null for the subscription flag, so the toolbar entry point does not report
     * subscription state.
     */
    public void trackToolbarAddMemeTapped(@InnerEventsParams.AddMemeSource String source) {
        AddMemeEvent addMemeEvent = new AddMemeEvent(
                new AddMemeProperties(
                        new Screen(source, null)
                )
        );
        innerStat.trackToolbarAddMemeTapped(addMemeEvent);
    }

    public void trackToolbarStudioTapped() {
        innerStat.collectEvent("Toolbar Studio Tapped");
    }

    public void trackTopForSubscribeUserTapped() {
        innerStat.collectEvent("Top For Subscribe User Tapped");
    }

    public void trackTopForSubscribeViewed() {
        innerStat.collectEvent("Top For Subscribe Viewed");
    }

    public void trackCyveRoTapped() {
        innerStat.trackCyveRoTapped();
    }

    public void trackCyveRoViewed() {
        innerStat.trackCyveRoViewed();
    }

    /**
     * The helper supplies channel and tag names for the feed. Both may be null when the feed
     * source is null.
     */
    public void trackUnreadsZero(@NonNull String feedName, @Nullable String feedSource) {
        PropertyNameHelper helper = PropertyNameHelper.invoke(feedName, feedSource);
        UnreadsZeroEvent event = new UnreadsZeroEvent(
                new UnreadsZeroEvent.Properties(
                        feedName,
                        helper.getChannelName(),
                        helper.getTagName()
                )
        );
        innerStat.collectEvent(event, "Unreads Zero");
    }

    public void trackUnsmiledOnLockScreen(PushAnalyticsData pushAnalyticsData) {
        innerStat.trackUnsmiledOnLockScreen(pushAnalyticsData);
    }

    public void trackUnsubscribeFromUserUpdates(@NonNull String source) {
        innerStat.trackUnsubscribeFromUserUpdates(source);
    }

    /**
     * The kick trigger string and the channel identifiers are forwarded unchanged to userKicked.
     */
    public void trackUserKicked(String channelId, String channelName, String trigger) {
        innerStat.userKicked(channelId, channelName, trigger);
    }

    public void trackUserLeftChat(String channelId, String channelName) {
        innerStat.userLeftChannel(channelId, channelName);
    }

    /**
     * Boolean.TRUE.equals turns a null replyView into false, so only an explicit true is reported
     * as a reply view. The second init argument is always null.
     */
    public void trackUserOpenComments(GarlaVel garlaVel, @InnerEventsParams.CommentOpenAction String action, @Nullable Boolean replyView, String feedName, String feedSource) {
        PropertyNameHelper helper = PropertyNameHelper.invoke(feedName, feedSource);
        // garlaVel must be non-null, because its feed source is looked up for the given feed name
        // while the event is built.
        innerStat.trackUserOpenComment(UserOpenCommentsEvent.init(garlaVel, null, action, Boolean.TRUE.equals(replyView), feedName, helper.getChannelName(), helper.getTagName(), garlaVel.getFeedSource(feedName)));
    }

    public void trackUserPhoneCleared() {
        innerStat.trackUserPhoneCleared();
    }

    public void trackVerifyEmailClosed(String source) {
        innerStat.collectEvent(new VerifyEmailEvent(source), "Verify Email Closed");
    }

    public void trackVerifyEmailTapped(String source) {
        innerStat.collectEvent(new VerifyEmailEvent(source), "Verify Email Tapped");
    }

    public void trackVerifyEmailViewed(String source) {
        innerStat.collectEvent(new VerifyEmailEvent(source), "Verify Email Viewed");
    }

    /**
     * Generic entry point that wraps any body, including null, in a GenericAnalyticsEvent under
     * the given name. trackOnboardingEnded and trackPremiumOfferTapped use it too.
     */
    @Override
    public <T> void trackEvent(@NonNull String eventName, @Nullable T eventBody) {
        innerStat.collectEvent(new GenericAnalyticsEvent(eventBody), eventName);
    }

    /**
     * Unpacks a typed event into its properties and name, then reuses the same
     * GenericAnalyticsEvent wrapping as the other overload.
     */
    @Override
    public <T> void trackEvent(@NonNull GenericAnalyticsEvent2<T> event) {
        innerStat.collectEvent(new GenericAnalyticsEvent(event.getProperties()), event.getEventName());
    }
}

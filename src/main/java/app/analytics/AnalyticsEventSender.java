/*
 * Turns app-level analytics calls into events and hands them to an AnalyticsReporter. Many methods
 * forward their arguments unchanged to one reporter method, or send a fixed event name through
 * trackEventByName. The rest build typed event objects, usually feed, content, channel and tag
 * properties nested inside an event, and pass them to the reporter's trackEvent with an event
 * name. FeedSource.fromFeed turns a feed string plus a second string into the channel and tag
 * names that many content events carry. AnalyticsFormatter maps share types, content types and
 * mute durations, and the class keeps no state beyond its two final collaborators.
 */
package app.analytics;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.List;

import mobi.garlavel.app.settings.entities.experiments.adblocker.AdBlockedEvent;
import mobi.garlavel.app.settings.entities.experiments.adblocker.AdBlockedProperties;
import mobi.garlavel.ads.brarero.storage.BidFilteredAnalyticTracker;
import app.assertion.SoftAssert;
import auth.type.AuthType;
import co.milavia.app_settings.entities.RawAppSetting;
import mobi.garlavel.core.analytics.GenericAnalyticsEvent2;
import mobi.garlavel.core.analytics.AnalyticsTracker;
import feed.FeedSource;
import mobi.garlavel.inappupdate.analytics.InAppUpdateSkippedAnalyticsEvent;
import mobi.garlavel.inappupdate.analytics.InAppUpdateTappedAnalyticsEvent;
import mobi.garlavel.inappupdate.analytics.InAppUpdateViewedAnalyticsEvent;
import app.memory.MemoryInfo;
import mobi.garlavel.menu.MenuItem;
import mobi.garlavel.gallery_new.poll_popup.analytics.EvleLioAnalyticsEvent;
import mobi.garlavel.gallery_new.poll_popup.analytics.PollData;
import mobi.garlavel.gallery_new.poll_popup.analytics.RequestData;
import mobi.garlavel.analytics.inner.messenger.properties.User;
import app.push2.PushEventTracker;
import mobi.garlavel.international.chooser.RegionAnalyticTracker;
import mobi.garlavel.app.settings.utils.RawAppSettingExtKt;
import share3.ShareUrlUtils;
import mobi.garlavel.analytics.time.StartProperty;
import mobi.garlavel.analytics.logs.storage.StorageInfo;
import survey.SurveyPoll;
import survey.SurveyProperties;
import survey.SurveySocial;
import valueevent.ValueEvent;
import valueevent.ValueEventItem;
import valueevent.ValueEventProperties;

import mobi.garlavel.analytics.inner.PushAnalyticsData;
import mobi.garlavel.analytics.inner.json.AdFilteredEvent;
import mobi.garlavel.analytics.inner.json.AgeRestrictionErrorEvent;
import mobi.garlavel.analytics.inner.json.AppCrashedEvent;
import mobi.garlavel.analytics.inner.json.AppCrashedProperties;
import mobi.garlavel.analytics.inner.json.BatteryEvent;
import mobi.garlavel.analytics.inner.json.BatteryOverheatEvent;
import mobi.garlavel.analytics.inner.json.CommentSharedEvent;
import mobi.garlavel.analytics.inner.json.CommentViewedEvent;
import mobi.garlavel.analytics.inner.json.ContentBoostViewedEvent;
import mobi.garlavel.analytics.inner.json.ContentMakeMemeTappedEvent;
import mobi.garlavel.analytics.inner.json.ContentMarkedAsReadEvent;
import mobi.garlavel.analytics.inner.json.ContentScrolledEvent;
import mobi.garlavel.analytics.inner.json.ContentSharedEvent;
import mobi.garlavel.analytics.inner.json.ContentSharingPopupViewedEvent;
import mobi.garlavel.analytics.inner.json.ContentVideoScrolled;
import mobi.garlavel.analytics.inner.json.ContentViewCompleted;
import mobi.garlavel.analytics.inner.json.ContentViewedEvent;
import mobi.garlavel.analytics.inner.json.ContentZoomedEvent;
import mobi.garlavel.analytics.inner.json.DoubleNativeAdScreenViewedEvent;
import mobi.garlavel.analytics.inner.json.ErrorViewedEvent;
import mobi.garlavel.analytics.inner.json.ExperimentDeactivated;
import mobi.garlavel.analytics.inner.json.FrameRateEvent;
import mobi.garlavel.analytics.inner.json.HttpResponseEvent;
import mobi.garlavel.analytics.inner.json.InnerStatEvent;
import mobi.garlavel.analytics.inner.json.MapOnboardingViewed;
import mobi.garlavel.analytics.inner.json.MapUserTapped;
import mobi.garlavel.analytics.inner.json.NetErrorEvent;
import mobi.garlavel.analytics.inner.json.PasswordResetEvent;
import mobi.garlavel.analytics.inner.json.PlayerEvent;
import mobi.garlavel.analytics.inner.json.PushNotificationClosedEvent;
import mobi.garlavel.analytics.inner.json.SplashScreenLeftEvent;
import mobi.garlavel.analytics.inner.json.StorageLogEvent;
import mobi.garlavel.analytics.inner.json.TimeToStartEvent;
import mobi.garlavel.analytics.inner.json.TransactionStartedEvent;
import mobi.garlavel.analytics.inner.json.TrimMemoryEvent;
import mobi.garlavel.analytics.inner.json.UnreadsZeroEvent;
import mobi.garlavel.analytics.inner.json.UserOpenCommentsEvent;
import mobi.garlavel.analytics.inner.json.appleft.AppLeftEvent;
import mobi.garlavel.analytics.inner.json.models.Battery;
import mobi.garlavel.analytics.inner.json.models.Feed;
import mobi.garlavel.analytics.inner.json.models.Frame;
import mobi.garlavel.analytics.inner.json.models.Memory;
import mobi.garlavel.analytics.inner.json.models.Player;
import mobi.garlavel.analytics.inner.json.models.Storage;
import mobi.garlavel.analytics.inner.json.properties.AdScreenViewedProperties;
import mobi.garlavel.analytics.inner.json.properties.AppCrashedProperty;
import mobi.garlavel.analytics.inner.json.properties.AppsFlyerInviteErrorEvent;
import mobi.garlavel.analytics.inner.json.properties.BatteryProperties;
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
import mobi.garlavel.analytics.inner.json.properties.SplashScreenLeftProperties;
import mobi.garlavel.analytics.inner.json.properties.StorageProperties;
import mobi.garlavel.analytics.inner.json.properties.TagProperty;
import mobi.garlavel.analytics.logs.events.custom.CrashData;
import mobi.garlavel.orm.model.FeedFeaturedModel;
import mobi.garlavel.rest.content.Comment;
import mobi.garlavel.rest.content.GarlaVel;

public class AnalyticsEventSender implements PushEventTracker, RegionAnalyticTracker, AnalyticsTracker, BidFilteredAnalyticTracker {
    /**
     * The reporter that receives every event built or forwarded here; no method reads any other
     * sink.
     */
    private final AnalyticsReporter tracker;
    /**
     * Formatter consulted by trackAppOpened (share type), trackTimedContent and trackTimedEvent
     * (mute duration), and trackDownloadEvent and trackWithContentType (content type).
     */
    private final AnalyticsFormatter contentTypeResolver;

    /**
     * Stores both collaborators as given, with no null checks, so a null argument fails later at
     * the first call that uses it.
     */
    public AnalyticsEventSender(AnalyticsReporter analyticsReporter, AnalyticsFormatter analyticsFormatter) {
        this.tracker = analyticsReporter;
        this.contentTypeResolver = analyticsFormatter;
    }

    /**
     * Turns a timing of zero into null so it is reported as absent rather than as a real zero;
     * null passes through as null and any other value is returned unchanged.
     */
    @Nullable
    private Long nullIfZero(@Nullable Long l) {
        // equals on Long compares values, so a zero from any boxing source matches; for example 0L
        // gives null while 5L gives 5L back.
        if (l == null || Long.valueOf(0L).equals(l)) {
            return null;
        }
        return l;
    }

    // Reports the canary experiment only for variants other than "A".
    private void trackExperimentCanary(@NonNull String str, @NonNull String str2) {
        if (str.equals("2022_12_27_experiment_canary") && !str2.equals("A")) {
            this.tracker.trackExperimentCanaryActivated(str, str2);
        }
    }

    public void trackTrimCache() {
        this.tracker.trackChatListOpenError();
    }

    /**
     * Sends the same event name as the null branch of trackMapUserTapped, with no properties.
     */
    public void trackMapUserTappedSimple() {
        this.tracker.trackEventByName("Map User Tapped");
    }

    @Override
    public void trackRegionChoiceUsTapped() {
        this.tracker.trackEventByName("Region Choice US Tapped");
    }

    @Override
    public void trackRegionChoiceViewed() {
        this.tracker.trackEventByName("Region Choice Viewed");
    }

    @Override
    public void trackRegionChoiceBrTapped() {
        this.tracker.trackEventByName("Region Choice BR Tapped");
    }

    /**
     * Overload taking a long and an int; the String pair overload further down goes to a different
     * reporter method.
     */
    public void trackDownloadProgress(long j2, int i2) {
        this.tracker.trackChatListOpenTime(j2, i2);
    }

    public void trackEditorOpened() {
        this.tracker.trackEditorOpened();
    }

    public void trackStringEvent(String str) {
        this.tracker.trackChatMediaDownloadError(str);
    }

    public void trackEditorClosed() {
        this.tracker.trackEditorClosed();
    }

    public void trackChannelsOpened() {
        this.tracker.trackChannelsOpened();
    }

    public void trackEditorSaved() {
        this.tracker.trackEditorSaved();
    }

    public void trackChatsOpened() {
        this.tracker.trackChatOpened();
    }

    public void trackCollectiveOpened() {
        this.tracker.trackCollectiveOpened();
    }

    public void trackEditProfileOpened() {
        this.tracker.trackEditProfileOpened();
    }

    public void trackEditProfileClosed() {
        this.tracker.trackEditProfileClosed();
    }

    public void trackUnreadsOpened() {
        this.tracker.trackUnreadsOpened();
    }

    public void trackEditProfileSaved() {
        this.tracker.trackEditProfileSaved();
    }

    public void trackUnreadsClosed() {
        this.tracker.trackUnreadsClosed();
    }

    public void trackUnreadsCleared() {
        this.tracker.trackUnreadsCleared();
    }

    public void trackEditProfileCancelled() {
        this.tracker.trackEditProfileCancelled();
    }

    public void trackUploadStarted() {
        this.tracker.trackUploadStarted();
    }

    public void trackUploadFailed(@NonNull String str) {
        this.tracker.trackRegistrationGoogleTapped(str);
    }

    public void trackFeedbackOpened() {
        this.tracker.trackFeedbackOpened();
    }

    public void trackUploadCompleted(String str, String str2, String str3) {
        this.tracker.trackUploadCompleted(str, str2, str3);
    }

    public void trackUploadCancelled(String str, String str2) {
        this.tracker.trackUploadCancelled(str, str2);
    }

    public void trackFeedbackSent(String str) {
        this.tracker.trackFeedbackSent(str);
    }

    public void trackVideoCacheCleared() {
        this.tracker.trackVideoCacheCleared();
    }

    public void trackGalleryOpened() {
        this.tracker.trackGalleryOpened();
    }

    public void trackAppForeground() {
        this.tracker.trackAppForeground();
    }

    public void trackGalleryClosed() {
        this.tracker.trackGalleryClosed();
    }

    public void trackGalleryPicked() {
        this.tracker.trackGalleryPicked();
    }

    public void trackAppStarted() {
        this.tracker.trackAppStarted();
    }

    public void trackFirstInstallation() {
        this.tracker.trackAppInstalled();
    }

    public void trackImageSaved() {
        this.tracker.trackImageSaved();
    }

    public void trackImageCopied() {
        this.tracker.trackImageCopied();
    }

    public void trackNotificationsOpened(@NonNull String str) {
        this.tracker.trackRegistrationAppleTapped(str);
    }

    public void trackNotificationsClosed(@NonNull String str) {
        this.tracker.trackRegistrationClosed(str);
    }

    public void trackCacheCleared() {
        this.tracker.trackCacheCleared();
    }

    public void trackNotificationTapped(@NonNull String str) {
        this.tracker.trackRegistrationEmailTapped(str);
    }

    public void trackInboxOpened() {
        this.tracker.trackInboxOpened();
    }

    /**
     * Goes to the same reporter method, in the same argument order, as
     * trackRegistrationErrorViewed further down.
     */
    public void trackNotificationSettingsChanged(String str, String str2, @NonNull String str3) {
        this.tracker.trackRegistrationErrorViewed(str, str2, str3);
    }

    public void trackInboxClosed() {
        this.tracker.trackInboxClosed();
    }

    public void trackNotificationsEnabled(@NonNull String str) {
        this.tracker.trackRegistrationFacebookTapped(str);
    }

    public void trackInviteTapped() {
        this.tracker.trackInviteTapped();
    }

    public void trackNotificationsDisabled(@NonNull String str) {
        this.tracker.trackRegistrationForgotPassTapped(str);
    }

    public void trackInviteSent() {
        this.tracker.trackInviteSent();
    }

    /**
     * Builds the crash event with buildAppCrashedEvent, the same builder trackAppCrashed uses, but
     * hands it to the reporter's trackAnr method.
     */
    public void reportAppCrash(CrashData crashData) {
        this.tracker.trackAnr(buildAppCrashedEvent(crashData));
    }

    @Override
    public void trackAdFiltered(@NonNull String str, @NonNull String str2, @NonNull String str3) {
        // The three strings go to the AdFilteredEvent factory in the order received, and the
        // result is sent under the fixed name "Ad Filtered".
        AdFilteredEvent adFilteredEvent = AdFilteredEvent.invoke(str, str2, str3);
        this.tracker.trackEvent(adFilteredEvent, "Ad Filtered");
    }

    public void trackAdBlocked(@NonNull List<String> list) {
        // The list of strings is wrapped as the event's properties and sent as given, empty or
        // not.
        AdBlockedEvent adBlockedEvent = new AdBlockedEvent(new AdBlockedProperties(list));
        this.tracker.trackEvent(adBlockedEvent, "Ad Blocked");
    }

    public void trackAdScreenViewed(@Nullable String str) {
        Feed feed = null;
        // A null feed leaves the Feed property null, so the event is still sent, only without feed
        // data.
        if (str != null) {
            feed = new Feed(str);
        }
        AdScreenViewedProperties adScreenViewedProperties = new AdScreenViewedProperties(feed);
        DoubleNativeAdScreenViewedEvent doubleNativeAdScreenViewedEvent = new DoubleNativeAdScreenViewedEvent(adScreenViewedProperties);
        this.tracker.trackEvent(doubleNativeAdScreenViewedEvent, "Ad Screen Viewed");
    }

    public void trackAppLeft(String str, String str2, @Nullable String str3, @Nullable AppLeftEvent.TriggerNum triggerNum) {
        this.tracker.trackAppLeft(str, str2, str3, triggerNum);
    }

    /**
     * Splits the share source in str4 into a base and a trailing segment before mapping the base
     * to a share type; every other argument is forwarded in order behind the fixed name "App
     * Opened".
     */
    public void trackAppOpened(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, Long l2, String str10, @Nullable String str11, String str12, @Nullable Boolean bool, @Nullable String str13, @Nullable Boolean bool2, @Nullable String str14, @Nullable Integer num, @Nullable String str15, @Nullable String str16, @Nullable String str17) {
        String source;
        // ShareUrlUtils supplies the last segment, which is also forwarded on its own to the
        // reporter.
        String lastSegment = ShareUrlUtils.lastSegment(str4);
        // TextUtils.isEmpty is true for null or "", and in that case the source is used unchanged.
        if (TextUtils.isEmpty(lastSegment)) {
            source = str4;
        } else {
            // Removes the underscore-joined segment from str4; for example, if the segment is
            // "abc" and str4 is "link_abc", the source becomes "link". replace removes every
            // occurrence, not just a trailing one.
            source = str4.replace("_" + lastSegment, "");
        }
        // The base source goes through mapShareType first, so the reporter gets the mapped value,
        // and the split-off segment goes in its own slot after str9.
        this.tracker.trackAppOpened("App Opened", str, str2, str3, this.contentTypeResolver.mapShareType(source), str5, str6, str7, str8, str9, lastSegment, l2, str10, str11, str12, bool, str13, bool2, str14, num, str15, str16, str17);
    }

    public void trackBattery(List<Integer> list, List<Integer> list2, List<Integer> list3) {
        // The three lists are nested in order into Battery, then BatteryProperties, then the
        // event; trackBatteryOverheat builds the same properties under a different event class and
        // name.
        BatteryEvent batteryEvent = new BatteryEvent(new BatteryProperties(new Battery(list, list2, list3)));
        this.tracker.trackEvent(batteryEvent, "Battery");
    }

    public void trackBatteryOverheat(List<Integer> list, List<Integer> list2, List<Integer> list3) {
        BatteryOverheatEvent batteryOverheatEvent = new BatteryOverheatEvent(new BatteryProperties(new Battery(list, list2, list3)));
        this.tracker.trackEvent(batteryOverheatEvent, "Battery Overheat");
    }

    /**
     * Chooses one of two reporter methods by the flag; neither call carries the flag as data.
     */
    public void trackNotificationsState(boolean enabled) {
        if (enabled) {
            this.tracker.trackPushNotificationsEnabled();
        } else {
            this.tracker.trackPushNotificationsDisabled();
        }
    }

    @Override
    public <T> void trackEvent(@NonNull String str, @Nullable T t) {
        // Wraps any payload, including null, in a GenericAnalyticsEvent and sends it under the
        // caller's name; trackNamedEvent and trackSurveyResponse send their survey data through
        // here.
        this.tracker.trackEvent(new GenericAnalyticsEvent<>(t), str);
    }

    public void trackFeaturedFeed(FeedFeaturedModel feedFeaturedModel) {
        this.tracker.trackFeedTelvoLor(feedFeaturedModel);
    }

    public void trackFlagEvent(boolean z) {
        this.tracker.trackIsNewTapped(z);
    }

    public void trackFrameDropped(List<Integer> list) {
        // The list of values is wrapped as Frame, then FrameRateProperties, then FrameRateEvent
        // before being sent.
        Frame frame = new Frame(list);
        FrameRateEvent frameRateEvent = new FrameRateEvent(new FrameRateProperties(frame));
        this.tracker.trackEvent(frameRateEvent, "Frame Dropped");
    }

    /**
     * The flag picks between two fixed event names, and no payload is attached.
     */
    public void trackGeoEnabled(boolean z) {
        if (z) {
            this.tracker.trackEventByName("Geo Enabled");
        } else {
            this.tracker.trackEventByName("Geo Disabled");
        }
    }

    public void trackGeoPermissionFailed() {
        this.tracker.trackEventByName("Geo Permission Failed");
    }

    public void trackGeoPermissionGranted() {
        this.tracker.trackEventByName("Geo Permission Granted");
    }

    public void trackGeoPermissionViewed() {
        this.tracker.trackEventByName("Geo Permission Viewed");
    }

    public void trackIeDownloadTapped() {
        this.tracker.trackEventByName("IE garlaVelX Downloading Tapped");
    }

    public void trackIxPopupClosed() {
        this.tracker.trackEventByName("IX Popup Closed");
    }

    public void trackIxPopupTapped() {
        this.tracker.trackEventByName("IX Popup Tapped");
    }

    public void trackIxPopupViewed() {
        this.tracker.trackEventByName("IX Popup Viewed");
    }

    public void trackIeDownloadViewed() {
        this.tracker.trackEventByName("IE garlaVelX Downloading Viewed");
    }

    public void trackIeMapTapped() {
        this.tracker.trackEventByName("IE Map Tapped");
    }

    public void trackIeMapViewed() {
        this.tracker.trackEventByName("IE Map Viewed");
    }

    public void trackAskToSmileViewed() {
        this.tracker.trackEventByName("IE Smile Viewed");
    }

    public void trackLogEvent(String str, String str2, @Nullable String str3, @Nullable String str4) {
        this.tracker.trackPushTokenCreated(str, str2, str3, str4);
    }

    public void trackLogEntry(@Nullable String str, @NonNull String str2, @NonNull String str3, @NonNull String str4) {
        this.tracker.trackPushTokenUpdated(str, str2, str3, str4);
    }

    public void trackLowMemory(MemoryInfo memoryInfo) {
        // Copies the three MB figures from MemoryInfo in order (total, available, used by the
        // process) into the Memory model.
        Memory memory = new Memory(memoryInfo.getTotalMemoryInMb(), memoryInfo.getAvailableMemoryInMb(), memoryInfo.getUsedProcessMemoryInMb());
        TrimMemoryEvent trimMemoryEvent = new TrimMemoryEvent(new MemoryProperties(memory));
        this.tracker.trackEvent(trimMemoryEvent, "Low Memory");
    }

    public void trackOnboardingMapViewed(String str) {
        // The event is created empty, and the string is set as its properties before sending.
        MapOnboardingViewed mapOnboardingViewed = new MapOnboardingViewed();
        mapOnboardingViewed.setProperties(str);
        this.tracker.trackEvent(mapOnboardingViewed, "Onboarding Map Viewed");
    }

    public void trackPairEvent(String str, String str2) {
        this.tracker.trackChatCreated(str, str2);
    }

    public void trackExperimentDeactivated(@NonNull String str, @NonNull String str2) {
        // Properties are set through initProperties after construction; the two strings keep the
        // caller's order.
        ExperimentDeactivated experimentDeactivated = new ExperimentDeactivated();
        experimentDeactivated.initProperties(str, str2);
        this.tracker.trackEvent(experimentDeactivated, "Experiment Deactivated");
    }

    public void trackMapOpened() {
        this.tracker.trackEventByName("Map Opened");
    }

    public void trackMapUserTapped(@Nullable String str) {
        // A non-null value is attached as a User. A null value still sends an event under
        // the same name, as a bare event with no properties.
        if (str != null) {
            MapUserTapped mapUserTapped = new MapUserTapped();
            mapUserTapped.setProperties(new User(str));
            this.tracker.trackEvent(mapUserTapped, "Map User Tapped");
            return;
        }
        this.tracker.trackEventByName("Map User Tapped");
    }

    public void trackMemoryEvent(int level, @Nullable Long l2, @Nullable String str, @Nullable String str2) {
        this.tracker.trackPushImageNotLoaded(level, l2, str, str2);
    }

    public void trackMenuAddMemeTapped() {
        this.tracker.trackEventByName("Menu Add Meme Tapped");
    }

    public void trackMenuBadgeViewed() {
        this.tracker.trackMenuBadgeViewed();
    }

    public void trackNetError(String str) {
        // The string becomes a NetErrorEvent, which goes to the reporter's dedicated net error
        // method rather than to trackEvent.
        NetErrorEvent netErrorEvent = new NetErrorEvent(str);
        this.tracker.trackNetError5xx(netErrorEvent);
    }

    public void trackHttpResponse(HttpResponseEvent httpResponseEvent) {
        this.tracker.trackHttpResponseReceived(httpResponseEvent);
    }

    public void trackPopupCollectiveTapped() {
        this.tracker.trackEventByName("Popup Collective Tapped");
    }

    public void trackPopupCollectiveViewed() {
        this.tracker.trackEventByName("Popup Collective Viewed");
    }

    /**
     * Sends nothing when the formatter returns null for the duration, so a duration it cannot
     * format is dropped silently.
     */
    public void trackTimedContent(String str, String str2, long j2, boolean z) {
        String formatMuteDuration = this.contentTypeResolver.formatMuteDuration(j2, z);
        // Unlike trackTimedEvent, which passes a null duration on, this method skips the call
        // entirely.
        if (formatMuteDuration != null) {
            this.tracker.trackChatMuted(str, str2, formatMuteDuration);
        }
    }

    public void trackTransactionEnded() {
        this.tracker.trackShortcutAdded();
    }

    public void trackUpdateFlowStarted(@NonNull String str) {
        this.tracker.trackUserUpdatesSubscribed(str);
    }

    public void trackUpdateGarlavelTapped() {
        this.tracker.trackEventByName("Update garlaVel Tapped");
    }

    public void trackUpdateGarlavelViewed() {
        this.tracker.trackEventByName("Update garlaVel Viewed");
    }

    /**
     * garlaVel must be non-null because both the event factory and getFeedSource read it.
     */
    public void trackUserOpenComments(GarlaVel garlaVel, @Nullable String str, String str2, boolean z, String str3, String str4) {
        // FeedSource splits str3 and str4 into channel and tag names. The event also gets the feed
        // source that garlaVel itself derives from str3.
        FeedSource feedSource = FeedSource.fromFeed(str3, str4);
        this.tracker.trackCommentsOpened(UserOpenCommentsEvent.init(garlaVel, str, str2, z, str3, feedSource.getChannelName(), feedSource.getTagName(), garlaVel.getFeedSource(str3)));
    }

    public void trackAppsFlyerInviteError(@NonNull String str) {
        AppsFlyerInviteErrorEvent create = AppsFlyerInviteErrorEvent.create(str);
        this.tracker.trackEvent(create, "Appsflyer Invite Error");
    }

    public void trackDeepLink(@NonNull String str, String str2) {
        this.tracker.trackLawPrivacyAccepted(str, str2);
    }

    public void trackDownloadEvent(String str, String str2, String str3, long j2) {
        // The mapped content type is passed on even when mapContentType returns null;
        // trackWithContentType checks for that case.
        String mapContentType = this.contentTypeResolver.mapContentType(str3);
        this.tracker.trackChatMessageSendTime(str, str2, mapContentType, j2);
    }

    public void trackAttributionEvent(@NonNull String str, String str2) {
        this.tracker.trackLawPrivacyNotAccepted(str, str2);
    }

    public void trackWithContentType(String str, String str2, String str3) {
        String mapContentType = this.contentTypeResolver.mapContentType(str3);
        // A null mapping sends no event and raises a SoftAssert instead.
        if (mapContentType != null) {
            this.tracker.trackChatMessageSent(str, str2, mapContentType);
        } else {
            // The message includes the raw str3 so the unmapped value can be seen.
            SoftAssert.fail("Undefined content type " + str3 + " for track message was sent analytics");
        }
    }

    /**
     * Shares buildAppCrashedEvent with reportAppCrash; the two differ only in the reporter method
     * that receives the event.
     */
    public void trackAppCrashed(CrashData crashData) {
        this.tracker.trackAppCrashed(buildAppCrashedEvent(crashData));
    }

    public void trackErrorViewed(ErrorProperty errorProperty, String str, String str2, String str3, String str4) {
        // str feeds both the FeedSource lookup and the event itself, while str3 is used only to
        // derive channel and tag.
        FeedSource feedSource = FeedSource.fromFeed(str, str3);
        ErrorViewedEvent errorViewedEvent = new ErrorViewedEvent();
        // Channel and tag from FeedSource go between str2 and str4 in the property order.
        errorViewedEvent.setProperties(errorProperty, str, str2, feedSource.getChannelName(), feedSource.getTagName(), str4);
        this.tracker.trackEvent(errorViewedEvent, "Error Viewed");
    }

    public void trackPlayer(List<Integer> list) {
        Player player = new Player(list);
        PlayerEvent playerEvent = new PlayerEvent(new PlayerProperties(player));
        this.tracker.trackEvent(playerEvent, "Player");
    }

    public void trackPollViewed(boolean z, @NonNull String str) {
        // The boolean and the id are wrapped separately and given to the event in that order.
        RequestData pollState = new RequestData(z);
        PollData pollId = new PollData(str);
        EvleLioAnalyticsEvent pollViewedEvent = new EvleLioAnalyticsEvent(pollState, pollId);
        this.tracker.trackEvent(pollViewedEvent, "Poll Viewed");
    }

    public void trackCommentViewed(String str, Comment comment, String str2, @Nullable String str3, @Nullable String str4) {
        FeedSource feedSource = FeedSource.fromFeed(str2, str3);
        // comment must be non-null because its fields are read directly; the date is turned into
        // text with String.valueOf, and channel and tag come from the FeedSource built from str2
        // and str3.
        CommentViewedEvent commentViewedEvent = new CommentViewedEvent(str, comment.id, comment.is_reply, comment.parent_comm_id, String.valueOf(comment.date), comment.getState(), str2, feedSource.getChannelName(), feedSource.getTagName(), str4 != null ? str4 : null);
        this.tracker.trackCommentViewed(commentViewedEvent);
    }

    public void trackContentBoostViewed(String str) {
        ContentBoostViewedEvent contentBoostViewedEvent = new ContentBoostViewedEvent();
        contentBoostViewedEvent.setProperties(str);
        this.tracker.trackEvent(contentBoostViewedEvent, "Content Boost Viewed");
    }

    public void trackContentMarkedAsRead(@NonNull String str) {
        ContentMarkedAsReadEvent contentMarkedAsReadEvent = new ContentMarkedAsReadEvent();
        contentMarkedAsReadEvent.setProperties(str);
        this.tracker.trackContentMarkedAsRead(contentMarkedAsReadEvent);
    }

    public void trackMenuSelected(@NonNull String str) {
        this.tracker.trackUserUpdatesUnsubscribed(str);
    }

    public void trackNavigationEvent(@NonNull String str, String str2) {
        this.tracker.trackLawPrivacyViewed(str, str2);
    }

    public void trackNamedEvent(@NonNull String str, @NonNull String str2) {
        // Sends a survey payload with a poll and no social part; the event name is whatever the
        // caller passes in str.
        trackEvent(str, new SurveyProperties(new SurveyPoll(str2), null));
    }

    /**
     * Same shape as trackNamedEvent, but with str3 wrapped as SurveySocial in the second slot.
     */
    public void trackSurveyResponse(@NonNull String str, @NonNull String str2, @NonNull String str3) {
        SurveySocial surveyResponse = new SurveySocial(str3);
        trackEvent(str, new SurveyProperties(new SurveyPoll(str2), surveyResponse));
    }

    public void trackValueEvent(String str, String str2) {
        // str becomes the event item and str2 is the event name, so the name is set by the caller.
        ValueEvent valueEvent = new ValueEvent(new ValueEventProperties(new ValueEventItem(str)));
        this.tracker.trackEvent(valueEvent, str2);
    }

    public void trackSessionEvent(String str) {
        this.tracker.trackSessionEvent(str);
    }

    /**
     * Builds a StartProperty in which zero timings become null; l2 is unboxed with longValue, so
     * it must be non-null, and str goes both into StartProperty and the outer properties.
     */
    public void trackSplashScreenLeft(Long l2, @Nullable Long l7, @Nullable Long l11, @Nullable Long l12, @Nullable Long l13, @Nullable Long l14, @Nullable Long l15, @Nullable Long l16, @NonNull String str, @Nullable Long l17, @Nullable Long l18, @Nullable Long l19) {
        // The ninth StartProperty slot is filled with a literal null, and l17 to l19 follow str,
        // each passed through nullIfZero.
        this.tracker.trackSplashScreenLeft(new SplashScreenLeftEvent(new SplashScreenLeftProperties(new StartProperty(l2.longValue(), nullIfZero(l7), nullIfZero(l11), nullIfZero(l12), nullIfZero(l13), nullIfZero(l14), nullIfZero(l15), nullIfZero(l16), null, str, nullIfZero(l17), nullIfZero(l18), nullIfZero(l19)), str)));
    }

    /**
     * Same StartProperty layout as trackSplashScreenLeft, but l2 is passed as a Long without
     * longValue, and the result is sent through trackEvent as "Time To Start".
     */
    public void trackTimeToStart(Long l2, Long l7, Long l11, Long l12, Long l13, Long l14, Long l15, Long l16, @NonNull String str, @Nullable Long l17, @Nullable Long l18, @Nullable Long l19) {
        TimeToStartEvent timeToStartEvent = new TimeToStartEvent(new TimeToStartEvent.TimeToStartProperties(new StartProperty(l2, nullIfZero(l7), nullIfZero(l11), nullIfZero(l12), nullIfZero(l13), nullIfZero(l14), nullIfZero(l15), nullIfZero(l16), null, str, nullIfZero(l17), nullIfZero(l18), nullIfZero(l19))));
        this.tracker.trackEvent(timeToStartEvent, "Time To Start");
    }

    /**
     * Forwards fifteen values unchanged except num, which is cleaned before being passed on.
     */
    public void trackStartupEvent(String str, String str2, String str3, String str4, String str5, String str6, Integer num, boolean z, String str7, Long l2, String str8, String str9, String str10, @Nullable String str11, @Nullable Boolean bool) {
        // A negative num is sent as null, while null, zero and positive values pass through; for
        // example -1 becomes null and 3 stays 3.
        Integer num2 = (num == null || num.intValue() >= 0) ? num : null;
        this.tracker.trackPushFullscreenAppOpenTapped(str, str2, str3, str4, str5, str6, num2, z, str7, l2, str8, str9, str10, str11, bool);
    }

    /**
     * StorageInfo is turned into a Storage model by Storage.mapStorageInfo; trackStorageLog and
     * trackStorageTooFat build the same event and change only the name.
     */
    public void trackStorageFreeSpaceLow(StorageInfo storageInfo) {
        Storage mapStorageInfo = Storage.mapStorageInfo(storageInfo);
        StorageLogEvent storageLogEvent = new StorageLogEvent(new StorageProperties(mapStorageInfo));
        this.tracker.trackEvent(storageLogEvent, "Storage Free Space Low");
    }

    public void trackStorageLog(StorageInfo storageInfo) {
        Storage mapStorageInfo = Storage.mapStorageInfo(storageInfo);
        StorageLogEvent storageLogEvent = new StorageLogEvent(new StorageProperties(mapStorageInfo));
        this.tracker.trackEvent(storageLogEvent, "Storage Log");
    }

    public void trackStorageTooFat(StorageInfo storageInfo) {
        Storage mapStorageInfo = Storage.mapStorageInfo(storageInfo);
        StorageLogEvent storageLogEvent = new StorageLogEvent(new StorageProperties(mapStorageInfo));
        this.tracker.trackEvent(storageLogEvent, "Storage Garlavel Too Fat");
    }

    public void trackSystemEvent(String str, String str2, String str3, String str4, String str5, String str6, Integer num, boolean z, String str7, Long l2, String str8, String str9, String str10, @Nullable String str11, @Nullable Boolean bool) {
        // Uses the same negative-to-null rule for num as trackStartupEvent, inline, before calling
        // a different reporter method.
        this.tracker.trackPushFullscreenDismissTapped(str, str2, str3, str4, str5, str6, (num == null || num.intValue() >= 0) ? num : null, z, str7, l2, str8, str9, str10, str11, bool);
    }

    /**
     * Maps a menu item to its reporter method; null and unlisted items send nothing.
     */
    public void trackTabSelected(@Nullable MenuItem menuItem) {
        // A null item returns before the switch, since switching on a null enum would throw
        // NullPointerException.
        if (menuItem == null) {
            return;
        }
        switch (menuItem) {
            case FEATURED:
                this.tracker.trackMenuFeaturedTapped();
                return;
            case EXPLORE:
                this.tracker.trackMenuExploreTapped();
                return;
            case CHATS:
                this.tracker.trackMenuChatTapped();
                return;
            case COLLECTIVE:
                this.tracker.trackMenuCollectiveTapped();
                return;
            case MAP:
                this.tracker.trackMenuMapTapped();
                return;
            case SUBSCRIPTIONS:
                this.tracker.trackMenuSubscriptionsTapped();
                return;
            case PROFILE:
                this.tracker.trackMenuProfileTapped();
                return;
            // Shuffle goes to a general shuffle method with "menu" as its argument, unlike the
            // other tabs, which have their own methods.
            case SHUFFLE:
                this.tracker.trackShuffleTapped("menu");
                return;
            // Any MenuItem constant not listed above reaches here and sends no event.
            default:
                return;
        }
    }

    public void trackTimedEvent(String str, String str2, long j2, boolean z, long j3) {
        // The formatted duration is passed on even if null, together with the extra j3 value.
        String formatMuteDuration = this.contentTypeResolver.formatMuteDuration(j2, z);
        this.tracker.trackChatOpenTime(str, str2, formatMuteDuration, j3);
    }

    public void trackTransactionStarted(int amount, String str, String str2, String str3, String str4, String str5) {
        TransactionStartedEvent transactionStartedEvent = new TransactionStartedEvent();
        // str is lower-cased before storing, so it must be non-null; the other strings and amount
        // are stored as given.
        transactionStartedEvent.setProperties(amount, str.toLowerCase(), str2, str3, str4, str5);
        this.tracker.trackEvent(transactionStartedEvent, "Transaction Started");
    }

    public void trackTrimThreads(InnerStatEvent innerStatEvent) {
        this.tracker.trackEvent(innerStatEvent, "Trim Threads");
    }

    public void trackUnderEighteenRestriction(AuthType authType) {
        // Stores the enum constant's name, so authType must be non-null.
        AgeRestrictionErrorEvent ageRestrictionErrorEvent = new AgeRestrictionErrorEvent(authType.name());
        this.tracker.trackEvent(ageRestrictionErrorEvent, "Under Eighteen Restriction Error");
    }

    public void trackUnreadsZero(@NonNull String str, @Nullable String str2) {
        // str2 may be null; FeedSource derives channel and tag from the pair, and str is stored as
        // the feed.
        FeedSource feedSource = FeedSource.fromFeed(str, str2);
        UnreadsZeroEvent unreadsZeroEvent = new UnreadsZeroEvent(new UnreadsZeroEvent.Properties(str, feedSource.getChannelName(), feedSource.getTagName()));
        this.tracker.trackEvent(unreadsZeroEvent, "Unreads Zero");
    }

    public void trackUserEvent(String str, String str2, String str3, String str4, String str5, String str6, Integer num, boolean z, String str7, Long l2, String str8, String str9, String str10, @Nullable String str11, @Nullable Boolean bool) {
        // Same negative-to-null cleaning of num as the other fifteen-argument push methods.
        this.tracker.trackPushFullscreenShown(str, str2, str3, str4, str5, str6, (num == null || num.intValue() >= 0) ? num : null, z, str7, l2, str8, str9, str10, str11, bool);
    }

    @Override
    public <T> void trackEvent(@NonNull GenericAnalyticsEvent2<T> analyticsEvent) {
        // Takes the properties and event name from the GenericAnalyticsEvent2 and rewraps the
        // properties in a GenericAnalyticsEvent for the reporter.
        this.tracker.trackEvent(new GenericAnalyticsEvent<>(analyticsEvent.getProperties()), analyticsEvent.getEventName());
    }

    public void trackExploreOpened() {
        this.tracker.trackEventByName("Explore Opened");
    }

    public void trackExploreTabOpened(String str) {
        ExploreTwoScreenEvent exploreTwoScreenEvent = new ExploreTwoScreenEvent(str);
        this.tracker.trackEvent(exploreTwoScreenEvent, "Explore Tab Opened");
    }

    /**
     * Takes the same arguments as trackCommentShare, but passes them flat to the reporter's
     * trackCommentShared instead of building a CommentSharedEvent.
     */
    public void trackFeedEvent(String str, @NonNull String str2, @Nullable String str3, @NonNull String str4, @NonNull String str5, boolean z, @NonNull String str6, @Nullable String str7, String str8, @Nullable String str9) {
        FeedSource feedSource = FeedSource.fromFeed(str, str3);
        this.tracker.trackCommentShared(str, str2, feedSource.getChannelName(), feedSource.getTagName(), str4, str5, z, str6, str7, str8, str9);
    }

    public void trackPasswordResetTapped(String str, String str2) {
        // str becomes a User and str2 becomes CustomProperties, combined as ContextProperties
        // under the event.
        this.tracker.trackEvent(new PasswordResetEvent(new ContextProperties(new User(str), new CustomProperties(str2))), "Password Reset Tapped");
    }

    public void trackContentScrolled(String str, String str2, String str3, @Nullable Integer num, @Nullable String str4, @Nullable String str5) {
        FeedSource feedSource = FeedSource.fromFeed(str, str3);
        // Channel and tag come from FeedSource, and str4 and str5 move to the builder's last two
        // slots after them.
        this.tracker.trackEvent(buildContentScrolledEvent(str, str2, num, feedSource.getChannelName(), feedSource.getTagName(), str4, str5), "Content Scrolled");
    }

    /**
     * Builds the full shared-content event; trackContentShared calls this with nulls for str5 and
     * str6.
     */
    public void trackContentSharedDetailed(String str, String str2, String str3, String str4, String str5, String str6, @Nullable String str7, @Nullable String str8) {
        FeedSource feedSource = FeedSource.fromFeed(str, str3);
        ContentSharedEvent contentSharedEvent = new ContentSharedEvent();
        contentSharedEvent.setProperties(str, str2, feedSource.getChannelName(), feedSource.getTagName(), str4, str5, str6, str7, str8);
        this.tracker.trackEvent(contentSharedEvent, "Content Shared");
    }

    public void trackCustomEvent(String str) {
        this.tracker.trackEventByName(str);
    }

    public void trackInAppUpdateViewed(String str) {
        InAppUpdateViewedAnalyticsEvent viewedEvent = InAppUpdateViewedAnalyticsEvent.of(str);
        this.tracker.trackEvent(viewedEvent, "In App Update Viewed");
    }

    public void trackInAppUpdateStarted(@NonNull String str) {
        this.tracker.trackRegistrationLogInViewed(str);
    }

    public void trackRegistrationErrorViewed(String regField, String regError, @NonNull String screenName) {
        this.tracker.trackRegistrationErrorViewed(regField, regError, screenName);
    }

    public void trackRegistrationTypeInStarted(String regField, @NonNull String screenName) {
        this.tracker.trackRegistrationTypeInStarted(regField, screenName);
    }

    public void trackInAppUpdateCompleted(@NonNull String str) {
        this.tracker.trackRegistrationOkTapped(str);
    }

    public void trackInAppUpdateFailed(@NonNull String str) {
        this.tracker.trackRegistrationSignUpViewed(str);
    }

    public void trackInAppUpdateCancelled(@NonNull String str) {
        this.tracker.trackRegistrationTwitterTapped(str);
    }

    /**
     * Overload taking two strings; it uses the same reporter method and argument order as
     * trackRegistrationTypeInStarted.
     */
    public void trackDownloadProgress(@NonNull String str, @NonNull String str2) {
        this.tracker.trackRegistrationTypeInStarted(str, str2);
    }

    public void trackInAppUpdateSkipped(@NonNull String str) {
        this.tracker.trackRegistrationViewed(str);
    }

    public void trackInAppUpdateSkippedDefault() {
        // The skipped and tapped update events use shared INSTANCE objects rather than new event
        // objects.
        this.tracker.trackEvent(InAppUpdateSkippedAnalyticsEvent.INSTANCE, "In App Update Skipped");
    }

    public void trackInAppUpdateTapped() {
        this.tracker.trackEvent(InAppUpdateTappedAnalyticsEvent.INSTANCE, "In App Update Tapped");
    }

    public void trackInAppUpdateError(@NonNull String str) {
        this.tracker.trackRegistrationVkTapped(str);
    }

    public void trackPushAction(PushAnalyticsData pushAnalyticsData) {
        this.tracker.trackPushAction(pushAnalyticsData);
    }

    public void onPushLikeAction(PushAnalyticsData pushAnalyticsData) {
        this.tracker.trackPushSmiledOnLockScreen(pushAnalyticsData);
    }

    public void onPushDislikeAction(PushAnalyticsData pushAnalyticsData) {
        this.tracker.trackPushUnsmiledOnLockScreen(pushAnalyticsData);
    }

    public void onPushRepubAction(PushAnalyticsData pushAnalyticsData) {
        this.tracker.trackPushRepublishedOnLockScreen(pushAnalyticsData);
    }

    @Override
    public void trackPushDisplayed(String str, @NonNull String str2, String str3, String str4, String str5, String str6, Integer num, boolean z, String str7, Long l2, String str8, String str9, String str10, @Nullable String str11, @Nullable Boolean bool, @Nullable Integer num2, @Nullable String str12, @Nullable String str13, @Nullable String str14) {
        // num is cleaned to null when negative; num2, a separate Integer, is forwarded unchanged.
        this.tracker.trackPushReceived(str, str2, str3, str4, str5, str6, (num == null || num.intValue() >= 0) ? num : null, z, str7, l2, str8, str9, str10, str11, bool, num2, str12, str13, str14);
    }

    @Override
    public void trackPushReceived(String str, @Nullable String str2, String str3, String str4, String str5, String str6, Integer num, boolean z, String str7, Long l2, String str8, String str9, String str10, @Nullable String str11, @Nullable Boolean bool, @Nullable Boolean bool2, @Nullable Integer num2, @Nullable String str12, @Nullable String str13, @Nullable String str14) {
        // Same cleaning of num as trackPushDisplayed, plus an extra Boolean, bool2, passed after
        // bool to trackNotificationShown.
        this.tracker.trackNotificationShown(str, str2, str3, str4, str5, str6, (num == null || num.intValue() >= 0) ? num : null, z, str7, l2, str8, str9, str10, str11, bool, bool2, num2, str12, str13, str14);
    }

    public void trackPushOpened(PushAnalyticsData pushAnalyticsData) {
        this.tracker.trackPushOpened(pushAnalyticsData);
    }

    /**
     * Overload taking PushAnalyticsData; it goes to the reporter's trackPushReceived, while the
     * many-argument overload above goes to trackNotificationShown.
     */
    public void trackPushReceived(PushAnalyticsData pushAnalyticsData) {
        this.tracker.trackPushReceived(pushAnalyticsData);
    }

    public void trackPushNotificationClosed(String str, String str2, String str3, String str4, String str5, String str6, Integer num) {
        // A negative num becomes null; for example -2 gives null and 0 stays 0.
        Integer num2 = (num == null || num.intValue() >= 0) ? num : null;
        PushNotificationClosedEvent pushNotificationClosedEvent = new PushNotificationClosedEvent();
        // The fifth property slot is a literal null, and str5 moves into the sixth, with str6
        // after the cleaned num.
        pushNotificationClosedEvent.setProperties(str, str2, str3, str4, null, str5, num2, str6);
        this.tracker.trackPushNotificationsClosed(pushNotificationClosedEvent);
    }

    /**
     * Reports activation for each setting that has a variant and is enabled; an empty collection
     * sends nothing.
     */
    public void trackCollectionEvents(@NonNull Collection<RawAppSetting> collection) {
        for (RawAppSetting rawAppSetting : collection) {
            String settingId = RawAppSettingExtKt.getVariant(rawAppSetting);
            // Settings with no variant, or that are not enabled, are skipped without any event.
            if (settingId != null && RawAppSettingExtKt.isEnabled(rawAppSetting)) {
                String name = rawAppSetting.getName();
                // The activation event goes first, then trackExperimentCanary may send a second
                // event for the same setting.
                this.tracker.trackExperimentActivated(name, settingId);
                trackExperimentCanary(name, settingId);
            }
        }
    }

    /**
     * Sends a newly made InnerStatEvent with no arguments as the payload under a fixed name.
     */
    public void trackColoredNickViewed() {
        this.tracker.trackEvent(new InnerStatEvent(), "Colored Nick Viewed");
    }

    public void trackCompilationElementOpened(String str) {
        ExploreTwoCompilationEvent exploreTwoCompilationEvent = new ExploreTwoCompilationEvent(str);
        this.tracker.trackEvent(exploreTwoCompilationEvent, "Compilation Element Opened");
    }

    public void trackCompilationOpened(String str) {
        ExploreTwoCompilationEvent exploreTwoCompilationEvent = new ExploreTwoCompilationEvent(str);
        this.tracker.trackEvent(exploreTwoCompilationEvent, "Compilation Opened");
    }

    public void trackCompilationShare(String str, String str2) {
        ExploreTwoCompilationShareEvent exploreTwoCompilationShareEvent = new ExploreTwoCompilationShareEvent(str, str2);
        this.tracker.trackEvent(exploreTwoCompilationShareEvent, "Compilation Share");
    }

    public void trackContentOptionPopupViewed(String str, String str2, String str3, @Nullable String str4, @Nullable String str5) {
        FeedSource feedSource = FeedSource.fromFeed(str, str3);
        // Same event class as the sharing popup, but the fifth property slot is null instead of a
        // caller value.
        ContentSharingPopupViewedEvent contentSharingPopupViewedEvent = new ContentSharingPopupViewedEvent(new ContentSharingPopupViewedEvent.Properties(str, str2, feedSource.getChannelName(), feedSource.getTagName(), null, str4, str5));
        this.tracker.trackEvent(contentSharingPopupViewedEvent, "Content Option Popup Viewed");
    }

    /**
     * Fills the fifth slot with str4, which the option popup variant leaves null.
     */
    public void trackContentSharingPopupViewed(String str, String str2, String str3, String str4, @Nullable String str5, @Nullable String str6) {
        FeedSource feedSource = FeedSource.fromFeed(str, str3);
        ContentSharingPopupViewedEvent contentSharingPopupViewedEvent = new ContentSharingPopupViewedEvent(new ContentSharingPopupViewedEvent.Properties(str, str2, feedSource.getChannelName(), feedSource.getTagName(), str4, str5, str6));
        this.tracker.trackEvent(contentSharingPopupViewedEvent, "Content Sharing Popup Viewed");
    }

    public void trackContentTagTapped(String str, String str2, String str3, boolean z, @Nullable Boolean bool, @Nullable Integer num, @Nullable String str4, @NonNull String str5, @Nullable String str6, @Nullable String str7, String str8) {
        FeedSource feedSource = FeedSource.fromFeed(str, str3);
        ContentViewedEvent contentViewedEvent = new ContentViewedEvent();
        // In the slot where trackContentViewed passes the tag name, this passes str8, while the
        // channel still comes from FeedSource.
        contentViewedEvent.setProperties(str, str2, feedSource.getChannelName(), str8, z, bool, str5, num, str4, str6, str7);
        this.tracker.trackEvent(contentViewedEvent, "Content Tag Tapped");
    }

    public void trackContentVideoScrolled(String str, String str2, String str3, boolean z, @Nullable String str4, @NonNull String str5) {
        FeedSource feedSource = FeedSource.fromFeed(str, str3);
        // Channel and tag from FeedSource follow str and str2, and str5 goes before str4 in the
        // factory call.
        ContentVideoScrolled scrolled = ContentVideoScrolled.create(str, str2, feedSource.getChannelName(), feedSource.getTagName(), z, str5, str4);
        this.tracker.trackEvent(scrolled, "Content Video Scrolled");
    }

    public void trackContentViewCompleted(String str, String str2, String str3, long j2, boolean z, @Nullable Integer num, @Nullable String str4, @NonNull String str5, @Nullable String str6) {
        FeedSource feedSource = FeedSource.fromFeed(str, str3);
        // The duration j2 is placed after z, followed by str5, num, str4 and str6 in that order.
        ContentViewCompleted completed = ContentViewCompleted.create(str, str2, feedSource.getChannelName(), feedSource.getTagName(), z, j2, str5, num, str4, str6);
        this.tracker.trackEvent(completed, "Content View Completed");
    }

    public void trackContentViewed(String str, String str2, String str3, boolean z, @Nullable Boolean bool, @Nullable Integer num, @Nullable String str4, @NonNull String str5, @Nullable String str6, @Nullable String str7) {
        FeedSource feedSource = FeedSource.fromFeed(str, str3);
        ContentViewedEvent contentViewedEvent = new ContentViewedEvent();
        // The property order is feed, content, channel, tag, then z, bool, str5, num, str4, str6
        // and str7.
        contentViewedEvent.setProperties(str, str2, feedSource.getChannelName(), feedSource.getTagName(), z, bool, str5, num, str4, str6, str7);
        this.tracker.trackEvent(contentViewedEvent, "Content Viewed");
    }

    public void trackContentShared(String str, String str2, String str3, String str4, @Nullable String str5, @Nullable String str6) {
        // Calls the detailed variant with nulls in its fifth and sixth slots, so those properties
        // stay empty.
        trackContentSharedDetailed(str, str2, str3, str4, null, null, str5, str6);
    }

    public void trackContentZoomed(String str, String str2, String str3, boolean z, @Nullable String str4, @Nullable String str5) {
        FeedSource feedSource = FeedSource.fromFeed(str, str3);
        ContentZoomedEvent contentZoomedEvent = new ContentZoomedEvent();
        // Channel and tag from FeedSource, then z and the two nullable strings, are set after
        // construction.
        contentZoomedEvent.setProperties(str, str2, feedSource.getChannelName(), feedSource.getTagName(), z, str4, str5);
        this.tracker.trackEvent(contentZoomedEvent, "Content Zoomed");
    }

    /**
     * Assembles the scrolled event from flat values, turning a null channel or tag name into a
     * missing property.
     */
    private static ContentScrolledEvent buildContentScrolledEvent(String str, String str2, @Nullable Integer num, String str3, String str4, String str5, @Nullable String str6) {
        // FeedProperty takes the feed together with str5, which is the caller's str4.
        FeedProperty feedProperty = new FeedProperty(str, str5);
        // str2 and str6 fill the first two slots, which buildAppCrashedEvent fills with content id
        // and type; the five middle slots are null and num goes last.
        ContentProperty contentProperty = new ContentProperty(str2, str6, null, null, null, null, null, num);
        // A null name gives no ChannelProperty at all instead of one holding null; the tag is
        // handled the same way.
        ChannelProperty channelProperty = str3 != null ? new ChannelProperty(str3) : null;
        TagProperty tagProperty = str4 != null ? new TagProperty(str4) : null;
        return new ContentScrolledEvent(new ContentScrolledEvent.ContentScrolledProperties(feedProperty, contentProperty, channelProperty, tagProperty));
    }

    /**
     * Copies crash fields into the event in a fixed order; reportAppCrash and trackAppCrashed both
     * depend on it.
     */
    private AppCrashedEvent buildAppCrashedEvent(CrashData crashData) {
        // Only the content id and type are set, and the other six content slots are null.
        ContentProperty contentProperty = new ContentProperty(crashData.getContentId(), crashData.getContentType(), null, null, null, null, null, null);
        // getAtFront is negated, so the slot holds true when the app was not at the front; the
        // primitive values are boxed, as with the double storage percentage and the long space
        // used.
        return new AppCrashedEvent(new AppCrashedProperties(contentProperty, new AppCrashedProperty(crashData.getType(), crashData.getReason(), crashData.getLastScreenActions(), crashData.getLastForegroundScreen(), crashData.getScreen(), crashData.getLastLoadingNative(), crashData.getLastSuccessNative(), crashData.getLastShownNative(), crashData.getLastLoading(), crashData.getLastSuccess(), crashData.getLastShown(), crashData.getLastLoadingNativeHB(), crashData.getLastSuccessNativeHB(), crashData.getLastLoadingBannerHB(), crashData.getLastSuccessBannerHB(), crashData.getTerminationApiEnabled(), crashData.getAttachedWebViewInvalidCount(), crashData.getDetachedWebViewInvalidCount(), crashData.getWebViewCause(), crashData.getWebViewClient(), Boolean.valueOf(!crashData.getAtFront()), Boolean.valueOf(crashData.getUiIsCreated()), Double.valueOf(crashData.getInternalStorageUsagePercentage()), Long.valueOf(crashData.getGarlaVelSpaceUsed()))));
    }

    public void trackMenuClosed() {
        this.tracker.trackMenuClosed();
    }

    public void trackMenuDismissed() {
        this.tracker.trackEventByName("Menu Dismissed");
    }

    public void trackMenuOpened() {
        this.tracker.trackTermsOfUseContinueTapped();
    }

    public void trackMyPurchasesViewed() {
        this.tracker.trackEvent(new InnerStatEvent(), "My Purchases Viewed");
    }

    public void trackMakeMemeTapped(String str, String str2, String str3, @Nullable String str4) {
        FeedSource feedSource = FeedSource.fromFeed(str, str3);
        String channelName = feedSource.getChannelName();
        String tagName = feedSource.getTagName();
        // This FeedProperty takes the feed alone, unlike the two-argument form in
        // buildContentScrolledEvent.
        FeedProperty feedProperty = new FeedProperty(str);
        ContentProperty contentProperty = new ContentProperty(str2, str4, null, null, null, null, null, null);
        // A channel or tag name that FeedSource does not give leaves that property null, the same
        // rule as in buildContentScrolledEvent.
        ChannelProperty channelProperty = channelName != null ? new ChannelProperty(channelName) : null;
        TagProperty tagProperty = tagName != null ? new TagProperty(tagName) : null;
        ContentMakeMemeTappedEvent contentMakeMemeTappedEvent = new ContentMakeMemeTappedEvent(new ContentMakeMemeTappedEvent.ContentMakeMemeTappedProperties(feedProperty, contentProperty, channelProperty, tagProperty));
        this.tracker.trackEvent(contentMakeMemeTappedEvent, "Content Make A Meme Tapped");
    }

    public void trackInAppReviewShown() {
        this.tracker.trackAppScoreViewed();
    }

    public void trackCommentShare(String str, String str2, @Nullable String str3, @NonNull String str4, @NonNull String str5, boolean z, @NonNull String str6, @Nullable String str7, String str8, @Nullable String str9) {
        FeedSource feedSource = FeedSource.fromFeed(str, str3);
        // Builds the event object from the same arguments that trackFeedEvent passes flat, with
        // channel and tag derived from str and str3.
        CommentSharedEvent commentSharedEvent = new CommentSharedEvent(str, str2, feedSource.getChannelName(), feedSource.getTagName(), str4, str5, z, str6, str7, str8, str9);
        this.tracker.trackEvent(commentSharedEvent, "Comment Shared");
    }

    public void trackChatsRefresh() {
        this.tracker.trackChatOpenError();
    }

    public void trackChatsRetry() {
        this.tracker.trackChatMessageSendError();
    }

    public void trackChatsScreenShown() {
        this.tracker.trackChatMediaUploadError();
    }

    public void trackChatsScreenClosed() {
        this.tracker.trackIeOpenChatsTapped();
    }

    public void trackChatUserAdded(String str, String str2, String str3) {
        // Passes str3 before str2, so the caller's second and third arguments swap places at the
        // reporter.
        this.tracker.trackChatUserKicked(str, str3, str2);
    }

    public void trackChatLeft(String str, String str2) {
        this.tracker.trackChatLeft(str, str2);
    }
}

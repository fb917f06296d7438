/*
 * Exposes the app's REST endpoints as static helpers, grouped into nested classes by area:
 * account, app feedback, search, channels, comments, studio, content, feeds, timelines,
 * subscriptions, users, tasks, stats, logs, product settings, messenger, issues, attestation and
 * explore compilations. Constructing a GarlaVelRestRequest stores it in a static slot, and the
 * helpers reach the shared Retrofit holder through that slot, so an instance must exist before any
 * helper runs. Most helpers take one of three shapes. Some wrap the endpoint Call in a
 * GarlaVelRestTask bound to an owner, a task id and a callback, then execute it. Some hand the
 * Call to the retrofit agent and return its RestCallResult to the caller. Others return the
 * endpoint's RxJava Observable or Single for the caller to subscribe to. Some helpers first build
 * multipart parts, text maps, publish settings or comma-joined lists, or reorder arguments, before
 * calling the endpoint interface.
 */
package mobi.garlavel.rest.retrofit;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.auth.validation.FieldAvailability;
import co.milavia.bricks.nets.rest.RestCallResult;
import co.milavia.bricks.tasks.TaskSubscriber;

import explore.model.ActiveTab;
import explore.model.Data;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import ads.banner.report.AdReportSendData;

import mobi.garlavel.analytics.flyer.data.AppsFlyerConversionAttrs;
import mobi.garlavel.analytics.inner.json.InnerStatEvents;
import mobi.garlavel.analytics.logs.events.LogEvent;
import mobi.garlavel.attestation.AttestationNonce;
import mobi.garlavel.orm.model.NextIssueTime;
import mobi.garlavel.map.clustering_exp.models.MapContentIds;
import mobi.garlavel.messenger.backend.channels.CreatedChannel;
import mobi.garlavel.messenger.backend.channels.CreatedOpenChannel;
import mobi.garlavel.messenger.backend.channels.MessagesJson;
import mobi.garlavel.messenger.backend.mute.MutedChannelsList;
import mobi.garlavel.messenger.backend.search.OpenChannelsFeed;
import mobi.garlavel.messenger.backend.search.TrendChannels;
import mobi.garlavel.messenger.repository.country.CountryCodes;
import mobi.garlavel.messenger2.models.Chat;
import mobi.garlavel.messenger2.search.OpenChatsList;
import mobi.garlavel.rest.content.BlockedUsersFeed;
import mobi.garlavel.rest.content.BlockedUsersIds;
import mobi.garlavel.rest.content.CommentResponse;
import mobi.garlavel.rest.content.CommentsFeedImpl;
import mobi.garlavel.rest.content.CoverFeed;
import mobi.garlavel.rest.content.DeleteResponsesList;
import mobi.garlavel.rest.content.DisabledNewsTypes;
import mobi.garlavel.rest.content.Explore;
import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.rest.content.GuestFeed;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.content.GarlaVelList;
import mobi.garlavel.rest.content.MemeSourcesFeed;
import mobi.garlavel.rest.content.MyCommented;
import mobi.garlavel.rest.content.NewsFeed;
import mobi.garlavel.rest.content.RepliesFeed;
import mobi.garlavel.rest.content.RepublishedCounter;
import mobi.garlavel.rest.content.RepublishersFeed;
import mobi.garlavel.rest.content.SearchUsersResponse;
import mobi.garlavel.rest.content.Shares;
import mobi.garlavel.rest.content.SmilersFeed;
import mobi.garlavel.rest.content.SmilesCounter;
import mobi.garlavel.rest.content.SubscriptionsUserFeed;
import mobi.garlavel.rest.content.TaskInfo;
import mobi.garlavel.rest.content.UploadedCover;
import mobi.garlavel.rest.content.UploadedPhoto;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.content.UserList;
import mobi.garlavel.rest.content.WebImageFeed;
import mobi.garlavel.rest.content.upload.Coordinates;
import mobi.garlavel.rest.content.upload.Publish;

import retrofit2.Call;
import retrofit2.Response;

import app.util6.MultipartHelper;

/**
 * Keeps no per-call state: the instance only carries the Retrofit holder, and the nested static
 * classes read it back through the static slot rather than through a reference passed in by their
 * callers.
 */
public class GarlaVelRestRequest {

    /**
     * Shared holder whose rest, dwh and product values supply the endpoint interfaces and whose
     * retrofitAgent runs calls. Being final, it stays fixed for the life of this instance;
     * switching holders means constructing a new instance.
     */
    private final Retrofit retrofit;
    /**
     * Last constructed instance. Every static helper below reads the holder through it, so it is
     * null until a constructor has run, and a later construction replaces the earlier one for all
     * callers at once.
     */
    private static GarlaVelRestRequest sInstance;

    /**
     * Publishes this object as the static instance and keeps the holder. Creating it is what makes
     * the static helpers usable. A null holder makes each helper fail with a NullPointerException
     * on first use rather than here.
     */
    public GarlaVelRestRequest(Retrofit retrofit) {
        sInstance = this;
        this.retrofit = retrofit;
    }

    /**
     * Reads the holder from the given instance. Callers pass getInstance(), so a
     * NullPointerException surfaces here when no instance has been constructed yet.
     */
    private static Retrofit getRetrofit(GarlaVelRestRequest request) {
        return request.retrofit;
    }

    /**
     * Returns the static slot unchanged, which is null before the first construction.
     */
    private static GarlaVelRestRequest getInstance() {
        return sInstance;
    }

    /**
     * Alias of getRest used by the helpers; both resolve to the same interface from the holder's
     * rest field.
     */
    private static Retrofit.FunRestInterface getRestInterface() {
        return getRest();
    }

    /**
     * Dereferences the static instance directly and takes the value of the holder's rest field.
     * The interface is fetched again on each helper call instead of being cached in this class, so
     * whatever rest.getValue() returns at call time is what the request uses.
     */
    private static Retrofit.FunRestInterface getRest() {
        return sInstance.retrofit.rest.getValue();
    }

    /**
     * Has an empty body. Registration already happens in the constructor, so the helpers work
     * whether or not this is called.
     */
    public void init() {}

    /**
     * Calls for the signed-in account: profile fields, cover and photo uploads, email and password
     * requests, linked social networks and data deletion. All except getSync and the Observable
     * coverPut run through GarlaVelRestTask and report through a callback.
     */
    public static final class Account {

        /**
         * Uploads a cover image file as one multipart form field named cover. The result arrives
         * through the callback as an UploadedCover, with the task tying it to owner and taskId.
         */
        public static <T extends TaskSubscriber> void coverPut(T owner, String taskId, File file, String mime, GarlaVelRestCallback<UploadedCover, T> callback) {
            // MediaType.get parses mime and throws IllegalArgumentException for a malformed value
            // before any request exists. The file-backed body reads the file contents when the
            // request is written, not at this point, so the file must still be there at send time.
            RequestBody requestBody = RequestBody.create(MediaType.get(mime), file);
            // The server receives the local file name from file.getName(). For example, a file at
            // cache/c1.jpg is sent with filename c1.jpg, and the directory is never sent.
            MultipartBody.Part part = MultipartBody.Part.createFormData("cover", file.getName(), requestBody);
            // A Retrofit Call sends nothing until it is executed or enqueued, so building it here
            // only prepares the request. The task and the retrofit agent passed alongside decide
            // how it runs once execute is called.
            GarlaVelRestTask<UploadedCover, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().putAccountCover(part), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Overload that sets the cover from an existing cover id instead of uploading a file. It
         * returns the endpoint's Observable without a task or callback, so the caller chooses when
         * to subscribe and on which scheduler.
         */
        public static io.reactivex.Observable<RestResponse<UploadedCover>> coverPut(String coverId) {
            return getRestInterface().putAccountCover(coverId);
        }

        /**
         * Removes the account cover. The response has no body, so the callback is typed on Void
         * and only success or failure matters.
         */
        public static <T extends TaskSubscriber> void coverDelete(T owner, String taskId, GarlaVelRestCallback<Void, T> callback) {
            GarlaVelRestTask<Void, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().deleteAccountCover(), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Loads the available covers as a CoverFeed through the usual task and callback path. It
         * takes no paging arguments.
         */
        public static <T extends TaskSubscriber> void coverFeed(T owner, String taskId, GarlaVelRestCallback<CoverFeed, T> callback) {
            GarlaVelRestTask<CoverFeed, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().getCovers(), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Sends the new email address unchanged, with no format check on this side. The callback
         * carries no body.
         */
        public static <T extends TaskSubscriber> void emailPutRequest(T owner, String taskId, String email, GarlaVelRestCallback<Void, T> callback) {
            GarlaVelRestTask<Void, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().putAccountEmail(email), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Fetches the account as a User through a task. getSync below hits the same getAccount
         * endpoint and returns the result directly.
         */
        public static <T extends TaskSubscriber> void get(T owner, String taskId, GarlaVelRestCallback<User, T> callback) {
            GarlaVelRestTask<User, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().getAccount(), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Counterpart of get that skips the task. It hands the Call straight to the retrofit agent
         * and returns its RestCallResult, typed on the RestResponse and a FunCorpRestError, to the
         * caller, which must then inspect it.
         */
        public static RestCallResult<RestResponse<User>, FunCorpRestError> getSync() {
            Call<RestResponse<User>> call = getRestInterface().getAccount();
            return getRetrofit(getInstance()).retrofitAgent.execute(call);
        }

        /**
         * Sends only the email to passwordChange. No password travels in this request, and the
         * callback receives no body.
         */
        public static <T extends TaskSubscriber> void passwordChangeRequest(T owner, String taskId, String email, GarlaVelRestCallback<Void, T> callback) {
            GarlaVelRestTask<Void, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().passwordChange(email), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Removes the account photo; like coverDelete, the callback is typed on Void.
         */
        public static <T extends TaskSubscriber> void photoDelete(T owner, String taskId, GarlaVelRestCallback<Void, T> callback) {
            GarlaVelRestTask<Void, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().deleteAccountPhoto(), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Same flow as the file-based coverPut, but the multipart part is named photo and the
         * callback receives an UploadedPhoto. The same mime parsing and file-name rules apply.
         */
        public static <T extends TaskSubscriber> void photoPut(T owner, String taskId, File file, String mime, GarlaVelRestCallback<UploadedPhoto, T> callback) {
            RequestBody requestBody = RequestBody.create(MediaType.get(mime), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("photo", file.getName(), requestBody);
            GarlaVelRestTask<UploadedPhoto, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().putAccountPhoto(part), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Sends every profile field in one call. The order is nick, name, birthday, gender, about,
         * location, site, coverId, and it matches putAccount position for position. All are plain
         * strings forwarded without checks, so formats such as the birthday layout are left to the
         * caller and the endpoint.
         */
        public static <T extends TaskSubscriber> void put(
                T owner, String taskId, GarlaVelRestCallback<Void, T> callback,
                String nick, String name, String birthday, String gender, String about, String location, String site,
                String coverId) {
            GarlaVelRestTask<Void, T> task = new GarlaVelRestTask<>(
                    owner, taskId,
                    getRestInterface().putAccount(
                            nick, name, birthday, gender, about, location, site, coverId
                    ),
                    getRetrofit(getInstance()).retrofitAgent,
                    callback
            );
            task.execute();
        }

        /**
         * Forwards the user's free-text reason unchanged to requestDataDeletion; the callback
         * carries no body.
         */
        public static <T extends TaskSubscriber> void requestDataDeletion(T owner, String taskId, String reason, GarlaVelRestCallback<Void, T> callback) {
            GarlaVelRestTask<Void, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().requestDataDeletion(reason), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * The callback comes before network here, unlike most helpers where it is last. Positional
         * edits must keep that in mind.
         */
        public static <T extends TaskSubscriber> void socialsDelete(T owner, String taskId, GarlaVelRestCallback<Void, T> callback, String network) {
            GarlaVelRestTask<Void, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().deleteAccountSocials(network), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * The share flag is sent as an integer, 1 for true and 0 for false. For example,
         * share=false yields 0 as the last putAccountSocials argument. The other four strings pass
         * through unchanged.
         */
        public static <T extends TaskSubscriber> void socialsPut(T owner, String taskId, GarlaVelRestCallback<Void, T> callback, String network, String username, String socialId, String token, boolean share) {
            GarlaVelRestTask<Void, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().putAccountSocials(network, username, socialId, token, share ? 1 : 0), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }
    }

    /**
     * Shared string codes for social networks, a push token type and sign-in providers. It also
     * holds the feedback form field names, the social posting call and the feedback upload that
     * attaches ad reports.
     */
    public static final class App {

        /**
         * Short network codes. SHARE_FACEBOOK, SHARE_TWITTER, VK and ODNOKLASSNIKI hold the same
         * strings as the matching SHARE_TYPE constants in Content. Changing one set without the
         * other makes the two diverge.
         */
        public static final String VK = "vk";
        public static final String SHARE_FACEBOOK = "fb";
        public static final String SHARE_TWITTER = "tw";
        public static final String ODNOKLASSNIKI = "ok";

        public static final String PUSH_TOKEN_TYPE_GCM = "token_gcm";

        /**
         * Sign-in provider codes; GOOGLE is the three-letter code ggl, not the full word.
         */
        public static final String APPLE = "apple";
        public static final String GOOGLE = "ggl";

        /**
         * Multipart field names for feedback. The first seven are sent as one text part each by
         * feedback, and the ads ones by prepareAdReportParts.
         */
        public static final String FEEDBACK_SENDER_EMAIL = "sender_email";
        public static final String FEEDBACK_CLAIM_TYPE = "claim_type";
        public static final String FEEDBACK_DESCRIPTION = "description";
        public static final String FEEDBACK_DEVICE = "device";
        public static final String FEEDBACK_OS_VERSION = "os_version";
        public static final String FEEDBACK_APP_VERSION = "app_version";
        public static final String FEEDBACK_USERNAME = "username";
        /**
         * Indexed names: prepareAdReportParts replaces %s with the ad's position in its list. So
         * the first ad's id goes in ads_ids[0] and the second's in ads_ids[1]; the other bracketed
         * names work the same way.
         */
        public static final String FEEDBACK_AD_ID = "ads_ids[%s]";
        /**
         * Not indexed: prepareAdReportParts sends it once per report, not per ad, and only when
         * there is at least one ad.
         */
        public static final String FEEDBACK_ADS_ISSUE_TYPE = "ads_issue_type";
        public static final String FEEDBACK_ADS_TYPE = "ads_types[%s]";
        public static final String FEEDBACK_ADS_TIER = "ads_tiers[%s]";
        public static final String FEEDBACK_ADS_STATUS = "ads_statuses[%s]";
        public static final String FEEDBACK_ADS_SCREEN = "ads_screens[%s]";

        /**
         * Forwards socialType unchanged and delivers the resulting Shares through the callback.
         */
        public static <T extends TaskSubscriber> void post(T owner, String taskId, GarlaVelRestCallback<Shares, T> callback, String socialType) {
            GarlaVelRestTask<Shares, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().post(socialType), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Builds one text part per form field and appends the ad-report parts. adIssueType is read
         * only when adReportSendData has entries, which is why both may be null.
         */
        public static <T extends TaskSubscriber> void feedback(T owner, String taskId, String senderEmail,
                                                          String claimType, @Nullable String adIssueType,
                                                          String description, String device,
                                                          String osVersion, String appVersion,
                                                          String userName, @Nullable List<AdReportSendData> adReportSendData,
                                                          GarlaVelRestCallback<Void, T> callback) {
            // adIssueType sits between claimType and description in this method's parameters but
            // is not sent among these text parts. It travels inside the ad-report array built by
            // prepareAdReportParts. That array is null when there are no ads.
            Call<RestResponse<Void>> call = getRestInterface().feedback(
                    MultipartHelper.toTextPart(FEEDBACK_SENDER_EMAIL, senderEmail),
                    MultipartHelper.toTextPart(FEEDBACK_CLAIM_TYPE, claimType),
                    MultipartHelper.toTextPart(FEEDBACK_DESCRIPTION, description),
                    MultipartHelper.toTextPart(FEEDBACK_DEVICE, device),
                    MultipartHelper.toTextPart(FEEDBACK_OS_VERSION, osVersion),
                    MultipartHelper.toTextPart(FEEDBACK_APP_VERSION, appVersion),
                    MultipartHelper.toTextPart(FEEDBACK_USERNAME, userName),
                    prepareAdReportParts(adIssueType, adReportSendData)
            );
            // Wraps the assembled multipart call in a task, the same way the single-endpoint
            // helpers do.
            GarlaVelRestTask<Void, T> task = new GarlaVelRestTask<>(owner, taskId, call, getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        // Builds indexed multipart fields for every reported ad; null when there is nothing to report
        @Nullable
        private static MultipartBody.Part[] prepareAdReportParts(@Nullable String adIssueType, @Nullable List<AdReportSendData> adReportSendData) {
            // A null list and an empty list are handled alike: both yield no parts at all, not
            // even the issue type.
            if (adReportSendData != null && adReportSendData.size() > 0) {
                List<MultipartBody.Part> parts = new ArrayList<>();
                // The issue type is the first part and is shared by all ads. A null adIssueType is
                // still handed to toTextPart here.
                parts.add(MultipartHelper.toTextPart(FEEDBACK_ADS_ISSUE_TYPE, adIssueType));
                // Index i is the ad's position in the list and is used for every field of that ad.
                // That keeps its type, status and optional fields under the same bracket number.
                for (int i = 0; i < adReportSendData.size(); i++) {
                    AdReportSendData data = adReportSendData.get(i);
                    // Type and status are added for each ad without a null check, unlike the three
                    // optional fields below.
                    parts.add(MultipartHelper.toTextPart(String.format(FEEDBACK_ADS_TYPE, i), data.getAdType()));
                    parts.add(MultipartHelper.toTextPart(String.format(FEEDBACK_ADS_STATUS, i), data.getAdStatus()));
                    // Screenshot, tier and id are optional, and each is added only when non-null.
                    // An ad without a screenshot simply has no ads_screens[i] part, while the next
                    // ad still uses i+1. Example with two ads where only the second has a tier:
                    // ads_issue_type, ads_types[0], ads_statuses[0], ads_types[1],
                    // ads_statuses[1], ads_tiers[1].
                    if (data.getAdScreenshot() != null) {
                        // Screenshots are always declared as image/jpeg, whatever the file
                        // actually holds.
                        parts.add(MultipartHelper.toFilePart(String.format(FEEDBACK_ADS_SCREEN, i), "image/jpeg", data.getAdScreenshot()));
                    }
                    if (data.getAdTier() != null) {
                        parts.add(MultipartHelper.toTextPart(String.format(FEEDBACK_ADS_TIER, i), data.getAdTier()));
                    }
                    if (data.getAdId() != null) {
                        parts.add(MultipartHelper.toTextPart(String.format(FEEDBACK_AD_ID, i), data.getAdId()));
                    }
                }
                // Because the array is sized to the list, toArray fills it in place in list order
                // instead of allocating a new one.
                MultipartBody.Part[] multipartParts = new MultipartBody.Part[parts.size()];
                parts.toArray(multipartParts);
                return multipartParts;
            } else {
                return null;
            }
        }
    }

    /**
     * Tag-content and user searches. Both take a page size, a cursor and a names string, which are
     * passed through unchanged in that order.
     */
    public static class Search {

        /**
         * Uses the same endpoint and argument order as Channels.getChannelByTag. A change to
         * searchContentByTag affects both helpers.
         */
        public static <T extends TaskSubscriber> void searchContentByTag(T owner, String taskId, String tagName, int limit, String cursor, String names, GarlaVelRestCallback<GarlaVelFeed, T> callback) {
            Call<RestResponse<GarlaVelFeed>> call = getRestInterface().searchContentByTag(tagName, limit, cursor, names);
            GarlaVelRestTask<GarlaVelFeed, T> task = new GarlaVelRestTask<>(owner, taskId, call, getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Searches users by nickname. The interface method is searchUser, and the result arrives
         * as a SearchUsersResponse.
         */
        public static <T extends TaskSubscriber> void searchUsers(T owner, String taskId, String nick, int limit, String cursor, String names, GarlaVelRestCallback<SearchUsersResponse, T> callback) {
            GarlaVelRestTask<SearchUsersResponse, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().searchUser(nick, limit, cursor, names), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }
    }

    /**
     * Explore channels, a channel's feed by id, and a tag feed; the last reuses the tag-search
     * endpoint from Search.
     */
    public static final class Channels {

        /**
         * Takes no paging arguments and returns the whole Explore response through the callback.
         */
        public static <T extends TaskSubscriber> void getChannels(T owner, String taskId, GarlaVelRestCallback<Explore, T> callback) {
            GarlaVelRestTask<Explore, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().getChannels(), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Paged channel feed: channelId comes first, then limit, cursor and names, in the same
         * order as the interface.
         */
        public static <T extends TaskSubscriber> void getChannelById(T owner, String taskId, String channelId, int limit, String cursor, String names, GarlaVelRestCallback<GarlaVelFeed, T> callback) {
            GarlaVelRestTask<GarlaVelFeed, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().getChannelById(channelId, limit, cursor, names), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Calls searchContentByTag rather than a channel endpoint, so this channel feed follows
         * any change to tag search.
         */
        public static <T extends TaskSubscriber> void getChannelByTag(T owner, String taskId, String tag, int limit, String cursor, String names, GarlaVelRestCallback<GarlaVelFeed, T> callback) {
            GarlaVelRestTask<GarlaVelFeed, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().searchContentByTag(tag, limit, cursor, names), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }
    }

    /**
     * Comment writing, editing, deleting, reactions, reports and paged reads for a content item.
     * Ids are strings forwarded as given, and each helper runs through GarlaVelRestTask.
     */
    public static final class Comments {

        /**
         * text, smile and gif may each be null. Which combinations are accepted is decided by the
         * endpoint, not checked here. replyId is nullable too, while sourceId is required by the
         * signature.
         */
        public static <T extends TaskSubscriber> void addComment(T owner, String taskId, String contentId, @Nullable String text, @Nullable String smile, @Nullable String gif, String sourceId, @Nullable String replyId, GarlaVelRestCallback<CommentResponse, T> callback) {
            GarlaVelRestTask<CommentResponse, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().addComment(contentId, text, smile, gif, sourceId, replyId), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Same payload as addComment plus commentId, which follows contentId in the interface
         * call. replyId is a separate, nullable argument.
         */
        public static <T extends TaskSubscriber> void addReplyToComment(T owner, String taskId, String contentId, String commentId, @Nullable String text, @Nullable String smile, @Nullable String gif, String sourceId, @Nullable String replyId, GarlaVelRestCallback<CommentResponse, T> callback) {
            GarlaVelRestTask<CommentResponse, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().addReplyToComment(contentId, commentId, text, smile, gif, sourceId, replyId), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Reports a comment with a type and a where value; text is optional, and the callback
         * carries no body.
         */
        public static <T extends TaskSubscriber> void abuseComment(T owner, String taskId, String contentId, String commentId, String type, String where, @Nullable String text, GarlaVelRestCallback<Void, T> callback) {
            GarlaVelRestTask<Void, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().abuseComment(contentId, commentId, type, where, text), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * reason may be null; as with abuseComment, the callback carries no body.
         */
        public static <T extends TaskSubscriber> void deleteComment(T owner, String taskId, String contentId, String commentId, String where, @Nullable String reason, GarlaVelRestCallback<Void, T> callback) {
            GarlaVelRestTask<Void, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().deleteComment(contentId, commentId, where, reason), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Removes a smile from a comment. Like deleteCommentUnsmile, smileComment and
         * unsmileComment, it returns the updated SmilesCounter, so the caller can refresh counts
         * from the response instead of adjusting them locally.
         */
        public static <T extends TaskSubscriber> void deleteCommentSmile(T owner, String taskId, String contentId, String commentId, GarlaVelRestCallback<SmilesCounter, T> callback) {
            GarlaVelRestTask<SmilesCounter, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().deleteSmileComment(contentId, commentId), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Removes an unsmile; the interface method is deleteUnsmileComment, the counterpart of
         * putUnsmileComment in unsmileComment.
         */
        public static <T extends TaskSubscriber> void deleteCommentUnsmile(T owner, String taskId, String contentId, String commentId, GarlaVelRestCallback<SmilesCounter, T> callback) {
            GarlaVelRestTask<SmilesCounter, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().deleteUnsmileComment(contentId, commentId), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Deletes several comments in one request. commentIds is a single string, so it must
         * already hold every id in the form the endpoint expects. The result is a
         * DeleteResponsesList rather than Void.
         */
        public static <T extends TaskSubscriber> void deleteMultipleComment(T owner, String taskId, String contentId, String commentIds, String where, GarlaVelRestCallback<DeleteResponsesList, T> callback) {
            GarlaVelRestTask<DeleteResponsesList, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().deleteComments(contentId, commentIds, where), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Takes the same nullable fields as addComment and targets the comment named by commentId.
         */
        public static <T extends TaskSubscriber> void editComment(T owner, String taskId, String contentId, String commentId, @Nullable String text, @Nullable String smile, @Nullable String gif, String sourceId, @Nullable String replyId, GarlaVelRestCallback<CommentResponse, T> callback) {
            GarlaVelRestTask<CommentResponse, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().editComment(contentId, commentId, text, smile, gif, sourceId, replyId), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Paged read. The optional offset travels last, after type and scope, in the same order as
         * the interface method.
         */
        public static <T extends TaskSubscriber> void getComments(T owner, String taskId, String contentId, int limit, String cursor, String names, String type, String scope, @Nullable String offset, GarlaVelRestCallback<CommentsFeedImpl, T> callback) {
            GarlaVelRestTask<CommentsFeedImpl, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().getComments(contentId, limit, cursor, names, type, scope, offset), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * The current user's commented content, paged by limit and cursor, delivered as
         * MyCommented.
         */
        public static <T extends TaskSubscriber> void getMyComments(T owner, String taskId, int limit, String cursor, String names, GarlaVelRestCallback<MyCommented, T> callback) {
            GarlaVelRestTask<MyCommented, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().getMyComments(limit, cursor, names), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Same paging arguments as getComments, with commentId added after contentId to read that
         * comment's replies.
         */
        public static <T extends TaskSubscriber> void getReplies(T owner, String taskId, String contentId, String commentId, int limit, String cursor, String names, String type, String scope, @Nullable String offset, GarlaVelRestCallback<RepliesFeed, T> callback) {
            GarlaVelRestTask<RepliesFeed, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().getReplies(contentId, commentId, limit, cursor, names, type, scope, offset), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Adds a smile to a comment and returns the new SmilesCounter.
         */
        public static <T extends TaskSubscriber> void smileComment(T owner, String taskId, String contentId, String commentId, GarlaVelRestCallback<SmilesCounter, T> callback) {
            GarlaVelRestTask<SmilesCounter, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().putSmileComment(contentId, commentId), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Adds an unsmile to a comment; it shares the SmilesCounter result type with smileComment.
         */
        public static <T extends TaskSubscriber> void unsmileComment(T owner, String taskId, String contentId, String commentId, GarlaVelRestCallback<SmilesCounter, T> callback) {
            GarlaVelRestTask<SmilesCounter, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().putUnsmileComment(contentId, commentId), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }
    }

    /**
     * Pickers for the content editor: meme source lists and search, and web GIF search. Each is
     * paged with optional prev and next cursors.
     */
    public static final class Studio {

        /**
         * category may be null. The prev and next cursors are nullable and forwarded unchanged
         * after limit.
         */
        public static <T extends TaskSubscriber> void getMemeSources(T owner, String taskId, @Nullable String category, int limit, @Nullable String prev, @Nullable String next, GarlaVelRestCallback<MemeSourcesFeed, T> callback) {
            GarlaVelRestTask<MemeSourcesFeed, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().getMemeSources(category, limit, prev, next), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Same shape as getMemeSources with a required query in place of the category.
         */
        public static <T extends TaskSubscriber> void searchMemeSources(T owner, String taskId, String query, int limit, @Nullable String prev, @Nullable String next, GarlaVelRestCallback<MemeSourcesFeed, T> callback) {
            GarlaVelRestTask<MemeSourcesFeed, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().searchMemeSources(query, limit, prev, next), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Takes no limit argument, unlike the meme source calls; only query and the two cursors
         * are sent.
         */
        public static <T extends TaskSubscriber> void searchWebGifs(T owner, String taskId, String query, @Nullable String prev, @Nullable String next, GarlaVelRestCallback<WebImageFeed, T> callback) {
            GarlaVelRestTask<WebImageFeed, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().searchWebGifs(query, prev, next), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }
    }

    /**
     * Share, stat, source and visibility codes, plus calls to fetch, upload, react to, republish,
     * report, pin and delete content. The upload helpers build a Publish and optional Coordinates,
     * let GarlaVelRestRequestRx.Studio build the Call, then run it through a task.
     */
    public static final class Content {

        /**
         * Short share-target codes; several repeat App's values, for example fb and tw.
         */
        public static final String SHARE_TYPE_WHATSAPP = "wapp";
        public static final String SHARE_TYPE_FACEBOOK = "fb";
        public static final String SHARE_TYPE_FBMESSENGER = "fbm";
        public static final String SHARE_TYPE_INSTAGRAM = "ig";
        public static final String SHARE_TYPE_INSTA_STORIES = "igs";
        public static final String SHARE_TYPE_SNAPCHAT = "sc";
        public static final String SHARE_TYPE_EMAIL = "email";
        public static final String SHARE_TYPE_TWITTER = "tw";
        public static final String SHARE_TYPE_LINKED_IN = "li";
        public static final String SHARE_TYPE_ODNOKLASSNIKI = "ok";
        public static final String SHARE_TYPE_VK = "vk";
        public static final String SHARE_TYPE_SMS = "sms";
        public static final String SHARE_TYPE_SAVE_DATA = "saveData";
        public static final String SHARE_TYPE_COPY_LINK = "copylink";
        public static final String SHARE_TYPE_UNKNOWN = "unknown";

        public static final String STAT_OP_SHARE = "share";
        public static final String STAT_OP_SAVE = "save";

        public static final String CONTENT_TYPE = "type";
        public static final String CONTENT_VISIBILITY = "visibility";
        public static final String CONTENT_MESSAGE_ID = "message_id";
        /**
         * These two end with a colon, unlike the fixed source names below, so they read as
         * prefixes to be followed by a channel or tag value.
         */
        public static final String CONTENT_FROM_CHANNEL = "channel:";
        public static final String CONTENT_FROM_TAG = "tag:";

        public static final String  CONTENT_FROM_ATTACH = "attach";
        public static final String  CONTENT_FROM_MONOFEED = "monofeed";
        public static final String  CONTENT_FROM_SUBSCRIPTIONS = "subs";
        public static final String  CONTENT_FROM_FEATURED = "feat";
        public static final String  CONTENT_FROM_COLLECTIVE = "coll";
        public static final String  CONTENT_FROM_PROFILE = "prof";
        public static final String  CONTENT_FROM_VIEWED = "reads";
        public static final String  CONTENT_FROM_MY_SMILES = "my-smiles";
        public static final String  CONTENT_FROM_USER_FEATURED = "userfeat";

        /**
         * Visibility values. The upload helpers pick CONTENT_VISIBILITY_SUBSCRIBERS when
         * forSubscribersOnly is true and CONTENT_VISIBILITY_PUBLIC otherwise.
         */
        public static final String CONTENT_VISIBILITY_PUBLIC = "public";
        public static final String CONTENT_VISIBILITY_SUBSCRIBERS = "subscribers";
        public static final String CONTENT_VISIBILITY_CHATS = "chats";
        public static final String CONTENT_IMAGE = "image";
        public static final String CONTENT_VIDEO = "video";

        /**
         * Returns the RestCallResult directly. The overload further down delivers the same
         * getContent endpoint through a task and callback.
         */
        public static RestCallResult<RestResponse<GarlaVel>, FunCorpRestError> getContent(String contentId) {
            Call<RestResponse<GarlaVel>> call = getRestInterface().getContent(contentId);
            return getRetrofit(getInstance()).retrofitAgent.execute(call);
        }

        /**
         * Uploads an image file with an optional caption file. The Call is built by
         * GarlaVelRestRequestRx.Studio.INSTANCE.uploadContentCall, so this method only supplies
         * the files, mime, tags, publishing settings and location.
         */
        public static <T extends TaskSubscriber> void uploadImage(T owner, String taskId, String type, String[] tags, @Nullable Long publishAt, String mime, File file, @Nullable File caption,
                                                                  @Nullable Double lat, @Nullable Double lon, boolean forSubscribersOnly, GarlaVelRestCallback<TaskInfo, T> callback) {
            // publishAt may be null and goes into Publish unchanged. Coordinates are built only
            // when both lat and lon are present, and they are narrowed to float. For example, lat
            // 55.7558 with lon null sends no coordinates, and a double such as 37.617634 keeps
            // only about seven significant digits after narrowing.
            Call<RestResponse<TaskInfo>> call = GarlaVelRestRequestRx.Studio.INSTANCE.uploadContentCall(file, mime, caption, null, tags, null,
                    new Publish(publishAt, forSubscribersOnly ? CONTENT_VISIBILITY_SUBSCRIBERS : CONTENT_VISIBILITY_PUBLIC),
                    lat != null && lon != null ? new Coordinates(lat.floatValue(), lon.floatValue()) : null, null, null, null);
            // Runs the prepared upload through a task; the callback receives a TaskInfo rather
            // than the content itself.
            GarlaVelRestTask<TaskInfo, T> task = new GarlaVelRestTask<>(owner, taskId, call, getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Caption content. data and draft are in-memory byte arrays, each with its own mime type.
         * The caption text goes into the texts map under the key text before addDraft builds the
         * call.
         */
        public static <T extends TaskSubscriber> void addCaption(T owner, String taskId, String type, String[] tags, @Nullable Long publishAt, String mime, byte[] data, String draftMime, byte[] draft,
                                                                 String text, @Nullable Double lat, @Nullable Double lon, boolean forSubscribersOnly, GarlaVelRestCallback<TaskInfo, T> callback) {
            // A fresh map is built per call. HashMap keeps no key order, so whatever reads texts
            // cannot rely on insertion order.
            Map<String, String> texts = new HashMap<>();
            texts.put("text", text);
            addDraft(owner, taskId, type, tags, publishAt, mime, data, draftMime, draft, texts, lat, lon, forSubscribersOnly, callback);
        }

        /**
         * Meme content with the keys top_text, bottom_text and base_id. HashMap accepts null
         * values, so a null text is stored as is.
         */
        public static <T extends TaskSubscriber> void addMeme(T owner, String taskId, String type, String[] tags, @Nullable Long publishAt, String mime, byte[] data, String draftMime, byte[] draft,
                                                              String topText, String bottomText, String baseId, @Nullable Double lat, @Nullable Double lon, boolean forSubscribersOnly, GarlaVelRestCallback<TaskInfo, T> callback) {
            Map<String, String> texts = new HashMap<>();
            texts.put("top_text", topText);
            texts.put("bottom_text", bottomText);
            texts.put("base_id", baseId);
            addDraft(owner, taskId, type, tags, publishAt, mime, data, draftMime, draft, texts, lat, lon, forSubscribersOnly, callback);
        }

        /**
         * Parameter order differs here: forSubscribersOnly comes before lat and lon, whereas the
         * other add helpers take lat and lon first. Positional edits must keep them aligned with
         * the addDraft call.
         */
        public static <T extends TaskSubscriber> void addComics(T owner, String taskId, String type, String[] tags, @Nullable Long publishAt, String mime, byte[] data, String draftMime, byte[] draft,
                                                                String text, String rageFaces, boolean forSubscribersOnly, @Nullable Double lat, @Nullable Double lon, GarlaVelRestCallback<TaskInfo, T> callback) {
            Map<String, String> texts = new HashMap<>();
            texts.put("text", text);
            // rage_faces is a single string, so any set of faces must already be combined by the
            // caller.
            texts.put("rage_faces", rageFaces);
            addDraft(owner, taskId, type, tags, publishAt, mime, data, draftMime, draft, texts, lat, lon, forSubscribersOnly, callback);
        }

        /**
         * Link-based content without file data. description and url go into the texts map, the
         * content type is fixed to coub, and addSource builds the call.
         */
        public static <T extends TaskSubscriber> void addCoub(T owner, String taskId, String[] tags, @Nullable Long publishAt, String description, String url,
                                                              @Nullable Double lat, @Nullable Double lon, boolean forSubscribersOnly, GarlaVelRestCallback<TaskInfo, T> callback) {
            Map<String, String> texts = new HashMap<>();
            texts.put("description", description);
            texts.put("url", url);
            addSource(owner, taskId, "coub", tags, publishAt, texts, lat, lon, forSubscribersOnly, callback);
        }

        /**
         * Same as addCoub but with the fixed type video_clip; both share the description and url
         * keys.
         */
        public static <T extends TaskSubscriber> void addVideoClip(T owner, String taskId, String[] tags, @Nullable Long publishAt, String description, String url,
                                                                   @Nullable Double lat, @Nullable Double lon, boolean forSubscribersOnly, GarlaVelRestCallback<TaskInfo, T> callback) {
            Map<String, String> texts = new HashMap<>();
            texts.put("description", description);
            texts.put("url", url);
            addSource(owner, taskId, "video_clip", tags, publishAt, texts, lat, lon, forSubscribersOnly, callback);
        }

        /**
         * Unlike the coub and clip helpers, the type comes from the caller. Six text keys are
         * sent: title, description, source, source_id, thumbnail and duration. duration is a
         * string, so its unit and format are whatever the caller supplies.
         */
        public static <T extends TaskSubscriber> void addVideo(T owner, String taskId, String type, String title, String[] tags, @Nullable Long publishAt, String description,
                                                               String source, String sourceId, String thumbnail, String duration, @Nullable Double lat, @Nullable Double lon,
                                                               boolean forSubscribersOnly, GarlaVelRestCallback<TaskInfo, T> callback) {
            Map<String, String> texts = new HashMap<>();
            texts.put("title", title);
            texts.put("description", description);
            texts.put("source", source);
            texts.put("source_id", sourceId);
            texts.put("thumbnail", thumbnail);
            texts.put("duration", duration);
            addSource(owner, taskId, type, tags, publishAt, texts, lat, lon, forSubscribersOnly, callback);
        }

        /**
         * Shared path for link and video content. No bytes are sent, only the type, tags, publish
         * settings, optional coordinates and texts, via uploadSourceCall.
         */
        private static <T extends TaskSubscriber> void addSource(T owner, String taskId, String type, String[] tags, @Nullable Long publishAt, Map<String, String> texts,
                                                                 @Nullable Double lat, @Nullable Double lon, boolean forSubscribersOnly, GarlaVelRestCallback<TaskInfo, T> callback) {
            Call<RestResponse<TaskInfo>> call = GarlaVelRestRequestRx.Studio.INSTANCE.uploadSourceCall(type, tags,
                    new Publish(publishAt, forSubscribersOnly ? CONTENT_VISIBILITY_SUBSCRIBERS : CONTENT_VISIBILITY_PUBLIC),
                    lat != null && lon != null ? new Coordinates(lat.floatValue(), lon.floatValue()) : null, texts);
            GarlaVelRestTask<TaskInfo, T> task = new GarlaVelRestTask<>(owner, taskId, call, getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Shared path for editor-made content: it forwards both byte arrays with their mime types
         * plus the same publish, coordinate and text data as addSource, via uploadDraftCall. The
         * visibility and coordinate expressions repeat those in uploadImage and addSource, so a
         * change to one needs mirroring in the others to keep uploads consistent.
         */
        private static <T extends TaskSubscriber> void addDraft(T owner, String taskId, String type, String[] tags, @Nullable Long publishAt, String mime, byte[] data, String draftMime, byte[] draft,
                                                                Map<String, String> texts, @Nullable Double lat, @Nullable Double lon, boolean forSubscribersOnly, GarlaVelRestCallback<TaskInfo, T> callback) {
            Call<RestResponse<TaskInfo>> call = GarlaVelRestRequestRx.Studio.INSTANCE.uploadDraftCall(data, mime, draft, draftMime, type, tags,
                    new Publish(publishAt, forSubscribersOnly ? CONTENT_VISIBILITY_SUBSCRIBERS : CONTENT_VISIBILITY_PUBLIC),
                    lat != null && lon != null ? new Coordinates(lat.floatValue(), lon.floatValue()) : null, texts);
            GarlaVelRestTask<TaskInfo, T> task = new GarlaVelRestTask<>(owner, taskId, call, getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Task-based counterpart of the RestCallResult getContent above; the result arrives as a
         * GarlaVel through the callback.
         */
        public static <T extends TaskSubscriber> void getContent(T owner, String taskId, String contentId, GarlaVelRestCallback<GarlaVel, T> callback) {
            GarlaVelRestTask<GarlaVel, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().getContent(contentId), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * The arguments are reordered. The interface takes operation first, then contentId, type,
         * visibility and messageId, with sourceId last; this method puts contentId first and
         * sourceId second. It returns a Single without subscribing, so the caller must subscribe
         * for the stat to be sent and to see its result.
         */
        public static io.reactivex.Single<RestResponse<Void>> contentStat(String contentId, @Nullable String sourceId, String operation, String type, String visibility, String messageId) {
            return getRestInterface().contentStat(operation, contentId, type, visibility, messageId, sourceId);
        }

        /**
         * Paged list of users who republished the content, by contentId, limit, cursor and names.
         */
        public static <T extends TaskSubscriber> void getRepublishers(T owner, String taskId, String contentId, int limit, String cursor, String names, GarlaVelRestCallback<RepublishersFeed, T> callback) {
            GarlaVelRestTask<RepublishersFeed, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().getRepublishers(contentId, limit, cursor, names), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Same paging as getRepublishers, listing the users who smiled at the content as a
         * SmilersFeed.
         */
        public static <T extends TaskSubscriber> void getSmilers(T owner, String taskId, String contentId, int limit, String cursor, String names, GarlaVelRestCallback<SmilersFeed, T> callback) {
            GarlaVelRestTask<SmilersFeed, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().getSmilers(contentId, limit, cursor, names), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Sends one tag string for the content; the callback carries no body.
         */
        public static <T extends TaskSubscriber> void putTags(T owner, String taskId, String contentId, String tag, GarlaVelRestCallback<Void, T> callback) {
            GarlaVelRestTask<Void, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().putTags(contentId, tag), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Deletes the content by id; the callback is typed on Void.
         */
        public static <T extends TaskSubscriber> void deleteContent(T owner, String taskId, String contentId, GarlaVelRestCallback<Void, T> callback) {
            GarlaVelRestTask<Void, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().deleteContent(contentId), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * The interface receives from before feedSource, the reverse of this method's parameters.
         * deleteSmile, putUnsmile, deleteUnsmile, republishContent and deleteRepublishContent swap
         * them the same way, and a new helper of this kind needs the same reordering.
         */
        public static <T extends TaskSubscriber> void putSmile(T owner, String taskId, String contentId, String feedSource, String from, GarlaVelRestCallback<SmilesCounter, T> callback) {
            GarlaVelRestTask<SmilesCounter, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().putSmile(contentId, from, feedSource), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Undoes putSmile with the same argument swap and returns the updated SmilesCounter.
         */
        public static <T extends TaskSubscriber> void deleteSmile(T owner, String taskId, String contentId, String feedSource, String from, GarlaVelRestCallback<SmilesCounter, T> callback) {
            GarlaVelRestTask<SmilesCounter, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().deleteSmile(contentId, from, feedSource), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        public static <T extends TaskSubscriber> void putUnsmile(T owner, String taskId, String contentId, String feedSource, String from, GarlaVelRestCallback<SmilesCounter, T> callback) {
            GarlaVelRestTask<SmilesCounter, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().putUnsmile(contentId, from, feedSource), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        public static <T extends TaskSubscriber> void deleteUnsmile(T owner, String taskId, String contentId, String feedSource, String from, GarlaVelRestCallback<SmilesCounter, T> callback) {
            GarlaVelRestTask<SmilesCounter, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().deleteUnsmile(contentId, from, feedSource), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Same swapped from and feedSource order as the smile helpers, but it returns a
         * RepublishedCounter instead of a SmilesCounter.
         */
        public static <T extends TaskSubscriber> void republishContent(T owner, String taskId, String contentId, String feedSource, String from, GarlaVelRestCallback<RepublishedCounter, T> callback) {
            GarlaVelRestTask<RepublishedCounter, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().republishContent(contentId, from, feedSource), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Undoes a republish; the interface method is deleteRepublishedContent, again with from
         * before feedSource.
         */
        public static <T extends TaskSubscriber> void deleteRepublishContent(T owner, String taskId, String contentId, String feedSource, String from, GarlaVelRestCallback<RepublishedCounter, T> callback) {
            GarlaVelRestTask<RepublishedCounter, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().deleteRepublishedContent(contentId, from, feedSource), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Here from and type keep the same order in both this method and the interface call.
         */
        public static <T extends TaskSubscriber> void putAbuse(T owner, String taskId, String contentId, String from, String type, GarlaVelRestCallback<Void, T> callback) {
            GarlaVelRestTask<Void, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().putAbuse(contentId, from, type), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Pin and unpin take only the content id and return no body.
         */
        public static <T extends TaskSubscriber> void putPin(T owner, String taskId, String contentId, GarlaVelRestCallback<Void, T> callback) {
            GarlaVelRestTask<Void, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().putPin(contentId), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        public static <T extends TaskSubscriber> void deletePin(T owner, String taskId, String contentId, GarlaVelRestCallback<Void, T> callback) {
            GarlaVelRestTask<Void, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().deletePin(contentId), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }
    }

    /**
     * Paged content feeds. Each helper forwards to an interface method whose argument order
     * differs from the helper's own, so the order at each call site is what must be kept right.
     */
    public static final class Feeds {

        /**
         * cursor is nullable and moves ahead of names and direction in the interface call, which
         * takes limit, cursor, names, direction.
         */
        public static <T extends TaskSubscriber> void getCollective(T owner, String taskId, int limit, String names, String direction, @Nullable String cursor, GarlaVelRestCallback<GarlaVelFeed, T> callback) {
            GarlaVelRestTask<GarlaVelFeed, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().getCollective(limit, cursor, names, direction), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * abuseLevel is a boxed Boolean, so it may be null; it is passed last, after cursor.
         */
        public static <T extends TaskSubscriber> void getFeatured(T owner, String taskId, int limit, String names, String direction, String cursor, Boolean abuseLevel, GarlaVelRestCallback<GarlaVelFeed, T> callback) {
            GarlaVelRestTask<GarlaVelFeed, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().getFeatured(limit, names, direction, cursor, abuseLevel), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * The contentIds string is wrapped in a MapContentIds object before sending, and that
         * object is passed first, ahead of limit, names and cursor.
         */
        public static <T extends TaskSubscriber> void getNewGeoFeed(T owner, String taskId, int limit, String names, String cursor, String contentIds, GarlaVelRestCallback<GarlaVelFeed, T> callback) {
            GarlaVelRestTask<GarlaVelFeed, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().getNewGeoFeed(new MapContentIds(contentIds), limit, names, cursor), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Uses separate prev and next cursors instead of a single cursor, plus an optional
         * contentId passed last.
         */
        public static <T extends TaskSubscriber> void getRecommended(T owner, String taskId, int limit, @Nullable String prev, @Nullable String next, @Nullable String contentId, GarlaVelRestCallback<GarlaVelFeed, T> callback) {
            GarlaVelRestTask<GarlaVelFeed, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().getRecommended(limit, prev, next, contentId), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }
    }

    /**
     * Home, user and user-featured timelines, each paged by limit and cursor with an objectNames
     * value.
     */
    public static final class Timelines {
        /**
         * The subscriptions timeline is served by getTimelineHome; it takes no user id.
         */
        public static <T extends TaskSubscriber> void getSubscriptions(T owner, String taskId, int limit, String cursor, String objectNames, GarlaVelRestCallback<GarlaVelFeed, T> callback) {
            GarlaVelRestTask<GarlaVelFeed, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().getTimelineHome(limit, cursor, objectNames), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * optionalParams is marked NonNull and passed on as given, so a caller with no extra
         * parameters passes an empty map rather than null.
         */
        public static <T extends TaskSubscriber> void getUser(T owner, String taskId, String userId, int limit, String cursor, String objectNames, @NonNull Map<String, String> optionalParams, GarlaVelRestCallback<GarlaVelFeed, T> callback) {
            GarlaVelRestTask<GarlaVelFeed, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().getTimelineForUser(userId, limit, cursor, objectNames, optionalParams), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Same arguments as getUser minus the optional map, using the user-featured timeline
         * endpoint.
         */
        public static <T extends TaskSubscriber> void getUserFeatured(T owner, String taskId, String userId, int limit, String cursor, String objectNames, GarlaVelRestCallback<GarlaVelFeed, T> callback) {
            GarlaVelRestTask<GarlaVelFeed, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().getTimelineUserFeatured(userId, limit, cursor, objectNames), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }
    }

    /**
     * Lists of a user's subscribers and subscriptions, and subscribe and unsubscribe calls.
     * subscribeUser also sends objectNames, while unsubscribeUser sends only the id.
     */
    public static final class Subscriptions {
        /**
         * Both list helpers return a SubscriptionsUserFeed, paged by limit and cursor.
         */
        public static <T extends TaskSubscriber> void getSubscribers(T owner, String taskId, String userId, int limit, String cursor, String objectNames, GarlaVelRestCallback<SubscriptionsUserFeed, T> callback) {
            GarlaVelRestTask<SubscriptionsUserFeed, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().getSubscribers(userId, limit, cursor, objectNames), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        public static <T extends TaskSubscriber> void getSubscriptions(T owner, String taskId, String userId, int limit, String cursor, String objectNames, GarlaVelRestCallback<SubscriptionsUserFeed, T> callback) {
            GarlaVelRestTask<SubscriptionsUserFeed, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().getSubscriptions(userId, limit, cursor, objectNames), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Adds the user to the current user's subscriptions through putUserToSubscribers; the
         * callback carries no body.
         */
        public static <T extends TaskSubscriber> void subscribeUser(T owner, String taskId, String userId, String objectNames, GarlaVelRestCallback<Void, T> callback){
            GarlaVelRestTask<Void, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().putUserToSubscribers(userId, objectNames), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Counterpart of subscribeUser through deleteUserFromSubscribers, with only the user id.
         */
        public static <T extends TaskSubscriber> void unsubscribeUser(T owner, String taskId, String userId, GarlaVelRestCallback<Void, T> callback){
            GarlaVelRestTask<Void, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().deleteUserFromSubscribers(userId), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }
    }

    /**
     * User profiles, nickname checks, news settings, blocking, guests, smiles and update
     * subscriptions. It mixes task-based helpers, helpers that return RestCallResult directly, and
     * Rx helpers.
     */
    public static final class Users {

        /**
         * Reports a profile with an abuse type through putUserAbuse; the callback carries no body.
         */
        public static <T extends TaskSubscriber> void abuseProfile(T owner, String taskId, String userId, String type, GarlaVelRestCallback<Void, T> callback) {
            GarlaVelRestTask<Void, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().putUserAbuse(userId, type), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Asks whether a nickname is available; the answer arrives as FieldAvailability through
         * the callback.
         */
        public static <T extends TaskSubscriber> void checkNick(T owner, String taskId, String nick, GarlaVelRestCallback<FieldAvailability, T> callback) {
            GarlaVelRestTask<FieldAvailability, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().checkNick(nick), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Joins the list with commas, so a list of comments and smiles becomes comments,smiles.
         * TextUtils.join iterates the list, so a null list throws NullPointerException before any
         * request is built.
         */
        public static <T extends TaskSubscriber> void disableNewsTypes(T owner, String taskId, List<String> disabledTypes, GarlaVelRestCallback<Void, T> callback) {
            GarlaVelRestTask<Void, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().putDisabledNewsTypes(TextUtils.join(",", disabledTypes)), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Fetches another user's profile by id as a User; getByNick reaches a profile by nickname
         * instead.
         */
        public static <T extends TaskSubscriber> void get(T owner, String taskId, String userId, GarlaVelRestCallback<User, T> callback) {
            GarlaVelRestTask<User, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().getUser(userId), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Only the blocked ids, as a Single the caller subscribes to. getBlockedUsersSync below
         * pages through full user entries instead.
         */
        public static Single<RestResponse<BlockedUsersIds>> getBlockedUsersIdsRx(String userId) {
            return getRestInterface().getBlockedUsersIdsRx(userId);
        }

        /**
         * Paged by limit and cursor and returns the agent's result directly, without a task.
         */
        public static RestCallResult<RestResponse<BlockedUsersFeed>, FunCorpRestError> getBlockedUsersSync(String userId, int limit, String cursor) {
            Call<RestResponse<BlockedUsersFeed>> call = getRestInterface().getBlockedUsers(userId, limit, cursor);
            return getRetrofit(getInstance()).retrofitAgent.execute(call);
        }

        /**
         * blockType is forwarded unchanged. The paired unblockProfileSync takes only the user id.
         */
        public static RestCallResult<RestResponse<Void>, FunCorpRestError> blockProfileSync(String userId, String blockType) {
            Call<RestResponse<Void>> call = getRestInterface().putUserBlock(userId, blockType);
            return getRetrofit(getInstance()).retrofitAgent.execute(call);
        }

        public static RestCallResult<RestResponse<Void>, FunCorpRestError> unblockProfileSync(String userId) {
            Call<RestResponse<Void>> call = getRestInterface().deleteUserBlock(userId);
            return getRetrofit(getInstance()).retrofitAgent.execute(call);
        }

        /**
         * Looks a profile up by nickname and delivers it as a User through the callback.
         */
        public static <T extends TaskSubscriber> void getByNick(T owner, String taskId, String nick, GarlaVelRestCallback<User, T> callback) {
            GarlaVelRestTask<User, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().getByNick(nick), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Reads the disabled news types as a DisabledNewsTypes through a task; it takes no
         * arguments.
         */
        public static <T extends TaskSubscriber> void getDisabledNewsTypes(T owner, String taskId, GarlaVelRestCallback<DisabledNewsTypes, T> callback) {
            GarlaVelRestTask<DisabledNewsTypes, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().getDisabledNewsTypes(), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        // Requests a single guest, i.e. only the latest one
        public static io.reactivex.Observable<RestResponse<GuestFeed>> getLastProfileGuest(String userId) {
            // Uses the Async interface method, which returns an Observable, not the
            // getProfileGuests method that the task-based helper below uses. Null is passed for
            // the cursor and names arguments.
            Retrofit.FunRestInterface restInterface = getRestInterface();
            return restInterface.getProfileGuestsAsync(userId, 1, null, null);
        }

        /**
         * The current user's news feed, paged by limit and cursor, with objectsName forwarded
         * last.
         */
        public static <T extends TaskSubscriber> void getMyNews(T owner, String taskId, int limit, String cursor, String objectsName, GarlaVelRestCallback<NewsFeed, T> callback) {
            GarlaVelRestTask<NewsFeed, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().getMyNews(limit, cursor, objectsName), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Content the current user smiled at, delivered as a GarlaVelFeed with the same paging
         * arguments as getMyNews.
         */
        public static <T extends TaskSubscriber> void getMySmiles(T owner, String taskId, int limit, String cursor, String objectsName, GarlaVelRestCallback<GarlaVelFeed, T> callback) {
            GarlaVelRestTask<GarlaVelFeed, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().getMySmiles(limit, cursor, objectsName), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * userId comes before taskId here, unlike the other task helpers. Both are strings, so
         * swapping them still compiles.
         */
        public static <T extends TaskSubscriber> void getProfileGuests(T owner, String userId, String taskId, int limit, String cursor, String objectsName, GarlaVelRestCallback<GuestFeed, T> callback) {
            GarlaVelRestTask<GuestFeed, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().getProfileGuests(userId, limit, cursor, objectsName), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Sends 1 for a new user and 0 otherwise, and returns the Single without subscribing.
         */
        public static Single<RestResponse<Void>> sendIsNewUser(boolean newUser) {
            return getRestInterface().sendIsNewUser(newUser ? 1 : 0);
        }

        public static <T extends TaskSubscriber> void shareProfile(T owner, String taskId, String contentId, String source, GarlaVelRestCallback<Void, T> callback) {
            GarlaVelRestTask<Void, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().shareProfile(contentId, source), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * pushToken may be null. The Single is returned to the caller unsubscribed, as with
         * unsubscribeFromUserUpdates below.
         */
        public static Single<RestResponse<Void>> subscribeToUserUpdates(@NonNull String userId, @Nullable String pushToken) {
            return getRestInterface().subscribeToUserUpdates(userId, pushToken);
        }

        public static io.reactivex.Single<RestResponse<Void>> unsubscribeFromUserUpdates(@NonNull String userId, @Nullable String pushToken) {
            return getRestInterface().unsubscribeFromUserUpdates(userId, pushToken);
        }
    }

    /**
     * Looks up a server-side task and returns TaskInfo, the same type the Content upload helpers
     * deliver. Its taskId is sent to the endpoint, a different role from the taskId argument of
     * the task helpers, which goes to GarlaVelRestTask.
     */
    public static final class Tasks {

        public static RestCallResult<RestResponse<TaskInfo>, FunCorpRestError> getTaskInfo(String taskId) {
            Call<RestResponse<TaskInfo>> call = getRestInterface().getTask(taskId);
            return getRetrofit(getInstance()).retrofitAgent.execute(call);
        }
    }

    /**
     * Statistics calls: a batch of tracking events through the dwh interface, AppsFlyer
     * attribution as a Single, and the advertising id.
     */
    public static final class Stats {

        /**
         * Uses the holder's dwh interface instead of rest but still runs the call through the same
         * retrofitAgent. The holder is read once into a local, so both uses see the same holder.
         */
        public static RestCallResult<RestResponse<Void>, FunCorpRestError> collectDWHStats(InnerStatEvents trackingEvents) {
            Retrofit retrofit = getRetrofit(getInstance());
            Call<RestResponse<Void>> call = retrofit.dwh.getValue().collectDwhStats(trackingEvents);
            return retrofit.retrofitAgent.execute(call);
        }

        /**
         * Sends the media source, campaign and status read from attrs, in that order, as a Single
         * the caller subscribes to.
         */
        public static io.reactivex.Single<RestResponse<Void>> sendAppsFlyerStats(AppsFlyerConversionAttrs attrs) {
            return getRestInterface().putAppsFlyerStats(attrs.getAfMediaSource(), attrs.getAfCampaign(), attrs.getAfStatus());
        }

        /**
         * Runs the advertising id report through the agent and returns the result directly.
         */
        public static RestCallResult<RestResponse<Void>, FunCorpRestError> sendGaid(String adid) {
            return getRetrofit(getInstance()).retrofitAgent.execute(getRestInterface().sendGAID(adid));
        }
    }

    /**
     * Sends a list of log events in one call and returns the agent's result to the caller.
     */
    public static final class Logs {
        public static RestCallResult<RestResponse<Void>, FunCorpRestError> sendLogs(List<LogEvent> events) {
            return getRetrofit(getInstance()).retrofitAgent.execute(getRestInterface().sendLogs(events));
        }
    }

    public static final class Product {
        /**
         * Upper bound in seconds for the settings request. RxJava's timeout errors the Observable
         * with a TimeoutException if no item arrives within 5 seconds of subscription, or within 5
         * seconds of the previous item.
         */
        private static final long settingsTimeoutSeconds = 5L;

        /**
         * Returns the raw Response with its ResponseBody, leaving status checks and parsing to the
         * subscriber.
         */
        @NonNull
        public static Observable<Response<ResponseBody>> getAppSettingsRawRx(boolean useNoCache) {
            // Settings come from the holder's product interface, separate from rest and dwh.
            Retrofit.ProductRestInterface productRestInterface = getRetrofit(getInstance()).product.getValue();
            // useNoCache chooses the no-cache endpoint. Both branches apply the same timeout, so
            // changing settingsTimeoutSeconds affects both.
            if (useNoCache) {
                return productRestInterface.getNoCacheAppSettingsRawRx().timeout(settingsTimeoutSeconds, TimeUnit.SECONDS);
            }
            return productRestInterface.getAppSettingsRawRx().timeout(settingsTimeoutSeconds, TimeUnit.SECONDS);
        }
    }

    /**
     * Channel and chat management. Most calls return the agent's RestCallResult directly, while
     * getCountryCodes, searchOpenChannels and getContacts go through tasks.
     */
    public static final class Messenger {

        /**
         * Loads the country codes as a CountryCodes through a task; it takes no arguments.
         */
        public static <T extends TaskSubscriber> void getCountryCodes(T owner, String taskId, GarlaVelRestCallback<CountryCodes, T> callback) {
            GarlaVelRestTask<CountryCodes, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().getCountryCodes(), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Builds four multipart parts: type, an optional cover file with its mime, name, and users
         * joined by commas, so users u1 and u2 become u1,u2. The nullable file and mime go to
         * MultipartHelper.toFilePart as is.
         */
        public static RestCallResult<RestResponse<CreatedChannel>, FunCorpRestError> createChannelSync(String type, @Nullable File file, @Nullable String mime, String name, List<String> users) {
            Call<RestResponse<CreatedChannel>> call = getRestInterface().createChannel(MultipartHelper.toTextPart("type", type),
                    MultipartHelper.toFilePart("cover", mime, file), MultipartHelper.toTextPart("name", name),
                    MultipartHelper.toTextPart("users", TextUtils.join(",", users)));
            return getRetrofit(getInstance()).retrofitAgent.execute(call);
        }

        /**
         * Open channel variant: the parts are cover, name, url, data and admins, with the admins
         * joined by commas, in that order.
         */
        public static RestCallResult<RestResponse<CreatedOpenChannel>, FunCorpRestError> createOpenChannelSync(@Nullable File file, @Nullable String mime, String name, String url, String data, List<String> admins) {
            Call<RestResponse<CreatedOpenChannel>> call = getRestInterface().createOpenChannel(MultipartHelper.toFilePart("cover", mime, file),
                    MultipartHelper.toTextPart("name", name), MultipartHelper.toTextPart("url", url),
                    MultipartHelper.toTextPart("data", data), MultipartHelper.toTextPart("admins", TextUtils.join(",", admins)));
            return getRetrofit(getInstance()).retrofitAgent.execute(call);
        }

        /**
         * name, data and url are each nullable. They follow channelUrl in the order name, data,
         * url, which differs from createOpenChannelSync, where url comes before data.
         */
        public static RestCallResult<RestResponse<Void>, FunCorpRestError> updateOpenChannelSync(String channelUrl, @Nullable String name, @Nullable String data, @Nullable String url) {
            return getRetrofit(getInstance()).retrofitAgent.execute(getRestInterface().updateOpenChannel(channelUrl, name, data, url));
        }

        /**
         * Clears the cover of an open channel; updateCoverOfOpenChannelSync below sets a new one.
         */
        public static RestCallResult<RestResponse<Void>, FunCorpRestError> removeCoverOfOpenChannelSync(String channelUrl) {
            return getRetrofit(getInstance()).retrofitAgent.execute(getRestInterface().removeCoverOfOpenChannel(channelUrl));
        }

        /**
         * Replaces the cover with a part named cover, the same field name used at creation; file
         * and mime stay nullable here.
         */
        public static RestCallResult<RestResponse<Void>, FunCorpRestError> updateCoverOfOpenChannelSync(String channelUrl, @Nullable File file, @Nullable String mime) {
            Call<RestResponse<Void>> call = getRestInterface().updateCoverOfOpenChannel(channelUrl, MultipartHelper.toFilePart("cover", mime, file));
            return getRetrofit(getInstance()).retrofitAgent.execute(call);
        }

        /**
         * Sends one adminId for the open channel and returns the result directly.
         */
        public static RestCallResult<RestResponse<Void>, FunCorpRestError> updateAdminOfOpenChannelSync(String channelUrl, String adminId) {
            return getRetrofit(getInstance()).retrofitAgent.execute(getRestInterface().updateAdminOfOpenChannel(channelUrl, adminId));
        }

        /**
         * Leaves the open channel; joinToChannel is the entry counterpart.
         */
        public static RestCallResult<RestResponse<Void>, FunCorpRestError> leaveOpenChannelSync(String channelUrl) {
            return getRetrofit(getInstance()).retrofitAgent.execute(getRestInterface().leaveOpenChannel(channelUrl));
        }

        /**
         * Runs and returns directly like the Sync helpers, although its name lacks the suffix.
         */
        public static RestCallResult<RestResponse<Void>, FunCorpRestError> joinToChannel(String channelUrl) {
            return getRetrofit(getInstance()).retrofitAgent.execute(getRestInterface().joinToChannel(channelUrl));
        }

        /**
         * durationSeconds is a long count of seconds, and muteAll is forwarded as a boolean.
         */
        public static RestCallResult<RestResponse<Void>, FunCorpRestError> muteChannelSync(String channelUrl, long durationSeconds, boolean muteAll) {
            return getRetrofit(getInstance()).retrofitAgent.execute(getRestInterface().muteChannel(channelUrl, durationSeconds, muteAll));
        }

        /**
         * Lifts the mute set by muteChannelSync; getMutedChannelsSync lists the channels currently
         * muted.
         */
        public static RestCallResult<RestResponse<Void>, FunCorpRestError> unmuteChannelSync(String channelUrl) {
            return getRetrofit(getInstance()).retrofitAgent.execute(getRestInterface().unmuteChannel(channelUrl));
        }

        /**
         * Returns the muted channels as a MutedChannelsList; it takes no arguments.
         */
        public static RestCallResult<RestResponse<MutedChannelsList>, FunCorpRestError> getMutedChannelsSync() {
            return getRetrofit(getInstance()).retrofitAgent.execute(getRestInterface().getMutedChannels());
        }

        /**
         * userIds is one string, so several ids must already be combined by the caller.
         * deleteOperator and the kick and invite helpers take the same form.
         */
        public static RestCallResult<RestResponse<Void>, FunCorpRestError> addOperator(String channelUrl, String userIds) {
            return getRetrofit(getInstance()).retrofitAgent.execute(getRestInterface().addOperator(channelUrl, userIds));
        }

        public static RestCallResult<RestResponse<Void>, FunCorpRestError> deleteOperator(String channelUrl, String userIds) {
            return getRetrofit(getInstance()).retrofitAgent.execute(getRestInterface().deleteOperator(channelUrl, userIds));
        }

        /**
         * Group and open channels use separate kick endpoints, so the caller must pick the helper
         * that matches the channel kind.
         */
        public static RestCallResult<RestResponse<Void>, FunCorpRestError> kickUsersFromGroupChannel(String channelUrl, String userIds) {
            return getRetrofit(getInstance()).retrofitAgent.execute(getRestInterface().kickUsersFromGroupChannel(channelUrl, userIds));
        }

        public static RestCallResult<RestResponse<Void>, FunCorpRestError> kickUsersFromOpenChannel(String channelUrl, String userIds) {
            return getRetrofit(getInstance()).retrofitAgent.execute(getRestInterface().kickUsersFromOpenChannel(channelUrl, userIds));
        }

        /**
         * Sends only the ids string, without a channel url.
         */
        public static RestCallResult<RestResponse<Void>, FunCorpRestError> inviteUsersToMessenger(String userIds) {
            return getRetrofit(getInstance()).retrofitAgent.execute(getRestInterface().inviteUsersToMessenger(userIds));
        }

        /**
         * frozen is forwarded as a boolean; the result carries no body.
         */
        public static RestCallResult<RestResponse<Void>, FunCorpRestError> updateFrozenModeSync(String channelUrl, boolean frozen) {
            return getRetrofit(getInstance()).retrofitAgent.execute(getRestInterface().updateFrozenMode(channelUrl, frozen));
        }

        /**
         * Deletes the chat with one user by id and returns the agent's result directly.
         */
        public static RestCallResult<RestResponse<Void>, FunCorpRestError> onDeleteChatWithUser(String userId) {
            return getRetrofit(getInstance()).retrofitAgent.execute(getRestInterface().deleteChatWithUser(userId));
        }

        /**
         * urlPath is forwarded as given. The result is a CreatedOpenChannel, the same type
         * createOpenChannelSync returns.
         */
        public static RestCallResult<RestResponse<CreatedOpenChannel>, FunCorpRestError> getOpenChannelByPermalinkSync(String urlPath) {
            return getRetrofit(getInstance()).retrofitAgent.execute(getRestInterface().getOpenChannelByPermalink(urlPath));
        }

        /**
         * Fetches the message history of an open channel as MessagesJson, with no paging
         * arguments.
         */
        public static RestCallResult<RestResponse<MessagesJson>, FunCorpRestError> getOpenChannelHistory(String channelUrl) {
            return getRetrofit(getInstance()).retrofitAgent.execute(getRestInterface().getOpenChannelHistory(channelUrl));
        }

        /**
         * Passes null for limit and cursor, unlike searchOpenChannels below, which forwards both.
         */
        public static RestCallResult<RestResponse<OpenChannelsFeed>, FunCorpRestError> searchOpenChannelsSync(String query) {
            return getRetrofit(getInstance()).retrofitAgent.execute(getRestInterface().searchOpenChannels(query, null, null));
        }

        /**
         * limit is a String here, and limit and cursor come before owner and taskId, the reverse
         * of the other task helpers. The interface receives query first, then limit and cursor.
         */
        public static <T extends TaskSubscriber> void searchOpenChannels(String limit, String cursor, T owner, String taskId, String query, GarlaVelRestCallback<OpenChannelsFeed, T> callback) {
            GarlaVelRestTask<OpenChannelsFeed, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().searchOpenChannels(query, limit, cursor), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Returns the trending channels directly; it takes no arguments.
         */
        public static RestCallResult<RestResponse<TrendChannels>, FunCorpRestError> getTrendChannels() {
            return getRetrofit(getInstance()).retrofitAgent.execute(getRestInterface().getTrendChannels());
        }

        /**
         * query may be null. Contacts arrive as a SubscriptionsUserFeed, the same type as the
         * subscriber lists.
         */
        public static <T extends TaskSubscriber> void getContacts(T owner, String taskId, @Nullable String query, GarlaVelRestCallback<SubscriptionsUserFeed, T> callback) {
            GarlaVelRestTask<SubscriptionsUserFeed, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().getContacts(query), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }
    }

    public static final class Issues {

        /**
         * Despite the Sync suffix, it returns a Single for the caller to subscribe to rather than
         * running the call itself.
         */
        public static io.reactivex.Single<RestResponse<NextIssueTime>> getNextIssueTimeSync() {
            return getRestInterface().getNextIssueTime();
        }
    }

    public static final class Attestation {

        /**
         * Fetches a nonce as a Single; it takes no arguments.
         */
        public static io.reactivex.Single<RestResponse<AttestationNonce>> getNonce() {
            return getRestInterface().getNonce();
        }

        /**
         * nonce is nullable, so an attestation can be sent without one; the Single is returned
         * unsubscribed.
         */
        public static io.reactivex.Single<RestResponse<Void>> sendAttestation(String attestation, @Nullable String nonce) {
            return getRestInterface().sendAttestation(attestation, nonce);
        }

        /**
         * With SOURCE retention the compiler drops the annotation, so it only marks source code,
         * for example String values meant to hold the codes declared inside it.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface AttestationType {
            String PLAY_INTEGRITY = "pi";
        }
    }

    /**
     * Compilation lookups by name for chats, content and users, each delivered as a Data typed on
     * the item and list classes, plus a per-tab search.
     */
    public static class ExploreTwo {
        /**
         * Chat compilations arrive as Data of Chat and OpenChatsList; name, limit, cursor and
         * names keep their order.
         */
        public static <T extends TaskSubscriber> void getChatsCompilationsById(T owner, String taskId, String name, int limit, String cursor, String names, GarlaVelRestCallback<Data<Chat, OpenChatsList>, T> callback) {
            GarlaVelRestTask<Data<Chat, OpenChatsList>, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().getChatsCompilationById(name, limit, cursor, names), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Adds a type argument between name and limit, unlike the other compilation calls.
         */
        public static <T extends TaskSubscriber> void getCompilationsByIdAndContent(T owner, String taskId, String name, String type, int limit, String cursor, String names, GarlaVelRestCallback<Data<GarlaVel, GarlaVelList>, T> callback) {
            GarlaVelRestTask<Data<GarlaVel, GarlaVelList>, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().getCompilationByIdAndContent(name, type, limit, cursor, names), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * Content compilations share the Data of GarlaVel and GarlaVelList result type with
         * getCompilationsByIdAndContent.
         */
        public static <T extends TaskSubscriber> void getGarlaVelCompilationsById(T owner, String taskId, String name, int limit, String cursor, String names, GarlaVelRestCallback<Data<GarlaVel, GarlaVelList>, T> callback) {
            GarlaVelRestTask<Data<GarlaVel, GarlaVelList>, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().getGarlaVelCompilationById(name, limit, cursor, names), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * User compilations arrive as Data of User and UserList, with the same paging arguments as
         * the other compilations.
         */
        public static <T extends TaskSubscriber> void getUsersCompilationsById(T owner, String taskId, String name, int limit, String cursor, String names, GarlaVelRestCallback<Data<User, UserList>, T> callback) {
            GarlaVelRestTask<Data<User, UserList>, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().getUsersCompilationById(name, limit, cursor, names), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }

        /**
         * The interface takes limit before type, while this method lists type before limit. id is
         * a boxed Integer, and suggestionType and sortingType are optional and passed last.
         */
        public static <T extends TaskSubscriber> void performSearchByTab(T owner, String taskId, Integer id, String tag, String type, int limit, String cursor, String names, @Nullable String suggestionType, @Nullable String sortingType, GarlaVelRestCallback<ActiveTab, T> callback) {
            GarlaVelRestTask<ActiveTab, T> task = new GarlaVelRestTask<>(owner, taskId, getRestInterface().performSearchPerTabCall(id, tag, limit, type, cursor, names, suggestionType, sortingType), getRetrofit(getInstance()).retrofitAgent, callback);
            task.execute();
        }
    }
}

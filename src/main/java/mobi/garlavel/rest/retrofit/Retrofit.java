/*
 * Groups the app's Retrofit endpoint interfaces and hands out one proxy per field through kotlin
 * Lazy fields of a single injected instance. The constructor only stores lambdas: five call create
 * on the injected API decorator, while geoIp and googlePeople pull factories from their Providers
 * and build adapters on sideApiClient(). A proxy is made on its field's first getValue() and
 * reused after that; only retrofitAgent is made eagerly. Callers read a field, call an endpoint,
 * then execute or enqueue the Call or subscribe to the Rx type. Paths lack a leading slash, so
 * they resolve against the adapter's base URL path.
 */
package mobi.garlavel.rest.retrofit;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import co.milavia.auth.rest.content.AccessToken;
import co.milavia.auth.validation.FieldAvailability;
import co.milavia.bricks.nets.rest.RestAgent;
import co.milavia.bricks.nets.rest.RestDecorator;
import explore.model.ActiveTab;
import explore.model.Data;
import explore.model.Tabs;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import kotlin.Lazy;
import kotlin.LazyKt;
import mobi.garlavel.achievements.model.entities.AchievementList;
import mobi.garlavel.achievements.model.entities.LevelRatingList;
import mobi.garlavel.achievements.model.entities.LevelRatingResponse;
import mobi.garlavel.achievements.model.entities.UserAchievement;
import mobi.garlavel.achievements.model.entities.UserAchievements;
import mobi.garlavel.analytics.inner.json.InnerStatEvents;
import mobi.garlavel.analytics.logs.events.LogEvent;
import mobi.garlavel.attestation.AttestationNonce;
import mobi.garlavel.orm.model.NextIssueTime;
import mobi.garlavel.bans.user.AppealList;
import mobi.garlavel.bans.user.Ban;
import mobi.garlavel.bans.user.BanList;
import mobi.garlavel.bans.user.Strike;
import mobi.garlavel.bans.user.StrikeList;
import mobi.garlavel.di.ApiRestDecoratorQualifier;
import mobi.garlavel.http.OkHttpClientFactory;
import mobi.garlavel.inapp.promote.account.model.entities.PromoteAccountStatus;
import mobi.garlavel.dialog.user.data.UserData;
import mobi.garlavel.digests.terms.model.entity.UserPrefs;
import mobi.garlavel.map.clustering_exp.models.MapContentIds;
import mobi.garlavel.map.clustering_exp.models.MapSimpleObjectsResponse;
import mobi.garlavel.map.clustering_exp.models.MapUserIds;
import mobi.garlavel.map.models.GeoRequestsResponse;
import mobi.garlavel.map.models.MapUsersResponse;
import mobi.garlavel.messenger.backend.channels.CreatedChannel;
import mobi.garlavel.messenger.backend.channels.CreatedOpenChannel;
import mobi.garlavel.messenger.backend.channels.MessagesJson;
import mobi.garlavel.messenger.backend.mute.MutedChannelsList;
import mobi.garlavel.messenger.backend.search.OpenChannelsFeed;
import mobi.garlavel.messenger.backend.search.TrendChannels;
import mobi.garlavel.messenger.repository.country.CountryCodes;
import mobi.garlavel.messenger2.models.Chat;
import mobi.garlavel.messenger2.models.ChatRestUnreadsResponse;
import mobi.garlavel.messenger2.models.CoverUploadResponse;
import mobi.garlavel.messenger2.models.GardeRixRestResponse;
import mobi.garlavel.messenger2.models.TrendingChatsResponse;
import mobi.garlavel.messenger2.search.OpenChatsFeed;
import mobi.garlavel.messenger2.search.OpenChatsList;
import mobi.garlavel.orm.model.Counters;
import mobi.garlavel.prefer.repository.dto.AppPreferencesApplyingHolderDto;
import mobi.garlavel.prefer.repository.dto.AppPreferencesHolderDto;
import mobi.garlavel.profile.settings.content.model.entities.ContentPreference;
import mobi.garlavel.profile.settings.common.notifications.entities.NotificationsDisabledTypes;
import mobi.garlavel.rest.content.BadgesResponse;
import mobi.garlavel.rest.content.BlockedUsersFeed;
import mobi.garlavel.rest.content.BlockedUsersIds;
import mobi.garlavel.rest.content.CommentResponse;
import mobi.garlavel.rest.content.CommentsFeedImpl;
import mobi.garlavel.rest.content.ContentParseResult;
import mobi.garlavel.rest.content.ContentParseTask;
import mobi.garlavel.rest.content.ExternalSource;
import mobi.garlavel.rest.content.CoverFeed;
import mobi.garlavel.rest.content.DeleteResponsesList;
import mobi.garlavel.rest.content.DisabledNewsTypes;
import mobi.garlavel.rest.content.Explore;
import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.content.GarlaVelList;
import mobi.garlavel.rest.content.GuestFeed;
import mobi.garlavel.rest.content.MemeSourcesFeed;
import mobi.garlavel.rest.content.MyCommented;
import mobi.garlavel.rest.content.NewsFeed;
import mobi.garlavel.rest.content.Region;
import mobi.garlavel.rest.content.RepliesFeed;
import mobi.garlavel.rest.content.RepublishedCounter;
import mobi.garlavel.rest.content.RepublishersFeed;
import mobi.garlavel.rest.content.SearchUsersResponse;
import mobi.garlavel.rest.content.Shares;
import mobi.garlavel.rest.content.SmilersFeed;
import mobi.garlavel.rest.content.SmilesCounter;
import mobi.garlavel.rest.content.SubscriptionsUserFeed;
import mobi.garlavel.rest.content.TagsFeed;
import mobi.garlavel.rest.content.TaskInfo;
import mobi.garlavel.rest.content.UpdateUserBadge;
import mobi.garlavel.rest.content.UploadedCover;
import mobi.garlavel.rest.content.UploadedPhoto;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.content.UserList;
import mobi.garlavel.rest.content.WebImageFeed;
import mobi.garlavel.rest.content.extraElements.Compilation;
import mobi.garlavel.rest.content.extraElements.ExtraElements;
import mobi.garlavel.rest.inapps.ActivePurchasesResponse;
import mobi.garlavel.rest.inapps.NickColorsResponse;
import mobi.garlavel.studio.publish.categories.entity.ContentCategoriesResponse;
import mobi.garlavel.studio.v2.editing.precropping.model.CropImageBoundaries;
import mobi.garlavel.wallet.data.network.model.market.MarketApiModel;
import notifications.AnonNotificationPreferences;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The app's REST interfaces. The main API interfaces go through the authorized API decorator;
 * the geo-ip and people lookups through their own endpoints. Each is created on first use.
 */
@Singleton
public class Retrofit {

    /**
     * The main endpoint proxy; its first read runs apiRestDecorator.create, and kotlin's lazy
     * (synchronized by default) caches that result, so every later read from any thread gets the
     * same instance.
     */
    public final Lazy<FunRestInterface> rest;
    /**
     * Built exactly like rest, from the same decorator and the same interface, but held in its own
     * Lazy, so it is a separate proxy created on its own first read.
     */
    public final Lazy<FunRestInterface> longFunRestInterface;
    /**
     * Created by the same decorator as rest, so it shares that adapter's base URL and client
     * setup.
     */
    public final Lazy<ProductRestInterface> product;
    public final Lazy<DwhRestInterface> dwh;
    public final Lazy<AuthRestInterface> auth;
    /**
     * Unlike the five decorator-based fields, this one and googlePeople resolve nothing at
     * construction; their factory Providers are only asked when the field is first read.
     */
    public final Lazy<GeoIpRestInterface> geoIp;
    public final Lazy<GooglePeopleRestInterface> googlePeople;
    /**
     * The same decorator instance the five main Lazy fields create their proxies from, kept public
     * so further interfaces can be built against it.
     */
    public final RestDecorator defaultRestDecorator;
    /**
     * Made eagerly in the constructor rather than lazily, with FunCorpRestError as its error type.
     */
    public final RestAgent<FunCorpRestError> retrofitAgent;

    @Inject
    public Retrofit(@ApiRestDecoratorQualifier RestDecorator apiRestDecorator,
                    Provider<RestDecoratorFactory> restDecoratorFactory,
                    Provider<OkHttpClientFactory> okHttpClientFactory) {
        defaultRestDecorator = apiRestDecorator;
        rest = LazyKt.lazy(() -> apiRestDecorator.create(FunRestInterface.class));
        // Captures the same apiRestDecorator as rest; the two Lazy fields still produce two
        // distinct proxies, each on its own first read.
        longFunRestInterface = LazyKt.lazy(() -> apiRestDecorator.create(FunRestInterface.class));
        product = LazyKt.lazy(() -> apiRestDecorator.create(ProductRestInterface.class));
        dwh = LazyKt.lazy(() -> apiRestDecorator.create(DwhRestInterface.class));
        auth = LazyKt.lazy(() -> apiRestDecorator.create(AuthRestInterface.class));
        // Both Providers are dereferenced inside the lambda, so RestDecoratorFactory and
        // OkHttpClientFactory are requested only on first use, and the adapter built here runs on
        // sideApiClient() instead of the main decorator.
        geoIp = LazyKt.lazy(() -> restDecoratorFactory.get()
                .createGeoIpRequestAdapter(okHttpClientFactory.get().sideApiClient())
                .create(GeoIpRestInterface.class));
        // Same pattern as geoIp; each lambda calls get() on both Providers on its own, so whether
        // the two adapters share factory instances depends on how those types are bound.
        googlePeople = LazyKt.lazy(() -> restDecoratorFactory.get()
                .createGooglePeopleAdapter(okHttpClientFactory.get().sideApiClient())
                .create(GooglePeopleRestInterface.class));
        // Comes from a static factory, so the agent exists as soon as this singleton is
        // constructed, before any Lazy field is read.
        retrofitAgent = RetrofitAgentFactory.createGarlaVelAgent();
    }

    /**
     * Both methods hit app/settings and return the raw body unparsed, wrapped in Response so the
     * caller can read the status code and headers as well.
     */
    public interface ProductRestInterface {
        @GET("app/settings")
        Observable<Response<ResponseBody>> getAppSettingsRawRx();

        /**
         * Adds Cache-Control: no-cache, which under HTTP caching rules makes a cache revalidate
         * with the server instead of answering from a stored copy; the method above sends no such
         * header.
         */
        @GET("app/settings")
        @Headers("Cache-Control: no-cache")
        Observable<Response<ResponseBody>> getNoCacheAppSettingsRawRx();
    }

    /**
     * Sends the event batch as the request body through the adapter's converter; a null events
     * throws when the request is built. The Void envelope leaves data null, so only status,
     * notifications and error carry meaning.
     */
    public interface DwhRestInterface {
        @POST("dwh/events")
        Call<RestResponse<Void>> collectDwhStats(@Body InnerStatEvents events);
    }

    public interface AuthRestInterface {
        @FormUrlEncoded
        @POST("oauth/token")
        Observable<AccessToken> getTokenRx(@Field("grant_type") String grantType,
                                           @Field("uid") String uid,
                                           @Field("token") String token,
                                           @Field("secret") String secret,
                                           @Field("username") String email,
                                           @Field("password") String password);

        /**
         * The raw Response lets the caller check the HTTP status of the revoke without parsing a
         * body.
         */
        @FormUrlEncoded
        @POST("oauth/revoke")
        Observable<Response<ResponseBody>> revokeToken(@Field("token") String token);
    }

    /**
     * Both calls go through the geo-ip adapter built in the constructor rather than the main
     * decorator; they hit different paths, region and country, yet parse into the same Region
     * envelope.
     */
    public interface GeoIpRestInterface {
        @GET("region")
        Observable<RestResponse<Region>> getSuggestedRegionNew();

        @GET("country")
        Observable<RestResponse<Region>> getSuggestedRegionOld();
    }

    /**
     * The main endpoint set, which also inherits every method of AntifraudApi. Many endpoints
     * appear twice with the same verb and path, once returning Call and once an Observable, Single
     * or Completable; the pairs differ only in how the caller runs them, so a change to one leaves
     * the other as it was.
     */
    public interface FunRestInterface extends mobi.garlavel.prebid.api.data.AntifraudApi {

        // Account

        @GET("account")
        Call<RestResponse<User>> getAccount();

        @GET("account")
        Observable<RestResponse<User>> getAccountRx();

        /**
         * Third reader of GET account after the Call and Observable forms; a Single emits the one
         * parsed envelope or an error and then ends.
         */
        @GET("account")
        Single<RestResponse<User>> getAccountSingle();

        @FormUrlEncoded
        @PUT("account")
        Call<RestResponse<Void>> putAccount(@Field("nick") String nick, @Field("name") String name,
                                           @Field("birth_date") String birthday, @Field("sex") String gender,
                                           @Field("about") String about, @Field("location") String location,
                                           @Field("web_url") String site, @Field("cover_id") String coverId);

        /**
         * Same path as putAccount but a different field set. isShowLevel is a boxed Integer, so
         * null drops is_show_level, while isPrivate is a String whose text form the caller
         * chooses.
         */
        @FormUrlEncoded
        @PUT("account")
        Observable<RestResponse<Void>> putAccountRx(@Field("nick") String nick, @Field("about") String about,
                                                    @Field("sex") String sex, @Field("birth_date") String birthDate,
                                                    @Field("messaging_privacy_status") String messagingPrivacyStatus,
                                                    @Field("is_private") String isPrivate,
                                                    @Field("is_show_level") Integer isShowLevel);

        /**
         * Two overloads share the name putAccountCover: this one uploads an image part, the next
         * sends only a cover_id form field, and Java picks between them by argument type.
         */
        @Multipart
        @PUT("account/cover")
        Call<RestResponse<UploadedCover>> putAccountCover(@Part MultipartBody.Part cover);

        /**
         * The form overload returns an Observable while the multipart one above returns a Call;
         * both target account/cover with PUT.
         */
        @FormUrlEncoded
        @PUT("account/cover")
        Observable<RestResponse<UploadedCover>> putAccountCover(@Field("cover_id") String coverId);

        @DELETE("account/cover")
        Call<RestResponse<Void>> deleteAccountCover();

        /**
         * Reads account/demographics into UserData; putGenderAge below writes the same path with
         * gender and birth_date form fields, either dropped when null.
         */
        @GET("account/demographics")
        Observable<RestResponse<UserData>> getGenderAge();

        @FormUrlEncoded
        @PUT("account/demographics")
        Observable<RestResponse<Void>> putGenderAge(@Field("gender") String gender, @Field("birth_date") String birthDate);

        @GET("account/covers")
        Call<RestResponse<CoverFeed>> getCovers();

        /**
         * A MultipartBody.Part carries its own name, filename and content type, so the caller
         * builds the whole part and the annotation names nothing.
         */
        @Multipart
        @PUT("account/photo")
        Call<RestResponse<UploadedPhoto>> putAccountPhoto(@Part MultipartBody.Part photo);

        /**
         * Same multipart upload as putAccountPhoto above; only the return type differs.
         */
        @Multipart
        @PUT("account/photo")
        Observable<RestResponse<UploadedPhoto>> putAccountPhotoRx(@Part MultipartBody.Part photo);

        /**
         * Rx form of the multipart putAccountCover; the form-field overload of that name sends
         * cover_id instead of a file.
         */
        @Multipart
        @PUT("account/cover")
        Observable<RestResponse<UploadedCover>> putAccountCoverRx(@Part MultipartBody.Part cover);

        /**
         * No parameters at all; because OkHttp requires a body for PUT, Retrofit sends an empty
         * one.
         */
        @PUT("account/setup_finished")
        Observable<RestResponse<Void>> putSetupFinished();

        /**
         * GET and DELETE below share account/promotion; the delete returns a Void envelope, so its
         * outcome is read from status and error.
         */
        @GET("account/promotion")
        Observable<RestResponse<PromoteAccountStatus>> getActivePromotion();

        @DELETE("account/promotion")
        Observable<RestResponse<Void>> cancelPromotion();

        @DELETE("account/photo")
        Call<RestResponse<Void>> deleteAccountPhoto();

        @FormUrlEncoded
        @PUT("account/email")
        Call<RestResponse<Void>> putAccountEmail(@Field("email") String email);

        /**
         * Observable form of putAccountEmail; both put a single email form field on account/email,
         * and a null email leaves the form empty.
         */
        @FormUrlEncoded
        @PUT("account/email")
        Observable<RestResponse<Void>> putAccountEmailRx(@Field("email") String email);

        /**
         * POST with no parameters, so Retrofit supplies an empty request body.
         */
        @POST("account/email/confirmation")
        Observable<RestResponse<Void>> confirmEmail();

        @FormUrlEncoded
        @POST("account/password_change_request")
        Call<RestResponse<Void>> passwordChange(@Field("email") String email);

        /**
         * Single form of passwordChange on the same path and field; it emits once with the Void
         * envelope or fails.
         */
        @FormUrlEncoded
        @POST("account/password_change_request")
        Single<RestResponse<Void>> passwordChangeRx(@Field("email") String email);

        /**
         * The phone endpoints share account/phone: PUT sends the phone field, POST to its
         * confirmation child sends a code field, and DELETE removes the resource with no body.
         */
        @FormUrlEncoded
        @PUT("account/phone")
        Observable<RestResponse<Void>> putAccountPhone(@Field("phone") String phone);

        @FormUrlEncoded
        @POST("account/phone/confirmation")
        Observable<RestResponse<Void>> phoneConfirmation(@Field("code") String code);

        @DELETE("account/phone")
        Observable<RestResponse<Void>> deletePhone();

        /**
         * network fills the {network} segment and is percent-encoded, so a value like "a/b"
         * becomes "a%2Fb" rather than adding a segment, and a null network throws when the request
         * is built. The int share is always sent, under the name is_hidden.
         */
        @FormUrlEncoded
        @PUT("account/socials/{network}")
        Call<RestResponse<Void>> putAccountSocials(@Path("network") String network, @Field("username") String username,
                                                   @Field("id") String socialId, @Field("token") String token,
                                                   @Field("is_hidden") int share);

        /**
         * Different field set from putAccountSocials on the same path: no username, adds secret;
         * clientId goes out as id, clientToken as token, and hidden as is_hidden, always present
         * since it is an int.
         */
        @FormUrlEncoded
        @PUT("account/socials/{network}")
        Single<RestResponse<Void>> putAccountSocialsRx(@Path("network") String network, @Field("id") String clientId,
                                                       @Field("token") String clientToken,
                                                       @Field("secret") String clientTokenSecret,
                                                       @Field("is_hidden") int hidden);

        @DELETE("account/socials/{network}")
        Call<RestResponse<Void>> deleteAccountSocials(@Path("network") String network);

        /**
         * Single form of deleteAccountSocials; the same path rules for network apply.
         */
        @DELETE("account/socials/{network}")
        Single<RestResponse<Void>> deleteAccountSocialsRx(@Path("network") String network);

        /**
         * Sends a reason form field; dataDeletionRequestMVI below posts to the same path with no
         * field at all.
         */
        @FormUrlEncoded
        @POST("account/data_deletion")
        Call<RestResponse<Void>> requestDataDeletion(@Field("reason") String reason);

        @POST("account/data_deletion")
        Completable dataDeletionRequestMVI();

        /**
         * GET and POST share app/data_deletion, under app rather than account; the POST carries
         * only email, and both parse into a Void envelope, so the caller reads just status and
         * error.
         */
        @GET("app/data_deletion")
        Single<RestResponse<Void>> noAccountDataDeletionRequestStatus();

        @FormUrlEncoded
        @POST("app/data_deletion")
        Single<RestResponse<Void>> noAccountDataDeletionRequest(@Field("email") String email);

        @GET("account/notifications/preferences")
        Observable<RestResponse<NotificationsDisabledTypes>> getNotificationPreferences();

        /**
         * disabled_types is a single String, so any list must already be joined by the caller; the
         * same holds for the app-level and news variants further down.
         */
        @FormUrlEncoded
        @PUT("account/notifications/preferences")
        Observable<RestResponse<Void>> putNotificationPreferences(@Field("disabled_types") String disabledTypes);

        @GET("account/digests/preferences")
        Observable<RestResponse<UserPrefs>> getUserPrefs();

        /**
         * Both flags are boxed Booleans, so either can be left null and is then omitted, letting
         * the caller send only the flag it has.
         */
        @FormUrlEncoded
        @PUT("account/digests/preferences")
        Observable<RestResponse<Void>> putDigestsUserPrefs(@Field("deny_email") Boolean isEmailDenied,
                                                           @Field("deny_sms") Boolean isSmsDenied);

        /**
         * Same shape as the account/notifications/preferences pair, but under app/ instead of
         * account/, with its own AnonNotificationPreferences type.
         */
        @GET("app/notifications/preferences")
        Observable<RestResponse<AnonNotificationPreferences>> getAnonNotificationPreferences();

        @FormUrlEncoded
        @PUT("app/notifications/preferences")
        Observable<RestResponse<Void>> putAnonNotificationPreferences(@Field("disabled_types") String disabledTypes);

        @GET("account/news/disabled_types")
        Call<RestResponse<DisabledNewsTypes>> getDisabledNewsTypes();

        @FormUrlEncoded
        @PUT("account/news/disabled_types")
        Call<RestResponse<Void>> putDisabledNewsTypes(@Field("disabled_types") String disabledTypes);

        /**
         * Cursor paging: limit is an int and always sent, while next and names are Strings dropped
         * when null, so a first request can pass null for both.
         */
        @GET("account/news")
        Call<RestResponse<NewsFeed>> getMyNews(@Query("limit") int limit, @Query("next") String cursor,
                                               @Query("names") String names);

        /**
         * Same paging rules as getMyNews, reading account/smiles into a GarlaVelFeed.
         */
        @GET("account/smiles")
        Call<RestResponse<GarlaVelFeed>> getMySmiles(@Query("limit") int limit, @Query("next") String cursor,
                                                     @Query("names") String names);

        @GET("account/comments")
        Call<RestResponse<MyCommented>> getMyComments(@Query("limit") int limit, @Query("next") String cursor,
                                                      @Query("names") String names);

        /**
         * Takes both prev and next; each is dropped when null, so the caller sends only the cursor
         * it has.
         */
        @GET("account/mentions")
        Observable<RestResponse<SearchUsersResponse>> myMentions(@Query("limit") int limit, @Query("prev") String prev,
                                                                 @Query("next") String next);

        /**
         * is_new_user is a boxed Boolean; null leaves the query parameter off entirely.
         */
        @GET("account/counters")
        Single<RestResponse<Counters>> getCounters(@Query("is_new_user") Boolean isNewUser);

        /**
         * Unlike getCounters, the flag here is an int form field, so it is always sent with
         * whatever value the caller passes.
         */
        @FormUrlEncoded
        @PUT("account/is_new_user")
        Single<RestResponse<Void>> sendIsNewUser(@Field("is_new_user") int newUser);

        @FormUrlEncoded
        @PUT("account/timezone")
        Observable<RestResponse<Void>> sendTimezone(@Field("timezone") String timezone);

        @GET("account/nick_colors")
        Observable<RestResponse<NickColorsResponse>> getAvailableColors();

        /**
         * The body goes through the adapter's converter and a null body throws when the request is
         * built. It writes account/nick_color, while getAvailableColors above reads the plural
         * account/nick_colors.
         */
        @PUT("account/nick_color")
        Observable<RestResponse<Void>> changeGarviVo(@Body soldeRen.SoldeRenBody body);

        @GET("account/purchases")
        Observable<RestResponse<ActivePurchasesResponse>> getActivePurchases();

        /**
         * A null placement drops the query parameter, leaving a bare GET market.
         */
        @GET("market")
        Single<RestResponse<MarketApiModel>> getMarketRx(@Query("placement") String placement);

        /**
         * receipt is marked encoded, so Retrofit copies it into the form body as given, and the
         * caller must percent-encode it first; the other fields are encoded normally. For example,
         * a receipt of "a%2Bb" goes out verbatim, while a receiptType of "a+b" goes out as
         * "a%2Bb".
         */
        @FormUrlEncoded
        @POST("purchase")
        Observable<RestResponse<Void>> makePurchase(@Field(value = "receipt", encoded = true) String receipt,
                                                    @Field("receiptType") String receiptType,
                                                    @Field("purchaseType") String purchaseType,
                                                    @Field("purchaseItem") String purchaseItem,
                                                    @Field("transactionId") String transactionId);

        /**
         * Overload of makePurchase chosen by its InAppPurchaseBody argument; it posts a converted
         * body to in-app instead of a form to purchase, and a null body throws when the request is
         * built.
         */
        @POST("in-app")
        Observable<RestResponse<Void>> makePurchase(@Body mobi.garlavel.inapp.billing_screen.models.InAppPurchaseBody inAppPurchase);

        // App

        @FormUrlEncoded
        @POST("app/shares")
        Call<RestResponse<Shares>> post(@Field("type") String socialType);

        /**
         * Each null single part is skipped and a null adReport array adds nothing, so optional
         * items can be left out; if every part ends up null, OkHttp refuses to build an empty
         * multipart body and the call fails.
         */
        @Multipart
        @POST("app/feedback")
        Call<RestResponse<Void>> feedback(@Part MultipartBody.Part senderEmail, @Part MultipartBody.Part claimType,
                                          @Part MultipartBody.Part description, @Part MultipartBody.Part device,
                                          @Part MultipartBody.Part osVersion, @Part MultipartBody.Part appVersion,
                                          @Part MultipartBody.Part userName, @Part MultipartBody.Part[] adReport);

        @GET("app/preferences")
        Single<RestResponse<AppPreferencesHolderDto>> getAppPreferences();

        /**
         * Reading and writing use different DTO types, AppPreferencesHolderDto and
         * AppPreferencesApplyingHolderDto; a null body throws when the request is built.
         */
        @PUT("app/preferences")
        Single<RestResponse<Void>> putAppPreferences(@Body AppPreferencesApplyingHolderDto preferences);

        @GET("app/content_preferences")
        Observable<RestResponse<ContentPreference>> getContentPreferences();

        /**
         * The same ContentPreference type read by the GET above is sent back here as the PATCH
         * body.
         */
        @PATCH("app/content_preferences")
        Observable<RestResponse<Void>> patchContentPreferences(@Body ContentPreference preferences);

        /**
         * phones is one String, so several numbers have to be joined by the caller; name and
         * message are dropped when null.
         */
        @FormUrlEncoded
        @POST("app/invites/sms")
        Observable<RestResponse<Void>> sendInviteBySms(@Field("name") String name, @Field("message") String message,
                                                       @Field("phones") String phones);

        @GET("app/invites/sms")
        Observable<RestResponse<List<String>>> getInvitedBySms();

        /**
         * The whole list is converted into the body in one request; a null list throws when the
         * request is built.
         */
        @POST("app/logs")
        Call<RestResponse<Void>> sendLogs(@Body List<LogEvent> events);

        /**
         * Returns a raw Response<Void> instead of the RestResponse envelope, so the caller sees
         * only the HTTP status and headers and the body is discarded.
         */
        @FormUrlEncoded
        @PUT("app/push_token")
        Observable<Response<Void>> putPushToken(@Field("type") String type, @Field("token") String token);

        @FormUrlEncoded
        @PUT("app/appsflyer")
        Single<RestResponse<Void>> putAppsFlyerStats(@Field("media_source") String mediaSource,
                                                    @Field("campaign") String campaign,
                                                    @Field("status") String status);

        @FormUrlEncoded
        @PUT("app/gaid")
        Call<RestResponse<Void>> sendGAID(@Field("gaid") String gaid);

        /**
         * Completable form: the caller learns only whether the PUT succeeded, and any body is
         * ignored.
         */
        @FormUrlEncoded
        @PUT("app/install_referrer")
        Completable putAppsInstallReferrer(@Field("referrer") String referrer);

        @GET("app/attestation/nonce")
        Single<RestResponse<AttestationNonce>> getNonce();

        @GET("issues/next")
        Single<RestResponse<NextIssueTime>> getNextIssueTime();

        /**
         * Posts the nonce as a form field next to attestation; getNonce above is the endpoint here
         * that returns an AttestationNonce, and either field is dropped when null.
         */
        @FormUrlEncoded
        @POST("app/attestation")
        Single<RestResponse<Void>> sendAttestation(@Field("attestation") String attestation,
                                                   @Field("nonce") String nonce);

        @GET("app/country_codes")
        Call<RestResponse<CountryCodes>> getCountryCodes();

        @GET("tasks/{id}")
        Call<RestResponse<TaskInfo>> getTask(@Path("id") String taskId);

        /**
         * Call and Observable forms both read tasks/{id}; the upload methods further down return
         * the same TaskInfo type.
         */
        @GET("tasks/{id}")
        Observable<RestResponse<TaskInfo>> getTaskRx(@Path("id") String taskId);

        // Search

        @GET("search/content_by_tag")
        Call<RestResponse<GarlaVelFeed>> searchContentByTag(@Query("tag") String tag, @Query("limit") int limit,
                                                           @Query("prev") String prev, @Query("next") String next);

        /**
         * Hits users_for_mention, the same path searchMentionUsers uses, but pages with next and
         * names instead of prev and next.
         */
        @GET("search/users_for_mention")
        Call<RestResponse<SearchUsersResponse>> searchUser(@Query("q") String nick, @Query("limit") int limit,
                                                          @Query("next") String cursor, @Query("names") String names);

        /**
         * Despite the similar name, this reads search/users, not the mention path searchUser uses.
         */
        @GET("search/users")
        Observable<RestResponse<SearchUsersResponse>> searchUserRx(@Query("q") String query, @Query("limit") int limit,
                                                                  @Query("prev") String prev, @Query("next") String next);

        @GET("search/users_for_mention")
        Observable<RestResponse<SearchUsersResponse>> searchMentionUsers(@Query("q") String query,
                                                                        @Query("limit") int limit,
                                                                        @Query("prev") String prev,
                                                                        @Query("next") String next);

        @GET("search/tags_suggest")
        Observable<RestResponse<TagsFeed>> tagSuggestRx(@Query("q") String query);

        /**
         * Argument order differs from the other searches, with limit before q, but Retrofit places
         * each query by name, so only the call site's order matters.
         */
        @GET("search/open_chats")
        Observable<RestResponse<OpenChatsFeed>> searchOpenChatsRx(@Query("limit") int limit, @Query("q") String query,
                                                                 @Query("prev") String prev, @Query("next") String next);

        // Comments

        @FormUrlEncoded
        @POST("content/{cid}/comments")
        Call<RestResponse<CommentResponse>> addComment(@Path("cid") String contentId, @Field("text") String text,
                                                       @Field("smile") String smile, @Field("gif") String gif,
                                                       @Field("from") String sourceId, @Field("reply_id") String replyId);

        /**
         * Same field set as addComment but posts under the comment's replies path; both path ids
         * must be non-null or the request fails to build.
         */
        @FormUrlEncoded
        @POST("content/{cid}/comments/{comment_id}/replies")
        Call<RestResponse<CommentResponse>> addReplyToComment(@Path("cid") String contentId,
                                                              @Path("comment_id") String commentId,
                                                              @Field("text") String text, @Field("smile") String smile,
                                                              @Field("gif") String gif, @Field("from") String sourceId,
                                                              @Field("reply_id") String replyId);

        /**
         * PUT to a single comment with the same field set as addComment; null fields are left out
         * of the form.
         */
        @FormUrlEncoded
        @PUT("content/{cid}/comments/{comment_id}")
        Call<RestResponse<CommentResponse>> editComment(@Path("cid") String contentId,
                                                        @Path("comment_id") String commentId,
                                                        @Field("text") String text, @Field("smile") String smile,
                                                        @Field("gif") String gif, @Field("from") String sourceId,
                                                        @Field("reply_id") String replyId);

        @FormUrlEncoded
        @PUT("content/{cid}/comments/{comment_id}/abuses")
        Call<RestResponse<Void>> abuseComment(@Path("cid") String contentId, @Path("comment_id") String commentId,
                                              @Field("type") String type, @Field("where") String where,
                                              @Field("text") String text);

        @DELETE("content/{cid}/comments/{comment_id}")
        Call<RestResponse<Void>> deleteComment(@Path("cid") String contentId, @Path("comment_id") String commentId,
                                               @Query("where") String where, @Query("reason") String reason);

        /**
         * The plural form puts commentIds into one path segment, so several ids must be joined by
         * the caller; a "/" in that string is percent-encoded and cannot create extra segments.
         */
        @DELETE("content/{cid}/comments/{comment_ids}")
        Call<RestResponse<DeleteResponsesList>> deleteComments(@Path("cid") String contentId,
                                                               @Path("comment_ids") String commentIds,
                                                               @Query("where") String where);

        /**
         * Smiles and unsmiles are two separate sub-resources of a comment; PUT and DELETE on each
         * answer with a SmilesCounter.
         */
        @PUT("content/{cid}/comments/{comment_id}/smiles")
        Call<RestResponse<SmilesCounter>> putSmileComment(@Path("cid") String contentId,
                                                          @Path("comment_id") String commentId);

        @DELETE("content/{cid}/comments/{comment_id}/smiles")
        Call<RestResponse<SmilesCounter>> deleteSmileComment(@Path("cid") String contentId,
                                                             @Path("comment_id") String commentId);

        @PUT("content/{cid}/comments/{comment_id}/unsmiles")
        Call<RestResponse<SmilesCounter>> putUnsmileComment(@Path("cid") String contentId,
                                                            @Path("comment_id") String commentId);

        @DELETE("content/{cid}/comments/{comment_id}/unsmiles")
        Call<RestResponse<SmilesCounter>> deleteUnsmileComment(@Path("cid") String contentId,
                                                               @Path("comment_id") String commentId);

        /**
         * Both next and prev exist, and each is dropped when null, so the caller sends only the
         * cursor it holds; from, source and feed_source likewise appear only when non-null.
         */
        @GET("content/{cid}/comments")
        Call<RestResponse<CommentsFeedImpl>> getComments(@Path("cid") String contentId, @Query("limit") int limit,
                                                         @Query("from") String from, @Query("source") String source,
                                                         @Query("next") String next, @Query("prev") String prev,
                                                         @Query("feed_source") String feedSource);

        /**
         * Same query set as getComments plus the comment_id path segment; limit is an int and
         * always sent.
         */
        @GET("content/{cid}/comments/{comment_id}/replies")
        Call<RestResponse<RepliesFeed>> getReplies(@Path("cid") String contentId, @Path("comment_id") String commentId,
                                                   @Query("limit") int limit, @Query("from") String from,
                                                   @Query("source") String source, @Query("next") String next,
                                                   @Query("prev") String prev, @Query("feed_source") String feedSource);

        /**
         * All paging sizes here are boxed Integers, so limit, before_limit and after_limit can
         * each be omitted with null, unlike the int limits elsewhere; comment_id travels as a
         * query, not a path segment.
         */
        @GET("content/{cid}/comments/content")
        Observable<RestResponse<GarlaVelFeed>> getCommentsContent(@Path("cid") String contentId,
                                                                  @Query("comment_id") String commentId,
                                                                  @Query("limit") Integer limit,
                                                                  @Query("prev") String prev,
                                                                  @Query("next") String next,
                                                                  @Query("before_limit") Integer beforeLimit,
                                                                  @Query("after_limit") Integer afterLimit);

        // Content

        @GET("content/{cid}")
        Call<RestResponse<GarlaVel>> getContent(@Path("cid") String contentId);

        /**
         * Single form of getContent on the same content/{cid} path.
         */
        @GET("content/{cid}")
        Single<RestResponse<GarlaVel>> getContentRx(@Path("cid") String contentId);

        /**
         * One of three DELETE content/{cid} declarations, with deleteContent and deleteBanContent
         * further down sending the same request.
         */
        @DELETE("content/{cid}")
        Observable<RestResponse<Void>> deleteContentRx(@Path("cid") String contentId);

        /**
         * Every field is boxed or a String, so only non-null ones go out; patchContent("c1", null,
         * null, null, "hi", null, null) sends just description=hi, the same body
         * updateDescription("c1", "hi") builds.
         */
        @FormUrlEncoded
        @PATCH("content/{cid}")
        Observable<RestResponse<Void>> patchContent(@Path("cid") String contentId, @Field("tags") String tags,
                                                    @Field("visibility") String visibility,
                                                    @Field("publish_at") Long publishAtSec,
                                                    @Field("description") String description,
                                                    @Field("lat") Double lat, @Field("lon") Double lon);

        /**
         * lat and lon are primitive doubles here, so both are always sent, unlike patchContent's
         * nullable Double pair.
         */
        @FormUrlEncoded
        @PATCH("content/{cid}")
        Observable<RestResponse<Void>> patchContentGeo(@Path("cid") String contentId, @Field("lat") double lat,
                                                       @Field("lon") double lng);

        @FormUrlEncoded
        @PATCH("content/{cid}")
        Observable<RestResponse<Void>> updateDescription(@Path("cid") String contentId,
                                                         @Field("description") String description);

        @FormUrlEncoded
        @PUT("content/{cid}/tags")
        Call<RestResponse<Void>> putTags(@Path("cid") String contentId, @Field("tags") String tags);

        @GET("content/categories")
        Observable<RestResponse<ContentCategoriesResponse>> getRootContentCategories();

        /**
         * A List field repeats its key once per element: ["a", "b"] becomes
         * categories=a&categories=b; null elements are skipped, and an empty list sends no
         * categories field.
         */
        @FormUrlEncoded
        @PUT("content/{cid}/categories")
        Observable<RestResponse<Void>> putContentCategories(@Path("cid") String contentId,
                                                            @Field("categories") List<String> categories);

        /**
         * operation comes first among the parameters though {cid} precedes it in the template;
         * Retrofit fills path segments by name, so content/{cid}/stat/{operation} still gets each
         * value in place.
         */
        @POST("content/{cid}/stat/{operation}")
        Single<RestResponse<Void>> contentStat(@Path("operation") String operation, @Path("cid") String contentId,
                                               @Query("type") String type, @Query("visibility") String visibility,
                                               @Query("message_id") String messageId, @Query("from") String sourceId);

        /**
         * The GET reads who republished content/{cid}; the POST and DELETE on the same path
         * further down return a RepublishedCounter.
         */
        @GET("content/{cid}/republished")
        Call<RestResponse<RepublishersFeed>> getRepublishers(@Path("cid") String contentId, @Query("limit") int limit,
                                                             @Query("next") String cursor, @Query("names") String names);

        @GET("content/{cid}/smiles")
        Call<RestResponse<SmilersFeed>> getSmilers(@Path("cid") String contentId, @Query("limit") int limit,
                                                   @Query("next") String cursor, @Query("names") String names);

        /**
         * Rx forms of the Call-based smile, unsmile and republish methods further down; both sets
         * hit identical paths with the same from and feed_source queries.
         */
        @PUT("content/{cid}/smiles")
        Observable<RestResponse<SmilesCounter>> putSmileRx(@Path("cid") String contentId, @Query("from") String from,
                                                           @Query("feed_source") String feedSource);

        @DELETE("content/{cid}/smiles")
        Observable<RestResponse<SmilesCounter>> deleteSmileRx(@Path("cid") String contentId, @Query("from") String from,
                                                              @Query("feed_source") String feedSource);

        @PUT("content/{cid}/unsmiles")
        Observable<RestResponse<SmilesCounter>> putUnsmileRx(@Path("cid") String contentId, @Query("from") String from,
                                                             @Query("feed_source") String feedSource);

        @DELETE("content/{cid}/unsmiles")
        Observable<RestResponse<SmilesCounter>> deleteUnsmileRx(@Path("cid") String contentId,
                                                                @Query("from") String from,
                                                                @Query("feed_source") String feedSource);

        @POST("content/{cid}/republished")
        Observable<RestResponse<RepublishedCounter>> republishContentRx(@Path("cid") String contentId,
                                                                        @Query("from") String from,
                                                                        @Query("feed_source") String feedSource);

        @DELETE("content/{cid}/republished")
        Observable<RestResponse<RepublishedCounter>> deleteRepublishedContentRx(@Path("cid") String contentId,
                                                                                @Query("from") String from,
                                                                                @Query("feed_source") String feedSource);

        /**
         * The Rx form also carries ftag, which the Call-based putAbuse lacks; from, type and ftag
         * are each dropped when null.
         */
        @PUT("content/{cid}/abuses")
        Observable<RestResponse<Void>> putAbuseRx(@Path("cid") String contentId, @Query("from") String from,
                                                  @Query("type") String type, @Query("ftag") String ftag);

        @PUT("content/{cid}/pinned")
        Observable<RestResponse<Void>> putPinRx(@Path("cid") String contentId);

        @DELETE("content/{cid}/pinned")
        Observable<RestResponse<Void>> deletePinRx(@Path("cid") String contentId);

        @DELETE("content/{cid}")
        Call<RestResponse<Void>> deleteContent(@Path("cid") String contentId);

        /**
         * Call-based counterparts of the Rx methods above; the caller executes or enqueues each
         * one, and a Call instance runs only once, so a retry needs clone().
         */
        @PUT("content/{cid}/smiles")
        Call<RestResponse<SmilesCounter>> putSmile(@Path("cid") String contentId, @Query("from") String from,
                                                   @Query("feed_source") String feedSource);

        @DELETE("content/{cid}/smiles")
        Call<RestResponse<SmilesCounter>> deleteSmile(@Path("cid") String contentId, @Query("from") String from,
                                                      @Query("feed_source") String feedSource);

        @PUT("content/{cid}/unsmiles")
        Call<RestResponse<SmilesCounter>> putUnsmile(@Path("cid") String contentId, @Query("from") String from,
                                                     @Query("feed_source") String feedSource);

        @DELETE("content/{cid}/unsmiles")
        Call<RestResponse<SmilesCounter>> deleteUnsmile(@Path("cid") String contentId, @Query("from") String from,
                                                        @Query("feed_source") String feedSource);

        @POST("content/{cid}/republished")
        Call<RestResponse<RepublishedCounter>> republishContent(@Path("cid") String contentId,
                                                                @Query("from") String from,
                                                                @Query("feed_source") String feedSource);

        @DELETE("content/{cid}/republished")
        Call<RestResponse<RepublishedCounter>> deleteRepublishedContent(@Path("cid") String contentId,
                                                                        @Query("from") String from,
                                                                        @Query("feed_source") String feedSource);

        @PUT("content/{cid}/abuses")
        Call<RestResponse<Void>> putAbuse(@Path("cid") String contentId, @Query("from") String from,
                                          @Query("type") String type);

        @PUT("content/{cid}/pinned")
        Call<RestResponse<Void>> putPin(@Path("cid") String contentId);

        @DELETE("content/{cid}/pinned")
        Call<RestResponse<Void>> deletePin(@Path("cid") String contentId);

        /**
         * getContentParseRx and getParseTaskRx share the content/parse prefix; the second reads
         * one ContentParseTask by id in the path.
         */
        @GET("content/parse")
        Observable<RestResponse<ContentParseResult>> getContentParseRx(@Query("url") String url);

        /**
         * url and type are plain queries, so the url value is percent-encoded into the query
         * string by Retrofit.
         */
        @GET("content/external_source")
        Observable<RestResponse<ExternalSource>> getExternalSourceRx(@Query("url") String url, @Query("type") String type);

        @GET("content/parse/{id}")
        Observable<RestResponse<ContentParseTask>> getParseTaskRx(@Path("id") String taskId);

        /**
         * Each params entry becomes its own part named by its key; a null map, key or value throws
         * when the request is built, so pass an empty map instead of null.
         */
        @Multipart
        @POST("content")
        Call<RestResponse<TaskInfo>> uploadContent(@Part MultipartBody.Part content,
                                                   @Part MultipartBody.Part contentCaption,
                                                   @PartMap Map<String, RequestBody> params);

        /**
         * Observable form of uploadContent with the same parts and the same PartMap rules.
         */
        @Multipart
        @POST("content")
        Observable<RestResponse<TaskInfo>> uploadContentRx(@Part MultipartBody.Part content,
                                                           @Part MultipartBody.Part contentCaption,
                                                           @PartMap Map<String, RequestBody> params);

        /**
         * Every field arrives as its own pre-built part and null parts are skipped, so optional
         * ones such as lat, lon or messageId can be passed as null.
         */
        @Multipart
        @POST("content")
        Observable<RestResponse<TaskInfo>> uploadImageRx(@Part MultipartBody.Part type, @Part MultipartBody.Part tags,
                                                         @Part MultipartBody.Part description,
                                                         @Part MultipartBody.Part publishAt,
                                                         @Part MultipartBody.Part file,
                                                         @Part MultipartBody.Part fileCaption,
                                                         @Part MultipartBody.Part visibility,
                                                         @Part MultipartBody.Part lat,
                                                         @Part MultipartBody.Part lon,
                                                         @Part MultipartBody.Part messageId);

        /**
         * Single multipart part posted to content/boundaries, answered with CropImageBoundaries.
         */
        @Multipart
        @POST("content/boundaries")
        Single<RestResponse<CropImageBoundaries>> uploadBoundaries(@Part MultipartBody.Part image);

        /**
         * category, prev and next are dropped when null; limit is an int and always sent.
         * searchMemeSources below pages the same way with q.
         */
        @GET("memes/sources")
        Call<RestResponse<MemeSourcesFeed>> getMemeSources(@Query("category") String category, @Query("limit") int limit,
                                                           @Query("prev") String prev, @Query("next") String next);

        @GET("memes/sources/search")
        Call<RestResponse<MemeSourcesFeed>> searchMemeSources(@Query("q") String query, @Query("limit") int limit,
                                                              @Query("prev") String prev, @Query("next") String next);

        /**
         * No limit parameter at all, so only q, prev and next are sent, each omitted when null.
         */
        @GET("search/web_gifs")
        Call<RestResponse<WebImageFeed>> searchWebGifs(@Query("q") String query, @Query("prev") String prev, @Query("next") String next);

        // Feeds

        @GET("feeds/featured")
        Call<RestResponse<GarlaVelFeed>> getFeatured(@Query("limit") int limit, @Query("names") String names,
                                                     @Query("direction") String direction,
                                                     @Query("next") String cursor,
                                                     @Query("abuse_level") Boolean abuseLevel);

        /**
         * Same path as getTopCollective below, which sends no query parameters at all.
         */
        @GET("feeds/collective")
        Call<RestResponse<GarlaVelFeed>> getCollective(@Query("limit") int limit, @Query("content_id") String contentId,
                                                       @Query("prev") String prev,
                                                       @Query("next") String next);

        @GET("feeds/collective")
        Observable<RestResponse<GarlaVelFeed>> getTopCollective();

        @GET("feeds/recommended")
        Call<RestResponse<GarlaVelFeed>> getRecommended(@Query("limit") int limit, @Query("prev") String prev,
                                                        @Query("next") String next,
                                                        @Query("content_id") String contentId);

        /**
         * A POST that carries MapContentIds as the converted body and the paging in the query
         * string; a null body throws when the request is built.
         */
        @POST("feeds/geo")
        Call<RestResponse<GarlaVelFeed>> getNewGeoFeed(@Body MapContentIds contentIds, @Query("limit") int limit,
                                                       @Query("names") String names, @Query("next") String cursor);

        @GET("timelines/home")
        Call<RestResponse<GarlaVelFeed>> getTimelineHome(@Query("limit") int limit, @Query("prev") String prev,
                                                         @Query("next") String next);

        /**
         * optionalParams entries are appended as extra queries after limit, prev and next, so
         * {"k": "v"} adds k=v; a null map, key or value throws, so pass an empty map when there
         * are none.
         */
        @GET("timelines/users/{id}")
        Call<RestResponse<GarlaVelFeed>> getTimelineForUser(@Path("id") String userId, @Query("limit") int limit,
                                                            @Query("prev") String prev, @Query("next") String next,
                                                            @QueryMap Map<String, String> optionalParams);

        /**
         * Same paging as getTimelineForUser but with no extra query map.
         */
        @GET("timelines/users/{id}/featured")
        Call<RestResponse<GarlaVelFeed>> getTimelineUserFeatured(@Path("id") String userId, @Query("limit") int limit,
                                                                 @Query("prev") String prev,
                                                                 @Query("next") String next);

        @GET("reads")
        Observable<RestResponse<GarlaVelFeed>> getReadsFeedRx(@Query("limit") int limit, @Query("prev") String prev,
                                                              @Query("next") String next);

        @DELETE("reads")
        Observable<RestResponse<Void>> deleteReadsFeedRx();

        /**
         * feed goes into the path, and reads/{feed}/all is distinct from putReads' reads/{ids},
         * since a literal "all" segment follows the feed.
         */
        @PUT("reads/{feed}/all")
        Observable<RestResponse<Void>> putReadsAll(@Path("feed") String feed);

        /**
         * ids fills one path segment, so several ids must be joined by the caller, and a "/"
         * inside is encoded as %2F.
         */
        @PUT("reads/{ids}")
        Observable<RestResponse<Void>> putReads(@Path("ids") String ids, @Query("from") String from);

        @GET("feeds/extra_elements")
        Observable<RestResponse<ExtraElements>> getExtraElements(@Query("limit") int limit);

        /**
         * PUT with only a path id, so Retrofit sends an empty body.
         */
        @PUT("feeds/extra_elements/{id}/viewed")
        Observable<RestResponse<Void>> putViewedElement(@Path("id") String id);

        // Users and subscriptions

        @GET("users/{id}")
        Call<RestResponse<User>> getUser(@Path("id") String userId);

        /**
         * Observable form of getUser on the same users/{id} path.
         */
        @GET("users/{id}")
        Observable<RestResponse<User>> getUserRx(@Path("id") String userId);

        /**
         * The badge endpoints share users/{uid}/badge: GET on available, PATCH with an
         * UpdateUserBadge body, and DELETE with no body.
         */
        @GET("users/{uid}/badge/available")
        Single<RestResponse<BadgesResponse>> getBadges(@Path("uid") String uid);

        @PATCH("users/{uid}/badge")
        Single<RestResponse<Void>> setBadge(@Path("uid") String uid, @Body UpdateUserBadge badge);

        @DELETE("users/{uid}/badge")
        Single<RestResponse<Void>> deleteBadge(@Path("uid") String uid);

        /**
         * nick goes into the path percent-encoded, so a space becomes %20 and a "/" becomes %2F.
         */
        @GET("users/by_nick/{nick}")
        Call<RestResponse<User>> getByNick(@Path("nick") String nick);

        @GET("users/nicks_available/{nick}")
        Call<RestResponse<FieldAvailability>> checkNick(@Path("nick") String nick);

        @GET("users/nicks_available/{nick}")
        Observable<RestResponse<FieldAvailability>> checkNickRx(@Path("nick") String nick);

        /**
         * The email is a path segment, so it is percent-encoded the same way; a null email throws
         * when the request is built.
         */
        @GET("users/emails_available/{email}")
        Observable<RestResponse<FieldAvailability>> checkMailRx(@Path("email") String email);

        /**
         * One endpoint for every reg_type; null String fields are dropped, so passing null uid,
         * token and secret sends only reg_type, nick, email, password and accept_mailing.
         * accept_mailing is an int and always present.
         */
        @FormUrlEncoded
        @POST("users")
        Observable<RestResponse<Void>> registerRx(@Field("reg_type") String type, @Field("nick") String nick,
                                                  @Field("email") String email, @Field("uid") String uid,
                                                  @Field("token") String token, @Field("secret") String secret,
                                                  @Field("password") String password,
                                                  @Field("accept_mailing") int isMailingAccepted);

        @GET("users/{id}/subscribers")
        Call<RestResponse<SubscriptionsUserFeed>> getSubscribers(@Path("id") String userId, @Query("limit") int limit,
                                                                 @Query("next") String cursor,
                                                                 @Query("names") String names);

        /**
         * Same paging as getSubscribers, with limit always sent and next and names dropped when
         * null.
         */
        @GET("users/{id}/subscriptions")
        Call<RestResponse<SubscriptionsUserFeed>> getSubscriptions(@Path("id") String userId,
                                                                   @Query("limit") int limit,
                                                                   @Query("next") String cursor,
                                                                   @Query("names") String names);

        /**
         * Reads account/chat_users, the same path getContacts uses with a q filter, despite
         * sitting among the users endpoints.
         */
        @GET("account/chat_users")
        Observable<RestResponse<SubscriptionsUserFeed>> getUsersRx();

        @PUT("users/{id}/subscribers")
        Call<RestResponse<Void>> putUserToSubscribers(@Path("id") String userId, @Query("names") String names);

        /**
         * Unlike putUserToSubscribers, which takes names, the Rx form sends a from query.
         */
        @PUT("users/{id}/subscribers")
        Observable<RestResponse<Void>> putUserToSubscribersRx(@Path("id") String userId, @Query("from") String from);

        @DELETE("users/{id}/subscribers")
        Call<RestResponse<Void>> deleteUserFromSubscribers(@Path("id") String userId);

        @DELETE("users/{id}/subscribers")
        Observable<RestResponse<Void>> deleteUserFromSubscribersRx(@Path("id") String userId);

        @FormUrlEncoded
        @PUT("users/{id}/updates_subscribers")
        Single<RestResponse<Void>> subscribeToUserUpdates(@Path("id") String userId,
                                                          @Field("push_token") String pushToken);

        @DELETE("users/{id}/updates_subscribers")
        Single<RestResponse<Void>> unsubscribeFromUserUpdates(@Path("id") String userId,
                                                              @Query("push_token") String pushToken);

        @PUT("users/{id}/abuses")
        Call<RestResponse<Void>> putUserAbuse(@Path("id") String userId, @Query("type") String type);

        /**
         * The block endpoints appear in Rx and Call pairs on users/{id}/block; only PUT carries
         * the type query, dropped when null.
         */
        @PUT("users/{id}/block")
        Observable<RestResponse<Void>> putUserBlockRx(@Path("id") String userId, @Query("type") String blockType);

        @DELETE("users/{id}/block")
        Observable<RestResponse<Void>> deleteUserBlockRx(@Path("id") String userId);

        @PUT("users/{id}/block")
        Call<RestResponse<Void>> putUserBlock(@Path("id") String userId, @Query("type") String blockType);

        @DELETE("users/{id}/block")
        Call<RestResponse<Void>> deleteUserBlock(@Path("id") String userId);

        /**
         * Pages with next only; getBlockedUsersIdsRx below returns just the ids, with no paging.
         */
        @GET("users/{id}/blocked")
        Call<RestResponse<BlockedUsersFeed>> getBlockedUsers(@Path("id") String userId, @Query("limit") int limit,
                                                             @Query("next") String cursor);

        @GET("users/{id}/blocked/ids")
        Single<RestResponse<BlockedUsersIds>> getBlockedUsersIdsRx(@Path("id") String userId);

        @GET("users/{id}/guests")
        Call<RestResponse<GuestFeed>> getProfileGuests(@Path("id") String userId, @Query("limit") int limit,
                                                       @Query("next") String cursor, @Query("names") String names);

        /**
         * The async form takes a boxed Integer limit, so null omits it; the Call form above sends
         * its int limit always.
         */
        @GET("users/{id}/guests")
        Observable<RestResponse<GuestFeed>> getProfileGuestsAsync(@Path("id") String userId,
                                                                  @Query("limit") Integer limit,
                                                                  @Query("next") String cursor,
                                                                  @Query("names") String names);

        /**
         * POST with only a query parameter, so Retrofit sends an empty body.
         */
        @POST("users/{id}/shares")
        Call<RestResponse<Void>> shareProfile(@Path("id") String userId, @Query("source") String source);

        @GET("compilations/top_users")
        Observable<RestResponse<Compilation>> getTopUsersCompilation();

        @GET("users/recommended")
        Observable<RestResponse<SubscriptionsUserFeed>> getRecommendedSubscriptions(@Query("limit") int limit);

        @GET("users/{id}/achievements")
        Observable<RestResponse<UserAchievements>> getUserAchievements(@Path("id") String userId);

        @GET("users/{id}/achievements/{achievement_id}")
        Observable<RestResponse<UserAchievement>> getUserAchievement(@Path("id") String userId,
                                                                    @Path("achievement_id") String achievementId);

        /**
         * is_shown is a primitive boolean, so it is always present; levelRatingShown below follows
         * the same pattern for rating levels.
         */
        @FormUrlEncoded
        @PUT("users/{id}/achievements/{achievement_id}")
        Observable<RestResponse<Void>> userAchievementShown(@Path("id") String userId,
                                                           @Path("achievement_id") String achievementId,
                                                           @Field("is_shown") boolean shown);

        @GET("users/{id}/achievements/unseen")
        Observable<RestResponse<AchievementList>> getUnseenAchievements(@Path("id") String userId);

        /**
         * The rating-level endpoints mirror the achievements ones: read one, mark it shown with
         * is_shown, and list unseen ones.
         */
        @GET("users/{id}/rating_levels/{rating_level_id}")
        Observable<RestResponse<LevelRatingResponse>> getLevelRating(@Path("id") String userId,
                                                                    @Path("rating_level_id") String levelRatingId);

        @FormUrlEncoded
        @PUT("users/{id}/rating_levels/{rating_level_id}")
        Observable<RestResponse<Void>> levelRatingShown(@Path("id") String userId,
                                                        @Path("rating_level_id") String levelRatingId,
                                                        @Field("is_shown") boolean shown);

        @GET("users/{id}/rating_levels/unseen")
        Observable<RestResponse<LevelRatingList>> getUnseenRatings(@Path("id") String userId);

        // Channels

        @GET("channels")
        Call<RestResponse<Explore>> getChannels();

        /**
         * Pages with next and names; limit is an int and always sent.
         */
        @GET("channels/{id}")
        Call<RestResponse<GarlaVelFeed>> getChannelById(@Path("id") String channelId, @Query("limit") int limit,
                                                        @Query("next") String cursor, @Query("names") String names);

        // Explore

        @GET("explore/tabs")
        Single<RestResponse<Tabs>> getExploreTwoTabs(@Query("limit") int limit);

        /**
         * An int tab id fills the path directly, so 3 gives explore/tabs/3.
         */
        @GET("explore/tabs/{id}")
        Observable<RestResponse<ActiveTab>> getExploreTwoActiveTab(@Path("id") int tabId, @Query("limit") int limit);

        @GET("explore/search")
        Observable<RestResponse<Tabs>> performAllSearch(@Query("q") String text, @Query("limit") int limit);

        /**
         * prev, next, content_type and sort are each dropped when null; the int tab id and limit
         * are always sent.
         */
        @GET("explore/search/{id}")
        Single<RestResponse<ActiveTab>> performSearchPerTab(@Path("id") int tabId, @Query("q") String text,
                                                           @Query("limit") int limit, @Query("prev") String prev,
                                                           @Query("next") String next,
                                                           @Query("content_type") String contentType,
                                                           @Query("sort") String sort);

        /**
         * The Call form takes a boxed Integer tab id, so a null throws when the request is built,
         * and it pages with next and names instead of prev and next.
         */
        @GET("explore/search/{id}")
        Call<RestResponse<ActiveTab>> performSearchPerTabCall(@Path("id") Integer tabId, @Query("q") String tag,
                                                              @Query("limit") int limit,
                                                              @Query("content_type") String type,
                                                              @Query("next") String cursor,
                                                              @Query("names") String names,
                                                              @Query("suggestion_type") String suggestionType,
                                                              @Query("sort") String sortingType);

        /**
         * The four compilation readers share explore/compilations/{name}; the suffix (chats,
         * content, none, users) decides which item type the reply is parsed into.
         */
        @GET("explore/compilations/{name}/chats")
        Call<RestResponse<Data<Chat, OpenChatsList>>> getChatsCompilationById(@Path("name") String name,
                                                                              @Query("limit") int limit,
                                                                              @Query("next") String cursor,
                                                                              @Query("names") String names);

        /**
         * Adds a type query to the content compilation; it is dropped when null, like next and
         * names.
         */
        @GET("explore/compilations/{name}/content")
        Call<RestResponse<Data<GarlaVel, GarlaVelList>>> getCompilationByIdAndContent(@Path("name") String name,
                                                                                      @Query("type") String type,
                                                                                      @Query("limit") int limit,
                                                                                      @Query("next") String cursor,
                                                                                      @Query("names") String names);

        @GET("explore/compilations/{name}")
        Call<RestResponse<Data<GarlaVel, GarlaVelList>>> getGarlaVelCompilationById(@Path("name") String name,
                                                                                    @Query("limit") int limit,
                                                                                    @Query("next") String cursor,
                                                                                    @Query("names") String names);

        @GET("explore/compilations/{name}/users")
        Call<RestResponse<Data<User, UserList>>> getUsersCompilationById(@Path("name") String name,
                                                                         @Query("limit") int limit,
                                                                         @Query("next") String cursor,
                                                                         @Query("names") String names);

        // Map

        @GET("map/objects")
        Observable<RestResponse<MapSimpleObjectsResponse>> getMapSimpleObjects(@Query("bl_lat") double latBottomLeft,
                                                                               @Query("bl_lon") double lngBottomLeft,
                                                                               @Query("tr_lat") double latTopRight,
                                                                               @Query("tr_lon") double lngTopRight,
                                                                               @Query("limit") int limit,
                                                                               @Query("user_limit") int userLimit);

        /**
         * A POST with a MapUserIds body; a null body throws when the request is built.
         */
        @POST("map/users")
        Observable<RestResponse<MapUsersResponse>> getMapUsers(@Body MapUserIds userIds);

        /**
         * lat and lon are primitive doubles and always sent; the parameter lng goes out under the
         * name lon.
         */
        @FormUrlEncoded
        @POST("map/location")
        Observable<RestResponse<Void>> postLocation(@Field("lat") double lat, @Field("lon") double lng);

        @DELETE("map/location")
        Observable<RestResponse<Void>> deleteLocation();

        @GET("map/location_requests")
        Observable<RestResponse<GeoRequestsResponse>> getLocationRequests();

        @DELETE("map/location_requests")
        Observable<RestResponse<Void>> deleteLocationRequest();

        /**
         * sendLocationRequest names its parameter anonUserId while accept and reject take userId;
         * all three fill the same {id} segment under map/location_requests.
         */
        @PUT("map/location_requests/{id}")
        Observable<RestResponse<Void>> sendLocationRequest(@Path("id") String anonUserId);

        @PUT("map/location_requests/{id}/accept")
        Observable<RestResponse<Void>> acceptLocationRequest(@Path("id") String userId);

        @PUT("map/location_requests/{id}/reject")
        Observable<RestResponse<Void>> rejectLocationRequest(@Path("id") String userId);

        // Chats

        @GET("chats/unreads")
        Observable<RestResponse<ChatRestUnreadsResponse>> getChatUnreadsRx();

        @GET("chats/garderix")
        Observable<RestResponse<GardeRixRestResponse>> getGardeRix();

        @GET("chats/trending")
        Observable<RestResponse<TrendingChatsResponse>> getTrendChannelsForNewChats();

        /**
         * Posts a type field to the message's abuses path; a null reportType leaves the form
         * empty.
         */
        @FormUrlEncoded
        @POST("chats/messages/{id}/abuses")
        Single<RestResponse<Void>> reportChatMessage(@Path("id") String messageId, @Field("type") String reportType);

        @Multipart
        @POST("chats/covers")
        Observable<RestResponse<CoverUploadResponse>> uploadNewChatCover(@Part MultipartBody.Part cover);

        /**
         * users is one part, so several users must be packed into it by the caller; null parts are
         * skipped, but all four null leaves an empty multipart body that OkHttp refuses to build.
         */
        @Multipart
        @POST("messenger/channels")
        Call<RestResponse<CreatedChannel>> createChannel(@Part MultipartBody.Part type, @Part MultipartBody.Part cover,
                                                        @Part MultipartBody.Part name, @Part MultipartBody.Part users);

        /**
         * Five pre-built parts, each skipped when null, posted to messenger/open_channels.
         */
        @Multipart
        @POST("messenger/open_channels")
        Call<RestResponse<CreatedOpenChannel>> createOpenChannel(@Part MultipartBody.Part cover, @Part MultipartBody.Part name,
                                                                @Part MultipartBody.Part url, @Part MultipartBody.Part data,
                                                                @Part MultipartBody.Part admins);

        /**
         * channel_url is not marked encoded, so any "/" in it is sent as %2F and the value stays
         * one path segment; name, data and url are dropped when null.
         */
        @FormUrlEncoded
        @PUT("messenger/open_channels/{channel_url}")
        Call<RestResponse<Void>> updateOpenChannel(@Path("channel_url") String channelUrl, @Field("name") String name,
                                                   @Field("data") String data, @Field("url") String url);

        @DELETE("messenger/open_channels/{channel_url}/cover")
        Call<RestResponse<Void>> removeCoverOfOpenChannel(@Path("channel_url") String channelUrl);

        /**
         * Multipart PUT whose only part is the cover; removeCoverOfOpenChannel above deletes the
         * same path.
         */
        @Multipart
        @PUT("messenger/open_channels/{channel_url}/cover")
        Call<RestResponse<Void>> updateCoverOfOpenChannel(@Path("channel_url") String channelUrl, @Part MultipartBody.Part cover);

        @FormUrlEncoded
        @PUT("messenger/open_channels/{channel_url}/admin")
        Call<RestResponse<Void>> updateAdminOfOpenChannel(@Path("channel_url") String channelUrl, @Field("user_id") String adminId);

        @DELETE("messenger/open_channels/{channel_url}/members")
        Call<RestResponse<Void>> leaveOpenChannel(@Path("channel_url") String channelUrl);

        /**
         * PUT with only a path value, so Retrofit sends an empty body.
         */
        @PUT("messenger/channels/{channel_url}/members")
        Call<RestResponse<Void>> joinToChannel(@Path("channel_url") String channelUrl);

        /**
         * duration is a primitive long and mute_all a primitive boolean, so both always go out.
         */
        @FormUrlEncoded
        @PUT("messenger/channels/{channel_url}/mute")
        Call<RestResponse<Void>> muteChannel(@Path("channel_url") String channelUrl, @Field("duration") long durationSeconds,
                                             @Field("mute_all") boolean muteAll);

        @DELETE("messenger/channels/{channel_url}/mute")
        Call<RestResponse<Void>> unmuteChannel(@Path("channel_url") String channelUrl);

        @GET("messenger/channels/muted")
        Call<RestResponse<MutedChannelsList>> getMutedChannels();

        /**
         * user_ids is a form field here but a query in deleteOperator, since Retrofit allows no
         * form body on DELETE.
         */
        @FormUrlEncoded
        @PUT("messenger/channels/{channel_url}/operators")
        Call<RestResponse<Void>> addOperator(@Path("channel_url") String channelUrl, @Field("user_ids") String userIds);

        @DELETE("messenger/channels/{channel_url}/operators")
        Call<RestResponse<Void>> deleteOperator(@Path("channel_url") String channelUrl, @Query("user_ids") String userIds);

        /**
         * The group and open channel kicks take the same user_ids String under different path
         * prefixes.
         */
        @FormUrlEncoded
        @POST("messenger/group_channels/{channel_url}/kicks")
        Call<RestResponse<Void>> kickUsersFromGroupChannel(@Path("channel_url") String channelUrl, @Field("user_ids") String userIds);

        @FormUrlEncoded
        @POST("messenger/open_channels/{channel_url}/kicks")
        Call<RestResponse<Void>> kickUsersFromOpenChannel(@Path("channel_url") String channelUrl, @Field("user_ids") String userIds);

        @FormUrlEncoded
        @POST("messenger/invites")
        Call<RestResponse<Void>> inviteUsersToMessenger(@Field("user_ids") String userIds);

        @FormUrlEncoded
        @PUT("messenger/channels/{channel_url}/frozen")
        Call<RestResponse<Void>> updateFrozenMode(@Path("channel_url") String channelUrl, @Field("is_frozen") boolean frozen);

        /**
         * Sits under users/ rather than messenger/, keyed by the other user's id.
         */
        @DELETE("users/{id}/chat")
        Call<RestResponse<Void>> deleteChatWithUser(@Path("id") String userId);

        /**
         * The link value is a query, so Retrofit percent-encodes it into the query string.
         */
        @GET("messenger/open_channels/by_link")
        Call<RestResponse<CreatedOpenChannel>> getOpenChannelByPermalink(@Query("link") String urlPath);

        @GET("messenger/open_channels/{channel_url}/messages")
        Call<RestResponse<MessagesJson>> getOpenChannelHistory(@Path("channel_url") String channelUrl);

        /**
         * limit is a String here, so null drops it, unlike the int limits elsewhere.
         */
        @GET("search/open_channels")
        Call<RestResponse<OpenChannelsFeed>> searchOpenChannels(@Query("q") String query, @Query("limit") String limit,
                                                               @Query("next") String cursor);

        @GET("messenger/open_channels/trending")
        Call<RestResponse<TrendChannels>> getTrendChannels();

        /**
         * Same account/chat_users path as getUsersRx, but with a q filter that is dropped when
         * null.
         */
        @GET("account/chat_users")
        Call<RestResponse<SubscriptionsUserFeed>> getContacts(@Query("q") String query);

        // Bans

        @GET("account/bans")
        Observable<RestResponse<BanList>> getBans();

        /**
         * Bans and strikes have parallel endpoints: list, read one by id, mark shown, and create
         * an appeal.
         */
        @GET("account/strikes")
        Observable<RestResponse<StrikeList>> getStrikes();

        @GET("account/bans/{id}")
        Observable<RestResponse<Ban>> getBan(@Path("id") String banId);

        @GET("account/strikes/{id}")
        Observable<RestResponse<Strike>> getStrike(@Path("id") String strikeId);

        /**
         * is_shown is a primitive boolean and always sent; strikeViewed below does the same for
         * strikes.
         */
        @FormUrlEncoded
        @PUT("account/bans/{id}")
        Observable<RestResponse<Void>> banViewed(@Path("id") String banId, @Field("is_shown") boolean shown);

        @FormUrlEncoded
        @PUT("account/strikes/{id}")
        Observable<RestResponse<Void>> strikeViewed(@Path("id") String strikeId, @Field("is_shown") boolean shown);

        /**
         * POST with only a path id, so Retrofit sends an empty body; the strike appeal below is
         * built the same way.
         */
        @POST("account/bans/{id}/appeals")
        Observable<RestResponse<Void>> createAppealForBan(@Path("id") String banId);

        @POST("account/strikes/{id}/appeals")
        Observable<RestResponse<Void>> createAppealForStrike(@Path("id") String strikeId);

        /**
         * The minimum and maximum durations are primitive longs and always sent; cid, comment_id
         * and reason are dropped when null.
         */
        @FormUrlEncoded
        @POST("users/{id}/strikes")
        Observable<RestResponse<Void>> strikeUser(@Path("id") String userId, @Field("cid") String contentId,
                                                  @Field("comment_id") String commentId, @Field("reason") String reason,
                                                  @Field("min_duration") long minDuration, @Field("max_duration") long maxDuration);

        @GET("account/appeals")
        Observable<RestResponse<AppealList>> getAppeals();

        /**
         * DELETE on one appeal by id, with no body.
         */
        @DELETE("account/appeals/{id}")
        Observable<RestResponse<Void>> cancelAppeal(@Path("id") String appealId);

        /**
         * Same DELETE content/{cid} request as deleteContent and deleteContentRx, declared again
         * under bans.
         */
        @DELETE("content/{cid}")
        Observable<RestResponse<Void>> deleteBanContent(@Path("cid") String contentId);

        /**
         * Same request as deleteComment, with where and reason each dropped when null, but
         * returned as an Observable.
         */
        @DELETE("content/{cid}/comments/{comment_id}")
        Observable<RestResponse<Void>> deleteBanComment(@Path("cid") String contentId,
                                                        @Path("comment_id") String commentId,
                                                        @Query("where") String where,
                                                        @Query("reason") String reason);
    }
}

/*
 * Wraps the app's REST endpoints in nested objects, each forwarding its arguments to the wrapper's
 * request interface and returning the resulting Observable, Single, Call or RestCallResult. Every
 * nested object reaches that wrapper through one instance kept in the companion, so init() must
 * run on the constructed object before any request method is used; until then each such call fails
 * on the uninitialized lateinit property. Most methods are one-line pass-throughs. The ones that
 * do work convert booleans to 1/0 query values, map flags to strings, reorder arguments to match
 * the interface, or assemble multipart upload bodies from Gson-serialized options and files. The
 * current AppFlavor and a FeatureConfig flag decide a few branches at call time.
 */
package mobi.garlavel.rest.retrofit

import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.validation.FieldAvailability
import co.`milavia`.bricks.nets.rest.RestCallResult
import com.google.gson.Gson
import rx.ext.lock
import app.config2.AppFlavor
import javax.inject.Provider
import explore.model.ActiveTab
import explore.model.Tabs
import app.experiments3.FeatureConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import media.mime.MimeTypes
import mobi.garlavel.dialog.user.data.UserData
import mobi.garlavel.map.clustering_exp.models.MapSimpleObjectsResponse
import mobi.garlavel.map.clustering_exp.models.MapUserIds
import mobi.garlavel.map.models.GeoRequestsResponse
import mobi.garlavel.map.models.MapUsersResponse
import mobi.garlavel.messenger2.models.GardeRixRestResponse
import mobi.garlavel.messenger2.models.ChatRestUnreadsResponse
import mobi.garlavel.messenger2.models.CoverUploadResponse
import mobi.garlavel.messenger2.models.TrendingChatsResponse
import mobi.garlavel.messenger2.search.OpenChatsFeed
import mobi.garlavel.achievements.model.entities.AchievementList
import mobi.garlavel.achievements.model.entities.LevelRatingList
import mobi.garlavel.achievements.model.entities.LevelRatingResponse
import mobi.garlavel.achievements.model.entities.UserAchievement
import mobi.garlavel.achievements.model.entities.UserAchievements
import mobi.garlavel.digests.terms.model.entity.UserPrefs
import mobi.garlavel.rest.content.ContentParseResult
import mobi.garlavel.rest.content.ExternalSource
import mobi.garlavel.rest.content.ContentParseTask
import mobi.garlavel.rest.content.FunCorpRestError
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.content.Region
import mobi.garlavel.rest.content.RepublishedCounter
import mobi.garlavel.rest.content.SearchUsersResponse
import mobi.garlavel.rest.content.SmilesCounter
import mobi.garlavel.rest.content.SubscriptionsUserFeed
import mobi.garlavel.rest.content.TagsFeed
import mobi.garlavel.rest.content.TaskInfo
import mobi.garlavel.rest.content.UploadedCover
import mobi.garlavel.rest.content.UploadedPhoto
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.content.extraElements.Compilation
import mobi.garlavel.rest.content.extraElements.ExtraElements
import mobi.garlavel.rest.content.upload.Caption
import mobi.garlavel.rest.content.upload.Coordinates
import mobi.garlavel.rest.content.upload.Crop
import mobi.garlavel.rest.content.upload.Publish
import mobi.garlavel.rest.content.upload.TextPost
import mobi.garlavel.rest.content.upload.Trim
import mobi.garlavel.rest.inapps.ActivePurchasesResponse
import mobi.garlavel.rest.inapps.NickColorsResponse
import mobi.garlavel.inapp.promote.account.model.entities.PromoteAccountStatus
import mobi.garlavel.prefer.repository.dto.AppPreferencesApplyingHolderDto
import mobi.garlavel.prefer.repository.dto.AppPreferencesHolderDto
import mobi.garlavel.profile.settings.content.model.entities.ContentPreference
import mobi.garlavel.studio.publish.categories.entity.ContentCategoriesResponse
import mobi.garlavel.wallet.data.network.model.market.MarketApiModel
import retrofit2.Call
import retrofit2.Response
import soldeRen.SoldeRenBody
import notifications.AnonNotificationPreferences
import co.`milavia`.auth.register.RegisterCredentials
import io.reactivex.Observable
import io.reactivex.Single
import app.util6.MultipartHelper
import java.io.File
import java.util.concurrent.Callable

/**
 * Holds the three dependencies that the nested objects read through the companion's instance. They
 * are the wrapper whose interface values issue requests, the feature config read by
 * Users.checkMail, and the Gson used to serialize upload options. Both providers are resolved with
 * get() at each use rather than at construction.
 */
class GarlaVelRestRequestRx (
    private val retrofit: Retrofit,
    private val appFeaturesHelper: Provider<FeatureConfig>,
    private val gson: Provider<Gson>,
) {

    companion object {
        /**
         * Set only by init(). Because it is lateinit, reading it before init() throws
         * UninitializedPropertyAccessException. A later init() on another object replaces it, and
         * all nested objects then use that object's dependencies.
         */
        private lateinit var instance: GarlaVelRestRequestRx

        /**
         * Reads the wrapper's rest value on every call instead of caching it, so each request goes
         * through whatever instance init() stored last.
         */
        private fun getRest(): Retrofit.FunRestInterface {
            return instance.retrofit.rest.value
        }

        /**
         * Encodes a Boolean as one of the QueryBoolean constants: true becomes 1 and false becomes
         * 0. The annotation marks the returned Int as one of those two values.
         */
        @QueryBoolean
        private fun Boolean.toQueryBoolean(): Int = if (this) QueryBoolean.TRUE else QueryBoolean.FALSE

        /**
         * Form-part names used as keys in the Studio upload body maps. Writing the same key twice
         * into one map keeps only the last value.
         */
        private const val UPLOAD_CAPTION = "caption"
        private const val UPLOAD_CONTENT = "content"
        private const val UPLOAD_CONTENT_CAPTION = "content_caption"
        private const val UPLOAD_CROP = "crop"
        private const val UPLOAD_TAGS = "tags"
        private const val UPLOAD_MUTE = "mute"
        private const val UPLOAD_PUBLISH = "publish"
        private const val UPLOAD_COORDINATES = "coordinates"
        private const val UPLOAD_TRIM = "trim"
        private const val UPLOAD_TEXT_POST = "text_post"
        private const val UPLOAD_TYPE = "type"
        private const val UPLOAD_DRAFT = "draft"
    }

    /**
     * Call once on the injected object before any nested object is used, since every request path
     * reads the instance stored here.
     */
    fun init() {
        instance = this
    }

    /**
     * Groups the subscriptions user list used by chat screens.
     */
    object Chat {

        fun getUsers(): Observable<RestResponse<SubscriptionsUserFeed>> {
            return getRest().usersRx
        }

    }

    object GeoIp {
        /**
         * Only these three flavors use the new region endpoint; every other flavor falls through
         * to the old one.
         */
        private fun isNewGeoApiSupported(flavor: AppFlavor): Boolean =
                //list of flavor which support new location api
                flavor == AppFlavor.GARLAVEL || flavor == AppFlavor.AMERICA_BPV || flavor == AppFlavor.IDP

        /**
         * The endpoint is chosen on each call from AppFlavor.current, so the choice follows the
         * flavor at the moment of the call. This uses the wrapper's separate geoIp interface
         * rather than the shared rest one.
         */
        fun suggestedRegion(): Observable<RestResponse<Region>> {
            val retrofit = instance.retrofit
            val geoIpRestInterface = retrofit.geoIp.value
            return when {
                isNewGeoApiSupported(AppFlavor.current) -> {
                    geoIpRestInterface.suggestedRegionNew
                }
                else -> {
                    geoIpRestInterface.suggestedRegionOld
                }
            }
        }
    }

    /**
     * Account requests for the signed-in user; each method is a direct pass-through unless noted.
     */
    object Account {
        fun confirmEmail() = getRest().confirmEmail()

        fun changeEmail(email: String) = getRest().putAccountEmailRx(email)

        fun deletePhone() = getRest().deletePhone()

        fun get() = getRest().accountRx

        fun phoneConfirmationRequest(code: String): Observable<RestResponse<Void>> {
            return getRest().phoneConfirmation(code)
        }

        fun phonePutRequest(phone: String): Observable<RestResponse<Void>> {
            return getRest().putAccountPhone(phone)
        }

        /**
         * Only isShowLevel is converted here: true becomes 1, false becomes 0, and null stays
         * null. The other values are passed as given, in the interface's order.
         */
        fun put(nick: String?, about: String?, sex: String?, birth_date: String?, messaging_privacy_status: String?, is_private: String?, isShowLevel: Boolean?): Observable<RestResponse<Void>> {
            return getRest().putAccountRx(nick, about, sex, birth_date, messaging_privacy_status, is_private, isShowLevel?.toQueryBoolean())
        }

        /**
         * Reuses the full account update with null for nick, messaging privacy, private flag and
         * show-level. Only about, sex and birth date carry values from this call.
         */
        fun putAccountAbout(about: String?, sex: String?, birthDate: String?): Observable<RestResponse<Void>> {
            return getRest().putAccountRx(null, about, sex, birthDate, null, null, null)
        }

        fun putAccountPhoto(photo: MultipartBody.Part): Observable<RestResponse<UploadedPhoto>> {
            return getRest().putAccountPhotoRx(photo)
        }

        fun putAccountCover(cover: MultipartBody.Part): Observable<RestResponse<UploadedCover>> {
            return getRest().putAccountCoverRx(cover)
        }

        fun setupFinished(): Observable<RestResponse<Void>> {
            return getRest().putSetupFinished()
        }

        /**
         * Although declared as a property, each read asks the interface for a new request
         * Observable.
         */
        val activePromotion: Observable<RestResponse<PromoteAccountStatus>>
            get() = getRest().activePromotion

        fun cancelPromotion(): Observable<RestResponse<Void>> {
            return getRest().cancelPromotion()
        }
    }

    /**
     * disabledTypes is sent as one string exactly as the caller built it; no joining or checking
     * is done here.
     */
    object Anon {
        fun getAnonNotificationPreferences(): Observable<RestResponse<AnonNotificationPreferences>> {
            return getRest().anonNotificationPreferences
        }

        fun putAnonNotificationPreferences(disabledTypes: String): Observable<RestResponse<Void>> {
            return getRest().putAnonNotificationPreferences(disabledTypes)
        }
    }

    object ExploreTwo {
        /**
         * Returns a Single, unlike getTab, which returns an Observable for the same area.
         */
        fun getTabs(limit: Int): Single<RestResponse<Tabs>> {
            return getRest().getExploreTwoTabs(limit)
        }

        fun getTab(tabId: Int, limit: Int): Observable<RestResponse<ActiveTab>> {
            return getRest().getExploreTwoActiveTab(tabId, limit)
        }

        fun performAllSearch(text: String, limit: Int): Observable<RestResponse<Tabs>> {
            return getRest().performAllSearch(text, limit)
        }

        /**
         * Paging cursors, content type and sort default to null, so a first-page search needs only
         * the tab, text and limit.
         */
        fun performSearchByTab(
                tabId: Int,
                text: String,
                limit: Int,
                prev: String? = null,
                next: String? = null,
                contentType: String? = null,
                sort: String? = null
        ): Single<RestResponse<ActiveTab>> {
            return getRest().performSearchPerTab(tabId, text, limit, prev, next, contentType, sort)
        }
    }

    object ExternalSources {
        fun getContentParse(url: String): Observable<RestResponse<ContentParseResult>> {
            return getRest().getContentParseRx(url)
        }

        fun getParseStatusRx(id: String): Observable<RestResponse<ContentParseTask>> {
            return getRest().getParseTaskRx(id)
        }

        fun getSource(url: String, type: String): Observable<RestResponse<ExternalSource>> {
            return getRest().getExternalSourceRx(url, type)
        }
    }

    object App {
        /**
         * Exposes the HTTP Response wrapper instead of RestResponse, so callers see the status and
         * headers directly.
         */
        fun putPushToken(type: String, token: String): Observable<Response<Void>> {
            return getRest().putPushToken(type, token)
        }

        fun getAppPreferences(): Single<RestResponse<AppPreferencesHolderDto>> {
            return getRest().appPreferences
        }

        fun applyAppPreferences(preferences: AppPreferencesApplyingHolderDto): Single<Unit> {
            // Maps the result to Unit, so subscribers learn only success or error; whatever body
            // the server returns is dropped.
            return getRest().putAppPreferences(preferences).map { }
        }

        fun getPreferences(): Observable<RestResponse<ContentPreference>> {
            return getRest().contentPreferences
        }

        fun patchPreferences(preferences: ContentPreference): Observable<RestResponse<Void>> {
            return getRest().patchContentPreferences(preferences)
        }

        fun sendInviteBySms(name: String, message: String, phones: List<String>): Observable<RestResponse<Void>> {
            // Phones are sent as one comma-joined string: listOf("111", "222") becomes "111,222",
            // and an empty list becomes an empty string.
            return getRest().sendInviteBySms(name, message, phones.joinToString(","))
        }

        fun getInvitedBySms(): Observable<RestResponse<List<String>>> {
            return getRest().invitedBySms
        }
    }

    object Content {

        @JvmStatic
        fun deleteContent(id: String): Observable<RestResponse<Void>> {
            return getRest().deleteContentRx(id)
        }

        @JvmStatic
        fun getContentRx(id: String): Single<RestResponse<GarlaVel>> {
            return getRest().getContentRx(id)
        }

        @JvmStatic
        fun patchContent(
                id: String,
                tags: String?,
                onlyForSubscribers: Boolean?,
                publishAtSec: Long?,
                description: String?,
                lat: Double?,
                lon: Double?
        ): Observable<RestResponse<Void>> {
            // Turns the optional flag into the viewability value. true gives "subscribers", false
            // gives "public", and null leaves viewability null like the other optional fields.
            val viewability: String? = onlyForSubscribers?.let {
                if (it) {
                    "subscribers"
                } else {
                    "public"
                }
            }
            return getRest().patchContent(
                    id,
                    tags,
                    viewability,
                    publishAtSec,
                    description,
                    lat,
                    lon
            )
        }

        fun deletePin(id: String): Observable<RestResponse<Void>> {
            return getRest().deletePinRx(id)
        }

        /**
         * from and feedSource describe where the action happened; feedSource may be null, and the
         * response carries the updated republish counter.
         */
        fun deleteRepublishedContent(
                cid: String,
                from: String,
                feedSource: String?
        ): Observable<RestResponse<RepublishedCounter>> {
            return getRest().deleteRepublishedContentRx(cid, from, feedSource)
        }

        /**
         * Smile and unsmile calls share the same argument shape and return the updated
         * SmilesCounter from the server.
         */
        fun deleteSmile(
                id: String,
                from: String,
                feedSource: String?
        ): Observable<RestResponse<SmilesCounter>> {
            return getRest().deleteSmileRx(id, from, feedSource)
        }

        fun deleteUnsmile(
                id: String,
                from: String,
                feedSource: String?
        ): Observable<RestResponse<SmilesCounter>> {
            return getRest().deleteUnsmileRx(id, from, feedSource)
        }

        fun getCommentsContent(
                contentId: String,
                limit: Int?,
                commentId: String? = null,
                prev: String? = null,
                next: String? = null,
                beforeLimit: Int? = null,
                afterLimit: Int? = null
        ): Observable<RestResponse<GarlaVelFeed>> {

            // The interface takes commentId before limit, so the arguments are reordered here.
            // Keep this order if either signature changes.
            return getRest().getCommentsContent(
                    contentId,
                    commentId,
                    limit,
                    prev,
                    next,
                    beforeLimit,
                    afterLimit
            )
        }

        fun getUploadStatusRx(id: String): Observable<RestResponse<TaskInfo>> {
            return getRest().getTaskRx(id)
        }

        fun putAbuse(
                id: String,
                type: String,
                from: String,
                ftag: String?
        ): Observable<RestResponse<Void>> {
            // from is passed before type, matching the interface's parameter order rather than
            // this method's.
            return getRest().putAbuseRx(id, from, type, ftag)
        }

        fun putPin(id: String): Observable<RestResponse<Void>> {
            return getRest().putPinRx(id)
        }

        /**
         * Each read of this property builds a new request.
         */
        val rootContentCategories: Observable<RestResponse<ContentCategoriesResponse>>
            get() = getRest().rootContentCategories

        fun putContentCategories(contentId: String, categories: List<String>): Observable<RestResponse<Void>> {
            return getRest().putContentCategories(contentId, categories)
        }

        fun putSmile(
                id: String,
                from: String,
                feedSource: String?
        ): Observable<RestResponse<SmilesCounter>> {
            return getRest().putSmileRx(id, from, feedSource)
        }

        fun putUnsmile(
                id: String,
                from: String,
                feedSource: String?
        ): Observable<RestResponse<SmilesCounter>> {
            return getRest().putUnsmileRx(id, from, feedSource)
        }

        fun republishContent(
                cid: String,
                from: String,
                feedSource: String?
        ): Observable<RestResponse<RepublishedCounter>> {
            return getRest().republishContentRx(cid, from, feedSource)
        }

        /**
         * The return type is inferred from the interface method, so it changes if that method's
         * declaration changes.
         */
        fun updateDescription(
                id: String,
                description: String
        ) = getRest().updateDescription(id, description)
    }

    object Counters {
        /**
         * The model type is fully qualified because, inside this object, the simple name Counters
         * refers to the object itself. isNewUser is passed as given, including null.
         */
        fun getCountersSync(isNewUser: Boolean?): Single<RestResponse<mobi.garlavel.orm.model.Counters>> {
            return getRest().getCounters(isNewUser)
        }
    }

    /**
     * Runtime-retained marker for Int values that encode booleans in requests; TRUE and FALSE are
     * the only values toQueryBoolean produces.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class QueryBoolean {
        companion object {
            const val TRUE = 1
            const val FALSE = 0
        }
    }

    object Feeds {

        /**
         * prev and next are paging cursors and may both be null for the first page.
         */
        fun getReadsFeed(
                limit: Int,
                prev: String?,
                next: String?
        ): Observable<RestResponse<GarlaVelFeed>> {
            return getRest().getReadsFeedRx(limit, prev, next)
        }

        fun getTopCollective(): Observable<RestResponse<GarlaVelFeed>> = getRest().getTopCollective()

        fun deleteReads(): Observable<RestResponse<Void>> {
            return getRest().deleteReadsFeedRx()
        }

        fun getExtraElements(
                limit: Int
        ): Observable<RestResponse<ExtraElements>> {
            return getRest().getExtraElements(limit)
        }

        fun putViewedElement(id: String): Observable<RestResponse<Void>> = getRest().putViewedElement(id)
    }

    /**
     * Because this object is named Map, it shadows kotlin.collections.Map inside the enclosing
     * class. That is why Studio spells out kotlin.collections.Map for its text maps.
     */
    object Map {
        fun getMapSimpleObjects(
                latBottomLeft: Double,
                lngBottomLeft: Double,
                latTopRight: Double,
                lngTopRight: Double,
                limit: Int,
                userLimit: Int
        ): Observable<RestResponse<MapSimpleObjectsResponse>> {
            // The visible area is sent as its bottom-left and top-right corners. limit and
            // userLimit are passed through unchanged.
            return getRest().getMapSimpleObjects(
                    latBottomLeft,
                    lngBottomLeft,
                    latTopRight,
                    lngTopRight,
                    limit,
                    userLimit
            )
        }

        /**
         * Wraps the id string in MapUserIds as the request payload; the string is not split or
         * checked here.
         */
        fun getMapUsers(
                userIds: String
        ): Observable<RestResponse<MapUsersResponse>> = getRest().getMapUsers(MapUserIds(userIds))

        fun deleteLocation(): Observable<RestResponse<Void>> {
            return getRest().deleteLocation()
        }

        fun deleteLocationRequest(): Observable<RestResponse<Void>> {
            return getRest().deleteLocationRequest()
        }

        fun getLocationRequests(): Observable<RestResponse<GeoRequestsResponse>> {
            return getRest().locationRequests
        }

        fun postLocation(lat: Double, lng: Double): Observable<RestResponse<Void>> {
            return getRest().postLocation(lat, lng)
        }

        fun patchContentGeo(cid: String, lat: Double, lng: Double): Observable<RestResponse<Void>> {
            return getRest().patchContentGeo(cid, lat, lng)
        }

        /**
         * The three location-request calls identify the other user only by the id string passed
         * in.
         */
        fun sendLocationRequest(anonUserId: String): Observable<RestResponse<Void>> {
            return getRest().sendLocationRequest(anonUserId)
        }

        fun acceptLocationRequest(userId: String): Observable<RestResponse<Void>> {
            return getRest().acceptLocationRequest(userId)
        }

        fun rejectLocationRequest(userId: String): Observable<RestResponse<Void>> {
            return getRest().rejectLocationRequest(userId)
        }
    }

    object Search {
        /**
         * The paging cursors default to null for a first search page.
         */
        fun searchUser(
                query: String,
                limit: Int,
                prev: String? = null,
                next: String? = null
        ): Observable<RestResponse<SearchUsersResponse>> {
            return getRest().searchUserRx(query, limit, prev, next)
        }

        fun searchMentionUsers(
                query: String,
                limit: Int,
                prev: String?,
                next: String?
        ): Observable<RestResponse<SearchUsersResponse>> {
            return getRest().searchMentionUsers(query, limit, prev, next)
        }
    }

    object Studio {
        fun uploadContent(
                content: File?,
                mime: String?,
                contentCaption: File?,
                caption: Caption?,
                tags: Array<String>?,
                mute: Boolean?,
                publish: Publish?,
                coordinates: Coordinates?,
                crop: Crop?,
                trim: Trim?,
                textPost: TextPost?
        ): RestCallResult<RestResponse<TaskInfo>, FunCorpRestError> {
            // Builds the same Call as uploadContentCall and runs it through the wrapper's
            // retrofitAgent.execute. The result is a RestCallResult typed with the response and
            // FunCorpRestError, not an Observable.
            return instance.retrofit.retrofitAgent.execute(
                    uploadContentCall(content, mime, contentCaption, caption, tags, mute, publish, coordinates, crop, trim, textPost))
        }

        /**
         * Builds a multipart upload without sending it. Any optional field that is null is left
         * out of the body map, and each present one becomes a text/plain part. This path adds no
         * type or draft part, unlike fieldsBodyMap.
         */
        fun uploadContentCall(
                content: File?,
                mime: String?,
                contentCaption: File?,
                caption: Caption?,
                tags: Array<String>?,
                mute: Boolean?,
                publish: Publish?,
                coordinates: Coordinates?,
                crop: Crop?,
                trim: Trim?,
                textPost: TextPost?
        ): Call<RestResponse<TaskInfo>> {

            val bodyMap = mutableMapOf<String, RequestBody>().apply {
                // Resolved once per call and shared by every JSON part below.
                val gson = instance.gson.get()
                caption?.let {
                    this[UPLOAD_CAPTION] = gson.toJson(caption).toRequestBody("text/plain".toMediaType())
                }
                // Tags are joined by MultipartHelper.joinQuoted. When that returns null, or the
                // array itself is null, no tags part is sent.
                tags?.toList()?.let {
                    with(MultipartHelper) { it.joinQuoted() }?.let { tagsString ->
                        this[UPLOAD_TAGS] = tagsString.toRequestBody("text/plain".toMediaType())
                    }
                }
                mute?.let {
                    // Mute is sent as the literal text "true" or "false", not in the 1/0 form used
                    // for query booleans.
                    this[UPLOAD_MUTE] = it.toString().toRequestBody("text/plain".toMediaType())
                }
                publish?.let {
                    this[UPLOAD_PUBLISH] = gson.toJson(publish).toRequestBody("text/plain".toMediaType())
                }
                // Coordinates, trim and textPost are unwrapped with getOrNull(). A wrapper that
                // yields null adds no part, just as passing null for the wrapper does.
                coordinates?.getOrNull()?.let {
                    this[UPLOAD_COORDINATES] = gson.toJson(it).toRequestBody("text/plain".toMediaType())
                }
                crop?.let {
                    this[UPLOAD_CROP] = gson.toJson(it).toRequestBody("text/plain".toMediaType())
                }
                trim?.getOrNull()?.let {
                    this[UPLOAD_TRIM] = gson.toJson(it).toRequestBody("text/plain".toMediaType())
                }
                textPost?.getOrNull()?.let {
                    this[UPLOAD_TEXT_POST] = gson.toJson(it).toRequestBody("text/plain".toMediaType())
                }
            }

            // The part's filename is the file's own name. A null mime gives a part with no media
            // type, since asRequestBody accepts a null type.
            val contentMultipart =
                    content?.let { MultipartBody.Part.createFormData(UPLOAD_CONTENT, it.name, it.asRequestBody(mime?.toMediaType())) }

            // The caption file is always typed with the image wildcard from MimeTypes, whatever
            // its real format.
            val contentCaptionMultipart =
                    contentCaption?.let { MultipartBody.Part.createFormData(UPLOAD_CONTENT_CAPTION, it.name, it.asRequestBody(MimeTypes.toWildcardMimeType("image").toMediaType())) }

            // A null content or caption part is passed as null, so an upload without files still
            // goes through this same interface method.
            return getRest().uploadContent(contentMultipart, contentCaptionMultipart, bodyMap)

        }

        /**
         * Builds an upload from in-memory bytes. The content and draft parts use their part names
         * as filenames, so the server receives "content" and "draft" rather than real file names.
         * The draft goes into the interface slot that uploadContentCall fills with the caption
         * image.
         */
        fun uploadDraftCall(
                content: ByteArray,
                mime: String,
                draft: ByteArray,
                draftMime: String,
                type: String,
                tags: Array<String>?,
                publish: Publish?,
                coordinates: Coordinates?,
                texts: kotlin.collections.Map<String, String?>
        ): Call<RestResponse<TaskInfo>> {
            val contentMultipart = MultipartBody.Part.createFormData(UPLOAD_CONTENT, UPLOAD_CONTENT, content.toRequestBody(mime.toMediaType()))
            val draftMultipart = MultipartBody.Part.createFormData(UPLOAD_DRAFT, UPLOAD_DRAFT, draft.toRequestBody(draftMime.toMediaType()))
            return getRest().uploadContent(contentMultipart, draftMultipart, fieldsBodyMap(type, tags, publish, coordinates, texts))
        }

        /**
         * Sends only text fields; both file slots are null.
         */
        fun uploadSourceCall(
                type: String,
                tags: Array<String>?,
                publish: Publish?,
                coordinates: Coordinates?,
                texts: kotlin.collections.Map<String, String?>
        ): Call<RestResponse<TaskInfo>> {
            return getRest().uploadContent(null, null, fieldsBodyMap(type, tags, publish, coordinates, texts))
        }

        /**
         * Always writes a type part, then adds tags, publish and coordinates the same way as
         * uploadContentCall. Entries from texts are written last, each non-null value under its
         * own key, so a key such as "type" or "tags" overwrites the part written earlier. A null
         * value leaves any earlier part in place. For example, texts = mapOf("caption" to "hi",
         * "x" to null) adds caption="hi" and nothing for x.
         */
        private fun fieldsBodyMap(
                type: String,
                tags: Array<String>?,
                publish: Publish?,
                coordinates: Coordinates?,
                texts: kotlin.collections.Map<String, String?>
        ): MutableMap<String, RequestBody> = mutableMapOf<String, RequestBody>().apply {
            val gson = instance.gson.get()
            this[UPLOAD_TYPE] = type.toRequestBody("text/plain".toMediaType())
            tags?.toList()?.let {
                with(MultipartHelper) { it.joinQuoted() }?.let { tagsString ->
                    this[UPLOAD_TAGS] = tagsString.toRequestBody("text/plain".toMediaType())
                }
            }
            publish?.let {
                this[UPLOAD_PUBLISH] = gson.toJson(publish).toRequestBody("text/plain".toMediaType())
            }
            coordinates?.getOrNull()?.let {
                this[UPLOAD_COORDINATES] = gson.toJson(it).toRequestBody("text/plain".toMediaType())
            }
            texts.forEach { (name, text) ->
                text?.let { this[name] = it.toRequestBody("text/plain".toMediaType()) }
            }
        }

        /**
         * tags is a List here, so it goes to joinQuoted directly, without the toList() step the
         * array-based builders need.
         */
        fun uploadContentRx(
                content: File?,
                mime: String?,
                contentCaption: File?,
                caption: Caption?,
                tags: List<String>?,
                mute: Boolean?,
                publish: Publish?,
                coordinates: Coordinates?,
                crop: Crop?,
                trim: Trim?,
                textPost: TextPost?
        ): Observable<RestResponse<TaskInfo>> {

            // Building the text parts inside fromCallable delays Gson serialization until
            // subscription and repeats it for each subscriber, so one returned Observable can be
            // subscribed again without reusing consumed bodies.
            return Observable.fromCallable(Callable {
                val bodyMap = mutableMapOf<String, RequestBody>().apply {
                    val gson = instance.gson.get()
                    caption?.let {
                        this[UPLOAD_CAPTION] = gson.toJson(caption).toRequestBody("text/plain".toMediaType())
                    }
                    tags?.let {
                        with(MultipartHelper) { it.joinQuoted() }?.let { tagsString ->
                            this[UPLOAD_TAGS] = tagsString.toRequestBody("text/plain".toMediaType())
                        }
                    }
                    mute?.let {
                        this[UPLOAD_MUTE] = it.toString().toRequestBody("text/plain".toMediaType())
                    }
                    publish?.let {
                        this[UPLOAD_PUBLISH] = gson.toJson(publish).toRequestBody("text/plain".toMediaType())
                    }
                    coordinates?.getOrNull()?.let {
                        this[UPLOAD_COORDINATES] = gson.toJson(it).toRequestBody("text/plain".toMediaType())
                    }
                    crop?.let {
                        this[UPLOAD_CROP] = gson.toJson(it).toRequestBody("text/plain".toMediaType())
                    }
                    trim?.getOrNull()?.let {
                        this[UPLOAD_TRIM] = gson.toJson(it).toRequestBody("text/plain".toMediaType())
                    }
                    textPost?.getOrNull()?.let {
                        this[UPLOAD_TEXT_POST] = gson.toJson(it).toRequestBody("text/plain".toMediaType())
                    }
                }
                bodyMap
            }).concatMap {
                val contentMultipart = content?.run { MultipartBody.Part.createFormData(UPLOAD_CONTENT, name, asRequestBody(mime?.toMediaType())) }
                val contentCaptionMultipart = contentCaption?.run { MultipartBody.Part.createFormData(UPLOAD_CONTENT_CAPTION, name, asRequestBody(MimeTypes.toWildcardMimeType("image").toMediaType())) }
                getRest().uploadContentRx(contentMultipart, contentCaptionMultipart, it)
            }

        }
    }

    object Tags {
        fun searchTags(query: String): Observable<RestResponse<TagsFeed>> {
            return getRest().tagSuggestRx(query)
        }
    }

    object TimeZone {
        fun updateTimeZone(timezone: String): Observable<RestResponse<Void>> {
            return getRest().sendTimezone(timezone)
        }
    }

    /**
     * User lookup, registration, subscription and achievement requests; most methods pass their
     * arguments through unchanged.
     */
    object Users {
        @JvmStatic
        fun checkMail(mail: String): Observable<FieldAvailability> {
            // The flag is read on each call. When disableEmailVerification is enabled, no request
            // is made and the address is reported as available.
            val verificationDisabled = instance.appFeaturesHelper.get().disableEmailVerification.isEnabled

            return if (verificationDisabled) {
                val fieldAvailability = FieldAvailability()
                fieldAvailability.available = true

                Observable.just(fieldAvailability)
            } else {
                // The cast expects data to be a FieldAvailability. If it is null or of another
                // type, the cast throws inside map, and subscribers receive that as an error.
                getRest().checkMailRx(mail).map { response -> response.data as FieldAvailability }
            }
        }

        @JvmStatic
        fun checkNick(nick: String): Observable<FieldAvailability> {
            // Unlike checkMail, there is no flag here that skips the request; the nick is always
            // checked by the server.
            return getRest().checkNickRx(nick).map { response -> response.data as FieldAvailability }
        }

        /**
         * The when is used as an expression, so adding an AuthSystem value without a branch here
         * stops compilation instead of sending an unknown type. The strings are the register-type
         * values sent in the request.
         */
        private fun getRegisterTypeByAuthSystem(authSystem: AuthSystem): String {
            return when (authSystem) {
                AuthSystem.EMAIL -> "pwd"
                AuthSystem.FACEBOOK -> "fb"
                AuthSystem.GOOGLE -> "ggl"
                AuthSystem.TWITTER -> "tw"
                AuthSystem.APPLE -> "apple"
                AuthSystem.ODNOKLASSNIKI -> "ok"
                AuthSystem.VK -> "vk"
            }
        }

        fun blockProfileRx(id: String, blockType: String): Observable<RestResponse<Void>> {
            return getRest().putUserBlockRx(id, blockType)
        }

        /**
         * As an operator, this lets callers write Users[id] to fetch a profile.
         */
        operator fun get(id: String): Observable<RestResponse<User>> {
            return getRest().getUserRx(id)
        }

        fun getTopCompilation(): Observable<RestResponse<Compilation>> {
            return getRest().topUsersCompilation
        }

        fun getRecommendedSubscriptions(limit: Int): Observable<RestResponse<SubscriptionsUserFeed>> {
            return getRest().getRecommendedSubscriptions(limit)
        }

        fun myMentions(
                limit: Int,
                prev: String?,
                next: String?
        ): Observable<RestResponse<SearchUsersResponse>> {
            return getRest().myMentions(limit, prev, next)
        }

        fun register(authSystem: AuthSystem, credentials: RegisterCredentials): Observable<Any> {

            // The auth system becomes its register-type string and the mailing flag becomes 1 or
            // 0. Each emitted response is then replaced with the imported lock value, so
            // subscribers get no response data.
            return getRest().registerRx(getRegisterTypeByAuthSystem(authSystem), credentials.nick, credentials.email,
                    credentials.uid, credentials.token, credentials.secret, credentials.password,
                    credentials.isMailingAccepted.toQueryBoolean()).map { lock }
        }

        fun subscribeUserRx(uid: String, from: String?): Observable<RestResponse<Void>> {
            return getRest().putUserToSubscribersRx(uid, from)
        }

        fun unblockProfileRx(id: String): Observable<RestResponse<Void>> {
            return getRest().deleteUserBlockRx(id)
        }

        fun unsubscribeUserRx(uid: String): Observable<RestResponse<Void>> {
            return getRest().deleteUserFromSubscribersRx(uid)
        }

        /**
         * Each read of this property issues a new request Observable.
         */
        val genderAge: Observable<RestResponse<UserData>>
            get() = getRest().genderAge

        fun putGenderAge(gender: String?, birthDate: String?): Observable<RestResponse<Void>> {
            return getRest().putGenderAge(gender, birthDate)
        }

        fun getUserPrefs(): Observable<RestResponse<UserPrefs>> {
            return getRest().userPrefs
        }

        /**
         * Both flags default to null and are passed as Booleans, not converted to 1/0.
         */
        fun putDigestsUserPrefs(isEmailDenied: Boolean? = null, isSmsDenied: Boolean? = null): Observable<RestResponse<Void>> {
            return getRest().putDigestsUserPrefs(isEmailDenied, isSmsDenied)
        }

        fun userAchievements(userId: String): Observable<RestResponse<UserAchievements>> {
            return getRest().getUserAchievements(userId)
        }

        fun userAchievementById(userId: String, achievementId: String): Observable<RestResponse<UserAchievement>> {
            return getRest().getUserAchievement(userId, achievementId)
        }

        /**
         * shown is passed as a Boolean, not through toQueryBoolean; the same applies to
         * levelRatingShown.
         */
        fun userAchievementShown(userId: String, achievementId: String, shown: Boolean): Observable<RestResponse<Void>> {
            return getRest().userAchievementShown(userId, achievementId, shown)
        }

        fun unseenAchievements(userId: String): Observable<RestResponse<AchievementList>> {
            return getRest().getUnseenAchievements(userId)
        }

        fun levelRatingById(userId: String, levelRatingId: String): Observable<RestResponse<LevelRatingResponse>> {
            return getRest().getLevelRating(userId, levelRatingId)
        }

        fun levelRatingShown(userId: String, levelRatingId: String, shown: Boolean): Observable<RestResponse<Void>> {
            return getRest().levelRatingShown(userId, levelRatingId, shown)
        }

        fun unseenRatings(userId: String): Observable<RestResponse<LevelRatingList>> {
            return getRest().getUnseenRatings(userId)
        }
    }

    object GarviVo {
        fun getAvailableColors(): Observable<RestResponse<NickColorsResponse>> {
            return getRest().availableColors
        }

        fun changeGarviVo(newColor: String): Observable<RestResponse<Void>> {
            // The new color string is wrapped in SoldeRenBody as the request payload.
            return getRest().changeGarviVo(SoldeRenBody(newColor))
        }

        fun getActivePurchases(): Observable<RestResponse<ActivePurchasesResponse>> {
            return getRest().activePurchases
        }
    }

    object Wallet {
        fun getIEData(): Single<RestResponse<MarketApiModel>> {
            // Always requests the market entry under the fixed key "GARLAVEL_ELEMENT"; no argument
            // changes it.
            return getRest().getMarketRx("GARLAVEL_ELEMENT")
        }
    }

    object Reads {
        fun putSubscriptionsReadAll(): Observable<RestResponse<Void>> {
            // Uses the same endpoint as putFeaturedReadsAll, with the feed name fixed to "subs".
            return getRest().putReadsAll("subs")
        }

        fun putFeaturedReadsAll(feedName: String): Observable<RestResponse<Void>> {
            return getRest().putReadsAll(feedName)
        }

        fun putReadsRx(ids: String, from: String): Observable<RestResponse<Void>> {
            // Goes through the wrapper's longFunRestInterface instead of the shared rest
            // interface. ids is a single string passed as given.
            return instance.retrofit.longFunRestInterface.value.putReads(ids, from)
        }
    }

    object NewChats {

        /**
         * Callers pass next before prev, but the interface takes limit, query, prev, next, and the
         * reorder is done here. Named arguments avoid mixing up the two cursors.
         */
        fun searchOpenChats(query: String, limit: Int, next: String? = null, prev: String? = null): Observable<RestResponse<OpenChatsFeed>> {
            return getRest().searchOpenChatsRx(limit, query, prev, next)
        }

        fun getGardeRix(): Observable<RestResponse<GardeRixRestResponse>> {
            return getRest().gardeRix
        }

        fun getChatUnreads(): Observable<RestResponse<ChatRestUnreadsResponse>> {
            return getRest().chatUnreadsRx
        }

        fun getTrendingChats(): Observable<RestResponse<TrendingChatsResponse>> {
            return getRest().trendChannelsForNewChats
        }

        /**
         * reportType is annotated with ReportTypes, so callers are expected to pass one of its
         * constants.
         */
        fun reportMessage(messageId: String, @ReportTypes reportType: String): Single<RestResponse<Void>> {
            return getRest().reportChatMessage(messageId, reportType)
        }

        fun uploadContentInChat(type: String, mime: String, contentFile: File?, messageId: String): Observable<RestResponse<TaskInfo>> {
            // type picks the file part's name: "video_clip" sends the file as "video", and any
            // other type sends it as "image". Visibility is fixed to "chats", the message id is
            // sent as its own text part, and the remaining interface slots are null.
            return getRest().uploadImageRx(
                    MultipartHelper.toTextPart("type", type),
                    null,
                    null,
                    null,
                    if (type == "video_clip") MultipartHelper.toFilePart("video", mime, contentFile) else MultipartHelper.toFilePart("image", mime, contentFile),
                    null,
                    MultipartHelper.toTextPart("visibility", "chats"),
                    null,
                    null,
                    MultipartHelper.toTextPart("message_id", messageId)
            )
        }

        fun uploadCover(cover: MultipartBody.Part): Observable<RestResponse<CoverUploadResponse>> {
            return getRest().uploadNewChatCover(cover)
        }

        @Retention
        annotation class ReportTypes {
            companion object {
                const val CP = "cp"
                const val GORE = "gore"
                const val SPAM = "spam"
            }
        }
    }
}

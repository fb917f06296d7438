/*
 * Registers a fixed set of realm configuration keys with an Explorer and exposes a typed property
 * for each. Construction sorts the keys into the PROCESS, SESSION and USER scopes through
 * fillConfigurations. After that, each property reads its configuration back by key through
 * getConfiguration, and getConfigurations returns whole scopes at once. The Explorer holds all the
 * shared state; this class keeps only the key strings and the reference to it. Because
 * registration runs in init, no property can be read before it.
 */
package mobi.garlavel.data.orm.realm

import io.realm.RealmConfiguration
import mobi.garlavel.data.orm.realm.Explorer.ExplorerScope
import javax.inject.Singleton

/**
 * Registration happens once, in init, so every property below can be read as soon as an instance
 * exists; there is no separate setup call to make first.
 */
@Singleton
class RealmExplorer(
    private val explorer: Explorer
) {

    /**
     * Each constant's string value, not its Kotlin name, is the key passed to the Explorer both
     * when registering and when looking up, so editing a value changes which entry both sides
     * address.
     */
    companion object {
        private const val COVER_GRID_REALM_NAME = "COVER_GRID_REALM_NAME"
        private const val EXPLORE_CHANNELS_REALM_NAME = "EXPLORE_CHANNELS_REALM_NAME"
        private const val TAGS_FEED_REALM_NAME = "TAGS_FEED_REALM_NAME"

        /**
         * The key here is "USER_REALM_NAME" although the constant says subscriptions;
         * userRealmConfiguration reads it, so keep the constant, its value and that property in
         * step when renaming.
         */
        private const val SUBSCRIPTIONS_REALM_NAME = "USER_REALM_NAME"
        private const val SUBSCRIBERS_REALM_NAME = "SUBSCRIBERS_USER_FEED_REALM_NAME"
        private const val SUBSCRIBED_USERS_FEED_REALM_NAME = "SUBSCRIBED_USERS_FEED_REALM_NAME"
        private const val SEARCH_USER_FEED_REALM_NAME = "SEARCH_USER_FEED_REALM_NAME"
        private const val GARLAVEL_CONTENT_REALM_NAME = "GARLAVEL_CONTENT_REALM_NAME"
        private const val SAVING_CONTENT_REALM_NAME = "SAVING_CONTENT_REALM_NAME"
        private const val CONTENT_PREFERENCE_REALM_NAME = "CONTENT_PREFERENCE_REALM_NAME"
        private const val COMPILATIONS_REALM_NAME = "COMPILATIONS_REALM_NAME"
        private const val DIGESTS_PAGING_REALM_NAME = "DIGESTS_PAGING_REALM_NAME"
        private const val DIGESTS_REALM_NAME = "DIGESTS"
        private const val SMILERS_REALM_NAME = "SMILERS_USER_LIST_REALM_NAME"
        private const val EXTERNAL_SOURCE_REPOSITORY_REALM_NAME =
            "EXTERNAL_SOURCE_REPOSITORY_REALM_NAME"
        private const val AUTO_SCROLL_TIMER_STATE_REPOSITORY_REALM_NAME =
            "AUTO_SCROLL_TIMER_STATE_REPOSITORY_REALM_NAME"
        private const val EMAIL_VERIFICATION_STATE_REALM_NAME = "EMAIL_VERIFICATION_STATE_REALM_NAME"
        private const val PHONE_REQUEST_REPOSITORY_REALM_NAME = "PHONE_REQUEST_REPOSITORY_REALM_NAME"
        /**
         * Constant name and value both read MANE; schedulePublishConfiguration looks it up under
         * that exact spelling, so correcting one without the other breaks the lookup.
         */
        private const val SCHEDULE_PUBLISH_REALM_MANE = "SCHEDULE_PUBLISH_REALM_MANE"
        private const val USER_CACHE_REALM_NAME = "USER_CACHE_REALM_NAME"
        private const val MAP_OBJECTS_CACHE_REALM_NAME = "MAP_OBJECTS_CACHE_REALM_NAME"
        private const val MAP_CAMERA_POSITION_CACHE_NAME = "MAP_CAMERA_POSITION_CACHE_NAME"
        private const val MAP_SIMPLE_OBJECTS_CACHE_REALM_NAME =
            "MAP_SIMPLE_OBJECTS_CACHE_REALM_NAME"

        private const val RECENT_TAG_REALM_NAME = "RECENT_TAG_REALM_NAME"
        private const val SEARCH_ITEM_REALM_NAME = "SEARCH_ITEM_REALM_NAME"
        private const val UNREAD_CONTENT_IDS_REALM_NAME = "UNREAD_CONTENT_IDS_REALM_NAME"
        private const val BLOCKED_USERS_CACHE = "BLOCKED_USERS_CACHE"
        private const val PROFILE_GUESTS_FEED_REALM_NAME = "PROFILE_GUESTS_FEED_REALM_NAME"
        private const val PROFILE_LAST_GUEST_REALM_NAME = "PROFILE_LAST_GUEST_REALM_NAME"
        private const val IN_APP_CACHE_REALM_NAME = "IN_APP_CACHE_REALM_NAME"
        private const val CONTENT_SIZE = "CONTENT_SIZE"
    }

    /**
     * Three registration calls sort every key into exactly one scope: 3 under PROCESS, 20 under
     * SESSION and 8 under USER. A key must be registered here before its property below is read,
     * since each getter only looks it up.
     */
    init {
        explorer.fillConfigurations(
            ExplorerScope.PROCESS,
            COVER_GRID_REALM_NAME,
            EXPLORE_CHANNELS_REALM_NAME,
            TAGS_FEED_REALM_NAME
        )

        // Adding a key means listing it in one of these calls and, if callers need it directly,
        // adding a getter that uses the same constant.
        explorer.fillConfigurations(
            ExplorerScope.SESSION,
            SUBSCRIPTIONS_REALM_NAME,
            SUBSCRIBERS_REALM_NAME,
            SUBSCRIBED_USERS_FEED_REALM_NAME,
            SEARCH_USER_FEED_REALM_NAME,
            GARLAVEL_CONTENT_REALM_NAME,
            SAVING_CONTENT_REALM_NAME,
            CONTENT_PREFERENCE_REALM_NAME,
            COMPILATIONS_REALM_NAME,
            DIGESTS_PAGING_REALM_NAME,
            DIGESTS_REALM_NAME,
            SMILERS_REALM_NAME,
            EXTERNAL_SOURCE_REPOSITORY_REALM_NAME,
            AUTO_SCROLL_TIMER_STATE_REPOSITORY_REALM_NAME,
            EMAIL_VERIFICATION_STATE_REALM_NAME,
            PHONE_REQUEST_REPOSITORY_REALM_NAME,
            SCHEDULE_PUBLISH_REALM_MANE,
            USER_CACHE_REALM_NAME,
            MAP_OBJECTS_CACHE_REALM_NAME,
            MAP_CAMERA_POSITION_CACHE_NAME,
            MAP_SIMPLE_OBJECTS_CACHE_REALM_NAME
        )

        explorer.fillConfigurations(
            ExplorerScope.USER,
            RECENT_TAG_REALM_NAME,
            SEARCH_ITEM_REALM_NAME,
            UNREAD_CONTENT_IDS_REALM_NAME,
            BLOCKED_USERS_CACHE,
            PROFILE_GUESTS_FEED_REALM_NAME,
            PROFILE_LAST_GUEST_REALM_NAME,
            IN_APP_CACHE_REALM_NAME,
            CONTENT_SIZE
        )
    }

    /**
     * Forwards the scopes as a vararg spread, so getConfigurations(ExplorerScope.SESSION,
     * ExplorerScope.USER) passes both to the Explorer in one call; which configurations come back,
     * and in what order, is decided there.
     */
    fun getConfigurations(vararg scope: ExplorerScope): Collection<RealmConfiguration> =
        explorer.getConfigurations(*scope)

    /**
     * Each getter queries the Explorer on every read; nothing is cached in this class, so repeated
     * reads go through getConfiguration each time.
     */
    val coverGridRealmConfiguration: RealmConfiguration
        get() = explorer.getConfiguration(COVER_GRID_REALM_NAME)

    val exploreChannelsRealmConfiguration: RealmConfiguration
        get() = explorer.getConfiguration(EXPLORE_CHANNELS_REALM_NAME)


    val tagsFeedRealmConfiguration: RealmConfiguration
        get() = explorer.getConfiguration(TAGS_FEED_REALM_NAME)

    val userRealmConfiguration: RealmConfiguration
        get() = explorer.getConfiguration(SUBSCRIPTIONS_REALM_NAME)


    val subscribersFeedRealmConfiguration: RealmConfiguration
        get() = explorer.getConfiguration(SUBSCRIBERS_REALM_NAME)


    val subscribedUsersFeedRealmConfiguration: RealmConfiguration
        get() = explorer.getConfiguration(SUBSCRIBED_USERS_FEED_REALM_NAME)


    val searchUserFeedRealmConfiguration: RealmConfiguration
        get() = explorer.getConfiguration(SEARCH_USER_FEED_REALM_NAME)


    val garlavelContentRealmConfiguration: RealmConfiguration
        get() = explorer.getConfiguration(GARLAVEL_CONTENT_REALM_NAME)


    val savingRealmConfiguration: RealmConfiguration
        get() = explorer.getConfiguration(SAVING_CONTENT_REALM_NAME)


    val contentPreferenceRealmConfiguration: RealmConfiguration
        get() = explorer.getConfiguration(CONTENT_PREFERENCE_REALM_NAME)


    val compilationsRealmConfiguration: RealmConfiguration
        get() = explorer.getConfiguration(COMPILATIONS_REALM_NAME)


    val digestsPagingRealmConfiguration: RealmConfiguration
        get() = explorer.getConfiguration(DIGESTS_PAGING_REALM_NAME)


    /**
     * Named like a repository, but it returns the configuration registered under the "DIGESTS"
     * key.
     */
    val digestsRepository: RealmConfiguration
        get() = explorer.getConfiguration(DIGESTS_REALM_NAME)


    val smilersFeedRealmConfiguration: RealmConfiguration
        get() = explorer.getConfiguration(SMILERS_REALM_NAME)


    val externalSourceRepository: RealmConfiguration
        get() = explorer.getConfiguration(EXTERNAL_SOURCE_REPOSITORY_REALM_NAME)


    val recentTagRealmConfiguration: RealmConfiguration
        get() = explorer.getConfiguration(RECENT_TAG_REALM_NAME)


    val searchItemRealmConfiguration: RealmConfiguration
        get() = explorer.getConfiguration(SEARCH_ITEM_REALM_NAME)

    val unreadContentIdsRealmConfiguration: RealmConfiguration
        get() = explorer.getConfiguration(UNREAD_CONTENT_IDS_REALM_NAME)

    /**
     * Reads BLOCKED_USERS_CACHE, which is registered in the USER scope.
     */
    val blockedUsersRepository: RealmConfiguration
        get() = explorer.getConfiguration(BLOCKED_USERS_CACHE)

    val profileGuestFeedRealmConfiguration: RealmConfiguration
        get() = explorer.getConfiguration(PROFILE_GUESTS_FEED_REALM_NAME)

    val profileLastGuestRealmConfiguration: RealmConfiguration
        get() = explorer.getConfiguration(PROFILE_LAST_GUEST_REALM_NAME)

    /**
     * From here through simpleMapObjectsRealmCache all keys are SESSION-scoped, even though they
     * follow USER-scoped properties; declaration order here says nothing about scope.
     */
    val emailVerificationRealmConfiguration: RealmConfiguration
        get() = explorer.getConfiguration(EMAIL_VERIFICATION_STATE_REALM_NAME)

    val phoneRequestRepository: RealmConfiguration
        get() = explorer.getConfiguration(PHONE_REQUEST_REPOSITORY_REALM_NAME)

    val schedulePublishConfiguration: RealmConfiguration
        get() = explorer.getConfiguration(SCHEDULE_PUBLISH_REALM_MANE)

    val userCacheRealmConfiguration: RealmConfiguration
        get() = explorer.getConfiguration(USER_CACHE_REALM_NAME)

    val mapObjectsCacheRealmCache: RealmConfiguration
        get() = explorer.getConfiguration(MAP_OBJECTS_CACHE_REALM_NAME)

    val mapCameraPositionRealmCache: RealmConfiguration
        get() = explorer.getConfiguration(MAP_CAMERA_POSITION_CACHE_NAME)

    val simpleMapObjectsRealmCache: RealmConfiguration
        get() = explorer.getConfiguration(MAP_SIMPLE_OBJECTS_CACHE_REALM_NAME)

    /**
     * IN_APP_CACHE_REALM_NAME and CONTENT_SIZE below are USER-scoped.
     */
    val inAppPurchasesCache: RealmConfiguration
        get() = explorer.getConfiguration(IN_APP_CACHE_REALM_NAME)

    /**
     * The key is the bare string "CONTENT_SIZE", without the _REALM_NAME suffix that most keys
     * carry.
     */
    val contentSizeRepository: RealmConfiguration
        get() = explorer.getConfiguration(CONTENT_SIZE)

}

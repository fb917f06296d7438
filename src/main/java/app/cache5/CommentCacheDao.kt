/*
 * Stores comments in the CommentEntity table of a Room database and reads them back. Each comment
 * is one wide row that holds its author profile, counters, attachments and thumbnail, and the
 * readers rebuild the nested objects from it. Writes pass through insertionAdapter inside a begin,
 * mark-successful, end transaction, either as a batch in saveAll or deferred in saveCompletable,
 * so a failure rolls back the whole write. findById and findAllByIds share one mapping: they
 * resolve every column index by name, then make each nested object null when all its columns are
 * NULL and build it otherwise. findById matches cacheId, findAllByIds matches id, and deleteById
 * removes rows by cacheId through a pooled statement.
 */
package app.cache5

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.entity.AttachmentsEntity
import app.entity.CommentEntity
import app.entity.Dimensions
import io.reactivex.Completable
import mobi.garlavel.data.entity_new.SizeEntity
import mobi.garlavel.data.entity_new.AvatarThumbEntity
import mobi.garlavel.data.entity_new.UserMemeExperienceEntity
import mobi.garlavel.data.entity_new.UserSocialEntity
import mobi.garlavel.data.entity_new.UserSocialsEntity
import app.entity.ThumbEntity
import mobi.garlavel.data.entity_new.UserPhotoEntity
import mobi.garlavel.data.entity_new.UserInfo
import mobi.garlavel.data.entity_new.UserStatEntity
import java.util.concurrent.Callable
import mobi.garlavel.data.entity_new.UserEntity
import mobi.garlavel.gallery.state.data.converter.CommentContentEntityConverter
import mobi.garlavel.gallery.state.data.converter.MentionEntityConverter
import mobi.garlavel.gallery.state.data.converter.UserBanEntityConverter
import mobi.garlavel.rest.content.Badge
import mobi.garlavel.rest.content.Num
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder

/**
 * Implements ContentDataCache over the RoomDatabase it is given. The database is used directly for
 * transactions and raw queries. The insertion adapter and the delete statement below are built
 * from that same database once per DAO instance, so every method of one instance works against one
 * database.
 */
class CommentCacheDao(
    private val database: RoomDatabase,
) : ContentDataCache {

    /**
     * Holds only emptyClassList, so it can be called without a DAO instance. emptyList returns
     * Kotlin's shared empty list, so a call allocates nothing, and the result is read-only.
     */
    companion object {

        // This DAO needs no extra type converter classes.
        fun emptyClassList(): List<Class<*>> = emptyList()
    }

    /**
     * Built once from database when the DAO is constructed and shared by saveAll and
     * saveCompletable. Both call insert only between beginTransaction and endTransaction, so
     * whatever it writes is committed or rolled back together with that surrounding transaction.
     */
    private val insertionAdapter = CommentInsertionAdapter(database)

    /**
     * The pooled delete statement, used only by deleteById. Every acquire must be paired with a
     * release, which deleteById does in a finally block, so the statement returns for reuse even
     * when the delete throws.
     */
    private val clearStatement = CommentClearStatement(database)

    /**
     * Writes the whole list inside one transaction. F() is reached only when j(datas) returns
     * without throwing. The closing database.endTransaction() in the finally always pairs with the opening e(),
     * even when an insert throws part-way through the batch.
     */
    override fun saveAll(datas: List<CommentEntity>) {
        // Room's guard against being called while a suspending transaction is active in a way this
        // thread cannot join. It runs before beginTransaction, so such a call fails before
        // anything is written.
        database.assertNotSuspendingTransaction()
        // One transaction covers the whole list, so N comments are written as a unit. Either all N
        // rows are kept or, on any failure, none of them are.
        database.beginTransaction()
        try {
            // The full list goes to insertionAdapter in one call, and nothing here checks it for
            // emptiness. If the third of five items throws, the first two rows are discarded too,
            // because the exception skips setTransactionSuccessful.
            insertionAdapter.insert(datas)
            // Reached only when insert returned normally, and it marks the transaction to be
            // committed. Any step added between this line and the finally would run after the
            // commit was already decided, so a failure there would not undo the inserts.
            database.setTransactionSuccessful()
        } finally {
            // Commits if setTransactionSuccessful ran and rolls back otherwise. Because it sits in
            // finally, it runs on the exception path too, and the exception then still propagates
            // to the caller of saveAll.
            database.endTransaction()
        }
    }

    /**
     * Returns the first CommentEntity whose cacheId column equals the argument, or null when no
     * row matches. The match is on cacheId, not on the id column that findAllByIds uses. If
     * several rows share one cacheId, only the first one the cursor yields is mapped and the rest
     * are ignored.
     */
    override fun findById(cacheId: String): CommentEntity? {
        // SELECT * returns every column of the table. The name lookups below require all 113
        // mapped columns to be present, and any extra column is simply never read.
        val sql = "SELECT * FROM CommentEntity WHERE cacheId = ?"
        // Takes a RoomSQLiteQuery from Room's shared pool, sized for one bind argument. It goes
        // back to the pool through release in the finally and must not be used after that.
        val query = RoomSQLiteQuery.acquire(sql, 1)
        // Bind positions start at 1, matching the single placeholder in the SQL. The cacheId is
        // bound as text.
        query.bindString(1, cacheId)
        // The same guard as in saveAll, here placed before the cursor is opened, so a call in the
        // wrong transaction context fails before any read.
        database.assertNotSuspendingTransaction()
        // Runs the query. false skips Room's optional copy of the cursor into memory, and null
        // supplies no cancellation signal, so the cursor stays open on the database until the
        // finally closes it.
        val result = androidx.room.util.query(database, query, false, null)
        return try {
            // Each index is looked up by name once, before any row is read. getColumnIndexOrThrow
            // throws IllegalArgumentException when a name is absent, so a renamed or dropped
            // column makes this method throw here. The finally still closes the cursor and
            // releases the query.
            val id = getColumnIndexOrThrow(result, "id")
            val cid = getColumnIndexOrThrow(result, "cid")
            val state = getColumnIndexOrThrow(result, "state")
            val date = getColumnIndexOrThrow(result, "date")
            val text = getColumnIndexOrThrow(result, "text")
            val isSmiled = getColumnIndexOrThrow(result, "isSmiled")
            val isUnsmiled = getColumnIndexOrThrow(result, "isUnsmiled")
            val isReply = getColumnIndexOrThrow(result, "isReply")
            val isEdited = getColumnIndexOrThrow(result, "isEdited")
            val parentCommentId = getColumnIndexOrThrow(result, "parentCommentId")
            val rootCommentId = getColumnIndexOrThrow(result, "rootCommentId")
            val depth = getColumnIndexOrThrow(result, "depth")
            // Named cacheId_1 because the parameter cacheId already holds the searched value. This
            // local holds the column position instead.
            val cacheId_1 = getColumnIndexOrThrow(result, "cacheId")
            // smiles through views are the six counter columns that are folded into one Num object
            // further down.
            val smiles = getColumnIndexOrThrow(result, "smiles")
            val unsmiles = getColumnIndexOrThrow(result, "unsmiles")
            val comments = getColumnIndexOrThrow(result, "comments")
            val replies = getColumnIndexOrThrow(result, "replies")
            val republished = getColumnIndexOrThrow(result, "republished")
            val views = getColumnIndexOrThrow(result, "views")
            // userId through userMemeExperienceheight are the 83 author columns. The author
            // becomes null only when every one of them is NULL.
            val userId = getColumnIndexOrThrow(result, "userId")
            val nick = getColumnIndexOrThrow(result, "nick")
            val about = getColumnIndexOrThrow(result, "about")
            val sex = getColumnIndexOrThrow(result, "sex")
            val birthDate = getColumnIndexOrThrow(result, "birth_date")
            val nicknameColor = getColumnIndexOrThrow(result, "nicknameColor")
            val coverUrl = getColumnIndexOrThrow(result, "coverUrl")
            val coverBgColor = getColumnIndexOrThrow(result, "coverBgColor")
            val isVerified = getColumnIndexOrThrow(result, "isVerified")
            val isBanned = getColumnIndexOrThrow(result, "isBanned")
            val isBlocked = getColumnIndexOrThrow(result, "isBlocked")
            val isInSubscriptions = getColumnIndexOrThrow(result, "isInSubscriptions")
            val isInSubscribers = getColumnIndexOrThrow(result, "isInSubscribers")
            val isDeleted = getColumnIndexOrThrow(result, "isDeleted")
            val areYouBlocked = getColumnIndexOrThrow(result, "areYouBlocked")
            val isUnsafeContentEnabled = getColumnIndexOrThrow(result, "isUnsafeContentEnabled")
            val isModerator = getColumnIndexOrThrow(result, "isModerator")
            val isGarlaVelTeamMember = getColumnIndexOrThrow(result, "isGarlaVelTeamMember")
            val email = getColumnIndexOrThrow(result, "email")
            val webUrl = getColumnIndexOrThrow(result, "webUrl")
            val totalPosts = getColumnIndexOrThrow(result, "totalPosts")
            val totalSmiles = getColumnIndexOrThrow(result, "totalSmiles")
            val phone = getColumnIndexOrThrow(result, "phone")
            val unconfirmedPhone = getColumnIndexOrThrow(result, "unconfirmedPhone")
            val messagingPrivacyStatus = getColumnIndexOrThrow(result, "messagingPrivacyStatus")
            val messengerToken = getColumnIndexOrThrow(result, "messengerToken")
            val isPrivate = getColumnIndexOrThrow(result, "isPrivate")
            val isBlockedInMessenger = getColumnIndexOrThrow(result, "isBlockedInMessenger")
            val isAvailableForChat = getColumnIndexOrThrow(result, "isAvailableForChat")
            val isMessengerActive = getColumnIndexOrThrow(result, "isMessengerActive")
            val isSubscribedToUpdates = getColumnIndexOrThrow(result, "isSubscribedToUpdates")
            val haveUnnotifiedBans = getColumnIndexOrThrow(result, "haveUnnotifiedBans")
            val needAccountSetup = getColumnIndexOrThrow(result, "needAccountSetup")
            val blockType = getColumnIndexOrThrow(result, "blockType")
            val indirectlyBlockedUsersCount = getColumnIndexOrThrow(result, "indirectlyBlockedUsersCount")
            val haveUnnotifiedStrikes = getColumnIndexOrThrow(result, "haveUnnotifiedStrikes")
            val hometown = getColumnIndexOrThrow(result, "hometown")
            val location = getColumnIndexOrThrow(result, "location")
            val exploreNote = getColumnIndexOrThrow(result, "exploreNote")
            val bans = getColumnIndexOrThrow(result, "bans")
            // The photo columns begin with photo, and the photo's nested thumb columns begin with
            // photouser_thumb. Because lookup is by name, these strings must match the stored
            // column names exactly.
            val photoUrl = getColumnIndexOrThrow(result, "photourl")
            val photoBackgroundColor = getColumnIndexOrThrow(result, "photobackgroundColor")
            val photoUserThumbSmallUrl = getColumnIndexOrThrow(result, "photouser_thumbsmallUrl")
            val photoUserThumbMediumUrl = getColumnIndexOrThrow(result, "photouser_thumbmedium_url")
            val photoUserThumbLargeUrl = getColumnIndexOrThrow(result, "photouser_thumblargeUrl")
            val badgeId = getColumnIndexOrThrow(result, "badgeId")
            val badgeUrl = getColumnIndexOrThrow(result, "badgeUrl")
            // Six social links, each stored as four columns (id, nick, link, isHidden), give the
            // 24 columns from socialfacebookid to socialodnoklassnikiisHidden.
            val socialFacebookId = getColumnIndexOrThrow(result, "socialfacebookid")
            val socialFacebookNick = getColumnIndexOrThrow(result, "socialfacebooknick")
            val socialFacebookLink = getColumnIndexOrThrow(result, "socialfacebooklink")
            val socialFacebookIsHidden = getColumnIndexOrThrow(result, "socialfacebookisHidden")
            val socialGglId = getColumnIndexOrThrow(result, "socialgglid")
            val socialGglNick = getColumnIndexOrThrow(result, "socialgglnick")
            val socialGglLink = getColumnIndexOrThrow(result, "socialggllink")
            val socialGglIsHidden = getColumnIndexOrThrow(result, "socialgglisHidden")
            val socialTwitterId = getColumnIndexOrThrow(result, "socialtwitterid")
            val socialTwitterNick = getColumnIndexOrThrow(result, "socialtwitternick")
            val socialTwitterLink = getColumnIndexOrThrow(result, "socialtwitterlink")
            val socialTwitterIsHidden = getColumnIndexOrThrow(result, "socialtwitterisHidden")
            val socialVkId = getColumnIndexOrThrow(result, "socialvkontakteid")
            val socialVkNick = getColumnIndexOrThrow(result, "socialvkontaktenick")
            val socialVkLink = getColumnIndexOrThrow(result, "socialvkontaktelink")
            val socialVkIsHidden = getColumnIndexOrThrow(result, "socialvkontakteisHidden")
            val socialAppleId = getColumnIndexOrThrow(result, "socialappleid")
            val socialAppleNick = getColumnIndexOrThrow(result, "socialapplenick")
            val socialAppleLink = getColumnIndexOrThrow(result, "socialapplelink")
            val socialAppleIsHidden = getColumnIndexOrThrow(result, "socialappleisHidden")
            val socialOkId = getColumnIndexOrThrow(result, "socialodnoklassnikiid")
            val socialOkNick = getColumnIndexOrThrow(result, "socialodnoklassnikinick")
            val socialOkLink = getColumnIndexOrThrow(result, "socialodnoklassnikilink")
            val socialOkIsHidden = getColumnIndexOrThrow(result, "socialodnoklassnikiisHidden")
            // Six author statistics that are built into a UserStatEntity. numtotalSmilesCount is
            // later read as a long and the other five as ints.
            val numSubscriptionsCount = getColumnIndexOrThrow(result, "numsubscriptionsCount")
            val numSubscribersCount = getColumnIndexOrThrow(result, "numsubscribersCount")
            val numTotalPostsCount = getColumnIndexOrThrow(result, "numtotalPostsCount")
            val numTotalSmilesCount = getColumnIndexOrThrow(result, "numtotalSmilesCount")
            val numCreatedPostsCount = getColumnIndexOrThrow(result, "numcreatedPostsCount")
            val numFeaturedPostsCount = getColumnIndexOrThrow(result, "numfeaturedPostsCount")
            // Six columns for the author's meme experience. The last two, width and height, become
            // a nested SizeEntity.
            val userMemeExperienceDays = getColumnIndexOrThrow(result, "userMemeExperiencedays")
            val userMemeExperienceRank = getColumnIndexOrThrow(result, "userMemeExperiencerank")
            val userMemeExperienceBadgeUrl = getColumnIndexOrThrow(result, "userMemeExperiencebadgeUrl")
            val userMemeExperienceNextMilestone = getColumnIndexOrThrow(result, "userMemeExperiencenextMilestone")
            val userMemeExperienceWidth = getColumnIndexOrThrow(result, "userMemeExperiencewidth")
            val userMemeExperienceHeight = getColumnIndexOrThrow(result, "userMemeExperienceheight")
            // content, contentFromLinks and mentionUser hold stored text that converters parse
            // into the AttachmentsEntity members.
            val content = getColumnIndexOrThrow(result, "content")
            val contentFromLinks = getColumnIndexOrThrow(result, "contentFromLinks")
            val mentionUser = getColumnIndexOrThrow(result, "mentionUser")
            // url through proportional_sizeheight are the eight thumbnail columns. They are copied
            // into ThumbEntity under different field names, following the mapping at the
            // ThumbEntity build below.
            val url = getColumnIndexOrThrow(result, "url")
            val largeUrl = getColumnIndexOrThrow(result, "largeUrl")
            val webpUrl = getColumnIndexOrThrow(result, "webpUrl")
            val largeWebpUrl = getColumnIndexOrThrow(result, "largeWebpUrl")
            val proportionalSizeUrl = getColumnIndexOrThrow(result, "proportional_url")
            val proportionalSizeWebpUrl = getColumnIndexOrThrow(result, "proportional_webp_url")
            val proportionalSizeWidth = getColumnIndexOrThrow(result, "proportional_sizewidth")
            val proportionalSizeHeight = getColumnIndexOrThrow(result, "proportional_sizeheight")

            // moveToFirst returns false on an empty result, which yields null. Otherwise only the
            // first row is mapped, and the cursor is never advanced further.
            if (result.moveToFirst()) {
                // id, cid and date are read without a NULL test. Every other scalar comment field
                // first checks isNull and keeps null. For example, isSmiled reads NULL as null, 0
                // as false, and 1 or any other nonzero integer as true.
                CommentEntity(
                    id = result.getString(id),
                    cid = result.getString(cid),
                    state = if (result.isNull(state)) null else result.getString(state),
                    date = result.getLong(date),
                    text = if (result.isNull(text)) null else result.getString(text),
                    isSmiled = if (result.isNull(isSmiled)) null else result.getInt(isSmiled) != 0,
                    isUnsmiled = if (result.isNull(isUnsmiled)) null else result.getInt(isUnsmiled) != 0,
                    isReply = if (result.isNull(isReply)) null else result.getInt(isReply) != 0,
                    isEdited = if (result.isNull(isEdited)) null else result.getInt(isEdited) != 0,
                    parentCommentId = if (result.isNull(parentCommentId)) null else result.getString(parentCommentId),
                    rootCommentId = if (result.isNull(rootCommentId)) null else result.getString(rootCommentId),
                    depth = if (result.isNull(depth)) null else result.getInt(depth),
                    cacheId = if (result.isNull(cacheId_1)) null else result.getString(cacheId_1),
                    num = if (result.isNull(smiles) && result.isNull(unsmiles) && result.isNull(comments) && result.isNull(replies) && result.isNull(republished) && result.isNull(views)) {
                        // Chosen only when all six counter columns are NULL. A single non-NULL
                        // counter is enough to build a Num.
                        null
                    } else {
                        // Android's SQLite cursor returns 0 for getInt on a NULL column. So smiles
                        // 12 and views 300, with the other four NULL, give a Num with smiles 12,
                        // unsmiles 0, comments 0, replies 0, republished 0 and views 300.
                        Num().also {
                            it.smiles = result.getInt(smiles)
                            it.unsmiles = result.getInt(unsmiles)
                            it.comments = result.getInt(comments)
                            it.replies = result.getInt(replies)
                            it.republished = result.getInt(republished)
                            it.views = result.getInt(views)
                        }
                    },
                    user = if (result.isNull(userId) && result.isNull(nick) && result.isNull(about) && result.isNull(sex) && result.isNull(birthDate) && result.isNull(nicknameColor) && result.isNull(coverUrl) && result.isNull(coverBgColor) && result.isNull(isVerified) && result.isNull(isBanned) && result.isNull(isBlocked) && result.isNull(isInSubscriptions) && result.isNull(isInSubscribers) && result.isNull(isDeleted) && result.isNull(areYouBlocked) && result.isNull(isUnsafeContentEnabled) && result.isNull(isModerator) && result.isNull(isGarlaVelTeamMember) && result.isNull(email) && result.isNull(webUrl) && result.isNull(totalPosts) && result.isNull(totalSmiles) && result.isNull(phone) && result.isNull(unconfirmedPhone) && result.isNull(messagingPrivacyStatus) && result.isNull(messengerToken) && result.isNull(isPrivate) && result.isNull(isBlockedInMessenger) && result.isNull(isAvailableForChat) && result.isNull(isMessengerActive) && result.isNull(isSubscribedToUpdates) && result.isNull(haveUnnotifiedBans) && result.isNull(needAccountSetup) && result.isNull(blockType) && result.isNull(indirectlyBlockedUsersCount) && result.isNull(haveUnnotifiedStrikes) && result.isNull(hometown) && result.isNull(location) && result.isNull(exploreNote) && result.isNull(bans) && result.isNull(photoUrl) && result.isNull(photoBackgroundColor) && result.isNull(photoUserThumbSmallUrl) && result.isNull(photoUserThumbMediumUrl) && result.isNull(photoUserThumbLargeUrl) && result.isNull(badgeId) && result.isNull(badgeUrl) && result.isNull(socialFacebookId) && result.isNull(socialFacebookNick) && result.isNull(socialFacebookLink) && result.isNull(socialFacebookIsHidden) && result.isNull(socialGglId) && result.isNull(socialGglNick) && result.isNull(socialGglLink) && result.isNull(socialGglIsHidden) && result.isNull(socialTwitterId) && result.isNull(socialTwitterNick) && result.isNull(socialTwitterLink) && result.isNull(socialTwitterIsHidden) && result.isNull(socialVkId) && result.isNull(socialVkNick) && result.isNull(socialVkLink) && result.isNull(socialVkIsHidden) && result.isNull(socialAppleId) && result.isNull(socialAppleNick) && result.isNull(socialAppleLink) && result.isNull(socialAppleIsHidden) && result.isNull(socialOkId) && result.isNull(socialOkNick) && result.isNull(socialOkLink) && result.isNull(socialOkIsHidden) && result.isNull(numSubscriptionsCount) && result.isNull(numSubscribersCount) && result.isNull(numTotalPostsCount) && result.isNull(numTotalSmilesCount) && result.isNull(numCreatedPostsCount) && result.isNull(numFeaturedPostsCount) && result.isNull(userMemeExperienceDays) && result.isNull(userMemeExperienceRank) && result.isNull(userMemeExperienceBadgeUrl) && result.isNull(userMemeExperienceNextMilestone) && result.isNull(userMemeExperienceWidth) && result.isNull(userMemeExperienceHeight)) {
                        // A row whose 83 author columns are all NULL gets user null. A row with
                        // only nick set still gets a UserEntity: its non-nullable flags read as
                        // false, its counts as 0, and its nested parts stay null.
                        null
                    } else {
                        // creator is null only when every creator column is null, userId included.
                        // Otherwise the profile is built here and then wrapped together with
                        // userId in a UserEntity; userId itself is not a field of UserInfo.
                        UserInfo(
                            nick = if (result.isNull(nick)) null else result.getString(nick),
                            about = if (result.isNull(about)) null else result.getString(about),
                            sex = if (result.isNull(sex)) null else result.getString(sex),
                            birth_date = if (result.isNull(birthDate)) null else result.getString(birthDate),
                            nicknameColor = if (result.isNull(nicknameColor)) null else result.getString(nicknameColor),
                            photo = if (result.isNull(photoUrl) && result.isNull(photoBackgroundColor) && result.isNull(photoUserThumbSmallUrl) && result.isNull(photoUserThumbMediumUrl) && result.isNull(photoUserThumbLargeUrl)) {
                                // The photo is null only when all five photo columns are NULL,
                                // including the three thumb columns.
                                null
                            } else {
                                // Built when any of the five photo columns is set. url and
                                // backgroundColor each stay null on their own when their column is
                                // NULL.
                                UserPhotoEntity().also {
                                    it.url = if (result.isNull(photoUrl)) null else result.getString(photoUrl)
                                    it.backgroundColor = if (result.isNull(photoBackgroundColor)) null else result.getString(photoBackgroundColor)
                                    it.thumb = if (result.isNull(photoUserThumbSmallUrl) && result.isNull(photoUserThumbMediumUrl) && result.isNull(photoUserThumbLargeUrl)) {
                                        // The nested thumb is decided only on its own three
                                        // columns, so a photo with just url set gets thumb null.
                                        null
                                    } else {
                                        // Each of the three thumb URLs keeps its own NULL. If only
                                        // the small thumb column is set, smallUrl is filled while
                                        // medium_url and largeUrl stay null.
                                        AvatarThumbEntity().also { inner ->
                                            inner.smallUrl = if (result.isNull(photoUserThumbSmallUrl)) null else result.getString(photoUserThumbSmallUrl)
                                            inner.medium_url = if (result.isNull(photoUserThumbMediumUrl)) null else result.getString(photoUserThumbMediumUrl)
                                            inner.largeUrl = if (result.isNull(photoUserThumbLargeUrl)) null else result.getString(photoUserThumbLargeUrl)
                                        }
                                    }
                                }
                            },
                            coverUrl = if (result.isNull(coverUrl)) null else result.getString(coverUrl),
                            coverBgColor = if (result.isNull(coverBgColor)) null else result.getString(coverBgColor),
                            isVerified = result.getInt(isVerified) != 0,
                            isBanned = result.getInt(isBanned) != 0,
                            isBlocked = result.getInt(isBlocked) != 0,
                            isInSubscriptions = result.getInt(isInSubscriptions) != 0,
                            isInSubscribers = result.getInt(isInSubscribers) != 0,
                            isDeleted = result.getInt(isDeleted) != 0,
                            areYouBlocked = result.getInt(areYouBlocked) != 0,
                            isUnsafeContentEnabled = result.getInt(isUnsafeContentEnabled) != 0,
                            isModerator = result.getInt(isModerator) != 0,
                            isGarlaVelTeamMember = result.getInt(isGarlaVelTeamMember) != 0,
                            email = if (result.isNull(email)) null else result.getString(email),
                            webUrl = if (result.isNull(webUrl)) null else result.getString(webUrl),
                            totalPosts = result.getInt(totalPosts),
                            totalSmiles = result.getLong(totalSmiles),
                            phone = if (result.isNull(phone)) null else result.getString(phone),
                            unconfirmedPhone = if (result.isNull(unconfirmedPhone)) null else result.getString(unconfirmedPhone),
                            messagingPrivacyStatus = if (result.isNull(messagingPrivacyStatus)) null else result.getString(messagingPrivacyStatus),
                            messengerToken = if (result.isNull(messengerToken)) null else result.getString(messengerToken),
                            isPrivate = result.getInt(isPrivate) != 0,
                            isBlockedInMessenger = result.getInt(isBlockedInMessenger) != 0,
                            isAvailableForChat = result.getInt(isAvailableForChat) != 0,
                            isMessengerActive = result.getInt(isMessengerActive) != 0,
                            isSubscribedToUpdates = result.getInt(isSubscribedToUpdates) != 0,
                            haveUnnotifiedBans = result.getInt(haveUnnotifiedBans) != 0,
                            needAccountSetup = result.getInt(needAccountSetup) != 0,
                            blockType = if (result.isNull(blockType)) null else result.getString(blockType),
                            indirectlyBlockedUsersCount = result.getInt(indirectlyBlockedUsersCount),
                            haveUnnotifiedStrikes = result.getInt(haveUnnotifiedStrikes) != 0,
                            hometown = if (result.isNull(hometown)) null else result.getString(hometown),
                            location = if (result.isNull(location)) null else result.getString(location),
                            exploreNote = if (result.isNull(exploreNote)) null else result.getString(exploreNote),
                            badge = if (result.isNull(badgeId) && result.isNull(badgeUrl)) {
                                // Null only when both badgeId and badgeUrl are NULL. If either one
                                // is set, both are read with getString and passed to Badge in the
                                // order id, then url.
                                null
                            } else {
                                Badge(result.getString(badgeId), result.getString(badgeUrl))
                            },
                            social = if (result.isNull(socialFacebookId) && result.isNull(socialFacebookNick) && result.isNull(socialFacebookLink) && result.isNull(socialFacebookIsHidden) && result.isNull(socialGglId) && result.isNull(socialGglNick) && result.isNull(socialGglLink) && result.isNull(socialGglIsHidden) && result.isNull(socialTwitterId) && result.isNull(socialTwitterNick) && result.isNull(socialTwitterLink) && result.isNull(socialTwitterIsHidden) && result.isNull(socialVkId) && result.isNull(socialVkNick) && result.isNull(socialVkLink) && result.isNull(socialVkIsHidden) && result.isNull(socialAppleId) && result.isNull(socialAppleNick) && result.isNull(socialAppleLink) && result.isNull(socialAppleIsHidden) && result.isNull(socialOkId) && result.isNull(socialOkNick) && result.isNull(socialOkLink) && result.isNull(socialOkIsHidden)) {
                                // Null only when all 24 social columns are NULL, which covers the
                                // four columns of each of the six links.
                                null
                            } else {
                                // The outer UserSocialsEntity is built when any of its 24 columns is
                                // set. Each of the six links inside it follows the same rule on
                                // its own four columns, so a built UserSocialsEntity can still hold
                                // several null links.
                                UserSocialsEntity().also {
                                    // facebook is built from the four socialfacebook columns as
                                    // soon as any one of them is non-NULL. Its id, nick and link
                                    // each keep their own null.
                                    it.facebook = if (result.isNull(socialFacebookId) && result.isNull(socialFacebookNick) && result.isNull(socialFacebookLink) && result.isNull(socialFacebookIsHidden)) {
                                        null
                                    } else {
                                        UserSocialEntity().also { inner ->
                                            inner.id = if (result.isNull(socialFacebookId)) null else result.getString(socialFacebookId)
                                            inner.nick = if (result.isNull(socialFacebookNick)) null else result.getString(socialFacebookNick)
                                            inner.link = if (result.isNull(socialFacebookLink)) null else result.getString(socialFacebookLink)
                                            // isHidden has no NULL branch, unlike id, nick and
                                            // link. A NULL or 0 gives false, and 1 or any other
                                            // nonzero integer gives true.
                                            inner.isHidden = result.getInt(socialFacebookIsHidden) != 0
                                        }
                                    }
                                    // ggl follows the same four-column rule, using only the
                                    // socialggl columns. Each link is decided independently of the
                                    // other five.
                                    it.ggl = if (result.isNull(socialGglId) && result.isNull(socialGglNick) && result.isNull(socialGglLink) && result.isNull(socialGglIsHidden)) {
                                        null
                                    } else {
                                        UserSocialEntity().also { inner ->
                                            inner.id = if (result.isNull(socialGglId)) null else result.getString(socialGglId)
                                            inner.nick = if (result.isNull(socialGglNick)) null else result.getString(socialGglNick)
                                            inner.link = if (result.isNull(socialGglLink)) null else result.getString(socialGglLink)
                                            inner.isHidden = result.getInt(socialGglIsHidden) != 0
                                        }
                                    }
                                    // twitter is built from the socialtwitter columns under the
                                    // same rule. A UserSocialsEntity built for facebook alone
                                    // still leaves twitter null.
                                    it.twitter = if (result.isNull(socialTwitterId) && result.isNull(socialTwitterNick) && result.isNull(socialTwitterLink) && result.isNull(socialTwitterIsHidden)) {
                                        null
                                    } else {
                                        UserSocialEntity().also { inner ->
                                            inner.id = if (result.isNull(socialTwitterId)) null else result.getString(socialTwitterId)
                                            inner.nick = if (result.isNull(socialTwitterNick)) null else result.getString(socialTwitterNick)
                                            inner.link = if (result.isNull(socialTwitterLink)) null else result.getString(socialTwitterLink)
                                            inner.isHidden = result.getInt(socialTwitterIsHidden) != 0
                                        }
                                    }
                                    // The vkontakte field is read from the columns prefixed
                                    // socialvkontakte, with the same any-of-four rule.
                                    it.vkontakte = if (result.isNull(socialVkId) && result.isNull(socialVkNick) && result.isNull(socialVkLink) && result.isNull(socialVkIsHidden)) {
                                        null
                                    } else {
                                        UserSocialEntity().also { inner ->
                                            inner.id = if (result.isNull(socialVkId)) null else result.getString(socialVkId)
                                            inner.nick = if (result.isNull(socialVkNick)) null else result.getString(socialVkNick)
                                            inner.link = if (result.isNull(socialVkLink)) null else result.getString(socialVkLink)
                                            inner.isHidden = result.getInt(socialVkIsHidden) != 0
                                        }
                                    }
                                    // apple is read from the socialapple columns, and a NULL
                                    // isHidden there reads as false just as for the other links.
                                    it.apple = if (result.isNull(socialAppleId) && result.isNull(socialAppleNick) && result.isNull(socialAppleLink) && result.isNull(socialAppleIsHidden)) {
                                        null
                                    } else {
                                        UserSocialEntity().also { inner ->
                                            inner.id = if (result.isNull(socialAppleId)) null else result.getString(socialAppleId)
                                            inner.nick = if (result.isNull(socialAppleNick)) null else result.getString(socialAppleNick)
                                            inner.link = if (result.isNull(socialAppleLink)) null else result.getString(socialAppleLink)
                                            inner.isHidden = result.getInt(socialAppleIsHidden) != 0
                                        }
                                    }
                                    // odnoklassniki is read from the socialodnoklassniki columns,
                                    // the last of the six links. Together the six cover all 24
                                    // columns in the outer test.
                                    it.odnoklassniki = if (result.isNull(socialOkId) && result.isNull(socialOkNick) && result.isNull(socialOkLink) && result.isNull(socialOkIsHidden)) {
                                        null
                                    } else {
                                        UserSocialEntity().also { inner ->
                                            inner.id = if (result.isNull(socialOkId)) null else result.getString(socialOkId)
                                            inner.nick = if (result.isNull(socialOkNick)) null else result.getString(socialOkNick)
                                            inner.link = if (result.isNull(socialOkLink)) null else result.getString(socialOkLink)
                                            inner.isHidden = result.getInt(socialOkIsHidden) != 0
                                        }
                                    }
                                }
                            },
                            num = if (result.isNull(numSubscriptionsCount) && result.isNull(numSubscribersCount) && result.isNull(numTotalPostsCount) && result.isNull(numTotalSmilesCount) && result.isNull(numCreatedPostsCount) && result.isNull(numFeaturedPostsCount)) {
                                // Null only when all six stat columns are NULL. Otherwise every
                                // member is set, and each NULL among them reads as 0.
                                null
                            } else {
                                // totalSmilesCount uses getLong, so values beyond the Int range
                                // survive. For example, 5000000000 stays intact, while the other
                                // five counts are read as ints.
                                UserStatEntity().also {
                                    it.subscriptionsCount = result.getInt(numSubscriptionsCount)
                                    it.subscribersCount = result.getInt(numSubscribersCount)
                                    it.totalPostsCount = result.getInt(numTotalPostsCount)
                                    it.totalSmilesCount = result.getLong(numTotalSmilesCount)
                                    it.createdPostsCount = result.getInt(numCreatedPostsCount)
                                    it.featuredPostsCount = result.getInt(numFeaturedPostsCount)
                                }
                            },
                            userMemeExperience = if (result.isNull(userMemeExperienceDays) && result.isNull(userMemeExperienceRank) && result.isNull(userMemeExperienceBadgeUrl) && result.isNull(userMemeExperienceNextMilestone) && result.isNull(userMemeExperienceWidth) && result.isNull(userMemeExperienceHeight)) {
                                // Null only when all six meme experience columns are NULL,
                                // including the two size columns.
                                null
                            } else {
                                // days and nextMilestone are plain ints that read 0 for NULL. rank
                                // and badgeUrl keep null when their columns are NULL.
                                UserMemeExperienceEntity().also {
                                    it.days = result.getInt(userMemeExperienceDays)
                                    it.rank = if (result.isNull(userMemeExperienceRank)) null else result.getString(userMemeExperienceRank)
                                    it.badgeUrl = if (result.isNull(userMemeExperienceBadgeUrl)) null else result.getString(userMemeExperienceBadgeUrl)
                                    it.nextMilestone = result.getInt(userMemeExperienceNextMilestone)
                                    // badgeSize gets its own test on width and height. A meme
                                    // experience with only days set therefore has badgeSize null.
                                    it.badgeSize = if (result.isNull(userMemeExperienceWidth) && result.isNull(userMemeExperienceHeight)) {
                                        null
                                    } else {
                                        // Built when either size column is set, with no further
                                        // NULL check. Width 64 with height NULL gives width 64 and
                                        // height 0.
                                        SizeEntity().also { inner ->
                                            inner.width = result.getInt(userMemeExperienceWidth)
                                            inner.height = result.getInt(userMemeExperienceHeight)
                                        }
                                    }
                                }
                            },
                            bans = if (result.isNull(bans)) null else result.getString(bans).let {
                                // The bans column is one stored string, which
                                // UserBanEntityConverter.convert turns back into the profile's
                                // bans value. A NULL column skips the converter entirely and
                                // leaves bans null.
                                UserBanEntityConverter.convert(it)
                            }
                        ).let { profile ->
                            UserEntity(result.getString(userId), profile)
                        }
                    },
                    attachments = if (result.isNull(content) && result.isNull(contentFromLinks) && result.isNull(mentionUser)) {
                        // Null only when content, contentFromLinks and mentionUser are all NULL.
                        null
                    } else {
                        // Built when any of the three columns is set. Each member is converted
                        // only when its own column is non-NULL and stays null otherwise.
                        AttachmentsEntity(
                            content = if (result.isNull(content)) null else result.getString(content).let {
                                // content and contentFromLinks both pass through stringToContents,
                                // so the two columns must hold text in the same stored format.
                                CommentContentEntityConverter.stringToContents(it)
                            },
                            contentFromLinks = if (result.isNull(contentFromLinks)) null else result.getString(contentFromLinks).let {
                                CommentContentEntityConverter.stringToContents(it)
                            },
                            mentionUser = if (result.isNull(mentionUser)) null else result.getString(mentionUser).let {
                                // Mentions use their own converter, stringToMentions, on the
                                // mentionUser column.
                                MentionEntityConverter.stringToMentions(it)
                            }
                        )
                    },
                    thumbEntity = if (result.isNull(url) && result.isNull(largeUrl) && result.isNull(webpUrl) && result.isNull(largeWebpUrl) && result.isNull(proportionalSizeUrl) && result.isNull(proportionalSizeWebpUrl) && result.isNull(proportionalSizeWidth) && result.isNull(proportionalSizeHeight)) {
                        // Null only when all eight thumbnail columns are NULL, including the two
                        // size columns.
                        null
                    } else {
                        // Columns map to fields as follows: url to gifUrl, largeUrl to smallUrl,
                        // webpUrl to webpUrl, largeWebpUrl to mediumUrl, proportional_url to
                        // largeUrl and proportional_webp_url to hugeUrl. Whatever writes these
                        // columns has to follow the same pairing.
                        ThumbEntity().also {
                            it.gifUrl = if (result.isNull(url)) null else result.getString(url)
                            it.smallUrl = if (result.isNull(largeUrl)) null else result.getString(largeUrl)
                            it.webpUrl = if (result.isNull(webpUrl)) null else result.getString(webpUrl)
                            it.mediumUrl = if (result.isNull(largeWebpUrl)) null else result.getString(largeWebpUrl)
                            it.largeUrl = if (result.isNull(proportionalSizeUrl)) null else result.getString(proportionalSizeUrl)
                            it.hugeUrl = if (result.isNull(proportionalSizeWebpUrl)) null else result.getString(proportionalSizeWebpUrl)
                            // size is built whenever the thumbnail is built, even when both size
                            // columns are NULL. A row with only url set therefore gets a
                            // Dimensions of width 0 and height 0, not a null size.
                            it.size = Dimensions().also { inner ->
                                inner.width = result.getInt(proportionalSizeWidth)
                                inner.height = result.getInt(proportionalSizeHeight)
                            }
                        }
                    },
                )
            } else null
        } finally {
            // Closes the cursor before its query goes back to the pool. Both steps run whether
            // mapping succeeded or threw, so an exception from a converter still frees both.
            result.close()
            // After release, acquire may hand this RoomSQLiteQuery to another caller, so no
            // reference to it may outlive this method.
            query.release()
        }
    }

    /**
     * Returns every row whose id column is in ids. The match is on id, while findById and
     * deleteById use cacheId. Ids without a row are skipped silently, and a repeated id adds no
     * extra row because IN only tests membership. Rows come in cursor order, not in the order of
     * ids, since the SQL has no ORDER BY.
     */
    override fun findAllByIds(ids: List<String>): List<CommentEntity> {
        // Room's helper that returns a fresh StringBuilder, used here to assemble the SQL text.
        val stringBuilder = newStringBuilder()
        // The SQL is assembled at run time because the number of placeholders depends on ids.size,
        // so it cannot be a fixed string as in findById.
        stringBuilder.append("SELECT * FROM CommentEntity WHERE id IN (")
        val count = ids.size
        // count is passed both to StringUtil.appendPlaceholders and to the query, and exactly count values are
        // bound below. Example: ids = ["a", "b", "c"] gives count 3 and binds "a" to 1, "b" to 2
        // and "c" to 3.
        appendPlaceholders(stringBuilder, count)
        // Closes the IN list. With two ids the text becomes SELECT * FROM CommentEntity WHERE id
        // IN (?,?).
        stringBuilder.append(")")
        val sql = stringBuilder.toString()
        // acquire takes count as the number of bind arguments. For an empty ids the SQL ends in IN
        // () and binds nothing. SQLite accepts that form and it matches no row, so the method
        // returns an empty list.
        val query = RoomSQLiteQuery.acquire(sql, count)
        // Starts at 1 because SQLite bind positions are 1-based. It advances once per id, keeping
        // positions and placeholders one to one.
        var index = 1
        for (item in ids) {
            query.bindString(index, item)
            index++
        }
        // The same guard as in the other methods, checked after binding and before the cursor is
        // opened.
        database.assertNotSuspendingTransaction()
        // The same call and arguments as in findById: no cursor copy, no cancellation signal, and
        // the cursor stays open until the finally.
        val result = androidx.room.util.query(database, query, false, null)
        return try {
            // These lookups repeat those in findById and have to stay aligned with them. A column
            // renamed in only one method would make only that method throw.
            val id = getColumnIndexOrThrow(result, "id")
            val cid = getColumnIndexOrThrow(result, "cid")
            val state = getColumnIndexOrThrow(result, "state")
            val date = getColumnIndexOrThrow(result, "date")
            val text = getColumnIndexOrThrow(result, "text")
            val isSmiled = getColumnIndexOrThrow(result, "isSmiled")
            val isUnsmiled = getColumnIndexOrThrow(result, "isUnsmiled")
            val isReply = getColumnIndexOrThrow(result, "isReply")
            val isEdited = getColumnIndexOrThrow(result, "isEdited")
            val parentCommentId = getColumnIndexOrThrow(result, "parentCommentId")
            val rootCommentId = getColumnIndexOrThrow(result, "rootCommentId")
            val depth = getColumnIndexOrThrow(result, "depth")
            // Here cacheId is free to name the column index, because this method has no parameter
            // of that name.
            val cacheId = getColumnIndexOrThrow(result, "cacheId")
            val smiles = getColumnIndexOrThrow(result, "smiles")
            val unsmiles = getColumnIndexOrThrow(result, "unsmiles")
            val comments = getColumnIndexOrThrow(result, "comments")
            val replies = getColumnIndexOrThrow(result, "replies")
            val republished = getColumnIndexOrThrow(result, "republished")
            val views = getColumnIndexOrThrow(result, "views")
            val userId = getColumnIndexOrThrow(result, "userId")
            val nick = getColumnIndexOrThrow(result, "nick")
            val about = getColumnIndexOrThrow(result, "about")
            val sex = getColumnIndexOrThrow(result, "sex")
            val birthDate = getColumnIndexOrThrow(result, "birth_date")
            val nicknameColor = getColumnIndexOrThrow(result, "nicknameColor")
            val coverUrl = getColumnIndexOrThrow(result, "coverUrl")
            val coverBgColor = getColumnIndexOrThrow(result, "coverBgColor")
            val isVerified = getColumnIndexOrThrow(result, "isVerified")
            val isBanned = getColumnIndexOrThrow(result, "isBanned")
            val isBlocked = getColumnIndexOrThrow(result, "isBlocked")
            val isInSubscriptions = getColumnIndexOrThrow(result, "isInSubscriptions")
            val isInSubscribers = getColumnIndexOrThrow(result, "isInSubscribers")
            val isDeleted = getColumnIndexOrThrow(result, "isDeleted")
            val areYouBlocked = getColumnIndexOrThrow(result, "areYouBlocked")
            val isUnsafeContentEnabled = getColumnIndexOrThrow(result, "isUnsafeContentEnabled")
            val isModerator = getColumnIndexOrThrow(result, "isModerator")
            val isGarlaVelTeamMember = getColumnIndexOrThrow(result, "isGarlaVelTeamMember")
            val email = getColumnIndexOrThrow(result, "email")
            val webUrl = getColumnIndexOrThrow(result, "webUrl")
            val totalPosts = getColumnIndexOrThrow(result, "totalPosts")
            val totalSmiles = getColumnIndexOrThrow(result, "totalSmiles")
            val phone = getColumnIndexOrThrow(result, "phone")
            val unconfirmedPhone = getColumnIndexOrThrow(result, "unconfirmedPhone")
            val messagingPrivacyStatus = getColumnIndexOrThrow(result, "messagingPrivacyStatus")
            val messengerToken = getColumnIndexOrThrow(result, "messengerToken")
            val isPrivate = getColumnIndexOrThrow(result, "isPrivate")
            val isBlockedInMessenger = getColumnIndexOrThrow(result, "isBlockedInMessenger")
            val isAvailableForChat = getColumnIndexOrThrow(result, "isAvailableForChat")
            val isMessengerActive = getColumnIndexOrThrow(result, "isMessengerActive")
            val isSubscribedToUpdates = getColumnIndexOrThrow(result, "isSubscribedToUpdates")
            val haveUnnotifiedBans = getColumnIndexOrThrow(result, "haveUnnotifiedBans")
            val needAccountSetup = getColumnIndexOrThrow(result, "needAccountSetup")
            val blockType = getColumnIndexOrThrow(result, "blockType")
            val indirectlyBlockedUsersCount = getColumnIndexOrThrow(result, "indirectlyBlockedUsersCount")
            val haveUnnotifiedStrikes = getColumnIndexOrThrow(result, "haveUnnotifiedStrikes")
            val hometown = getColumnIndexOrThrow(result, "hometown")
            val location = getColumnIndexOrThrow(result, "location")
            val exploreNote = getColumnIndexOrThrow(result, "exploreNote")
            val bans = getColumnIndexOrThrow(result, "bans")
            val photoUrl = getColumnIndexOrThrow(result, "photourl")
            val photoBackgroundColor = getColumnIndexOrThrow(result, "photobackgroundColor")
            val photoUserThumbSmallUrl = getColumnIndexOrThrow(result, "photouser_thumbsmallUrl")
            val photoUserThumbMediumUrl = getColumnIndexOrThrow(result, "photouser_thumbmedium_url")
            val photoUserThumbLargeUrl = getColumnIndexOrThrow(result, "photouser_thumblargeUrl")
            val badgeId = getColumnIndexOrThrow(result, "badgeId")
            val badgeUrl = getColumnIndexOrThrow(result, "badgeUrl")
            val socialFacebookId = getColumnIndexOrThrow(result, "socialfacebookid")
            val socialFacebookNick = getColumnIndexOrThrow(result, "socialfacebooknick")
            val socialFacebookLink = getColumnIndexOrThrow(result, "socialfacebooklink")
            val socialFacebookIsHidden = getColumnIndexOrThrow(result, "socialfacebookisHidden")
            val socialGglId = getColumnIndexOrThrow(result, "socialgglid")
            val socialGglNick = getColumnIndexOrThrow(result, "socialgglnick")
            val socialGglLink = getColumnIndexOrThrow(result, "socialggllink")
            val socialGglIsHidden = getColumnIndexOrThrow(result, "socialgglisHidden")
            val socialTwitterId = getColumnIndexOrThrow(result, "socialtwitterid")
            val socialTwitterNick = getColumnIndexOrThrow(result, "socialtwitternick")
            val socialTwitterLink = getColumnIndexOrThrow(result, "socialtwitterlink")
            val socialTwitterIsHidden = getColumnIndexOrThrow(result, "socialtwitterisHidden")
            val socialVkId = getColumnIndexOrThrow(result, "socialvkontakteid")
            val socialVkNick = getColumnIndexOrThrow(result, "socialvkontaktenick")
            val socialVkLink = getColumnIndexOrThrow(result, "socialvkontaktelink")
            val socialVkIsHidden = getColumnIndexOrThrow(result, "socialvkontakteisHidden")
            val socialAppleId = getColumnIndexOrThrow(result, "socialappleid")
            val socialAppleNick = getColumnIndexOrThrow(result, "socialapplenick")
            val socialAppleLink = getColumnIndexOrThrow(result, "socialapplelink")
            val socialAppleIsHidden = getColumnIndexOrThrow(result, "socialappleisHidden")
            val socialOkId = getColumnIndexOrThrow(result, "socialodnoklassnikiid")
            val socialOkNick = getColumnIndexOrThrow(result, "socialodnoklassnikinick")
            val socialOkLink = getColumnIndexOrThrow(result, "socialodnoklassnikilink")
            val socialOkIsHidden = getColumnIndexOrThrow(result, "socialodnoklassnikiisHidden")
            val numSubscriptionsCount = getColumnIndexOrThrow(result, "numsubscriptionsCount")
            val numSubscribersCount = getColumnIndexOrThrow(result, "numsubscribersCount")
            val numTotalPostsCount = getColumnIndexOrThrow(result, "numtotalPostsCount")
            val numTotalSmilesCount = getColumnIndexOrThrow(result, "numtotalSmilesCount")
            val numCreatedPostsCount = getColumnIndexOrThrow(result, "numcreatedPostsCount")
            val numFeaturedPostsCount = getColumnIndexOrThrow(result, "numfeaturedPostsCount")
            val userMemeExperienceDays = getColumnIndexOrThrow(result, "userMemeExperiencedays")
            val userMemeExperienceRank = getColumnIndexOrThrow(result, "userMemeExperiencerank")
            val userMemeExperienceBadgeUrl = getColumnIndexOrThrow(result, "userMemeExperiencebadgeUrl")
            val userMemeExperienceNextMilestone = getColumnIndexOrThrow(result, "userMemeExperiencenextMilestone")
            val userMemeExperienceWidth = getColumnIndexOrThrow(result, "userMemeExperiencewidth")
            val userMemeExperienceHeight = getColumnIndexOrThrow(result, "userMemeExperienceheight")
            val content = getColumnIndexOrThrow(result, "content")
            val contentFromLinks = getColumnIndexOrThrow(result, "contentFromLinks")
            val mentionUser = getColumnIndexOrThrow(result, "mentionUser")
            val url = getColumnIndexOrThrow(result, "url")
            val largeUrl = getColumnIndexOrThrow(result, "largeUrl")
            val webpUrl = getColumnIndexOrThrow(result, "webpUrl")
            val largeWebpUrl = getColumnIndexOrThrow(result, "largeWebpUrl")
            val proportionalSizeUrl = getColumnIndexOrThrow(result, "proportional_url")
            val proportionalSizeWebpUrl = getColumnIndexOrThrow(result, "proportional_webp_url")
            val proportionalSizeWidth = getColumnIndexOrThrow(result, "proportional_sizewidth")
            val proportionalSizeHeight = getColumnIndexOrThrow(result, "proportional_sizeheight")

            // The list is sized to the cursor's row count, so it ends with exactly one entity per
            // row. The cursor starts before the first row, so the first moveToNext lands on row
            // one, and the loop ends when moveToNext returns false.
            ArrayList<CommentEntity>(result.count).apply {
                while (result.moveToNext()) {
                    // Each row is mapped by the same rules as in findById. A nested object is null
                    // only when all its columns are NULL, and every field is reread from the
                    // current row.
                    val item = CommentEntity(
                        id = result.getString(id),
                        cid = result.getString(cid),
                        state = if (result.isNull(state)) null else result.getString(state),
                        date = result.getLong(date),
                        text = if (result.isNull(text)) null else result.getString(text),
                        isSmiled = if (result.isNull(isSmiled)) null else result.getInt(isSmiled) != 0,
                        isUnsmiled = if (result.isNull(isUnsmiled)) null else result.getInt(isUnsmiled) != 0,
                        isReply = if (result.isNull(isReply)) null else result.getInt(isReply) != 0,
                        isEdited = if (result.isNull(isEdited)) null else result.getInt(isEdited) != 0,
                        parentCommentId = if (result.isNull(parentCommentId)) null else result.getString(parentCommentId),
                        rootCommentId = if (result.isNull(rootCommentId)) null else result.getString(rootCommentId),
                        depth = if (result.isNull(depth)) null else result.getInt(depth),
                        cacheId = if (result.isNull(cacheId)) null else result.getString(cacheId),
                        num = if (result.isNull(smiles) && result.isNull(unsmiles) && result.isNull(comments) && result.isNull(replies) && result.isNull(republished) && result.isNull(views)) {
                            null
                        } else {
                            // Nothing carries over from the previous row. A row with comments 3
                            // and the other counters NULL gives comments 3 with zeros elsewhere,
                            // whatever the row before held.
                            Num().also {
                                it.smiles = result.getInt(smiles)
                                it.unsmiles = result.getInt(unsmiles)
                                it.comments = result.getInt(comments)
                                it.replies = result.getInt(replies)
                                it.republished = result.getInt(republished)
                                it.views = result.getInt(views)
                            }
                        },
                        user = if (result.isNull(userId) && result.isNull(nick) && result.isNull(about) && result.isNull(sex) && result.isNull(birthDate) && result.isNull(nicknameColor) && result.isNull(coverUrl) && result.isNull(coverBgColor) && result.isNull(isVerified) && result.isNull(isBanned) && result.isNull(isBlocked) && result.isNull(isInSubscriptions) && result.isNull(isInSubscribers) && result.isNull(isDeleted) && result.isNull(areYouBlocked) && result.isNull(isUnsafeContentEnabled) && result.isNull(isModerator) && result.isNull(isGarlaVelTeamMember) && result.isNull(email) && result.isNull(webUrl) && result.isNull(totalPosts) && result.isNull(totalSmiles) && result.isNull(phone) && result.isNull(unconfirmedPhone) && result.isNull(messagingPrivacyStatus) && result.isNull(messengerToken) && result.isNull(isPrivate) && result.isNull(isBlockedInMessenger) && result.isNull(isAvailableForChat) && result.isNull(isMessengerActive) && result.isNull(isSubscribedToUpdates) && result.isNull(haveUnnotifiedBans) && result.isNull(needAccountSetup) && result.isNull(blockType) && result.isNull(indirectlyBlockedUsersCount) && result.isNull(haveUnnotifiedStrikes) && result.isNull(hometown) && result.isNull(location) && result.isNull(exploreNote) && result.isNull(bans) && result.isNull(photoUrl) && result.isNull(photoBackgroundColor) && result.isNull(photoUserThumbSmallUrl) && result.isNull(photoUserThumbMediumUrl) && result.isNull(photoUserThumbLargeUrl) && result.isNull(badgeId) && result.isNull(badgeUrl) && result.isNull(socialFacebookId) && result.isNull(socialFacebookNick) && result.isNull(socialFacebookLink) && result.isNull(socialFacebookIsHidden) && result.isNull(socialGglId) && result.isNull(socialGglNick) && result.isNull(socialGglLink) && result.isNull(socialGglIsHidden) && result.isNull(socialTwitterId) && result.isNull(socialTwitterNick) && result.isNull(socialTwitterLink) && result.isNull(socialTwitterIsHidden) && result.isNull(socialVkId) && result.isNull(socialVkNick) && result.isNull(socialVkLink) && result.isNull(socialVkIsHidden) && result.isNull(socialAppleId) && result.isNull(socialAppleNick) && result.isNull(socialAppleLink) && result.isNull(socialAppleIsHidden) && result.isNull(socialOkId) && result.isNull(socialOkNick) && result.isNull(socialOkLink) && result.isNull(socialOkIsHidden) && result.isNull(numSubscriptionsCount) && result.isNull(numSubscribersCount) && result.isNull(numTotalPostsCount) && result.isNull(numTotalSmilesCount) && result.isNull(numCreatedPostsCount) && result.isNull(numFeaturedPostsCount) && result.isNull(userMemeExperienceDays) && result.isNull(userMemeExperienceRank) && result.isNull(userMemeExperienceBadgeUrl) && result.isNull(userMemeExperienceNextMilestone) && result.isNull(userMemeExperienceWidth) && result.isNull(userMemeExperienceHeight)) {
                            // The test is for NULL, not for zero. One author column holding 0, for
                            // example isVerified, is enough to build a UserEntity for that row.
                            null
                        } else {
                            // The profile is built entirely from the current row. Flags read false
                            // for NULL and the other nested parts follow their own all-NULL tests.
                            UserInfo(
                                nick = if (result.isNull(nick)) null else result.getString(nick),
                                about = if (result.isNull(about)) null else result.getString(about),
                                sex = if (result.isNull(sex)) null else result.getString(sex),
                                birth_date = if (result.isNull(birthDate)) null else result.getString(birthDate),
                                nicknameColor = if (result.isNull(nicknameColor)) null else result.getString(nicknameColor),
                                photo = if (result.isNull(photoUrl) && result.isNull(photoBackgroundColor) && result.isNull(photoUserThumbSmallUrl) && result.isNull(photoUserThumbMediumUrl) && result.isNull(photoUserThumbLargeUrl)) {
                                    null
                                } else {
                                    UserPhotoEntity().also {
                                        // Same rule as in findById: the photo's url stays null on
                                        // its own when its column is NULL, even though the photo
                                        // object exists.
                                        it.url = if (result.isNull(photoUrl)) {
                                            null
                                        } else {
                                            result.getString(photoUrl)
                                        }
                                        it.backgroundColor = if (result.isNull(photoBackgroundColor)) {
                                            null
                                        } else {
                                            result.getString(photoBackgroundColor)
                                        }
                                        // If the small and large thumb URLs are set and the medium
                                        // one is NULL, the result is an AvatarThumbEntity whose
                                        // medium_url is null.
                                        it.thumb = if (result.isNull(photoUserThumbSmallUrl) && result.isNull(photoUserThumbMediumUrl) && result.isNull(photoUserThumbLargeUrl)) {
                                            null
                                        } else {
                                            AvatarThumbEntity().also { inner ->
                                                inner.smallUrl = if (result.isNull(photoUserThumbSmallUrl)) {
                                                    null
                                                } else {
                                                    result.getString(photoUserThumbSmallUrl)
                                                }
                                                inner.medium_url = if (result.isNull(photoUserThumbMediumUrl)) {
                                                    null
                                                } else {
                                                    result.getString(photoUserThumbMediumUrl)
                                                }
                                                inner.largeUrl = if (result.isNull(photoUserThumbLargeUrl)) {
                                                    null
                                                } else {
                                                    result.getString(photoUserThumbLargeUrl)
                                                }
                                            }
                                        }
                                    }
                                },
                                coverUrl = if (result.isNull(coverUrl)) null else result.getString(coverUrl),
                                coverBgColor = if (result.isNull(coverBgColor)) null else result.getString(coverBgColor),
                                isVerified = result.getInt(isVerified) != 0,
                                isBanned = result.getInt(isBanned) != 0,
                                isBlocked = result.getInt(isBlocked) != 0,
                                isInSubscriptions = result.getInt(isInSubscriptions) != 0,
                                isInSubscribers = result.getInt(isInSubscribers) != 0,
                                isDeleted = result.getInt(isDeleted) != 0,
                                areYouBlocked = result.getInt(areYouBlocked) != 0,
                                isUnsafeContentEnabled = result.getInt(isUnsafeContentEnabled) != 0,
                                isModerator = result.getInt(isModerator) != 0,
                                isGarlaVelTeamMember = result.getInt(isGarlaVelTeamMember) != 0,
                                email = if (result.isNull(email)) null else result.getString(email),
                                webUrl = if (result.isNull(webUrl)) null else result.getString(webUrl),
                                totalPosts = result.getInt(totalPosts),
                                totalSmiles = result.getLong(totalSmiles),
                                phone = if (result.isNull(phone)) null else result.getString(phone),
                                unconfirmedPhone = if (result.isNull(unconfirmedPhone)) null else result.getString(unconfirmedPhone),
                                messagingPrivacyStatus = if (result.isNull(messagingPrivacyStatus)) null else result.getString(messagingPrivacyStatus),
                                messengerToken = if (result.isNull(messengerToken)) null else result.getString(messengerToken),
                                isPrivate = result.getInt(isPrivate) != 0,
                                isBlockedInMessenger = result.getInt(isBlockedInMessenger) != 0,
                                isAvailableForChat = result.getInt(isAvailableForChat) != 0,
                                isMessengerActive = result.getInt(isMessengerActive) != 0,
                                isSubscribedToUpdates = result.getInt(isSubscribedToUpdates) != 0,
                                haveUnnotifiedBans = result.getInt(haveUnnotifiedBans) != 0,
                                needAccountSetup = result.getInt(needAccountSetup) != 0,
                                blockType = if (result.isNull(blockType)) null else result.getString(blockType),
                                indirectlyBlockedUsersCount = result.getInt(indirectlyBlockedUsersCount),
                                haveUnnotifiedStrikes = result.getInt(haveUnnotifiedStrikes) != 0,
                                hometown = if (result.isNull(hometown)) null else result.getString(hometown),
                                location = if (result.isNull(location)) null else result.getString(location),
                                exploreNote = if (result.isNull(exploreNote)) null else result.getString(exploreNote),
                                badge = if (result.isNull(badgeId) && result.isNull(badgeUrl)) {
                                    null
                                } else {
                                    // As in findById, Badge is built when at least one of its two
                                    // columns is non-NULL, and it receives both values read with
                                    // getString.
                                    Badge(result.getString(badgeId), result.getString(badgeUrl))
                                },
                                social = if (result.isNull(socialFacebookId) && result.isNull(socialFacebookNick) && result.isNull(socialFacebookLink) && result.isNull(socialFacebookIsHidden) && result.isNull(socialGglId) && result.isNull(socialGglNick) && result.isNull(socialGglLink) && result.isNull(socialGglIsHidden) && result.isNull(socialTwitterId) && result.isNull(socialTwitterNick) && result.isNull(socialTwitterLink) && result.isNull(socialTwitterIsHidden) && result.isNull(socialVkId) && result.isNull(socialVkNick) && result.isNull(socialVkLink) && result.isNull(socialVkIsHidden) && result.isNull(socialAppleId) && result.isNull(socialAppleNick) && result.isNull(socialAppleLink) && result.isNull(socialAppleIsHidden) && result.isNull(socialOkId) && result.isNull(socialOkNick) && result.isNull(socialOkLink) && result.isNull(socialOkIsHidden)) {
                                    null
                                } else {
                                    // If only socialtwitternick is set, the result has a twitter
                                    // link with nick filled, id and link null and isHidden false,
                                    // and the other five links are null.
                                    UserSocialsEntity().also {
                                        it.facebook = if (result.isNull(socialFacebookId) && result.isNull(socialFacebookNick) && result.isNull(socialFacebookLink) && result.isNull(socialFacebookIsHidden)) {
                                            null
                                        } else {
                                            UserSocialEntity().also { inner ->
                                                inner.id = if (result.isNull(socialFacebookId)) {
                                                    null
                                                } else {
                                                    result.getString(socialFacebookId)
                                                }
                                                inner.nick = if (result.isNull(socialFacebookNick)) {
                                                    null
                                                } else {
                                                    result.getString(socialFacebookNick)
                                                }
                                                inner.link = if (result.isNull(socialFacebookLink)) {
                                                    null
                                                } else {
                                                    result.getString(socialFacebookLink)
                                                }
                                                // NULL and 0 both give false here, so after a read
                                                // back a missing value cannot be told apart from a
                                                // stored false.
                                                inner.isHidden = result.getInt(socialFacebookIsHidden) != 0
                                            }
                                        }
                                        // The ggl link is built only from its own four columns,
                                        // independently of whether facebook was built.
                                        it.ggl = if (result.isNull(socialGglId) && result.isNull(socialGglNick) && result.isNull(socialGglLink) && result.isNull(socialGglIsHidden)) {
                                            null
                                        } else {
                                            UserSocialEntity().also { inner ->
                                                inner.id = if (result.isNull(socialGglId)) {
                                                    null
                                                } else {
                                                    result.getString(socialGglId)
                                                }
                                                inner.nick = if (result.isNull(socialGglNick)) {
                                                    null
                                                } else {
                                                    result.getString(socialGglNick)
                                                }
                                                inner.link = if (result.isNull(socialGglLink)) {
                                                    null
                                                } else {
                                                    result.getString(socialGglLink)
                                                }
                                                inner.isHidden = result.getInt(socialGglIsHidden) != 0
                                            }
                                        }
                                        it.twitter = if (result.isNull(socialTwitterId) && result.isNull(socialTwitterNick) && result.isNull(socialTwitterLink) && result.isNull(socialTwitterIsHidden)) {
                                            null
                                        } else {
                                            UserSocialEntity().also { inner ->
                                                inner.id = if (result.isNull(socialTwitterId)) {
                                                    null
                                                } else {
                                                    result.getString(socialTwitterId)
                                                }
                                                inner.nick = if (result.isNull(socialTwitterNick)) {
                                                    null
                                                } else {
                                                    result.getString(socialTwitterNick)
                                                }
                                                inner.link = if (result.isNull(socialTwitterLink)) {
                                                    null
                                                } else {
                                                    result.getString(socialTwitterLink)
                                                }
                                                inner.isHidden = result.getInt(socialTwitterIsHidden) != 0
                                            }
                                        }
                                        // The vkontakte link reads the socialvkontakte columns,
                                        // and its isHidden defaults to false on NULL like the
                                        // others.
                                        it.vkontakte = if (result.isNull(socialVkId) && result.isNull(socialVkNick) && result.isNull(socialVkLink) && result.isNull(socialVkIsHidden)) {
                                            null
                                        } else {
                                            UserSocialEntity().also { inner ->
                                                inner.id = if (result.isNull(socialVkId)) {
                                                    null
                                                } else {
                                                    result.getString(socialVkId)
                                                }
                                                inner.nick = if (result.isNull(socialVkNick)) {
                                                    null
                                                } else {
                                                    result.getString(socialVkNick)
                                                }
                                                inner.link = if (result.isNull(socialVkLink)) {
                                                    null
                                                } else {
                                                    result.getString(socialVkLink)
                                                }
                                                inner.isHidden = result.getInt(socialVkIsHidden) != 0
                                            }
                                        }
                                        it.apple = if (result.isNull(socialAppleId) && result.isNull(socialAppleNick) && result.isNull(socialAppleLink) && result.isNull(socialAppleIsHidden)) {
                                            null
                                        } else {
                                            UserSocialEntity().also { inner ->
                                                inner.id = if (result.isNull(socialAppleId)) {
                                                    null
                                                } else {
                                                    result.getString(socialAppleId)
                                                }
                                                inner.nick = if (result.isNull(socialAppleNick)) {
                                                    null
                                                } else {
                                                    result.getString(socialAppleNick)
                                                }
                                                inner.link = if (result.isNull(socialAppleLink)) {
                                                    null
                                                } else {
                                                    result.getString(socialAppleLink)
                                                }
                                                inner.isHidden = result.getInt(socialAppleIsHidden) != 0
                                            }
                                        }
                                        // The odnoklassniki link is the last of the six. Once it
                                        // is set, the UserSocialsEntity is complete for this row.
                                        it.odnoklassniki = if (result.isNull(socialOkId) && result.isNull(socialOkNick) && result.isNull(socialOkLink) && result.isNull(socialOkIsHidden)) {
                                            null
                                        } else {
                                            UserSocialEntity().also { inner ->
                                                inner.id = if (result.isNull(socialOkId)) {
                                                    null
                                                } else {
                                                    result.getString(socialOkId)
                                                }
                                                inner.nick = if (result.isNull(socialOkNick)) {
                                                    null
                                                } else {
                                                    result.getString(socialOkNick)
                                                }
                                                inner.link = if (result.isNull(socialOkLink)) {
                                                    null
                                                } else {
                                                    result.getString(socialOkLink)
                                                }
                                                inner.isHidden = result.getInt(socialOkIsHidden) != 0
                                            }
                                        }
                                    }
                                },
                                num = if (result.isNull(numSubscriptionsCount) && result.isNull(numSubscribersCount) && result.isNull(numTotalPostsCount) && result.isNull(numTotalSmilesCount) && result.isNull(numCreatedPostsCount) && result.isNull(numFeaturedPostsCount)) {
                                    null
                                } else {
                                    // numsubscribersCount 10 and numtotalSmilesCount 5000000000,
                                    // with the rest NULL, give subscribersCount 10 and
                                    // totalSmilesCount 5000000000, which only getLong can hold.
                                    // The other four counts read 0.
                                    UserStatEntity().also {
                                        it.subscriptionsCount = result.getInt(numSubscriptionsCount)
                                        it.subscribersCount = result.getInt(numSubscribersCount)
                                        it.totalPostsCount = result.getInt(numTotalPostsCount)
                                        it.totalSmilesCount = result.getLong(numTotalSmilesCount)
                                        it.createdPostsCount = result.getInt(numCreatedPostsCount)
                                        it.featuredPostsCount = result.getInt(numFeaturedPostsCount)
                                    }
                                },
                                userMemeExperience = if (result.isNull(userMemeExperienceDays) && result.isNull(userMemeExperienceRank) && result.isNull(userMemeExperienceBadgeUrl) && result.isNull(userMemeExperienceNextMilestone) && result.isNull(userMemeExperienceWidth) && result.isNull(userMemeExperienceHeight)) {
                                    null
                                } else {
                                    UserMemeExperienceEntity().also {
                                        // days and nextMilestone read 0 for NULL, while rank and
                                        // badgeUrl just below keep null. A meme experience with
                                        // only rank set therefore shows days 0.
                                        it.days = result.getInt(userMemeExperienceDays)
                                        it.rank = if (result.isNull(userMemeExperienceRank)) {
                                            null
                                        } else {
                                            result.getString(userMemeExperienceRank)
                                        }
                                        it.badgeUrl = if (result.isNull(userMemeExperienceBadgeUrl)) {
                                            null
                                        } else {
                                            result.getString(userMemeExperienceBadgeUrl)
                                        }
                                        it.nextMilestone = result.getInt(userMemeExperienceNextMilestone)
                                        // badgeSize is built only when width or height is set.
                                        // Width NULL with height 32 gives width 0 and height 32.
                                        it.badgeSize = if (result.isNull(userMemeExperienceWidth) && result.isNull(userMemeExperienceHeight)) {
                                            null
                                        } else {
                                            SizeEntity().also { inner ->
                                                inner.width = result.getInt(userMemeExperienceWidth)
                                                inner.height = result.getInt(userMemeExperienceHeight)
                                            }
                                        }
                                    }
                                },
                                bans = if (result.isNull(bans)) null else result.getString(bans).let { UserBanEntityConverter.convert(it) }
                            ).let { profile ->
                                UserEntity(result.getString(userId), profile)
                            }
                        },
                        attachments = if (result.isNull(content) && result.isNull(contentFromLinks) && result.isNull(mentionUser)) {
                            // Null only when all three attachment columns are NULL for this row.
                            null
                        } else {
                            // Each member is parsed only when its own column is set, so a row with
                            // mentions alone has content and contentFromLinks null.
                            AttachmentsEntity(
                                content = if (result.isNull(content)) null else result.getString(content).let { CommentContentEntityConverter.stringToContents(it) },
                                contentFromLinks = if (result.isNull(contentFromLinks)) null else result.getString(contentFromLinks).let { CommentContentEntityConverter.stringToContents(it) },
                                mentionUser = if (result.isNull(mentionUser)) null else result.getString(mentionUser).let { MentionEntityConverter.stringToMentions(it) }
                            )
                        },
                        thumbEntity = if (result.isNull(url) && result.isNull(largeUrl) && result.isNull(webpUrl) && result.isNull(largeWebpUrl) && result.isNull(proportionalSizeUrl) && result.isNull(proportionalSizeWebpUrl) && result.isNull(proportionalSizeWidth) && result.isNull(proportionalSizeHeight)) {
                            // Null only when all eight thumbnail columns are NULL for this row.
                            null
                        } else {
                            // Uses the same column-to-field pairing as findById. For example, the
                            // stored largeUrl becomes smallUrl and proportional_url becomes
                            // largeUrl.
                            ThumbEntity().also {
                                it.gifUrl = if (result.isNull(url)) null else result.getString(url)
                                it.smallUrl = if (result.isNull(largeUrl)) null else result.getString(largeUrl)
                                it.webpUrl = if (result.isNull(webpUrl)) null else result.getString(webpUrl)
                                it.mediumUrl = if (result.isNull(largeWebpUrl)) null else result.getString(largeWebpUrl)
                                it.largeUrl = if (result.isNull(proportionalSizeUrl)) null else result.getString(proportionalSizeUrl)
                                it.hugeUrl = if (result.isNull(proportionalSizeWebpUrl)) null else result.getString(proportionalSizeWebpUrl)
                                // As in findById, size is always built alongside the thumbnail and
                                // holds 0 for each NULL size column.
                                it.size = Dimensions().also { inner ->
                                    inner.width = result.getInt(proportionalSizeWidth)
                                    inner.height = result.getInt(proportionalSizeHeight)
                                }
                            }
                        },
                    )
                    // Entities are appended in cursor order. An exception from any converter stops
                    // the loop, discards the partly filled list and propagates after the finally.
                    add(item)
                }
            }
        } finally {
            // Runs whether the loop finished or threw, so the cursor never outlives the call.
            result.close()
            // The query goes back to Room's pool only after the cursor is closed. This ordering is
            // shared with findById.
            query.release()
        }
    }

    /**
     * Nothing touches the database when this method is called. The insert runs on subscription,
     * and every subscription runs its own transaction, so subscribing twice inserts twice. The
     * work runs on the subscribing thread unless the caller adds subscribeOn, and unlike saveAll
     * no assertNotSuspendingTransaction check comes first.
     */
    override fun saveCompletable(data: CommentEntity): Completable =
        Completable.fromCallable(Callable<Void?> {
            // A one-item transaction with the same commit-or-rollback pairing as saveAll.
            database.beginTransaction()
            try {
                // The single-entity insert on the shared adapter. A throw here skips
                // setTransactionSuccessful, so the row is rolled back.
                insertionAdapter.insert(data)
                database.setTransactionSuccessful()
                // fromCallable ignores the returned value, so null only satisfies the
                // Callable<Void?> type. Completion is signalled after the finally has ended the
                // transaction.
                null
            } finally {
                // Ends the transaction even when insert throws. The exception then reaches the
                // subscriber as onError instead of being thrown to the caller.
                database.endTransaction()
            }
        })

    /**
     * Removes rows by cacheId using clearStatement. A cacheId with no row deletes nothing and
     * raises no error, because the affected-row count is discarded.
     */
    override fun deleteById(cacheId: String) {
        database.assertNotSuspendingTransaction()
        // Takes the statement from the shared helper. It must be handed back through release,
        // which the outer finally guarantees.
        val statement = clearStatement.acquire()
        // Binds the cacheId as text to position 1, the statement's first placeholder.
        statement.bindString(1, cacheId)
        // The outer try starts after binding, and from here release is guaranteed. The inner try
        // handles only the transaction.
        try {
            // beginTransaction sits inside the outer try, so the statement is still released if
            // opening the transaction throws.
            database.beginTransaction()
            try {
                // executeUpdateDelete returns the number of affected rows, which is ignored, so
                // zero matches is not treated as an error.
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                // Commits the delete if setTransactionSuccessful ran and rolls it back otherwise,
                // before the statement is released.
                database.endTransaction()
            }
        } finally {
            // Returns the statement for reuse after the transaction has fully ended, on both the
            // success and the exception path.
            clearStatement.release(statement)
        }
    }
}

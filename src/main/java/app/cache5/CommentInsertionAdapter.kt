/*
 * Writes one CommentEntity as a flat row of 114 columns. Positions 1 to 20 take the comment's own
 * fields and counters. Positions 21 to 103 take the embedded user, written by a UserEntityInsert
 * through a wrapper that shifts its indices by 20. Positions 104 to 106 take the serialized
 * attachments, and 107 to 114 take the thumbnail. A null nested object turns its whole column
 * range into NULLs, so every position is bound on every call.
 */
package app.cache5

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.entity.CommentEntity
import app.user.db.UserEntityInsert
import mobi.garlavel.gallery.state.data.converter.CommentContentEntityConverter
import mobi.garlavel.gallery.state.data.converter.MentionEntityConverter

internal class CommentInsertionAdapter(
    database: RoomDatabase
) : EntityInsertionAdapter<CommentEntity>(database) {
    /**
     * Only its bind is called here, so the user columns follow that binder's order, numbered from
     * 1, and ShiftedStatement moves them into this row.
     */
    private val userInsertion = UserEntityInsert(database)

    /**
     * Binding is purely by position: this column order is what every bind index below relies on,
     * not the field names, so a column added or moved shifts all later indices. INSERT OR REPLACE
     * replaces a row that clashes on a unique key rather than failing.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `CommentEntity` (`id`,`cid`,`state`,`date`,`text`,`isSmiled`,`isUnsmiled`,`isReply`,`isEdited`,`parentCommentId`,`rootCommentId`,`depth`,`cacheId`,`smiles`,`unsmiles`,`comments`,`replies`,`republished`,`views`,`guest_smiles`,`userId`,`nick`,`about`,`sex`,`birth_date`,`nicknameColor`,`coverUrl`,`coverBgColor`,`isVerified`,`isBanned`,`isBlocked`,`isInSubscriptions`,`isInSubscribers`,`isDeleted`,`areYouBlocked`,`isUnsafeContentEnabled`,`isModerator`,`isGarlaVelTeamMember`,`email`,`webUrl`,`totalPosts`,`totalSmiles`,`phone`,`unconfirmedPhone`,`messagingPrivacyStatus`,`messengerToken`,`isPrivate`,`isBlockedInMessenger`,`isAvailableForChat`,`isMessengerActive`,`isSubscribedToUpdates`,`haveUnnotifiedBans`,`needAccountSetup`,`blockType`,`indirectlyBlockedUsersCount`,`haveUnnotifiedStrikes`,`hometown`,`location`,`exploreNote`,`bans`,`photourl`,`photobackgroundColor`,`photouser_thumbsmallUrl`,`photouser_thumbmedium_url`,`photouser_thumblargeUrl`,`badgeId`,`badgeUrl`,`socialfacebookid`,`socialfacebooknick`,`socialfacebooklink`,`socialfacebookisHidden`,`socialgglid`,`socialgglnick`,`socialggllink`,`socialgglisHidden`,`socialtwitterid`,`socialtwitternick`,`socialtwitterlink`,`socialtwitterisHidden`,`socialvkontakteid`,`socialvkontaktenick`,`socialvkontaktelink`,`socialvkontakteisHidden`,`socialappleid`,`socialapplenick`,`socialapplelink`,`socialappleisHidden`,`socialodnoklassnikiid`,`socialodnoklassnikinick`,`socialodnoklassnikilink`,`socialodnoklassnikiisHidden`,`numsubscriptionsCount`,`numsubscribersCount`,`numtotalPostsCount`,`numtotalSmilesCount`,`numcreatedPostsCount`,`numfeaturedPostsCount`,`userMemeExperiencedays`,`userMemeExperiencerank`,`userMemeExperiencebadgeUrl`,`userMemeExperiencenextMilestone`,`userMemeExperiencewidth`,`userMemeExperienceheight`,`content`,`contentFromLinks`,`mentionUser`,`url`,`largeUrl`,`webpUrl`,`largeWebpUrl`,`proportional_url`,`proportional_webp_url`,`proportional_sizewidth`,`proportional_sizeheight`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * id, cid and date are bound directly and must be non-null; every other scalar binds NULL when
     * absent.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: CommentEntity) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.cid)
        val _tmpState = entity.state
        if (_tmpState == null) statement.bindNull(3) else statement.bindString(3, _tmpState)
        statement.bindLong(4, entity.date)
        val _tmpText = entity.text
        if (_tmpText == null) statement.bindNull(5) else statement.bindString(5, _tmpText)
        val _tmpIsSmiled = entity.isSmiled
        // Nullable booleans become 1 or 0, and null stays NULL, so these columns keep three
        // states.
        if (_tmpIsSmiled == null) statement.bindNull(6) else statement.bindLong(6, if (_tmpIsSmiled) 1L else 0L)
        val _tmpIsUnsmiled = entity.isUnsmiled
        if (_tmpIsUnsmiled == null) statement.bindNull(7) else statement.bindLong(7, if (_tmpIsUnsmiled) 1L else 0L)
        val _tmpIsReply = entity.isReply
        if (_tmpIsReply == null) statement.bindNull(8) else statement.bindLong(8, if (_tmpIsReply) 1L else 0L)
        val _tmpIsEdited = entity.isEdited
        if (_tmpIsEdited == null) statement.bindNull(9) else statement.bindLong(9, if (_tmpIsEdited) 1L else 0L)
        val _tmpParentCommentId = entity.parentCommentId
        if (_tmpParentCommentId == null) statement.bindNull(10) else statement.bindString(10, _tmpParentCommentId)
        val _tmpRootCommentId = entity.rootCommentId
        if (_tmpRootCommentId == null) statement.bindNull(11) else statement.bindString(11, _tmpRootCommentId)
        val _tmpDepth = entity.depth
        // depth is widened from Int because statements bind integers as longs.
        if (_tmpDepth == null) statement.bindNull(12) else statement.bindLong(12, _tmpDepth.toLong())
        val _tmpCacheId = entity.cacheId
        if (_tmpCacheId == null) statement.bindNull(13) else statement.bindString(13, _tmpCacheId)
        val _tmpNum = entity.num
        // Without counters, all seven counter columns, smiles through guest_smiles, are NULL
        // rather than zero, so a missing counter block stays distinct from real zeros.
        if (_tmpNum == null) {
            statement.bindNull(14)
            statement.bindNull(15)
            statement.bindNull(16)
            statement.bindNull(17)
            statement.bindNull(18)
            statement.bindNull(19)
            statement.bindNull(20)
        } else {
            statement.bindLong(14, _tmpNum.smiles.toLong())
            statement.bindLong(15, _tmpNum.unsmiles.toLong())
            statement.bindLong(16, _tmpNum.comments.toLong())
            statement.bindLong(17, _tmpNum.replies.toLong())
            statement.bindLong(18, _tmpNum.republished.toLong())
            statement.bindLong(19, _tmpNum.views.toLong())
            statement.bindLong(20, _tmpNum.guest_smiles.toLong())
        }
        val _tmpUser = entity.user
        if (_tmpUser == null) {
            // Positions 21 through 103 are the 83 user columns, userId through
            // userMemeExperienceheight; each is bound NULL so every placeholder still gets a
            // value.
            for (index in 21..103) statement.bindNull(index)
        } else {
            // With a shift of 20, the user binder's index 1 lands on column 21, userId, and its
            // index 83 on column 103.
            userInsertion.bind(ShiftedStatement(statement, 20), _tmpUser)
        }
        val _tmpAttachments = entity.attachments
        if (_tmpAttachments == null) {
            statement.bindNull(104)
            statement.bindNull(105)
            statement.bindNull(106)
        } else {
            val _tmpContent = _tmpAttachments.content
            // Each list is stored as one string produced by its converter, and each of the three
            // columns becomes NULL on its own when only that list is missing.
            if (_tmpContent == null) statement.bindNull(104) else statement.bindString(104, CommentContentEntityConverter.contentsToString(_tmpContent))
            val _tmpContentFromLinks = _tmpAttachments.contentFromLinks
            if (_tmpContentFromLinks == null) statement.bindNull(105) else statement.bindString(105, CommentContentEntityConverter.contentsToString(_tmpContentFromLinks))
            val _tmpMentionUser = _tmpAttachments.mentionUser
            if (_tmpMentionUser == null) statement.bindNull(106) else statement.bindString(106, MentionEntityConverter.mentionsToString(_tmpMentionUser))
        }
        val _tmpThumb = entity.thumbEntity
        // A missing thumbnail nulls all eight thumbnail columns, including both size columns.
        if (_tmpThumb == null) {
            statement.bindNull(107)
            statement.bindNull(108)
            statement.bindNull(109)
            statement.bindNull(110)
            statement.bindNull(111)
            statement.bindNull(112)
            statement.bindNull(113)
            statement.bindNull(114)
        } else {
            val _tmpGifUrl = _tmpThumb.gifUrl
            if (_tmpGifUrl == null) statement.bindNull(107) else statement.bindString(107, _tmpGifUrl)
            val _tmpSmallUrl = _tmpThumb.smallUrl
            if (_tmpSmallUrl == null) statement.bindNull(108) else statement.bindString(108, _tmpSmallUrl)
            val _tmpWebpUrl = _tmpThumb.webpUrl
            if (_tmpWebpUrl == null) statement.bindNull(109) else statement.bindString(109, _tmpWebpUrl)
            val _tmpMediumUrl = _tmpThumb.mediumUrl
            if (_tmpMediumUrl == null) statement.bindNull(110) else statement.bindString(110, _tmpMediumUrl)
            val _tmpLargeUrl = _tmpThumb.largeUrl
            if (_tmpLargeUrl == null) statement.bindNull(111) else statement.bindString(111, _tmpLargeUrl)
            val _tmpHugeUrl = _tmpThumb.hugeUrl
            if (_tmpHugeUrl == null) statement.bindNull(112) else statement.bindString(112, _tmpHugeUrl)
            // Width and height are read without a null check, so a present thumbnail must carry a
            // size.
            statement.bindLong(113, _tmpThumb.size.width.toLong())
            statement.bindLong(114, _tmpThumb.size.height.toLong())
        }
    }
}

/**
 * Wraps a statement so that bindNull, bindLong and bindString add a fixed offset to each index;
 * for example, bindString(2, s) with a shift of 20 binds position 22. Every other call, bindDouble
 * and bindBlob included, is delegated with its index unchanged.
 */
internal class ShiftedStatement(
    private val statement: SupportSQLiteStatement,
    private val shift: Int
) : SupportSQLiteStatement by statement {
    override fun bindNull(index: Int) = statement.bindNull(index + shift)
    override fun bindLong(index: Int, value: Long) = statement.bindLong(index + shift, value)
    override fun bindString(index: Int, value: String) = statement.bindString(index + shift, value)
}

package app.cache5

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.entity.CommentEntity
import mobi.garlavel.gallery.state.data.converter.CommentContentEntityConverter
import mobi.garlavel.gallery.state.data.converter.MentionEntityConverter
import mobi.garlavel.gallery.state.data.converter.UserBanEntityConverter

internal class CommentInsertionAdapter(
    database: RoomDatabase
) : EntityInsertionAdapter<CommentEntity>(database) {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `CommentEntity` (`id`,`cid`,`state`,`date`,`text`,`isSmiled`,`isUnsmiled`,`isReply`,`isEdited`,`parentCommentId`,`rootCommentId`,`depth`,`cacheId`,`smiles`,`unsmiles`,`comments`,`replies`,`republished`,`views`,`guest_smiles`,`userId`,`nick`,`about`,`sex`,`birth_date`,`nicknameColor`,`coverUrl`,`coverBgColor`,`isVerified`,`isBanned`,`isBlocked`,`isInSubscriptions`,`isInSubscribers`,`isDeleted`,`areYouBlocked`,`isUnsafeContentEnabled`,`isModerator`,`isGarlaVelTeamMember`,`email`,`webUrl`,`totalPosts`,`totalSmiles`,`phone`,`unconfirmedPhone`,`messagingPrivacyStatus`,`messengerToken`,`isPrivate`,`isBlockedInMessenger`,`isAvailableForChat`,`isMessengerActive`,`isSubscribedToUpdates`,`haveUnnotifiedBans`,`needAccountSetup`,`blockType`,`indirectlyBlockedUsersCount`,`haveUnnotifiedStrikes`,`hometown`,`location`,`exploreNote`,`bans`,`photourl`,`photobackgroundColor`,`photouser_thumbsmallUrl`,`photouser_thumbmedium_url`,`photouser_thumblargeUrl`,`badgeId`,`badgeUrl`,`socialfacebookid`,`socialfacebooknick`,`socialfacebooklink`,`socialfacebookisHidden`,`socialgglid`,`socialgglnick`,`socialggllink`,`socialgglisHidden`,`socialtwitterid`,`socialtwitternick`,`socialtwitterlink`,`socialtwitterisHidden`,`socialvkontakteid`,`socialvkontaktenick`,`socialvkontaktelink`,`socialvkontakteisHidden`,`socialappleid`,`socialapplenick`,`socialapplelink`,`socialappleisHidden`,`socialodnoklassnikiid`,`socialodnoklassnikinick`,`socialodnoklassnikilink`,`socialodnoklassnikiisHidden`,`numsubscriptionsCount`,`numsubscribersCount`,`numtotalPostsCount`,`numtotalSmilesCount`,`numcreatedPostsCount`,`numfeaturedPostsCount`,`userMemeExperiencedays`,`userMemeExperiencerank`,`userMemeExperiencebadgeUrl`,`userMemeExperiencenextMilestone`,`userMemeExperiencewidth`,`userMemeExperienceheight`,`content`,`contentFromLinks`,`mentionUser`,`url`,`largeUrl`,`webpUrl`,`largeWebpUrl`,`proportional_url`,`proportional_webp_url`,`proportional_sizewidth`,`proportional_sizeheight`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: CommentEntity) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.cid)
        val _tmpState = entity.state
        if (_tmpState == null) statement.bindNull(3) else statement.bindString(3, _tmpState)
        statement.bindLong(4, entity.date)
        val _tmpText = entity.text
        if (_tmpText == null) statement.bindNull(5) else statement.bindString(5, _tmpText)
        val _tmpIsSmiled = entity.isSmiled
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
        if (_tmpDepth == null) statement.bindNull(12) else statement.bindLong(12, _tmpDepth.toLong())
        val _tmpCacheId = entity.cacheId
        if (_tmpCacheId == null) statement.bindNull(13) else statement.bindString(13, _tmpCacheId)
        val _tmpNum = entity.num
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
            statement.bindNull(21)
            statement.bindNull(22)
            statement.bindNull(23)
            statement.bindNull(24)
            statement.bindNull(25)
            statement.bindNull(26)
            statement.bindNull(27)
            statement.bindNull(28)
            statement.bindNull(29)
            statement.bindNull(30)
            statement.bindNull(31)
            statement.bindNull(32)
            statement.bindNull(33)
            statement.bindNull(34)
            statement.bindNull(35)
            statement.bindNull(36)
            statement.bindNull(37)
            statement.bindNull(38)
            statement.bindNull(39)
            statement.bindNull(40)
            statement.bindNull(41)
            statement.bindNull(42)
            statement.bindNull(43)
            statement.bindNull(44)
            statement.bindNull(45)
            statement.bindNull(46)
            statement.bindNull(47)
            statement.bindNull(48)
            statement.bindNull(49)
            statement.bindNull(50)
            statement.bindNull(51)
            statement.bindNull(52)
            statement.bindNull(53)
            statement.bindNull(54)
            statement.bindNull(55)
            statement.bindNull(56)
            statement.bindNull(57)
            statement.bindNull(58)
            statement.bindNull(59)
            statement.bindNull(60)
            statement.bindNull(61)
            statement.bindNull(62)
            statement.bindNull(63)
            statement.bindNull(64)
            statement.bindNull(65)
            statement.bindNull(66)
            statement.bindNull(67)
            statement.bindNull(68)
            statement.bindNull(69)
            statement.bindNull(70)
            statement.bindNull(71)
            statement.bindNull(72)
            statement.bindNull(73)
            statement.bindNull(74)
            statement.bindNull(75)
            statement.bindNull(76)
            statement.bindNull(77)
            statement.bindNull(78)
            statement.bindNull(79)
            statement.bindNull(80)
            statement.bindNull(81)
            statement.bindNull(82)
            statement.bindNull(83)
            statement.bindNull(84)
            statement.bindNull(85)
            statement.bindNull(86)
            statement.bindNull(87)
            statement.bindNull(88)
            statement.bindNull(89)
            statement.bindNull(90)
            statement.bindNull(91)
            statement.bindNull(92)
            statement.bindNull(93)
            statement.bindNull(94)
            statement.bindNull(95)
            statement.bindNull(96)
            statement.bindNull(97)
            statement.bindNull(98)
            statement.bindNull(99)
            statement.bindNull(100)
            statement.bindNull(101)
            statement.bindNull(102)
            statement.bindNull(103)
        } else {

            statement.bindString(21, _tmpUser.userId)
            val _tmp = _tmpUser.userInfo
            if (_tmp.nick == null) statement.bindNull(22) else statement.bindString(22, _tmp.nick!!)
            if (_tmp.about == null) statement.bindNull(23) else statement.bindString(23, _tmp.about!!)
            if (_tmp.sex == null) statement.bindNull(24) else statement.bindString(24, _tmp.sex!!)
            if (_tmp.birth_date == null) statement.bindNull(25) else statement.bindString(25, _tmp.birth_date!!)
            if (_tmp.nicknameColor == null) statement.bindNull(26) else statement.bindString(26, _tmp.nicknameColor!!)
            if (_tmp.coverUrl == null) statement.bindNull(27) else statement.bindString(27, _tmp.coverUrl!!)
            if (_tmp.coverBgColor == null) statement.bindNull(28) else statement.bindString(28, _tmp.coverBgColor!!)
            statement.bindLong(29, if (_tmp.isVerified) 1L else 0L)
            statement.bindLong(30, if (_tmp.isBanned) 1L else 0L)
            statement.bindLong(31, if (_tmp.isBlocked) 1L else 0L)
            statement.bindLong(32, if (_tmp.isInSubscriptions) 1L else 0L)
            statement.bindLong(33, if (_tmp.isInSubscribers) 1L else 0L)
            statement.bindLong(34, if (_tmp.isDeleted) 1L else 0L)
            statement.bindLong(35, if (_tmp.areYouBlocked) 1L else 0L)
            statement.bindLong(36, if (_tmp.isUnsafeContentEnabled) 1L else 0L)
            statement.bindLong(37, if (_tmp.isModerator) 1L else 0L)
            statement.bindLong(38, if (_tmp.isGarlaVelTeamMember) 1L else 0L)
            if (_tmp.email == null) statement.bindNull(39) else statement.bindString(39, _tmp.email!!)
            if (_tmp.webUrl == null) statement.bindNull(40) else statement.bindString(40, _tmp.webUrl!!)
            statement.bindLong(41, _tmp.totalPosts.toLong())
            statement.bindLong(42, _tmp.totalSmiles.toLong())
            if (_tmp.phone == null) statement.bindNull(43) else statement.bindString(43, _tmp.phone!!)
            if (_tmp.unconfirmedPhone == null) {
                statement.bindNull(44)
            } else {
                statement.bindString(
                    44,
                    _tmp.unconfirmedPhone!!
                )
            }
            if (_tmp.messagingPrivacyStatus == null) {
                statement.bindNull(45)
            } else {
                statement.bindString(
                    45,
                    _tmp.messagingPrivacyStatus!!
                )
            }
            if (_tmp.messengerToken == null) statement.bindNull(46) else statement.bindString(46, _tmp.messengerToken!!)
            statement.bindLong(47, if (_tmp.isPrivate) 1L else 0L)
            statement.bindLong(48, if (_tmp.isBlockedInMessenger) 1L else 0L)
            statement.bindLong(49, if (_tmp.isAvailableForChat) 1L else 0L)
            statement.bindLong(50, if (_tmp.isMessengerActive) 1L else 0L)
            statement.bindLong(51, if (_tmp.isSubscribedToUpdates) 1L else 0L)
            statement.bindLong(52, if (_tmp.haveUnnotifiedBans) 1L else 0L)
            statement.bindLong(53, if (_tmp.needAccountSetup) 1L else 0L)
            if (_tmp.blockType == null) statement.bindNull(54) else statement.bindString(54, _tmp.blockType!!)
            statement.bindLong(55, _tmp.indirectlyBlockedUsersCount.toLong())
            statement.bindLong(56, if (_tmp.haveUnnotifiedStrikes) 1L else 0L)
            if (_tmp.hometown == null) statement.bindNull(57) else statement.bindString(57, _tmp.hometown!!)
            if (_tmp.location == null) statement.bindNull(58) else statement.bindString(58, _tmp.location!!)
            if (_tmp.exploreNote == null) statement.bindNull(59) else statement.bindString(59, _tmp.exploreNote!!)
            val _tmpBans = _tmp.bans?.let { UserBanEntityConverter.banListToString(it) }
            if (_tmpBans == null) statement.bindNull(60) else statement.bindString(60, _tmpBans!!)
            val _tmpPhoto = _tmp.photo
            if (_tmpPhoto == null) {
                statement.bindNull(61)
                statement.bindNull(62)
                statement.bindNull(63)
                statement.bindNull(64)
                statement.bindNull(65)
            } else {
                if (_tmpPhoto.url == null) statement.bindNull(61) else statement.bindString(61, _tmpPhoto.url!!)
                if (_tmpPhoto.backgroundColor == null) statement.bindNull(62) else statement.bindString(
                    62,
                    _tmpPhoto.backgroundColor!!
                )
                val _tmpImage = _tmpPhoto.thumb
                if (_tmpImage == null) {
                    statement.bindNull(63)
                    statement.bindNull(64)
                    statement.bindNull(65)
                } else {
                    if (_tmpImage.smallUrl == null) statement.bindNull(63) else statement.bindString(63, _tmpImage.smallUrl!!)
                    if (_tmpImage.medium_url == null) statement.bindNull(64) else statement.bindString(
                        64,
                        _tmpImage.medium_url!!
                    )
                    if (_tmpImage.largeUrl == null) statement.bindNull(65) else statement.bindString(65, _tmpImage.largeUrl!!)
                }
            }
            val _tmpBadge = _tmp.badge
            if (_tmpBadge == null) {
                statement.bindNull(66)
                statement.bindNull(67)
            } else {
                statement.bindString(66, _tmpBadge.badgeId)
                statement.bindString(67, _tmpBadge.badgeUrl)
            }
            val _tmpSocial = _tmp.social
            if (_tmpSocial == null) {
                statement.bindNull(68)
                statement.bindNull(69)
                statement.bindNull(70)
                statement.bindNull(71)
                statement.bindNull(72)
                statement.bindNull(73)
                statement.bindNull(74)
                statement.bindNull(75)
                statement.bindNull(76)
                statement.bindNull(77)
                statement.bindNull(78)
                statement.bindNull(79)
                statement.bindNull(80)
                statement.bindNull(81)
                statement.bindNull(82)
                statement.bindNull(83)
                statement.bindNull(84)
                statement.bindNull(85)
                statement.bindNull(86)
                statement.bindNull(87)
                statement.bindNull(88)
                statement.bindNull(89)
                statement.bindNull(90)
                statement.bindNull(91)
            } else {
                val _tmpVk = _tmpSocial.facebook
                if (_tmpVk == null) {
                    statement.bindNull(68)
                    statement.bindNull(69)
                    statement.bindNull(70)
                    statement.bindNull(71)
                } else {
                    if (_tmpVk.id == null) statement.bindNull(68) else statement.bindString(68, _tmpVk.id!!)
                    if (_tmpVk.nick == null) statement.bindNull(69) else statement.bindString(69, _tmpVk.nick!!)
                    if (_tmpVk.link == null) statement.bindNull(70) else statement.bindString(70, _tmpVk.link!!)
                    statement.bindLong(71, if (_tmpVk.isHidden) 1L else 0L)
                }
                val _tmpTwitter = _tmpSocial.ggl
                if (_tmpTwitter == null) {
                    statement.bindNull(72)
                    statement.bindNull(73)
                    statement.bindNull(74)
                    statement.bindNull(75)
                } else {
                    if (_tmpTwitter.id == null) {
                        statement.bindNull(72)
                    } else {
                        statement.bindString(
                            72,
                            _tmpTwitter.id!!
                        )
                    }
                    if (_tmpTwitter.nick == null) statement.bindNull(73) else statement.bindString(73, _tmpTwitter.nick!!)
                    if (_tmpTwitter.link == null) statement.bindNull(74) else statement.bindString(74, _tmpTwitter.link!!)
                    statement.bindLong(75, if (_tmpTwitter.isHidden) 1L else 0L)
                }
                val _tmpInstagram = _tmpSocial.twitter
                if (_tmpInstagram == null) {
                    statement.bindNull(76)
                    statement.bindNull(77)
                    statement.bindNull(78)
                    statement.bindNull(79)
                } else {
                    if (_tmpInstagram.id == null) {
                        statement.bindNull(76)
                    } else {
                        statement.bindString(
                            76,
                            _tmpInstagram.id!!
                        )
                    }
                    if (_tmpInstagram.nick == null) {
                        statement.bindNull(77)
                    } else {
                        statement.bindString(
                            57, _tmpInstagram.nick!!
                        )
                    }
                    if (_tmpInstagram.link == null) {
                        statement.bindNull(78)
                    } else statement.bindString(
                        78,
                        _tmpInstagram.link!!
                    )
                    statement.bindLong(79, if (_tmpInstagram.isHidden) 1L else 0L)
                }
                val _tmpYoutube = _tmpSocial.vkontakte
                if (_tmpYoutube == null) {
                    statement.bindNull(80)
                    statement.bindNull(81)
                    statement.bindNull(82)
                    statement.bindNull(83)
                } else {
                    if (_tmpYoutube.id == null) {
                        statement.bindNull(80)
                    } else {
                        statement.bindString(
                            80,
                            _tmpYoutube.id!!
                        )
                    }
                    if (_tmpYoutube.nick == null) {
                        statement.bindNull(81)
                    } else {
                        statement.bindString(
                            61, _tmpYoutube.nick!!
                        )
                    }
                    if (_tmpYoutube.link == null) {
                        statement.bindNull(82)
                    } else statement.bindString(
                        82,
                        _tmpYoutube.link!!
                    )
                    statement.bindLong(83, if (_tmpYoutube.isHidden) 1L else 0L)
                }
                val _tmpFacebook = _tmpSocial.apple
                if (_tmpFacebook == null) {
                    statement.bindNull(84)
                    statement.bindNull(85)
                    statement.bindNull(86)
                    statement.bindNull(87)
                } else {
                    if (_tmpFacebook.id == null) statement.bindNull(84) else statement.bindString(
                        84,
                        _tmpFacebook.id!!
                    )
                    if (_tmpFacebook.nick == null) statement.bindNull(85) else statement.bindString(85, _tmpFacebook.nick!!)
                    if (_tmpFacebook.link == null) statement.bindNull(86) else statement.bindString(
                        86,
                        _tmpFacebook.link!!
                    )
                    statement.bindLong(87, if (_tmpFacebook.isHidden) 1L else 0L)
                }
                val _tmpTiktok = _tmpSocial.odnoklassniki
                if (_tmpTiktok == null) {
                    statement.bindNull(88)
                    statement.bindNull(89)
                    statement.bindNull(90)
                    statement.bindNull(91)
                } else {
                    if (_tmpTiktok.id == null) {
                        statement.bindNull(88)
                    } else statement.bindString(88, _tmpTiktok.id!!)
                    if (_tmpTiktok.nick == null) statement.bindNull(89) else statement.bindString(89, _tmpTiktok.nick!!)
                    if (_tmpTiktok.link == null) statement.bindNull(90) else statement.bindString(90, _tmpTiktok.link!!)
                    statement.bindLong(91, if (_tmpTiktok.isHidden) 1L else 0L)
                }
            }
            val _tmpNum = _tmp.num
            if (_tmpNum == null) {
                statement.bindNull(92)
                statement.bindNull(93)
                statement.bindNull(94)
                statement.bindNull(95)
                statement.bindNull(96)
                statement.bindNull(97)
            } else {
                statement.bindLong(92, _tmpNum.subscriptionsCount.toLong())
                statement.bindLong(93, _tmpNum.subscribersCount.toLong())
                statement.bindLong(94, _tmpNum.totalPostsCount.toLong())
                statement.bindLong(95, _tmpNum.totalSmilesCount.toLong())
                statement.bindLong(96, _tmpNum.createdPostsCount.toLong())
                statement.bindLong(97, _tmpNum.featuredPostsCount.toLong())
            }
            val _tmpUserMemeExperience = _tmp.userMemeExperience
            if (_tmpUserMemeExperience == null) {
                statement.bindNull(98)
                statement.bindNull(99)
                statement.bindNull(100)
                statement.bindNull(101)
                statement.bindNull(102)
                statement.bindNull(103)
            } else {
                statement.bindLong(98, _tmpUserMemeExperience.days.toLong())
                if (_tmpUserMemeExperience.rank == null) statement.bindNull(99) else statement.bindString(
                    99,
                    _tmpUserMemeExperience.rank!!
                )
                if (_tmpUserMemeExperience.badgeUrl == null) {
                    statement.bindNull(100)
                } else {
                    statement.bindString(
                        100,
                        _tmpUserMemeExperience.badgeUrl!!
                    )
                }
                statement.bindLong(101, _tmpUserMemeExperience.nextMilestone.toLong())
                val _tmpMemeData = _tmpUserMemeExperience.badgeSize
                if (_tmpMemeData == null) {
                    statement.bindNull(102)
                    statement.bindNull(103)
                } else {
                    statement.bindLong(102, _tmpMemeData.width.toLong())
                    statement.bindLong(103, _tmpMemeData.height.toLong())
                }
            }
        }
        val _tmpAttachments = entity.attachments
        if (_tmpAttachments == null) {
            statement.bindNull(104)
            statement.bindNull(105)
            statement.bindNull(106)
        } else {
            val _tmpContent = _tmpAttachments.content
            if (_tmpContent == null) statement.bindNull(104) else statement.bindString(104, CommentContentEntityConverter.contentsToString(_tmpContent))
            val _tmpContentFromLinks = _tmpAttachments.contentFromLinks
            if (_tmpContentFromLinks == null) statement.bindNull(105) else statement.bindString(105, CommentContentEntityConverter.contentsToString(_tmpContentFromLinks))
            val _tmpMentionUser = _tmpAttachments.mentionUser
            if (_tmpMentionUser == null) statement.bindNull(106) else statement.bindString(106, MentionEntityConverter.mentionsToString(_tmpMentionUser))
        }
        val _tmpThumb = entity.thumbEntity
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
            statement.bindLong(113, _tmpThumb.size.width.toLong())
            statement.bindLong(114, _tmpThumb.size.height.toLong())
        }
    }
}

package mobi.garlavel.orm.dao;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.cache5.CacheEntityDao;
import app.cache5.ShiftedStatement;
import app.user.db.UserEntityInsert;
import java.lang.Class;
import java.lang.Double;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import mobi.garlavel.data.cache.entity_new.GarlaVelFeedCacheEntity;
import mobi.garlavel.data.entity_new.AppParamsEntity;
import mobi.garlavel.data.entity_new.AvatarThumbEntity;
import mobi.garlavel.data.entity_new.CaptionParamsEntity;
import mobi.garlavel.data.entity_new.ContentSizeEntity;
import mobi.garlavel.data.entity_new.CopyrightEntity;
import mobi.garlavel.data.entity_new.CoubParamsEntity;
import mobi.garlavel.data.entity_new.CursorsEntity;
import mobi.garlavel.data.entity_new.GarlaVelEntity;
import mobi.garlavel.data.entity_new.GarlaVelWithUserEntity;
import mobi.garlavel.data.entity_new.GifParamsEntity;
import mobi.garlavel.data.entity_new.NumEntity;
import mobi.garlavel.data.entity_new.PagingEntity;
import mobi.garlavel.data.entity_new.SizeEntity;
import mobi.garlavel.data.entity_new.SourceEntity;
import mobi.garlavel.data.entity_new.ThumbEntity;
import mobi.garlavel.data.entity_new.UserBanEntity;
import mobi.garlavel.data.entity_new.UserEntity;
import mobi.garlavel.data.entity_new.UserInfo;
import mobi.garlavel.data.entity_new.UserMemeExperienceEntity;
import mobi.garlavel.data.entity_new.UserPhotoEntity;
import mobi.garlavel.data.entity_new.UserSocialEntity;
import mobi.garlavel.data.entity_new.UserSocialsEntity;
import mobi.garlavel.data.entity_new.UserStatEntity;
import mobi.garlavel.data.entity_new.VideoClipParamsEntity;
import mobi.garlavel.data.entity_new.VideoParamsEntity;
import mobi.garlavel.data.entity_new.VineParamsEntity;
import mobi.garlavel.gallery.state.data.converter.UserBanEntityConverter;
import mobi.garlavel.orm.db.converters.StringListConverter;
import mobi.garlavel.rest.content.Badge;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class FeedCacheEntityDao_Impl implements FeedCacheEntityDao {
  private final RoomDatabase __db;

  private final CacheEntityDao.FeedCacheInserter __insertAdapterOfGarlaVelFeedCacheEntity;

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final EntityInsertionAdapter<GarlaVelEntity> __insertAdapterOfGarlaVelEntity;

  private final UserEntityInsert __insertAdapterOfUserEntity;

  public FeedCacheEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfGarlaVelFeedCacheEntity = new CacheEntityDao().new FeedCacheInserter(__db);
    this.__insertAdapterOfGarlaVelEntity = new EntityInsertionAdapter<GarlaVelEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `GarlaVelEntity` (`id`,`type`,`url`,`placeholderColor`,`trackbackUrl`,`issueAt`,`link`,`title`,`tags`,`shareUrl`,`state`,`canBeBoosted`,`creationDate`,`isAbused`,`isSmiled`,`isPinned`,`isUnsmiled`,`isRepublished`,`isFeatured`,`faststart`,`topLabel`,`bottomLabel`,`shotStatus`,`isHotShare`,`visibility`,`publishAt`,`description`,`lat`,`lon`,`engagementRate`,`engagementRateExplain`,`isViewed`,`creatorId`,`risk`,`isUnsafe`,`thumburl`,`thumblargeUrl`,`thumbwebpUrl`,`thumblargeWebpUrl`,`thumbproportional_url`,`thumbproportional_webp_url`,`thumbproportional_sizewidth`,`thumbproportional_sizeheight`,`numsmiles`,`numunsmiles`,`numcomments`,`numreplies`,`numrepublished`,`numviews`,`numguestSmiles`,`sourceid`,`sourcesource_creatoruserId`,`sourcesource_creatornick`,`sourcesource_creatorabout`,`sourcesource_creatorsex`,`sourcesource_creatorbirth_date`,`sourcesource_creatornicknameColor`,`sourcesource_creatorcoverUrl`,`sourcesource_creatorcoverBgColor`,`sourcesource_creatorisVerified`,`sourcesource_creatorisBanned`,`sourcesource_creatorisBlocked`,`sourcesource_creatorisInSubscriptions`,`sourcesource_creatorisInSubscribers`,`sourcesource_creatorisDeleted`,`sourcesource_creatorareYouBlocked`,`sourcesource_creatorisUnsafeContentEnabled`,`sourcesource_creatorisModerator`,`sourcesource_creatorisGarlaVelTeamMember`,`sourcesource_creatoremail`,`sourcesource_creatorwebUrl`,`sourcesource_creatortotalPosts`,`sourcesource_creatortotalSmiles`,`sourcesource_creatorphone`,`sourcesource_creatorunconfirmedPhone`,`sourcesource_creatormessagingPrivacyStatus`,`sourcesource_creatormessengerToken`,`sourcesource_creatorisPrivate`,`sourcesource_creatorisBlockedInMessenger`,`sourcesource_creatorisAvailableForChat`,`sourcesource_creatorisMessengerActive`,`sourcesource_creatorisSubscribedToUpdates`,`sourcesource_creatorhaveUnnotifiedBans`,`sourcesource_creatorneedAccountSetup`,`sourcesource_creatorblockType`,`sourcesource_creatorindirectlyBlockedUsersCount`,`sourcesource_creatorhaveUnnotifiedStrikes`,`sourcesource_creatorhometown`,`sourcesource_creatorlocation`,`sourcesource_creatorexploreNote`,`sourcesource_creatorbans`,`sourcesource_creatorphotourl`,`sourcesource_creatorphotobackgroundColor`,`sourcesource_creatorphotouser_thumbsmallUrl`,`sourcesource_creatorphotouser_thumbmedium_url`,`sourcesource_creatorphotouser_thumblargeUrl`,`sourcesource_creatorbadgeId`,`sourcesource_creatorbadgeUrl`,`sourcesource_creatorsocialfacebookid`,`sourcesource_creatorsocialfacebooknick`,`sourcesource_creatorsocialfacebooklink`,`sourcesource_creatorsocialfacebookisHidden`,`sourcesource_creatorsocialgglid`,`sourcesource_creatorsocialgglnick`,`sourcesource_creatorsocialggllink`,`sourcesource_creatorsocialgglisHidden`,`sourcesource_creatorsocialtwitterid`,`sourcesource_creatorsocialtwitternick`,`sourcesource_creatorsocialtwitterlink`,`sourcesource_creatorsocialtwitterisHidden`,`sourcesource_creatorsocialvkontakteid`,`sourcesource_creatorsocialvkontaktenick`,`sourcesource_creatorsocialvkontaktelink`,`sourcesource_creatorsocialvkontakteisHidden`,`sourcesource_creatorsocialappleid`,`sourcesource_creatorsocialapplenick`,`sourcesource_creatorsocialapplelink`,`sourcesource_creatorsocialappleisHidden`,`sourcesource_creatorsocialodnoklassnikiid`,`sourcesource_creatorsocialodnoklassnikinick`,`sourcesource_creatorsocialodnoklassnikilink`,`sourcesource_creatorsocialodnoklassnikiisHidden`,`sourcesource_creatornumsubscriptionsCount`,`sourcesource_creatornumsubscribersCount`,`sourcesource_creatornumtotalPostsCount`,`sourcesource_creatornumtotalSmilesCount`,`sourcesource_creatornumcreatedPostsCount`,`sourcesource_creatornumfeaturedPostsCount`,`sourcesource_creatoruserMemeExperiencedays`,`sourcesource_creatoruserMemeExperiencerank`,`sourcesource_creatoruserMemeExperiencebadgeUrl`,`sourcesource_creatoruserMemeExperiencenextMilestone`,`sourcesource_creatoruserMemeExperiencewidth`,`sourcesource_creatoruserMemeExperienceheight`,`copyrightnote`,`copyrighturl`,`sizewidth`,`sizeheight`,`videourl`,`videoduration`,`vinescreenUrl`,`vinebytes`,`coubscreenUrl`,`coubbytes`,`gifscreenUrl`,`gifbytes`,`gifcaptionText`,`gifmp4Url`,`gifmp4Bytes`,`captioncaptionText`,`appurl`,`appisScrollAllowed`,`videoClipscreenUrl`,`videoClipbytes`,`videoClipsourceType`,`videoCliplogoUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GarlaVelEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUrl());
        }
        if (entity.getPlaceholderColor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPlaceholderColor());
        }
        if (entity.getTrackbackUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTrackbackUrl());
        }
        statement.bindLong(6, entity.getIssueAt());
        if (entity.getLink() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLink());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTitle());
        }
        final String _tmp = __stringListConverter.toString(entity.getTags());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        if (entity.getShareUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getShareUrl());
        }
        if (entity.getState() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getState());
        }
        final int _tmp_1 = entity.getCanBeBoosted() ? 1 : 0;
        statement.bindLong(12, _tmp_1);
        statement.bindLong(13, entity.getCreationDate());
        final int _tmp_2 = entity.isAbused() ? 1 : 0;
        statement.bindLong(14, _tmp_2);
        final int _tmp_3 = entity.isSmiled() ? 1 : 0;
        statement.bindLong(15, _tmp_3);
        final int _tmp_4 = entity.isPinned() ? 1 : 0;
        statement.bindLong(16, _tmp_4);
        final int _tmp_5 = entity.isUnsmiled() ? 1 : 0;
        statement.bindLong(17, _tmp_5);
        final int _tmp_6 = entity.isRepublished() ? 1 : 0;
        statement.bindLong(18, _tmp_6);
        final int _tmp_7 = entity.isFeatured() ? 1 : 0;
        statement.bindLong(19, _tmp_7);
        final int _tmp_8 = entity.getFaststart() ? 1 : 0;
        statement.bindLong(20, _tmp_8);
        if (entity.getTopLabel() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getTopLabel());
        }
        if (entity.getBottomLabel() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getBottomLabel());
        }
        if (entity.getShotStatus() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getShotStatus());
        }
        final int _tmp_9 = entity.isHotShare() ? 1 : 0;
        statement.bindLong(24, _tmp_9);
        if (entity.getVisibility() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getVisibility());
        }
        statement.bindLong(26, entity.getPublishAt());
        if (entity.getDescription() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getDescription());
        }
        if (entity.getLat() == null) {
          statement.bindNull(28);
        } else {
          statement.bindDouble(28, entity.getLat());
        }
        if (entity.getLon() == null) {
          statement.bindNull(29);
        } else {
          statement.bindDouble(29, entity.getLon());
        }
        if (entity.getEngagementRate() == null) {
          statement.bindNull(30);
        } else {
          statement.bindDouble(30, entity.getEngagementRate());
        }
        if (entity.getEngagementRateExplain() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getEngagementRateExplain());
        }
        final int _tmp_10 = entity.isViewed() ? 1 : 0;
        statement.bindLong(32, _tmp_10);
        if (entity.getCreatorId() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getCreatorId());
        }
        statement.bindLong(34, entity.getRisk());
        final int _tmp_11 = entity.isUnsafe() ? 1 : 0;
        statement.bindLong(35, _tmp_11);
        final ThumbEntity _tmpThumb = entity.getThumb();
        if (_tmpThumb != null) {
          if (_tmpThumb.getUrl() == null) {
            statement.bindNull(36);
          } else {
            statement.bindString(36, _tmpThumb.getUrl());
          }
          if (_tmpThumb.getLargeUrl() == null) {
            statement.bindNull(37);
          } else {
            statement.bindString(37, _tmpThumb.getLargeUrl());
          }
          if (_tmpThumb.getWebpUrl() == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmpThumb.getWebpUrl());
          }
          if (_tmpThumb.getLargeWebpUrl() == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmpThumb.getLargeWebpUrl());
          }
          if (_tmpThumb.getProportional_url() == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmpThumb.getProportional_url());
          }
          if (_tmpThumb.getProportional_webp_url() == null) {
            statement.bindNull(41);
          } else {
            statement.bindString(41, _tmpThumb.getProportional_webp_url());
          }
          final SizeEntity _tmpProportional_size = _tmpThumb.getProportional_size();
          statement.bindLong(42, _tmpProportional_size.getWidth());
          statement.bindLong(43, _tmpProportional_size.getHeight());
        } else {
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
        }
        final NumEntity _tmpNum = entity.getNum();
        statement.bindLong(44, _tmpNum.getSmiles());
        statement.bindLong(45, _tmpNum.getUnsmiles());
        statement.bindLong(46, _tmpNum.getComments());
        statement.bindLong(47, _tmpNum.getReplies());
        statement.bindLong(48, _tmpNum.getRepublished());
        statement.bindLong(49, _tmpNum.getViews());
        statement.bindLong(50, _tmpNum.getGuestSmiles());
        final SourceEntity _tmpSource = entity.getSource();
        if (_tmpSource != null) {
          if (_tmpSource.getId() == null) {
            statement.bindNull(51);
          } else {
            statement.bindString(51, _tmpSource.getId());
          }
          final UserEntity _tmpCreator = _tmpSource.getCreator();
          if (_tmpCreator != null) {
            __insertAdapterOfUserEntity.bind(new ShiftedStatement(statement, 51), _tmpCreator);
          } else {
            for (int _i = 52; _i <= 134; _i++) {
              statement.bindNull(_i);
            }
          }
        } else {
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
          statement.bindNull(56);
          statement.bindNull(57);
          statement.bindNull(58);
          statement.bindNull(59);
          statement.bindNull(60);
          statement.bindNull(61);
          statement.bindNull(62);
          statement.bindNull(63);
          statement.bindNull(64);
          statement.bindNull(65);
          statement.bindNull(66);
          statement.bindNull(67);
          statement.bindNull(68);
          statement.bindNull(69);
          statement.bindNull(70);
          statement.bindNull(71);
          statement.bindNull(72);
          statement.bindNull(73);
          statement.bindNull(74);
          statement.bindNull(75);
          statement.bindNull(76);
          statement.bindNull(77);
          statement.bindNull(78);
          statement.bindNull(79);
          statement.bindNull(80);
          statement.bindNull(81);
          statement.bindNull(82);
          statement.bindNull(83);
          statement.bindNull(84);
          statement.bindNull(85);
          statement.bindNull(86);
          statement.bindNull(87);
          statement.bindNull(88);
          statement.bindNull(89);
          statement.bindNull(90);
          statement.bindNull(91);
          statement.bindNull(92);
          statement.bindNull(93);
          statement.bindNull(94);
          statement.bindNull(95);
          statement.bindNull(96);
          statement.bindNull(97);
          statement.bindNull(98);
          statement.bindNull(99);
          statement.bindNull(100);
          statement.bindNull(101);
          statement.bindNull(102);
          statement.bindNull(103);
          statement.bindNull(104);
          statement.bindNull(105);
          statement.bindNull(106);
          statement.bindNull(107);
          statement.bindNull(108);
          statement.bindNull(109);
          statement.bindNull(110);
          statement.bindNull(111);
          statement.bindNull(112);
          statement.bindNull(113);
          statement.bindNull(114);
          statement.bindNull(115);
          statement.bindNull(116);
          statement.bindNull(117);
          statement.bindNull(118);
          statement.bindNull(119);
          statement.bindNull(120);
          statement.bindNull(121);
          statement.bindNull(122);
          statement.bindNull(123);
          statement.bindNull(124);
          statement.bindNull(125);
          statement.bindNull(126);
          statement.bindNull(127);
          statement.bindNull(128);
          statement.bindNull(129);
          statement.bindNull(130);
          statement.bindNull(131);
          statement.bindNull(132);
          statement.bindNull(133);
          statement.bindNull(134);
        }
        final CopyrightEntity _tmpCopyright = entity.getCopyright();
        if (_tmpCopyright != null) {
          if (_tmpCopyright.getNote() == null) {
            statement.bindNull(135);
          } else {
            statement.bindString(135, _tmpCopyright.getNote());
          }
          if (_tmpCopyright.getUrl() == null) {
            statement.bindNull(136);
          } else {
            statement.bindString(136, _tmpCopyright.getUrl());
          }
        } else {
          statement.bindNull(135);
          statement.bindNull(136);
        }
        final ContentSizeEntity _tmpSize = entity.getSize();
        if (_tmpSize != null) {
          statement.bindLong(137, _tmpSize.getWidth());
          statement.bindLong(138, _tmpSize.getHeight());
        } else {
          statement.bindNull(137);
          statement.bindNull(138);
        }
        final VideoParamsEntity _tmpVideo = entity.getVideo();
        if (_tmpVideo != null) {
          if (_tmpVideo.getUrl() == null) {
            statement.bindNull(139);
          } else {
            statement.bindString(139, _tmpVideo.getUrl());
          }
          statement.bindLong(140, _tmpVideo.getDuration());
        } else {
          statement.bindNull(139);
          statement.bindNull(140);
        }
        final VineParamsEntity _tmpVine = entity.getVine();
        if (_tmpVine != null) {
          if (_tmpVine.getScreenUrl() == null) {
            statement.bindNull(141);
          } else {
            statement.bindString(141, _tmpVine.getScreenUrl());
          }
          statement.bindLong(142, _tmpVine.getBytes());
        } else {
          statement.bindNull(141);
          statement.bindNull(142);
        }
        final CoubParamsEntity _tmpCoub = entity.getCoub();
        if (_tmpCoub != null) {
          if (_tmpCoub.getScreenUrl() == null) {
            statement.bindNull(143);
          } else {
            statement.bindString(143, _tmpCoub.getScreenUrl());
          }
          statement.bindLong(144, _tmpCoub.getBytes());
        } else {
          statement.bindNull(143);
          statement.bindNull(144);
        }
        final GifParamsEntity _tmpGif = entity.getGif();
        if (_tmpGif != null) {
          if (_tmpGif.getScreenUrl() == null) {
            statement.bindNull(145);
          } else {
            statement.bindString(145, _tmpGif.getScreenUrl());
          }
          statement.bindLong(146, _tmpGif.getBytes());
          if (_tmpGif.getCaptionText() == null) {
            statement.bindNull(147);
          } else {
            statement.bindString(147, _tmpGif.getCaptionText());
          }
          if (_tmpGif.getMp4Url() == null) {
            statement.bindNull(148);
          } else {
            statement.bindString(148, _tmpGif.getMp4Url());
          }
          statement.bindLong(149, _tmpGif.getMp4Bytes());
        } else {
          statement.bindNull(145);
          statement.bindNull(146);
          statement.bindNull(147);
          statement.bindNull(148);
          statement.bindNull(149);
        }
        final CaptionParamsEntity _tmpCaption = entity.getCaption();
        if (_tmpCaption != null) {
          if (_tmpCaption.getCaptionText() == null) {
            statement.bindNull(150);
          } else {
            statement.bindString(150, _tmpCaption.getCaptionText());
          }
        } else {
          statement.bindNull(150);
        }
        final AppParamsEntity _tmpApp = entity.getApp();
        if (_tmpApp != null) {
          if (_tmpApp.getUrl() == null) {
            statement.bindNull(151);
          } else {
            statement.bindString(151, _tmpApp.getUrl());
          }
          final int _tmp_37 = _tmpApp.isScrollAllowed() ? 1 : 0;
          statement.bindLong(152, _tmp_37);
        } else {
          statement.bindNull(151);
          statement.bindNull(152);
        }
        final VideoClipParamsEntity _tmpVideoClip = entity.getVideoClip();
        if (_tmpVideoClip != null) {
          if (_tmpVideoClip.getScreenUrl() == null) {
            statement.bindNull(153);
          } else {
            statement.bindString(153, _tmpVideoClip.getScreenUrl());
          }
          statement.bindLong(154, _tmpVideoClip.getBytes());
          if (_tmpVideoClip.getSourceType() == null) {
            statement.bindNull(155);
          } else {
            statement.bindString(155, _tmpVideoClip.getSourceType());
          }
          if (_tmpVideoClip.getLogoUrl() == null) {
            statement.bindNull(156);
          } else {
            statement.bindString(156, _tmpVideoClip.getLogoUrl());
          }
        } else {
          statement.bindNull(153);
          statement.bindNull(154);
          statement.bindNull(155);
          statement.bindNull(156);
        }
      }
    };
    this.__insertAdapterOfUserEntity = new UserEntityInsert(__db);
  }

  @Override
  public void insertAll(final GarlaVelFeedCacheEntity entity) {
    if (entity == null) throw new NullPointerException();
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfGarlaVelFeedCacheEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertGarlaVelEntity(final GarlaVelEntity entity) {
    if (entity == null) throw new NullPointerException();
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfGarlaVelEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertGarlaVelEntities(final List<GarlaVelEntity> entities) {
    if (entities == null) throw new NullPointerException();
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfGarlaVelEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertUserEntity(final UserEntity entity) {
    if (entity == null) throw new NullPointerException();
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfUserEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCreatorEntities(final List<UserEntity> creators) {
    if (creators == null) throw new NullPointerException();
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfUserEntity.insert(creators);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public GarlaVelFeedCacheEntity getById(final String id) {
    final String _sql = "SELECT * FROM GarlaVelFeedCacheEntity WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final int _columnIndexOfItems = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "items");
        final int _columnIndexOfHasPrev = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasPrev");
        final int _columnIndexOfHasNext = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasNext");
        final int _columnIndexOfNext = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "next");
        final int _columnIndexOfPrev = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prev");
        final GarlaVelFeedCacheEntity _result;
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final int _tmpPosition;
          _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
          final List<String> _tmpItems;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfItems)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfItems);
          }
          _tmpItems = __stringListConverter.fromString(_tmp);
          final PagingEntity _tmpPaging;
          if (!(_stmt.isNull(_columnIndexOfHasPrev) && _stmt.isNull(_columnIndexOfHasNext) && _stmt.isNull(_columnIndexOfNext) && _stmt.isNull(_columnIndexOfPrev))) {
            final CursorsEntity _tmpCursors;
            if (!(_stmt.isNull(_columnIndexOfNext) && _stmt.isNull(_columnIndexOfPrev))) {
              _tmpCursors = new CursorsEntity();
              final String _tmpNext;
              if (_stmt.isNull(_columnIndexOfNext)) {
                _tmpNext = null;
              } else {
                _tmpNext = _stmt.getText(_columnIndexOfNext);
              }
              _tmpCursors.setNext(_tmpNext);
              final String _tmpPrev;
              if (_stmt.isNull(_columnIndexOfPrev)) {
                _tmpPrev = null;
              } else {
                _tmpPrev = _stmt.getText(_columnIndexOfPrev);
              }
              _tmpCursors.setPrev(_tmpPrev);
            } else {
              _tmpCursors = null;
            }
            _tmpPaging = new PagingEntity();
            final boolean _tmpHasPrev;
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfHasPrev));
            _tmpHasPrev = _tmp_1 != 0;
            _tmpPaging.setHasPrev(_tmpHasPrev);
            final boolean _tmpHasNext;
            final int _tmp_2;
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfHasNext));
            _tmpHasNext = _tmp_2 != 0;
            _tmpPaging.setHasNext(_tmpHasNext);
            _tmpPaging.setCursors(_tmpCursors);
          } else {
            _tmpPaging = null;
          }
          _result = new GarlaVelFeedCacheEntity(_tmpId,_tmpPosition,_tmpPaging,_tmpItems);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public GarlaVelWithUserEntity getSingleGarlaVelEntity(final String id) {
    final String _sql = "SELECT * FROM GarlaVelEntity WHERE id = ?";
    return DBUtil.performBlocking(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfPlaceholderColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "placeholderColor");
        final int _columnIndexOfTrackbackUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trackbackUrl");
        final int _columnIndexOfIssueAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "issueAt");
        final int _columnIndexOfLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "link");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
        final int _columnIndexOfShareUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shareUrl");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfCanBeBoosted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canBeBoosted");
        final int _columnIndexOfCreationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creationDate");
        final int _columnIndexOfIsAbused = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAbused");
        final int _columnIndexOfIsSmiled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSmiled");
        final int _columnIndexOfIsPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPinned");
        final int _columnIndexOfIsUnsmiled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUnsmiled");
        final int _columnIndexOfIsRepublished = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRepublished");
        final int _columnIndexOfIsFeatured = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFeatured");
        final int _columnIndexOfFaststart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "faststart");
        final int _columnIndexOfTopLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "topLabel");
        final int _columnIndexOfBottomLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bottomLabel");
        final int _columnIndexOfShotStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shotStatus");
        final int _columnIndexOfIsHotShare = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isHotShare");
        final int _columnIndexOfVisibility = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visibility");
        final int _columnIndexOfPublishAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publishAt");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lat");
        final int _columnIndexOfLon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lon");
        final int _columnIndexOfEngagementRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "engagementRate");
        final int _columnIndexOfEngagementRateExplain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "engagementRateExplain");
        final int _columnIndexOfIsViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isViewed");
        final int _columnIndexOfCreatorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creatorId");
        final int _columnIndexOfRisk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "risk");
        final int _columnIndexOfIsUnsafe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUnsafe");
        final int _columnIndexOfUrl_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumburl");
        final int _columnIndexOfLargeUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumblargeUrl");
        final int _columnIndexOfWebpUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbwebpUrl");
        final int _columnIndexOfLargeWebpUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumblargeWebpUrl");
        final int _columnIndexOfProportionalUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbproportional_url");
        final int _columnIndexOfProportionalWebpUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbproportional_webp_url");
        final int _columnIndexOfWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbproportional_sizewidth");
        final int _columnIndexOfHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbproportional_sizeheight");
        final int _columnIndexOfSmiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numsmiles");
        final int _columnIndexOfUnsmiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numunsmiles");
        final int _columnIndexOfComments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numcomments");
        final int _columnIndexOfReplies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numreplies");
        final int _columnIndexOfRepublished = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numrepublished");
        final int _columnIndexOfViews = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numviews");
        final int _columnIndexOfGuestSmiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numguestSmiles");
        final int _columnIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceid");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatoruserId");
        final int _columnIndexOfNick = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatornick");
        final int _columnIndexOfAbout = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorabout");
        final int _columnIndexOfSex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorsex");
        final int _columnIndexOfBirthDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorbirth_date");
        final int _columnIndexOfNicknameColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatornicknameColor");
        final int _columnIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorcoverUrl");
        final int _columnIndexOfCoverBgColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorcoverBgColor");
        final int _columnIndexOfIsVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorisVerified");
        final int _columnIndexOfIsBanned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorisBanned");
        final int _columnIndexOfIsBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorisBlocked");
        final int _columnIndexOfIsInSubscriptions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorisInSubscriptions");
        final int _columnIndexOfIsInSubscribers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorisInSubscribers");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorisDeleted");
        final int _columnIndexOfAreYouBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorareYouBlocked");
        final int _columnIndexOfIsUnsafeContentEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorisUnsafeContentEnabled");
        final int _columnIndexOfIsModerator = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorisModerator");
        final int _columnIndexOfIsGarlaVelTeamMember = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorisGarlaVelTeamMember");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatoremail");
        final int _columnIndexOfWebUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorwebUrl");
        final int _columnIndexOfTotalPosts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatortotalPosts");
        final int _columnIndexOfTotalSmiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatortotalSmiles");
        final int _columnIndexOfPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorphone");
        final int _columnIndexOfUnconfirmedPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorunconfirmedPhone");
        final int _columnIndexOfMessagingPrivacyStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatormessagingPrivacyStatus");
        final int _columnIndexOfMessengerToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatormessengerToken");
        final int _columnIndexOfIsPrivate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorisPrivate");
        final int _columnIndexOfIsBlockedInMessenger = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorisBlockedInMessenger");
        final int _columnIndexOfIsAvailableForChat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorisAvailableForChat");
        final int _columnIndexOfIsMessengerActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorisMessengerActive");
        final int _columnIndexOfIsSubscribedToUpdates = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorisSubscribedToUpdates");
        final int _columnIndexOfHaveUnnotifiedBans = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorhaveUnnotifiedBans");
        final int _columnIndexOfNeedAccountSetup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorneedAccountSetup");
        final int _columnIndexOfBlockType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorblockType");
        final int _columnIndexOfIndirectlyBlockedUsersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorindirectlyBlockedUsersCount");
        final int _columnIndexOfHaveUnnotifiedStrikes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorhaveUnnotifiedStrikes");
        final int _columnIndexOfHometown = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorhometown");
        final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorlocation");
        final int _columnIndexOfExploreNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorexploreNote");
        final int _columnIndexOfBans = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorbans");
        final int _columnIndexOfUrl_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorphotourl");
        final int _columnIndexOfBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorphotobackgroundColor");
        final int _columnIndexOfSmallUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorphotouser_thumbsmallUrl");
        final int _columnIndexOfMediumUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorphotouser_thumbmedium_url");
        final int _columnIndexOfLargeUrl_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorphotouser_thumblargeUrl");
        final int _columnIndexOfBadgeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorbadgeId");
        final int _columnIndexOfBadgeUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorbadgeUrl");
        final int _columnIndexOfId_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorsocialfacebookid");
        final int _columnIndexOfNick_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorsocialfacebooknick");
        final int _columnIndexOfLink_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorsocialfacebooklink");
        final int _columnIndexOfIsHidden = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorsocialfacebookisHidden");
        final int _columnIndexOfId_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorsocialgglid");
        final int _columnIndexOfNick_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorsocialgglnick");
        final int _columnIndexOfLink_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorsocialggllink");
        final int _columnIndexOfIsHidden_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorsocialgglisHidden");
        final int _columnIndexOfId_4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorsocialtwitterid");
        final int _columnIndexOfNick_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorsocialtwitternick");
        final int _columnIndexOfLink_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorsocialtwitterlink");
        final int _columnIndexOfIsHidden_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorsocialtwitterisHidden");
        final int _columnIndexOfId_5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorsocialvkontakteid");
        final int _columnIndexOfNick_4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorsocialvkontaktenick");
        final int _columnIndexOfLink_4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorsocialvkontaktelink");
        final int _columnIndexOfIsHidden_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorsocialvkontakteisHidden");
        final int _columnIndexOfId_6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorsocialappleid");
        final int _columnIndexOfNick_5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorsocialapplenick");
        final int _columnIndexOfLink_5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorsocialapplelink");
        final int _columnIndexOfIsHidden_4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorsocialappleisHidden");
        final int _columnIndexOfId_7 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorsocialodnoklassnikiid");
        final int _columnIndexOfNick_6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorsocialodnoklassnikinick");
        final int _columnIndexOfLink_6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorsocialodnoklassnikilink");
        final int _columnIndexOfIsHidden_5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatorsocialodnoklassnikiisHidden");
        final int _columnIndexOfSubscriptionsCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatornumsubscriptionsCount");
        final int _columnIndexOfSubscribersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatornumsubscribersCount");
        final int _columnIndexOfTotalPostsCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatornumtotalPostsCount");
        final int _columnIndexOfTotalSmilesCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatornumtotalSmilesCount");
        final int _columnIndexOfCreatedPostsCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatornumcreatedPostsCount");
        final int _columnIndexOfFeaturedPostsCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatornumfeaturedPostsCount");
        final int _columnIndexOfDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatoruserMemeExperiencedays");
        final int _columnIndexOfRank = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatoruserMemeExperiencerank");
        final int _columnIndexOfBadgeUrl_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatoruserMemeExperiencebadgeUrl");
        final int _columnIndexOfNextMilestone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatoruserMemeExperiencenextMilestone");
        final int _columnIndexOfWidth_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatoruserMemeExperiencewidth");
        final int _columnIndexOfHeight_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcesource_creatoruserMemeExperienceheight");
        final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "copyrightnote");
        final int _columnIndexOfUrl_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "copyrighturl");
        final int _columnIndexOfWidth_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sizewidth");
        final int _columnIndexOfHeight_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sizeheight");
        final int _columnIndexOfUrl_4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videourl");
        final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoduration");
        final int _columnIndexOfScreenUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vinescreenUrl");
        final int _columnIndexOfBytes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vinebytes");
        final int _columnIndexOfScreenUrl_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coubscreenUrl");
        final int _columnIndexOfBytes_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coubbytes");
        final int _columnIndexOfScreenUrl_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gifscreenUrl");
        final int _columnIndexOfBytes_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gifbytes");
        final int _columnIndexOfCaptionText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gifcaptionText");
        final int _columnIndexOfMp4Url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gifmp4Url");
        final int _columnIndexOfMp4Bytes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gifmp4Bytes");
        final int _columnIndexOfCaptionText_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "captioncaptionText");
        final int _columnIndexOfUrl_5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appurl");
        final int _columnIndexOfIsScrollAllowed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appisScrollAllowed");
        final int _columnIndexOfScreenUrl_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoClipscreenUrl");
        final int _columnIndexOfBytes_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoClipbytes");
        final int _columnIndexOfSourceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoClipsourceType");
        final int _columnIndexOfLogoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoCliplogoUrl");
        final ArrayMap<String, UserEntity> _collectionUserEntity = new ArrayMap<String, UserEntity>();
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfCreatorId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfCreatorId);
          }
          if (_tmpKey != null) {
            _collectionUserEntity.put(_tmpKey, null);
          }
        }
        _stmt.reset();
        __fetchRelationshipUserEntityAsmobiGarlavelDataEntityNewUserEntity(_connection, _collectionUserEntity);
        final GarlaVelWithUserEntity _result;
        if (_stmt.step()) {
          final GarlaVelEntity _tmpGarlaVelEntity;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          final String _tmpPlaceholderColor;
          if (_stmt.isNull(_columnIndexOfPlaceholderColor)) {
            _tmpPlaceholderColor = null;
          } else {
            _tmpPlaceholderColor = _stmt.getText(_columnIndexOfPlaceholderColor);
          }
          final String _tmpTrackbackUrl;
          if (_stmt.isNull(_columnIndexOfTrackbackUrl)) {
            _tmpTrackbackUrl = null;
          } else {
            _tmpTrackbackUrl = _stmt.getText(_columnIndexOfTrackbackUrl);
          }
          final long _tmpIssueAt;
          _tmpIssueAt = _stmt.getLong(_columnIndexOfIssueAt);
          final String _tmpLink;
          if (_stmt.isNull(_columnIndexOfLink)) {
            _tmpLink = null;
          } else {
            _tmpLink = _stmt.getText(_columnIndexOfLink);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final List<String> _tmpTags;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfTags)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfTags);
          }
          _tmpTags = __stringListConverter.fromString(_tmp);
          final String _tmpShareUrl;
          if (_stmt.isNull(_columnIndexOfShareUrl)) {
            _tmpShareUrl = null;
          } else {
            _tmpShareUrl = _stmt.getText(_columnIndexOfShareUrl);
          }
          final String _tmpState;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState);
          }
          final boolean _tmpCanBeBoosted;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfCanBeBoosted));
          _tmpCanBeBoosted = _tmp_1 != 0;
          final long _tmpCreationDate;
          _tmpCreationDate = _stmt.getLong(_columnIndexOfCreationDate);
          final boolean _tmpIsAbused;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsAbused));
          _tmpIsAbused = _tmp_2 != 0;
          final boolean _tmpIsSmiled;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsSmiled));
          _tmpIsSmiled = _tmp_3 != 0;
          final boolean _tmpIsPinned;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsPinned));
          _tmpIsPinned = _tmp_4 != 0;
          final boolean _tmpIsUnsmiled;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsUnsmiled));
          _tmpIsUnsmiled = _tmp_5 != 0;
          final boolean _tmpIsRepublished;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsRepublished));
          _tmpIsRepublished = _tmp_6 != 0;
          final boolean _tmpIsFeatured;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsFeatured));
          _tmpIsFeatured = _tmp_7 != 0;
          final boolean _tmpFaststart;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfFaststart));
          _tmpFaststart = _tmp_8 != 0;
          final String _tmpTopLabel;
          if (_stmt.isNull(_columnIndexOfTopLabel)) {
            _tmpTopLabel = null;
          } else {
            _tmpTopLabel = _stmt.getText(_columnIndexOfTopLabel);
          }
          final String _tmpBottomLabel;
          if (_stmt.isNull(_columnIndexOfBottomLabel)) {
            _tmpBottomLabel = null;
          } else {
            _tmpBottomLabel = _stmt.getText(_columnIndexOfBottomLabel);
          }
          final String _tmpShotStatus;
          if (_stmt.isNull(_columnIndexOfShotStatus)) {
            _tmpShotStatus = null;
          } else {
            _tmpShotStatus = _stmt.getText(_columnIndexOfShotStatus);
          }
          final boolean _tmpIsHotShare;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfIsHotShare));
          _tmpIsHotShare = _tmp_9 != 0;
          final String _tmpVisibility;
          if (_stmt.isNull(_columnIndexOfVisibility)) {
            _tmpVisibility = null;
          } else {
            _tmpVisibility = _stmt.getText(_columnIndexOfVisibility);
          }
          final long _tmpPublishAt;
          _tmpPublishAt = _stmt.getLong(_columnIndexOfPublishAt);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final Double _tmpLat;
          if (_stmt.isNull(_columnIndexOfLat)) {
            _tmpLat = null;
          } else {
            _tmpLat = _stmt.getDouble(_columnIndexOfLat);
          }
          final Double _tmpLon;
          if (_stmt.isNull(_columnIndexOfLon)) {
            _tmpLon = null;
          } else {
            _tmpLon = _stmt.getDouble(_columnIndexOfLon);
          }
          final Double _tmpEngagementRate;
          if (_stmt.isNull(_columnIndexOfEngagementRate)) {
            _tmpEngagementRate = null;
          } else {
            _tmpEngagementRate = _stmt.getDouble(_columnIndexOfEngagementRate);
          }
          final String _tmpEngagementRateExplain;
          if (_stmt.isNull(_columnIndexOfEngagementRateExplain)) {
            _tmpEngagementRateExplain = null;
          } else {
            _tmpEngagementRateExplain = _stmt.getText(_columnIndexOfEngagementRateExplain);
          }
          final boolean _tmpIsViewed;
          final int _tmp_10;
          _tmp_10 = (int) (_stmt.getLong(_columnIndexOfIsViewed));
          _tmpIsViewed = _tmp_10 != 0;
          final String _tmpCreatorId;
          if (_stmt.isNull(_columnIndexOfCreatorId)) {
            _tmpCreatorId = null;
          } else {
            _tmpCreatorId = _stmt.getText(_columnIndexOfCreatorId);
          }
          final int _tmpRisk;
          _tmpRisk = (int) (_stmt.getLong(_columnIndexOfRisk));
          final boolean _tmpIsUnsafe;
          final int _tmp_11;
          _tmp_11 = (int) (_stmt.getLong(_columnIndexOfIsUnsafe));
          _tmpIsUnsafe = _tmp_11 != 0;
          final ThumbEntity _tmpThumb;
          if (!(_stmt.isNull(_columnIndexOfUrl_1) && _stmt.isNull(_columnIndexOfLargeUrl) && _stmt.isNull(_columnIndexOfWebpUrl) && _stmt.isNull(_columnIndexOfLargeWebpUrl) && _stmt.isNull(_columnIndexOfProportionalUrl) && _stmt.isNull(_columnIndexOfProportionalWebpUrl) && _stmt.isNull(_columnIndexOfWidth) && _stmt.isNull(_columnIndexOfHeight))) {
            final SizeEntity _tmpProportional_size;
            _tmpProportional_size = new SizeEntity();
            final int _tmpWidth;
            _tmpWidth = (int) (_stmt.getLong(_columnIndexOfWidth));
            _tmpProportional_size.setWidth(_tmpWidth);
            final int _tmpHeight;
            _tmpHeight = (int) (_stmt.getLong(_columnIndexOfHeight));
            _tmpProportional_size.setHeight(_tmpHeight);
            _tmpThumb = new ThumbEntity();
            final String _tmpUrl_1;
            if (_stmt.isNull(_columnIndexOfUrl_1)) {
              _tmpUrl_1 = null;
            } else {
              _tmpUrl_1 = _stmt.getText(_columnIndexOfUrl_1);
            }
            _tmpThumb.setUrl(_tmpUrl_1);
            final String _tmpLargeUrl;
            if (_stmt.isNull(_columnIndexOfLargeUrl)) {
              _tmpLargeUrl = null;
            } else {
              _tmpLargeUrl = _stmt.getText(_columnIndexOfLargeUrl);
            }
            _tmpThumb.setLargeUrl(_tmpLargeUrl);
            final String _tmpWebpUrl;
            if (_stmt.isNull(_columnIndexOfWebpUrl)) {
              _tmpWebpUrl = null;
            } else {
              _tmpWebpUrl = _stmt.getText(_columnIndexOfWebpUrl);
            }
            _tmpThumb.setWebpUrl(_tmpWebpUrl);
            final String _tmpLargeWebpUrl;
            if (_stmt.isNull(_columnIndexOfLargeWebpUrl)) {
              _tmpLargeWebpUrl = null;
            } else {
              _tmpLargeWebpUrl = _stmt.getText(_columnIndexOfLargeWebpUrl);
            }
            _tmpThumb.setLargeWebpUrl(_tmpLargeWebpUrl);
            final String _tmpProportional_url;
            if (_stmt.isNull(_columnIndexOfProportionalUrl)) {
              _tmpProportional_url = null;
            } else {
              _tmpProportional_url = _stmt.getText(_columnIndexOfProportionalUrl);
            }
            _tmpThumb.setProportional_url(_tmpProportional_url);
            final String _tmpProportional_webp_url;
            if (_stmt.isNull(_columnIndexOfProportionalWebpUrl)) {
              _tmpProportional_webp_url = null;
            } else {
              _tmpProportional_webp_url = _stmt.getText(_columnIndexOfProportionalWebpUrl);
            }
            _tmpThumb.setProportional_webp_url(_tmpProportional_webp_url);
            _tmpThumb.setProportional_size(_tmpProportional_size);
          } else {
            _tmpThumb = null;
          }
          final NumEntity _tmpNum;
          _tmpNum = new NumEntity();
          final int _tmpSmiles;
          _tmpSmiles = (int) (_stmt.getLong(_columnIndexOfSmiles));
          _tmpNum.setSmiles(_tmpSmiles);
          final int _tmpUnsmiles;
          _tmpUnsmiles = (int) (_stmt.getLong(_columnIndexOfUnsmiles));
          _tmpNum.setUnsmiles(_tmpUnsmiles);
          final int _tmpComments;
          _tmpComments = (int) (_stmt.getLong(_columnIndexOfComments));
          _tmpNum.setComments(_tmpComments);
          final int _tmpReplies;
          _tmpReplies = (int) (_stmt.getLong(_columnIndexOfReplies));
          _tmpNum.setReplies(_tmpReplies);
          final int _tmpRepublished;
          _tmpRepublished = (int) (_stmt.getLong(_columnIndexOfRepublished));
          _tmpNum.setRepublished(_tmpRepublished);
          final int _tmpViews;
          _tmpViews = (int) (_stmt.getLong(_columnIndexOfViews));
          _tmpNum.setViews(_tmpViews);
          final int _tmpGuestSmiles;
          _tmpGuestSmiles = (int) (_stmt.getLong(_columnIndexOfGuestSmiles));
          _tmpNum.setGuestSmiles(_tmpGuestSmiles);
          final SourceEntity _tmpSource;
          if (!(_stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfUserId) && _stmt.isNull(_columnIndexOfNick) && _stmt.isNull(_columnIndexOfAbout) && _stmt.isNull(_columnIndexOfSex) && _stmt.isNull(_columnIndexOfBirthDate) && _stmt.isNull(_columnIndexOfNicknameColor) && _stmt.isNull(_columnIndexOfCoverUrl) && _stmt.isNull(_columnIndexOfCoverBgColor) && _stmt.isNull(_columnIndexOfIsVerified) && _stmt.isNull(_columnIndexOfIsBanned) && _stmt.isNull(_columnIndexOfIsBlocked) && _stmt.isNull(_columnIndexOfIsInSubscriptions) && _stmt.isNull(_columnIndexOfIsInSubscribers) && _stmt.isNull(_columnIndexOfIsDeleted) && _stmt.isNull(_columnIndexOfAreYouBlocked) && _stmt.isNull(_columnIndexOfIsUnsafeContentEnabled) && _stmt.isNull(_columnIndexOfIsModerator) && _stmt.isNull(_columnIndexOfIsGarlaVelTeamMember) && _stmt.isNull(_columnIndexOfEmail) && _stmt.isNull(_columnIndexOfWebUrl) && _stmt.isNull(_columnIndexOfTotalPosts) && _stmt.isNull(_columnIndexOfTotalSmiles) && _stmt.isNull(_columnIndexOfPhone) && _stmt.isNull(_columnIndexOfUnconfirmedPhone) && _stmt.isNull(_columnIndexOfMessagingPrivacyStatus) && _stmt.isNull(_columnIndexOfMessengerToken) && _stmt.isNull(_columnIndexOfIsPrivate) && _stmt.isNull(_columnIndexOfIsBlockedInMessenger) && _stmt.isNull(_columnIndexOfIsAvailableForChat) && _stmt.isNull(_columnIndexOfIsMessengerActive) && _stmt.isNull(_columnIndexOfIsSubscribedToUpdates) && _stmt.isNull(_columnIndexOfHaveUnnotifiedBans) && _stmt.isNull(_columnIndexOfNeedAccountSetup) && _stmt.isNull(_columnIndexOfBlockType) && _stmt.isNull(_columnIndexOfIndirectlyBlockedUsersCount) && _stmt.isNull(_columnIndexOfHaveUnnotifiedStrikes) && _stmt.isNull(_columnIndexOfHometown) && _stmt.isNull(_columnIndexOfLocation) && _stmt.isNull(_columnIndexOfExploreNote) && _stmt.isNull(_columnIndexOfBans) && _stmt.isNull(_columnIndexOfUrl_2) && _stmt.isNull(_columnIndexOfBackgroundColor) && _stmt.isNull(_columnIndexOfSmallUrl) && _stmt.isNull(_columnIndexOfMediumUrl) && _stmt.isNull(_columnIndexOfLargeUrl_1) && _stmt.isNull(_columnIndexOfBadgeId) && _stmt.isNull(_columnIndexOfBadgeUrl) && _stmt.isNull(_columnIndexOfId_2) && _stmt.isNull(_columnIndexOfNick_1) && _stmt.isNull(_columnIndexOfLink_1) && _stmt.isNull(_columnIndexOfIsHidden) && _stmt.isNull(_columnIndexOfId_3) && _stmt.isNull(_columnIndexOfNick_2) && _stmt.isNull(_columnIndexOfLink_2) && _stmt.isNull(_columnIndexOfIsHidden_1) && _stmt.isNull(_columnIndexOfId_4) && _stmt.isNull(_columnIndexOfNick_3) && _stmt.isNull(_columnIndexOfLink_3) && _stmt.isNull(_columnIndexOfIsHidden_2) && _stmt.isNull(_columnIndexOfId_5) && _stmt.isNull(_columnIndexOfNick_4) && _stmt.isNull(_columnIndexOfLink_4) && _stmt.isNull(_columnIndexOfIsHidden_3) && _stmt.isNull(_columnIndexOfId_6) && _stmt.isNull(_columnIndexOfNick_5) && _stmt.isNull(_columnIndexOfLink_5) && _stmt.isNull(_columnIndexOfIsHidden_4) && _stmt.isNull(_columnIndexOfId_7) && _stmt.isNull(_columnIndexOfNick_6) && _stmt.isNull(_columnIndexOfLink_6) && _stmt.isNull(_columnIndexOfIsHidden_5) && _stmt.isNull(_columnIndexOfSubscriptionsCount) && _stmt.isNull(_columnIndexOfSubscribersCount) && _stmt.isNull(_columnIndexOfTotalPostsCount) && _stmt.isNull(_columnIndexOfTotalSmilesCount) && _stmt.isNull(_columnIndexOfCreatedPostsCount) && _stmt.isNull(_columnIndexOfFeaturedPostsCount) && _stmt.isNull(_columnIndexOfDays) && _stmt.isNull(_columnIndexOfRank) && _stmt.isNull(_columnIndexOfBadgeUrl_1) && _stmt.isNull(_columnIndexOfNextMilestone) && _stmt.isNull(_columnIndexOfWidth_1) && _stmt.isNull(_columnIndexOfHeight_1))) {
            final UserEntity _tmpCreator;
            if (!(_stmt.isNull(_columnIndexOfUserId) && _stmt.isNull(_columnIndexOfNick) && _stmt.isNull(_columnIndexOfAbout) && _stmt.isNull(_columnIndexOfSex) && _stmt.isNull(_columnIndexOfBirthDate) && _stmt.isNull(_columnIndexOfNicknameColor) && _stmt.isNull(_columnIndexOfCoverUrl) && _stmt.isNull(_columnIndexOfCoverBgColor) && _stmt.isNull(_columnIndexOfIsVerified) && _stmt.isNull(_columnIndexOfIsBanned) && _stmt.isNull(_columnIndexOfIsBlocked) && _stmt.isNull(_columnIndexOfIsInSubscriptions) && _stmt.isNull(_columnIndexOfIsInSubscribers) && _stmt.isNull(_columnIndexOfIsDeleted) && _stmt.isNull(_columnIndexOfAreYouBlocked) && _stmt.isNull(_columnIndexOfIsUnsafeContentEnabled) && _stmt.isNull(_columnIndexOfIsModerator) && _stmt.isNull(_columnIndexOfIsGarlaVelTeamMember) && _stmt.isNull(_columnIndexOfEmail) && _stmt.isNull(_columnIndexOfWebUrl) && _stmt.isNull(_columnIndexOfTotalPosts) && _stmt.isNull(_columnIndexOfTotalSmiles) && _stmt.isNull(_columnIndexOfPhone) && _stmt.isNull(_columnIndexOfUnconfirmedPhone) && _stmt.isNull(_columnIndexOfMessagingPrivacyStatus) && _stmt.isNull(_columnIndexOfMessengerToken) && _stmt.isNull(_columnIndexOfIsPrivate) && _stmt.isNull(_columnIndexOfIsBlockedInMessenger) && _stmt.isNull(_columnIndexOfIsAvailableForChat) && _stmt.isNull(_columnIndexOfIsMessengerActive) && _stmt.isNull(_columnIndexOfIsSubscribedToUpdates) && _stmt.isNull(_columnIndexOfHaveUnnotifiedBans) && _stmt.isNull(_columnIndexOfNeedAccountSetup) && _stmt.isNull(_columnIndexOfBlockType) && _stmt.isNull(_columnIndexOfIndirectlyBlockedUsersCount) && _stmt.isNull(_columnIndexOfHaveUnnotifiedStrikes) && _stmt.isNull(_columnIndexOfHometown) && _stmt.isNull(_columnIndexOfLocation) && _stmt.isNull(_columnIndexOfExploreNote) && _stmt.isNull(_columnIndexOfBans) && _stmt.isNull(_columnIndexOfUrl_2) && _stmt.isNull(_columnIndexOfBackgroundColor) && _stmt.isNull(_columnIndexOfSmallUrl) && _stmt.isNull(_columnIndexOfMediumUrl) && _stmt.isNull(_columnIndexOfLargeUrl_1) && _stmt.isNull(_columnIndexOfBadgeId) && _stmt.isNull(_columnIndexOfBadgeUrl) && _stmt.isNull(_columnIndexOfId_2) && _stmt.isNull(_columnIndexOfNick_1) && _stmt.isNull(_columnIndexOfLink_1) && _stmt.isNull(_columnIndexOfIsHidden) && _stmt.isNull(_columnIndexOfId_3) && _stmt.isNull(_columnIndexOfNick_2) && _stmt.isNull(_columnIndexOfLink_2) && _stmt.isNull(_columnIndexOfIsHidden_1) && _stmt.isNull(_columnIndexOfId_4) && _stmt.isNull(_columnIndexOfNick_3) && _stmt.isNull(_columnIndexOfLink_3) && _stmt.isNull(_columnIndexOfIsHidden_2) && _stmt.isNull(_columnIndexOfId_5) && _stmt.isNull(_columnIndexOfNick_4) && _stmt.isNull(_columnIndexOfLink_4) && _stmt.isNull(_columnIndexOfIsHidden_3) && _stmt.isNull(_columnIndexOfId_6) && _stmt.isNull(_columnIndexOfNick_5) && _stmt.isNull(_columnIndexOfLink_5) && _stmt.isNull(_columnIndexOfIsHidden_4) && _stmt.isNull(_columnIndexOfId_7) && _stmt.isNull(_columnIndexOfNick_6) && _stmt.isNull(_columnIndexOfLink_6) && _stmt.isNull(_columnIndexOfIsHidden_5) && _stmt.isNull(_columnIndexOfSubscriptionsCount) && _stmt.isNull(_columnIndexOfSubscribersCount) && _stmt.isNull(_columnIndexOfTotalPostsCount) && _stmt.isNull(_columnIndexOfTotalSmilesCount) && _stmt.isNull(_columnIndexOfCreatedPostsCount) && _stmt.isNull(_columnIndexOfFeaturedPostsCount) && _stmt.isNull(_columnIndexOfDays) && _stmt.isNull(_columnIndexOfRank) && _stmt.isNull(_columnIndexOfBadgeUrl_1) && _stmt.isNull(_columnIndexOfNextMilestone) && _stmt.isNull(_columnIndexOfWidth_1) && _stmt.isNull(_columnIndexOfHeight_1))) {
              final String _tmpUserId;
              if (_stmt.isNull(_columnIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _stmt.getText(_columnIndexOfUserId);
              }
              final UserInfo _tmpUserInfo;
              final String _tmpNick;
              if (_stmt.isNull(_columnIndexOfNick)) {
                _tmpNick = null;
              } else {
                _tmpNick = _stmt.getText(_columnIndexOfNick);
              }
              final String _tmpAbout;
              if (_stmt.isNull(_columnIndexOfAbout)) {
                _tmpAbout = null;
              } else {
                _tmpAbout = _stmt.getText(_columnIndexOfAbout);
              }
              final String _tmpSex;
              if (_stmt.isNull(_columnIndexOfSex)) {
                _tmpSex = null;
              } else {
                _tmpSex = _stmt.getText(_columnIndexOfSex);
              }
              final String _tmpBirth_date;
              if (_stmt.isNull(_columnIndexOfBirthDate)) {
                _tmpBirth_date = null;
              } else {
                _tmpBirth_date = _stmt.getText(_columnIndexOfBirthDate);
              }
              final String _tmpNicknameColor;
              if (_stmt.isNull(_columnIndexOfNicknameColor)) {
                _tmpNicknameColor = null;
              } else {
                _tmpNicknameColor = _stmt.getText(_columnIndexOfNicknameColor);
              }
              final String _tmpCoverUrl;
              if (_stmt.isNull(_columnIndexOfCoverUrl)) {
                _tmpCoverUrl = null;
              } else {
                _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl);
              }
              final String _tmpCoverBgColor;
              if (_stmt.isNull(_columnIndexOfCoverBgColor)) {
                _tmpCoverBgColor = null;
              } else {
                _tmpCoverBgColor = _stmt.getText(_columnIndexOfCoverBgColor);
              }
              final boolean _tmpIsVerified;
              final int _tmp_12;
              _tmp_12 = (int) (_stmt.getLong(_columnIndexOfIsVerified));
              _tmpIsVerified = _tmp_12 != 0;
              final boolean _tmpIsBanned;
              final int _tmp_13;
              _tmp_13 = (int) (_stmt.getLong(_columnIndexOfIsBanned));
              _tmpIsBanned = _tmp_13 != 0;
              final boolean _tmpIsBlocked;
              final int _tmp_14;
              _tmp_14 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
              _tmpIsBlocked = _tmp_14 != 0;
              final boolean _tmpIsInSubscriptions;
              final int _tmp_15;
              _tmp_15 = (int) (_stmt.getLong(_columnIndexOfIsInSubscriptions));
              _tmpIsInSubscriptions = _tmp_15 != 0;
              final boolean _tmpIsInSubscribers;
              final int _tmp_16;
              _tmp_16 = (int) (_stmt.getLong(_columnIndexOfIsInSubscribers));
              _tmpIsInSubscribers = _tmp_16 != 0;
              final boolean _tmpIsDeleted;
              final int _tmp_17;
              _tmp_17 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
              _tmpIsDeleted = _tmp_17 != 0;
              final boolean _tmpAreYouBlocked;
              final int _tmp_18;
              _tmp_18 = (int) (_stmt.getLong(_columnIndexOfAreYouBlocked));
              _tmpAreYouBlocked = _tmp_18 != 0;
              final boolean _tmpIsUnsafeContentEnabled;
              final int _tmp_19;
              _tmp_19 = (int) (_stmt.getLong(_columnIndexOfIsUnsafeContentEnabled));
              _tmpIsUnsafeContentEnabled = _tmp_19 != 0;
              final boolean _tmpIsModerator;
              final int _tmp_20;
              _tmp_20 = (int) (_stmt.getLong(_columnIndexOfIsModerator));
              _tmpIsModerator = _tmp_20 != 0;
              final boolean _tmpIsGarlaVelTeamMember;
              final int _tmp_21;
              _tmp_21 = (int) (_stmt.getLong(_columnIndexOfIsGarlaVelTeamMember));
              _tmpIsGarlaVelTeamMember = _tmp_21 != 0;
              final String _tmpEmail;
              if (_stmt.isNull(_columnIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _stmt.getText(_columnIndexOfEmail);
              }
              final String _tmpWebUrl;
              if (_stmt.isNull(_columnIndexOfWebUrl)) {
                _tmpWebUrl = null;
              } else {
                _tmpWebUrl = _stmt.getText(_columnIndexOfWebUrl);
              }
              final int _tmpTotalPosts;
              _tmpTotalPosts = (int) (_stmt.getLong(_columnIndexOfTotalPosts));
              final long _tmpTotalSmiles;
              _tmpTotalSmiles = _stmt.getLong(_columnIndexOfTotalSmiles);
              final String _tmpPhone;
              if (_stmt.isNull(_columnIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _stmt.getText(_columnIndexOfPhone);
              }
              final String _tmpUnconfirmedPhone;
              if (_stmt.isNull(_columnIndexOfUnconfirmedPhone)) {
                _tmpUnconfirmedPhone = null;
              } else {
                _tmpUnconfirmedPhone = _stmt.getText(_columnIndexOfUnconfirmedPhone);
              }
              final String _tmpMessagingPrivacyStatus;
              if (_stmt.isNull(_columnIndexOfMessagingPrivacyStatus)) {
                _tmpMessagingPrivacyStatus = null;
              } else {
                _tmpMessagingPrivacyStatus = _stmt.getText(_columnIndexOfMessagingPrivacyStatus);
              }
              final String _tmpMessengerToken;
              if (_stmt.isNull(_columnIndexOfMessengerToken)) {
                _tmpMessengerToken = null;
              } else {
                _tmpMessengerToken = _stmt.getText(_columnIndexOfMessengerToken);
              }
              final boolean _tmpIsPrivate;
              final int _tmp_22;
              _tmp_22 = (int) (_stmt.getLong(_columnIndexOfIsPrivate));
              _tmpIsPrivate = _tmp_22 != 0;
              final boolean _tmpIsBlockedInMessenger;
              final int _tmp_23;
              _tmp_23 = (int) (_stmt.getLong(_columnIndexOfIsBlockedInMessenger));
              _tmpIsBlockedInMessenger = _tmp_23 != 0;
              final boolean _tmpIsAvailableForChat;
              final int _tmp_24;
              _tmp_24 = (int) (_stmt.getLong(_columnIndexOfIsAvailableForChat));
              _tmpIsAvailableForChat = _tmp_24 != 0;
              final boolean _tmpIsMessengerActive;
              final int _tmp_25;
              _tmp_25 = (int) (_stmt.getLong(_columnIndexOfIsMessengerActive));
              _tmpIsMessengerActive = _tmp_25 != 0;
              final boolean _tmpIsSubscribedToUpdates;
              final int _tmp_26;
              _tmp_26 = (int) (_stmt.getLong(_columnIndexOfIsSubscribedToUpdates));
              _tmpIsSubscribedToUpdates = _tmp_26 != 0;
              final boolean _tmpHaveUnnotifiedBans;
              final int _tmp_27;
              _tmp_27 = (int) (_stmt.getLong(_columnIndexOfHaveUnnotifiedBans));
              _tmpHaveUnnotifiedBans = _tmp_27 != 0;
              final boolean _tmpNeedAccountSetup;
              final int _tmp_28;
              _tmp_28 = (int) (_stmt.getLong(_columnIndexOfNeedAccountSetup));
              _tmpNeedAccountSetup = _tmp_28 != 0;
              final String _tmpBlockType;
              if (_stmt.isNull(_columnIndexOfBlockType)) {
                _tmpBlockType = null;
              } else {
                _tmpBlockType = _stmt.getText(_columnIndexOfBlockType);
              }
              final int _tmpIndirectlyBlockedUsersCount;
              _tmpIndirectlyBlockedUsersCount = (int) (_stmt.getLong(_columnIndexOfIndirectlyBlockedUsersCount));
              final boolean _tmpHaveUnnotifiedStrikes;
              final int _tmp_29;
              _tmp_29 = (int) (_stmt.getLong(_columnIndexOfHaveUnnotifiedStrikes));
              _tmpHaveUnnotifiedStrikes = _tmp_29 != 0;
              final String _tmpHometown;
              if (_stmt.isNull(_columnIndexOfHometown)) {
                _tmpHometown = null;
              } else {
                _tmpHometown = _stmt.getText(_columnIndexOfHometown);
              }
              final String _tmpLocation;
              if (_stmt.isNull(_columnIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _stmt.getText(_columnIndexOfLocation);
              }
              final String _tmpExploreNote;
              if (_stmt.isNull(_columnIndexOfExploreNote)) {
                _tmpExploreNote = null;
              } else {
                _tmpExploreNote = _stmt.getText(_columnIndexOfExploreNote);
              }
              final List<UserBanEntity> _tmpBans;
              final String _tmp_30;
              if (_stmt.isNull(_columnIndexOfBans)) {
                _tmp_30 = null;
              } else {
                _tmp_30 = _stmt.getText(_columnIndexOfBans);
              }
              _tmpBans = _tmp_30 == null ? null : UserBanEntityConverter.INSTANCE.convert(_tmp_30);
              final UserPhotoEntity _tmpPhoto;
              if (!(_stmt.isNull(_columnIndexOfUrl_2) && _stmt.isNull(_columnIndexOfBackgroundColor) && _stmt.isNull(_columnIndexOfSmallUrl) && _stmt.isNull(_columnIndexOfMediumUrl) && _stmt.isNull(_columnIndexOfLargeUrl_1))) {
                final AvatarThumbEntity _tmpThumb_1;
                if (!(_stmt.isNull(_columnIndexOfSmallUrl) && _stmt.isNull(_columnIndexOfMediumUrl) && _stmt.isNull(_columnIndexOfLargeUrl_1))) {
                  _tmpThumb_1 = new AvatarThumbEntity();
                  final String _tmpSmallUrl;
                  if (_stmt.isNull(_columnIndexOfSmallUrl)) {
                    _tmpSmallUrl = null;
                  } else {
                    _tmpSmallUrl = _stmt.getText(_columnIndexOfSmallUrl);
                  }
                  _tmpThumb_1.setSmallUrl(_tmpSmallUrl);
                  final String _tmpMedium_url;
                  if (_stmt.isNull(_columnIndexOfMediumUrl)) {
                    _tmpMedium_url = null;
                  } else {
                    _tmpMedium_url = _stmt.getText(_columnIndexOfMediumUrl);
                  }
                  _tmpThumb_1.setMedium_url(_tmpMedium_url);
                  final String _tmpLargeUrl_1;
                  if (_stmt.isNull(_columnIndexOfLargeUrl_1)) {
                    _tmpLargeUrl_1 = null;
                  } else {
                    _tmpLargeUrl_1 = _stmt.getText(_columnIndexOfLargeUrl_1);
                  }
                  _tmpThumb_1.setLargeUrl(_tmpLargeUrl_1);
                } else {
                  _tmpThumb_1 = null;
                }
                _tmpPhoto = new UserPhotoEntity();
                final String _tmpUrl_2;
                if (_stmt.isNull(_columnIndexOfUrl_2)) {
                  _tmpUrl_2 = null;
                } else {
                  _tmpUrl_2 = _stmt.getText(_columnIndexOfUrl_2);
                }
                _tmpPhoto.setUrl(_tmpUrl_2);
                final String _tmpBackgroundColor;
                if (_stmt.isNull(_columnIndexOfBackgroundColor)) {
                  _tmpBackgroundColor = null;
                } else {
                  _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor);
                }
                _tmpPhoto.setBackgroundColor(_tmpBackgroundColor);
                _tmpPhoto.setThumb(_tmpThumb_1);
              } else {
                _tmpPhoto = null;
              }
              final Badge _tmpBadge;
              if (!(_stmt.isNull(_columnIndexOfBadgeId) && _stmt.isNull(_columnIndexOfBadgeUrl))) {
                final String _tmpBadgeId;
                if (_stmt.isNull(_columnIndexOfBadgeId)) {
                  _tmpBadgeId = null;
                } else {
                  _tmpBadgeId = _stmt.getText(_columnIndexOfBadgeId);
                }
                final String _tmpBadgeUrl;
                if (_stmt.isNull(_columnIndexOfBadgeUrl)) {
                  _tmpBadgeUrl = null;
                } else {
                  _tmpBadgeUrl = _stmt.getText(_columnIndexOfBadgeUrl);
                }
                _tmpBadge = new Badge(_tmpBadgeId,_tmpBadgeUrl);
              } else {
                _tmpBadge = null;
              }
              final UserSocialsEntity _tmpSocial;
              if (!(_stmt.isNull(_columnIndexOfId_2) && _stmt.isNull(_columnIndexOfNick_1) && _stmt.isNull(_columnIndexOfLink_1) && _stmt.isNull(_columnIndexOfIsHidden) && _stmt.isNull(_columnIndexOfId_3) && _stmt.isNull(_columnIndexOfNick_2) && _stmt.isNull(_columnIndexOfLink_2) && _stmt.isNull(_columnIndexOfIsHidden_1) && _stmt.isNull(_columnIndexOfId_4) && _stmt.isNull(_columnIndexOfNick_3) && _stmt.isNull(_columnIndexOfLink_3) && _stmt.isNull(_columnIndexOfIsHidden_2) && _stmt.isNull(_columnIndexOfId_5) && _stmt.isNull(_columnIndexOfNick_4) && _stmt.isNull(_columnIndexOfLink_4) && _stmt.isNull(_columnIndexOfIsHidden_3) && _stmt.isNull(_columnIndexOfId_6) && _stmt.isNull(_columnIndexOfNick_5) && _stmt.isNull(_columnIndexOfLink_5) && _stmt.isNull(_columnIndexOfIsHidden_4) && _stmt.isNull(_columnIndexOfId_7) && _stmt.isNull(_columnIndexOfNick_6) && _stmt.isNull(_columnIndexOfLink_6) && _stmt.isNull(_columnIndexOfIsHidden_5))) {
                final UserSocialEntity _tmpFacebook;
                if (!(_stmt.isNull(_columnIndexOfId_2) && _stmt.isNull(_columnIndexOfNick_1) && _stmt.isNull(_columnIndexOfLink_1) && _stmt.isNull(_columnIndexOfIsHidden))) {
                  _tmpFacebook = new UserSocialEntity();
                  final String _tmpId_1;
                  if (_stmt.isNull(_columnIndexOfId_2)) {
                    _tmpId_1 = null;
                  } else {
                    _tmpId_1 = _stmt.getText(_columnIndexOfId_2);
                  }
                  _tmpFacebook.setId(_tmpId_1);
                  final String _tmpNick_1;
                  if (_stmt.isNull(_columnIndexOfNick_1)) {
                    _tmpNick_1 = null;
                  } else {
                    _tmpNick_1 = _stmt.getText(_columnIndexOfNick_1);
                  }
                  _tmpFacebook.setNick(_tmpNick_1);
                  final String _tmpLink_1;
                  if (_stmt.isNull(_columnIndexOfLink_1)) {
                    _tmpLink_1 = null;
                  } else {
                    _tmpLink_1 = _stmt.getText(_columnIndexOfLink_1);
                  }
                  _tmpFacebook.setLink(_tmpLink_1);
                  final boolean _tmpIsHidden;
                  final int _tmp_31;
                  _tmp_31 = (int) (_stmt.getLong(_columnIndexOfIsHidden));
                  _tmpIsHidden = _tmp_31 != 0;
                  _tmpFacebook.setHidden(_tmpIsHidden);
                } else {
                  _tmpFacebook = null;
                }
                final UserSocialEntity _tmpGgl;
                if (!(_stmt.isNull(_columnIndexOfId_3) && _stmt.isNull(_columnIndexOfNick_2) && _stmt.isNull(_columnIndexOfLink_2) && _stmt.isNull(_columnIndexOfIsHidden_1))) {
                  _tmpGgl = new UserSocialEntity();
                  final String _tmpId_2;
                  if (_stmt.isNull(_columnIndexOfId_3)) {
                    _tmpId_2 = null;
                  } else {
                    _tmpId_2 = _stmt.getText(_columnIndexOfId_3);
                  }
                  _tmpGgl.setId(_tmpId_2);
                  final String _tmpNick_2;
                  if (_stmt.isNull(_columnIndexOfNick_2)) {
                    _tmpNick_2 = null;
                  } else {
                    _tmpNick_2 = _stmt.getText(_columnIndexOfNick_2);
                  }
                  _tmpGgl.setNick(_tmpNick_2);
                  final String _tmpLink_2;
                  if (_stmt.isNull(_columnIndexOfLink_2)) {
                    _tmpLink_2 = null;
                  } else {
                    _tmpLink_2 = _stmt.getText(_columnIndexOfLink_2);
                  }
                  _tmpGgl.setLink(_tmpLink_2);
                  final boolean _tmpIsHidden_1;
                  final int _tmp_32;
                  _tmp_32 = (int) (_stmt.getLong(_columnIndexOfIsHidden_1));
                  _tmpIsHidden_1 = _tmp_32 != 0;
                  _tmpGgl.setHidden(_tmpIsHidden_1);
                } else {
                  _tmpGgl = null;
                }
                final UserSocialEntity _tmpTwitter;
                if (!(_stmt.isNull(_columnIndexOfId_4) && _stmt.isNull(_columnIndexOfNick_3) && _stmt.isNull(_columnIndexOfLink_3) && _stmt.isNull(_columnIndexOfIsHidden_2))) {
                  _tmpTwitter = new UserSocialEntity();
                  final String _tmpId_3;
                  if (_stmt.isNull(_columnIndexOfId_4)) {
                    _tmpId_3 = null;
                  } else {
                    _tmpId_3 = _stmt.getText(_columnIndexOfId_4);
                  }
                  _tmpTwitter.setId(_tmpId_3);
                  final String _tmpNick_3;
                  if (_stmt.isNull(_columnIndexOfNick_3)) {
                    _tmpNick_3 = null;
                  } else {
                    _tmpNick_3 = _stmt.getText(_columnIndexOfNick_3);
                  }
                  _tmpTwitter.setNick(_tmpNick_3);
                  final String _tmpLink_3;
                  if (_stmt.isNull(_columnIndexOfLink_3)) {
                    _tmpLink_3 = null;
                  } else {
                    _tmpLink_3 = _stmt.getText(_columnIndexOfLink_3);
                  }
                  _tmpTwitter.setLink(_tmpLink_3);
                  final boolean _tmpIsHidden_2;
                  final int _tmp_33;
                  _tmp_33 = (int) (_stmt.getLong(_columnIndexOfIsHidden_2));
                  _tmpIsHidden_2 = _tmp_33 != 0;
                  _tmpTwitter.setHidden(_tmpIsHidden_2);
                } else {
                  _tmpTwitter = null;
                }
                final UserSocialEntity _tmpVkontakte;
                if (!(_stmt.isNull(_columnIndexOfId_5) && _stmt.isNull(_columnIndexOfNick_4) && _stmt.isNull(_columnIndexOfLink_4) && _stmt.isNull(_columnIndexOfIsHidden_3))) {
                  _tmpVkontakte = new UserSocialEntity();
                  final String _tmpId_4;
                  if (_stmt.isNull(_columnIndexOfId_5)) {
                    _tmpId_4 = null;
                  } else {
                    _tmpId_4 = _stmt.getText(_columnIndexOfId_5);
                  }
                  _tmpVkontakte.setId(_tmpId_4);
                  final String _tmpNick_4;
                  if (_stmt.isNull(_columnIndexOfNick_4)) {
                    _tmpNick_4 = null;
                  } else {
                    _tmpNick_4 = _stmt.getText(_columnIndexOfNick_4);
                  }
                  _tmpVkontakte.setNick(_tmpNick_4);
                  final String _tmpLink_4;
                  if (_stmt.isNull(_columnIndexOfLink_4)) {
                    _tmpLink_4 = null;
                  } else {
                    _tmpLink_4 = _stmt.getText(_columnIndexOfLink_4);
                  }
                  _tmpVkontakte.setLink(_tmpLink_4);
                  final boolean _tmpIsHidden_3;
                  final int _tmp_34;
                  _tmp_34 = (int) (_stmt.getLong(_columnIndexOfIsHidden_3));
                  _tmpIsHidden_3 = _tmp_34 != 0;
                  _tmpVkontakte.setHidden(_tmpIsHidden_3);
                } else {
                  _tmpVkontakte = null;
                }
                final UserSocialEntity _tmpApple;
                if (!(_stmt.isNull(_columnIndexOfId_6) && _stmt.isNull(_columnIndexOfNick_5) && _stmt.isNull(_columnIndexOfLink_5) && _stmt.isNull(_columnIndexOfIsHidden_4))) {
                  _tmpApple = new UserSocialEntity();
                  final String _tmpId_5;
                  if (_stmt.isNull(_columnIndexOfId_6)) {
                    _tmpId_5 = null;
                  } else {
                    _tmpId_5 = _stmt.getText(_columnIndexOfId_6);
                  }
                  _tmpApple.setId(_tmpId_5);
                  final String _tmpNick_5;
                  if (_stmt.isNull(_columnIndexOfNick_5)) {
                    _tmpNick_5 = null;
                  } else {
                    _tmpNick_5 = _stmt.getText(_columnIndexOfNick_5);
                  }
                  _tmpApple.setNick(_tmpNick_5);
                  final String _tmpLink_5;
                  if (_stmt.isNull(_columnIndexOfLink_5)) {
                    _tmpLink_5 = null;
                  } else {
                    _tmpLink_5 = _stmt.getText(_columnIndexOfLink_5);
                  }
                  _tmpApple.setLink(_tmpLink_5);
                  final boolean _tmpIsHidden_4;
                  final int _tmp_35;
                  _tmp_35 = (int) (_stmt.getLong(_columnIndexOfIsHidden_4));
                  _tmpIsHidden_4 = _tmp_35 != 0;
                  _tmpApple.setHidden(_tmpIsHidden_4);
                } else {
                  _tmpApple = null;
                }
                final UserSocialEntity _tmpOdnoklassniki;
                if (!(_stmt.isNull(_columnIndexOfId_7) && _stmt.isNull(_columnIndexOfNick_6) && _stmt.isNull(_columnIndexOfLink_6) && _stmt.isNull(_columnIndexOfIsHidden_5))) {
                  _tmpOdnoklassniki = new UserSocialEntity();
                  final String _tmpId_6;
                  if (_stmt.isNull(_columnIndexOfId_7)) {
                    _tmpId_6 = null;
                  } else {
                    _tmpId_6 = _stmt.getText(_columnIndexOfId_7);
                  }
                  _tmpOdnoklassniki.setId(_tmpId_6);
                  final String _tmpNick_6;
                  if (_stmt.isNull(_columnIndexOfNick_6)) {
                    _tmpNick_6 = null;
                  } else {
                    _tmpNick_6 = _stmt.getText(_columnIndexOfNick_6);
                  }
                  _tmpOdnoklassniki.setNick(_tmpNick_6);
                  final String _tmpLink_6;
                  if (_stmt.isNull(_columnIndexOfLink_6)) {
                    _tmpLink_6 = null;
                  } else {
                    _tmpLink_6 = _stmt.getText(_columnIndexOfLink_6);
                  }
                  _tmpOdnoklassniki.setLink(_tmpLink_6);
                  final boolean _tmpIsHidden_5;
                  final int _tmp_36;
                  _tmp_36 = (int) (_stmt.getLong(_columnIndexOfIsHidden_5));
                  _tmpIsHidden_5 = _tmp_36 != 0;
                  _tmpOdnoklassniki.setHidden(_tmpIsHidden_5);
                } else {
                  _tmpOdnoklassniki = null;
                }
                _tmpSocial = new UserSocialsEntity();
                _tmpSocial.setFacebook(_tmpFacebook);
                _tmpSocial.setGgl(_tmpGgl);
                _tmpSocial.setTwitter(_tmpTwitter);
                _tmpSocial.setVkontakte(_tmpVkontakte);
                _tmpSocial.setApple(_tmpApple);
                _tmpSocial.setOdnoklassniki(_tmpOdnoklassniki);
              } else {
                _tmpSocial = null;
              }
              final UserStatEntity _tmpNum_1;
              if (!(_stmt.isNull(_columnIndexOfSubscriptionsCount) && _stmt.isNull(_columnIndexOfSubscribersCount) && _stmt.isNull(_columnIndexOfTotalPostsCount) && _stmt.isNull(_columnIndexOfTotalSmilesCount) && _stmt.isNull(_columnIndexOfCreatedPostsCount) && _stmt.isNull(_columnIndexOfFeaturedPostsCount))) {
                _tmpNum_1 = new UserStatEntity();
                final int _tmpSubscriptionsCount;
                _tmpSubscriptionsCount = (int) (_stmt.getLong(_columnIndexOfSubscriptionsCount));
                _tmpNum_1.setSubscriptionsCount(_tmpSubscriptionsCount);
                final int _tmpSubscribersCount;
                _tmpSubscribersCount = (int) (_stmt.getLong(_columnIndexOfSubscribersCount));
                _tmpNum_1.setSubscribersCount(_tmpSubscribersCount);
                final int _tmpTotalPostsCount;
                _tmpTotalPostsCount = (int) (_stmt.getLong(_columnIndexOfTotalPostsCount));
                _tmpNum_1.setTotalPostsCount(_tmpTotalPostsCount);
                final long _tmpTotalSmilesCount;
                _tmpTotalSmilesCount = _stmt.getLong(_columnIndexOfTotalSmilesCount);
                _tmpNum_1.setTotalSmilesCount(_tmpTotalSmilesCount);
                final int _tmpCreatedPostsCount;
                _tmpCreatedPostsCount = (int) (_stmt.getLong(_columnIndexOfCreatedPostsCount));
                _tmpNum_1.setCreatedPostsCount(_tmpCreatedPostsCount);
                final int _tmpFeaturedPostsCount;
                _tmpFeaturedPostsCount = (int) (_stmt.getLong(_columnIndexOfFeaturedPostsCount));
                _tmpNum_1.setFeaturedPostsCount(_tmpFeaturedPostsCount);
              } else {
                _tmpNum_1 = null;
              }
              final UserMemeExperienceEntity _tmpUserMemeExperience;
              if (!(_stmt.isNull(_columnIndexOfDays) && _stmt.isNull(_columnIndexOfRank) && _stmt.isNull(_columnIndexOfBadgeUrl_1) && _stmt.isNull(_columnIndexOfNextMilestone) && _stmt.isNull(_columnIndexOfWidth_1) && _stmt.isNull(_columnIndexOfHeight_1))) {
                final SizeEntity _tmpBadgeSize;
                if (!(_stmt.isNull(_columnIndexOfWidth_1) && _stmt.isNull(_columnIndexOfHeight_1))) {
                  _tmpBadgeSize = new SizeEntity();
                  final int _tmpWidth_1;
                  _tmpWidth_1 = (int) (_stmt.getLong(_columnIndexOfWidth_1));
                  _tmpBadgeSize.setWidth(_tmpWidth_1);
                  final int _tmpHeight_1;
                  _tmpHeight_1 = (int) (_stmt.getLong(_columnIndexOfHeight_1));
                  _tmpBadgeSize.setHeight(_tmpHeight_1);
                } else {
                  _tmpBadgeSize = null;
                }
                _tmpUserMemeExperience = new UserMemeExperienceEntity();
                final int _tmpDays;
                _tmpDays = (int) (_stmt.getLong(_columnIndexOfDays));
                _tmpUserMemeExperience.setDays(_tmpDays);
                final String _tmpRank;
                if (_stmt.isNull(_columnIndexOfRank)) {
                  _tmpRank = null;
                } else {
                  _tmpRank = _stmt.getText(_columnIndexOfRank);
                }
                _tmpUserMemeExperience.setRank(_tmpRank);
                final String _tmpBadgeUrl_1;
                if (_stmt.isNull(_columnIndexOfBadgeUrl_1)) {
                  _tmpBadgeUrl_1 = null;
                } else {
                  _tmpBadgeUrl_1 = _stmt.getText(_columnIndexOfBadgeUrl_1);
                }
                _tmpUserMemeExperience.setBadgeUrl(_tmpBadgeUrl_1);
                final int _tmpNextMilestone;
                _tmpNextMilestone = (int) (_stmt.getLong(_columnIndexOfNextMilestone));
                _tmpUserMemeExperience.setNextMilestone(_tmpNextMilestone);
                _tmpUserMemeExperience.setBadgeSize(_tmpBadgeSize);
              } else {
                _tmpUserMemeExperience = null;
              }
              _tmpUserInfo = new UserInfo(_tmpNick,_tmpAbout,_tmpSex,_tmpBirth_date,_tmpNicknameColor,_tmpPhoto,_tmpCoverUrl,_tmpCoverBgColor,_tmpIsVerified,_tmpIsBanned,_tmpIsBlocked,_tmpIsInSubscriptions,_tmpIsInSubscribers,_tmpIsDeleted,_tmpAreYouBlocked,_tmpIsUnsafeContentEnabled,_tmpIsModerator,_tmpIsGarlaVelTeamMember,_tmpEmail,_tmpWebUrl,_tmpTotalPosts,_tmpTotalSmiles,_tmpPhone,_tmpUnconfirmedPhone,_tmpMessagingPrivacyStatus,_tmpMessengerToken,_tmpIsPrivate,_tmpIsBlockedInMessenger,_tmpIsAvailableForChat,_tmpIsMessengerActive,_tmpIsSubscribedToUpdates,_tmpHaveUnnotifiedBans,_tmpNeedAccountSetup,_tmpBlockType,_tmpIndirectlyBlockedUsersCount,_tmpHaveUnnotifiedStrikes,_tmpHometown,_tmpLocation,_tmpExploreNote,_tmpBadge,_tmpSocial,_tmpNum_1,_tmpUserMemeExperience,_tmpBans);
              _tmpCreator = new UserEntity(_tmpUserId,_tmpUserInfo);
            } else {
              _tmpCreator = null;
            }
            _tmpSource = new SourceEntity();
            final String _tmpId_7;
            if (_stmt.isNull(_columnIndexOfId_1)) {
              _tmpId_7 = null;
            } else {
              _tmpId_7 = _stmt.getText(_columnIndexOfId_1);
            }
            _tmpSource.setId(_tmpId_7);
            _tmpSource.setCreator(_tmpCreator);
          } else {
            _tmpSource = null;
          }
          final CopyrightEntity _tmpCopyright;
          if (!(_stmt.isNull(_columnIndexOfNote) && _stmt.isNull(_columnIndexOfUrl_3))) {
            _tmpCopyright = new CopyrightEntity();
            final String _tmpNote;
            if (_stmt.isNull(_columnIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _stmt.getText(_columnIndexOfNote);
            }
            _tmpCopyright.setNote(_tmpNote);
            final String _tmpUrl_3;
            if (_stmt.isNull(_columnIndexOfUrl_3)) {
              _tmpUrl_3 = null;
            } else {
              _tmpUrl_3 = _stmt.getText(_columnIndexOfUrl_3);
            }
            _tmpCopyright.setUrl(_tmpUrl_3);
          } else {
            _tmpCopyright = null;
          }
          final ContentSizeEntity _tmpSize;
          if (!(_stmt.isNull(_columnIndexOfWidth_2) && _stmt.isNull(_columnIndexOfHeight_2))) {
            _tmpSize = new ContentSizeEntity();
            final int _tmpWidth_2;
            _tmpWidth_2 = (int) (_stmt.getLong(_columnIndexOfWidth_2));
            _tmpSize.setWidth(_tmpWidth_2);
            final int _tmpHeight_2;
            _tmpHeight_2 = (int) (_stmt.getLong(_columnIndexOfHeight_2));
            _tmpSize.setHeight(_tmpHeight_2);
          } else {
            _tmpSize = null;
          }
          final VideoParamsEntity _tmpVideo;
          if (!(_stmt.isNull(_columnIndexOfUrl_4) && _stmt.isNull(_columnIndexOfDuration))) {
            _tmpVideo = new VideoParamsEntity();
            final String _tmpUrl_4;
            if (_stmt.isNull(_columnIndexOfUrl_4)) {
              _tmpUrl_4 = null;
            } else {
              _tmpUrl_4 = _stmt.getText(_columnIndexOfUrl_4);
            }
            _tmpVideo.setUrl(_tmpUrl_4);
            final int _tmpDuration;
            _tmpDuration = (int) (_stmt.getLong(_columnIndexOfDuration));
            _tmpVideo.setDuration(_tmpDuration);
          } else {
            _tmpVideo = null;
          }
          final VineParamsEntity _tmpVine;
          if (!(_stmt.isNull(_columnIndexOfScreenUrl) && _stmt.isNull(_columnIndexOfBytes))) {
            _tmpVine = new VineParamsEntity();
            final String _tmpScreenUrl;
            if (_stmt.isNull(_columnIndexOfScreenUrl)) {
              _tmpScreenUrl = null;
            } else {
              _tmpScreenUrl = _stmt.getText(_columnIndexOfScreenUrl);
            }
            _tmpVine.setScreenUrl(_tmpScreenUrl);
            final long _tmpBytes;
            _tmpBytes = _stmt.getLong(_columnIndexOfBytes);
            _tmpVine.setBytes(_tmpBytes);
          } else {
            _tmpVine = null;
          }
          final CoubParamsEntity _tmpCoub;
          if (!(_stmt.isNull(_columnIndexOfScreenUrl_1) && _stmt.isNull(_columnIndexOfBytes_1))) {
            _tmpCoub = new CoubParamsEntity();
            final String _tmpScreenUrl_1;
            if (_stmt.isNull(_columnIndexOfScreenUrl_1)) {
              _tmpScreenUrl_1 = null;
            } else {
              _tmpScreenUrl_1 = _stmt.getText(_columnIndexOfScreenUrl_1);
            }
            _tmpCoub.setScreenUrl(_tmpScreenUrl_1);
            final long _tmpBytes_1;
            _tmpBytes_1 = _stmt.getLong(_columnIndexOfBytes_1);
            _tmpCoub.setBytes(_tmpBytes_1);
          } else {
            _tmpCoub = null;
          }
          final GifParamsEntity _tmpGif;
          if (!(_stmt.isNull(_columnIndexOfScreenUrl_2) && _stmt.isNull(_columnIndexOfBytes_2) && _stmt.isNull(_columnIndexOfCaptionText) && _stmt.isNull(_columnIndexOfMp4Url) && _stmt.isNull(_columnIndexOfMp4Bytes))) {
            _tmpGif = new GifParamsEntity();
            final String _tmpScreenUrl_2;
            if (_stmt.isNull(_columnIndexOfScreenUrl_2)) {
              _tmpScreenUrl_2 = null;
            } else {
              _tmpScreenUrl_2 = _stmt.getText(_columnIndexOfScreenUrl_2);
            }
            _tmpGif.setScreenUrl(_tmpScreenUrl_2);
            final long _tmpBytes_2;
            _tmpBytes_2 = _stmt.getLong(_columnIndexOfBytes_2);
            _tmpGif.setBytes(_tmpBytes_2);
            final String _tmpCaptionText;
            if (_stmt.isNull(_columnIndexOfCaptionText)) {
              _tmpCaptionText = null;
            } else {
              _tmpCaptionText = _stmt.getText(_columnIndexOfCaptionText);
            }
            _tmpGif.setCaptionText(_tmpCaptionText);
            final String _tmpMp4Url;
            if (_stmt.isNull(_columnIndexOfMp4Url)) {
              _tmpMp4Url = null;
            } else {
              _tmpMp4Url = _stmt.getText(_columnIndexOfMp4Url);
            }
            _tmpGif.setMp4Url(_tmpMp4Url);
            final long _tmpMp4Bytes;
            _tmpMp4Bytes = _stmt.getLong(_columnIndexOfMp4Bytes);
            _tmpGif.setMp4Bytes(_tmpMp4Bytes);
          } else {
            _tmpGif = null;
          }
          final CaptionParamsEntity _tmpCaption;
          if (!(_stmt.isNull(_columnIndexOfCaptionText_1))) {
            _tmpCaption = new CaptionParamsEntity();
            final String _tmpCaptionText_1;
            if (_stmt.isNull(_columnIndexOfCaptionText_1)) {
              _tmpCaptionText_1 = null;
            } else {
              _tmpCaptionText_1 = _stmt.getText(_columnIndexOfCaptionText_1);
            }
            _tmpCaption.setCaptionText(_tmpCaptionText_1);
          } else {
            _tmpCaption = null;
          }
          final AppParamsEntity _tmpApp;
          if (!(_stmt.isNull(_columnIndexOfUrl_5) && _stmt.isNull(_columnIndexOfIsScrollAllowed))) {
            _tmpApp = new AppParamsEntity();
            final String _tmpUrl_5;
            if (_stmt.isNull(_columnIndexOfUrl_5)) {
              _tmpUrl_5 = null;
            } else {
              _tmpUrl_5 = _stmt.getText(_columnIndexOfUrl_5);
            }
            _tmpApp.setUrl(_tmpUrl_5);
            final boolean _tmpIsScrollAllowed;
            final int _tmp_37;
            _tmp_37 = (int) (_stmt.getLong(_columnIndexOfIsScrollAllowed));
            _tmpIsScrollAllowed = _tmp_37 != 0;
            _tmpApp.setScrollAllowed(_tmpIsScrollAllowed);
          } else {
            _tmpApp = null;
          }
          final VideoClipParamsEntity _tmpVideoClip;
          if (!(_stmt.isNull(_columnIndexOfScreenUrl_3) && _stmt.isNull(_columnIndexOfBytes_3) && _stmt.isNull(_columnIndexOfSourceType) && _stmt.isNull(_columnIndexOfLogoUrl))) {
            _tmpVideoClip = new VideoClipParamsEntity();
            final String _tmpScreenUrl_3;
            if (_stmt.isNull(_columnIndexOfScreenUrl_3)) {
              _tmpScreenUrl_3 = null;
            } else {
              _tmpScreenUrl_3 = _stmt.getText(_columnIndexOfScreenUrl_3);
            }
            _tmpVideoClip.setScreenUrl(_tmpScreenUrl_3);
            final long _tmpBytes_3;
            _tmpBytes_3 = _stmt.getLong(_columnIndexOfBytes_3);
            _tmpVideoClip.setBytes(_tmpBytes_3);
            final String _tmpSourceType;
            if (_stmt.isNull(_columnIndexOfSourceType)) {
              _tmpSourceType = null;
            } else {
              _tmpSourceType = _stmt.getText(_columnIndexOfSourceType);
            }
            _tmpVideoClip.setSourceType(_tmpSourceType);
            final String _tmpLogoUrl;
            if (_stmt.isNull(_columnIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _stmt.getText(_columnIndexOfLogoUrl);
            }
            _tmpVideoClip.setLogoUrl(_tmpLogoUrl);
          } else {
            _tmpVideoClip = null;
          }
          _tmpGarlaVelEntity = new GarlaVelEntity(_tmpId,_tmpType,_tmpUrl,_tmpPlaceholderColor,_tmpTrackbackUrl,_tmpIssueAt,_tmpLink,_tmpTitle,_tmpTags,_tmpShareUrl,_tmpState,_tmpCanBeBoosted,_tmpCreationDate,_tmpIsAbused,_tmpIsSmiled,_tmpIsPinned,_tmpIsUnsmiled,_tmpIsRepublished,_tmpIsFeatured,_tmpFaststart,_tmpTopLabel,_tmpBottomLabel,_tmpShotStatus,_tmpIsHotShare,_tmpVisibility,_tmpPublishAt,_tmpDescription,_tmpLat,_tmpLon,_tmpEngagementRate,_tmpEngagementRateExplain,_tmpIsViewed,_tmpCreatorId,_tmpRisk,_tmpIsUnsafe,_tmpThumb,_tmpNum,_tmpSource,_tmpCopyright,_tmpSize,_tmpVideo,_tmpVine,_tmpCoub,_tmpGif,_tmpCaption,_tmpApp,_tmpVideoClip);
          final UserEntity _tmpUserEntity;
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfCreatorId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfCreatorId);
          }
          if (_tmpKey_1 != null) {
            _tmpUserEntity = _collectionUserEntity.get(_tmpKey_1);
          } else {
            _tmpUserEntity = null;
          }
          _result = new GarlaVelWithUserEntity(_tmpGarlaVelEntity,_tmpUserEntity);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private void __fetchRelationshipUserEntityAsmobiGarlavelDataEntityNewUserEntity(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, UserEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (_tmpMap) -> {
        __fetchRelationshipUserEntityAsmobiGarlavelDataEntityNewUserEntity(_connection, _tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `userId`,`nick`,`about`,`sex`,`birth_date`,`nicknameColor`,`coverUrl`,`coverBgColor`,`isVerified`,`isBanned`,`isBlocked`,`isInSubscriptions`,`isInSubscribers`,`isDeleted`,`areYouBlocked`,`isUnsafeContentEnabled`,`isModerator`,`isGarlaVelTeamMember`,`email`,`webUrl`,`totalPosts`,`totalSmiles`,`phone`,`unconfirmedPhone`,`messagingPrivacyStatus`,`messengerToken`,`isPrivate`,`isBlockedInMessenger`,`isAvailableForChat`,`isMessengerActive`,`isSubscribedToUpdates`,`haveUnnotifiedBans`,`needAccountSetup`,`blockType`,`indirectlyBlockedUsersCount`,`haveUnnotifiedStrikes`,`hometown`,`location`,`exploreNote`,`bans`,`photourl`,`photobackgroundColor`,`photouser_thumbsmallUrl`,`photouser_thumbmedium_url`,`photouser_thumblargeUrl`,`badgeId`,`badgeUrl`,`socialfacebookid`,`socialfacebooknick`,`socialfacebooklink`,`socialfacebookisHidden`,`socialgglid`,`socialgglnick`,`socialggllink`,`socialgglisHidden`,`socialtwitterid`,`socialtwitternick`,`socialtwitterlink`,`socialtwitterisHidden`,`socialvkontakteid`,`socialvkontaktenick`,`socialvkontaktelink`,`socialvkontakteisHidden`,`socialappleid`,`socialapplenick`,`socialapplelink`,`socialappleisHidden`,`socialodnoklassnikiid`,`socialodnoklassnikinick`,`socialodnoklassnikilink`,`socialodnoklassnikiisHidden`,`numsubscriptionsCount`,`numsubscribersCount`,`numtotalPostsCount`,`numtotalSmilesCount`,`numcreatedPostsCount`,`numfeaturedPostsCount`,`userMemeExperiencedays`,`userMemeExperiencerank`,`userMemeExperiencebadgeUrl`,`userMemeExperiencenextMilestone`,`userMemeExperiencewidth`,`userMemeExperienceheight` FROM `UserEntity` WHERE `userId` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    try {
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "userId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _columnIndexOfUserId = 0;
      final int _columnIndexOfNick = 1;
      final int _columnIndexOfAbout = 2;
      final int _columnIndexOfSex = 3;
      final int _columnIndexOfBirthDate = 4;
      final int _columnIndexOfNicknameColor = 5;
      final int _columnIndexOfCoverUrl = 6;
      final int _columnIndexOfCoverBgColor = 7;
      final int _columnIndexOfIsVerified = 8;
      final int _columnIndexOfIsBanned = 9;
      final int _columnIndexOfIsBlocked = 10;
      final int _columnIndexOfIsInSubscriptions = 11;
      final int _columnIndexOfIsInSubscribers = 12;
      final int _columnIndexOfIsDeleted = 13;
      final int _columnIndexOfAreYouBlocked = 14;
      final int _columnIndexOfIsUnsafeContentEnabled = 15;
      final int _columnIndexOfIsModerator = 16;
      final int _columnIndexOfIsGarlaVelTeamMember = 17;
      final int _columnIndexOfEmail = 18;
      final int _columnIndexOfWebUrl = 19;
      final int _columnIndexOfTotalPosts = 20;
      final int _columnIndexOfTotalSmiles = 21;
      final int _columnIndexOfPhone = 22;
      final int _columnIndexOfUnconfirmedPhone = 23;
      final int _columnIndexOfMessagingPrivacyStatus = 24;
      final int _columnIndexOfMessengerToken = 25;
      final int _columnIndexOfIsPrivate = 26;
      final int _columnIndexOfIsBlockedInMessenger = 27;
      final int _columnIndexOfIsAvailableForChat = 28;
      final int _columnIndexOfIsMessengerActive = 29;
      final int _columnIndexOfIsSubscribedToUpdates = 30;
      final int _columnIndexOfHaveUnnotifiedBans = 31;
      final int _columnIndexOfNeedAccountSetup = 32;
      final int _columnIndexOfBlockType = 33;
      final int _columnIndexOfIndirectlyBlockedUsersCount = 34;
      final int _columnIndexOfHaveUnnotifiedStrikes = 35;
      final int _columnIndexOfHometown = 36;
      final int _columnIndexOfLocation = 37;
      final int _columnIndexOfExploreNote = 38;
      final int _columnIndexOfBans = 39;
      final int _columnIndexOfUrl = 40;
      final int _columnIndexOfBackgroundColor = 41;
      final int _columnIndexOfSmallUrl = 42;
      final int _columnIndexOfMediumUrl = 43;
      final int _columnIndexOfLargeUrl = 44;
      final int _columnIndexOfBadgeId = 45;
      final int _columnIndexOfBadgeUrl = 46;
      final int _columnIndexOfId = 47;
      final int _columnIndexOfNick_1 = 48;
      final int _columnIndexOfLink = 49;
      final int _columnIndexOfIsHidden = 50;
      final int _columnIndexOfId_1 = 51;
      final int _columnIndexOfNick_2 = 52;
      final int _columnIndexOfLink_1 = 53;
      final int _columnIndexOfIsHidden_1 = 54;
      final int _columnIndexOfId_2 = 55;
      final int _columnIndexOfNick_3 = 56;
      final int _columnIndexOfLink_2 = 57;
      final int _columnIndexOfIsHidden_2 = 58;
      final int _columnIndexOfId_3 = 59;
      final int _columnIndexOfNick_4 = 60;
      final int _columnIndexOfLink_3 = 61;
      final int _columnIndexOfIsHidden_3 = 62;
      final int _columnIndexOfId_4 = 63;
      final int _columnIndexOfNick_5 = 64;
      final int _columnIndexOfLink_4 = 65;
      final int _columnIndexOfIsHidden_4 = 66;
      final int _columnIndexOfId_5 = 67;
      final int _columnIndexOfNick_6 = 68;
      final int _columnIndexOfLink_5 = 69;
      final int _columnIndexOfIsHidden_5 = 70;
      final int _columnIndexOfSubscriptionsCount = 71;
      final int _columnIndexOfSubscribersCount = 72;
      final int _columnIndexOfTotalPostsCount = 73;
      final int _columnIndexOfTotalSmilesCount = 74;
      final int _columnIndexOfCreatedPostsCount = 75;
      final int _columnIndexOfFeaturedPostsCount = 76;
      final int _columnIndexOfDays = 77;
      final int _columnIndexOfRank = 78;
      final int _columnIndexOfBadgeUrl_1 = 79;
      final int _columnIndexOfNextMilestone = 80;
      final int _columnIndexOfWidth = 81;
      final int _columnIndexOfHeight = 82;
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          if (_map.containsKey(_tmpKey)) {
            final UserEntity _item_1;
            final String _tmpUserId;
            if (_stmt.isNull(_columnIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _stmt.getText(_columnIndexOfUserId);
            }
            final UserInfo _tmpUserInfo;
            final String _tmpNick;
            if (_stmt.isNull(_columnIndexOfNick)) {
              _tmpNick = null;
            } else {
              _tmpNick = _stmt.getText(_columnIndexOfNick);
            }
            final String _tmpAbout;
            if (_stmt.isNull(_columnIndexOfAbout)) {
              _tmpAbout = null;
            } else {
              _tmpAbout = _stmt.getText(_columnIndexOfAbout);
            }
            final String _tmpSex;
            if (_stmt.isNull(_columnIndexOfSex)) {
              _tmpSex = null;
            } else {
              _tmpSex = _stmt.getText(_columnIndexOfSex);
            }
            final String _tmpBirth_date;
            if (_stmt.isNull(_columnIndexOfBirthDate)) {
              _tmpBirth_date = null;
            } else {
              _tmpBirth_date = _stmt.getText(_columnIndexOfBirthDate);
            }
            final String _tmpNicknameColor;
            if (_stmt.isNull(_columnIndexOfNicknameColor)) {
              _tmpNicknameColor = null;
            } else {
              _tmpNicknameColor = _stmt.getText(_columnIndexOfNicknameColor);
            }
            final String _tmpCoverUrl;
            if (_stmt.isNull(_columnIndexOfCoverUrl)) {
              _tmpCoverUrl = null;
            } else {
              _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl);
            }
            final String _tmpCoverBgColor;
            if (_stmt.isNull(_columnIndexOfCoverBgColor)) {
              _tmpCoverBgColor = null;
            } else {
              _tmpCoverBgColor = _stmt.getText(_columnIndexOfCoverBgColor);
            }
            final boolean _tmpIsVerified;
            final int _tmp;
            _tmp = (int) (_stmt.getLong(_columnIndexOfIsVerified));
            _tmpIsVerified = _tmp != 0;
            final boolean _tmpIsBanned;
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsBanned));
            _tmpIsBanned = _tmp_1 != 0;
            final boolean _tmpIsBlocked;
            final int _tmp_2;
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
            _tmpIsBlocked = _tmp_2 != 0;
            final boolean _tmpIsInSubscriptions;
            final int _tmp_3;
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsInSubscriptions));
            _tmpIsInSubscriptions = _tmp_3 != 0;
            final boolean _tmpIsInSubscribers;
            final int _tmp_4;
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsInSubscribers));
            _tmpIsInSubscribers = _tmp_4 != 0;
            final boolean _tmpIsDeleted;
            final int _tmp_5;
            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
            _tmpIsDeleted = _tmp_5 != 0;
            final boolean _tmpAreYouBlocked;
            final int _tmp_6;
            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfAreYouBlocked));
            _tmpAreYouBlocked = _tmp_6 != 0;
            final boolean _tmpIsUnsafeContentEnabled;
            final int _tmp_7;
            _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsUnsafeContentEnabled));
            _tmpIsUnsafeContentEnabled = _tmp_7 != 0;
            final boolean _tmpIsModerator;
            final int _tmp_8;
            _tmp_8 = (int) (_stmt.getLong(_columnIndexOfIsModerator));
            _tmpIsModerator = _tmp_8 != 0;
            final boolean _tmpIsGarlaVelTeamMember;
            final int _tmp_9;
            _tmp_9 = (int) (_stmt.getLong(_columnIndexOfIsGarlaVelTeamMember));
            _tmpIsGarlaVelTeamMember = _tmp_9 != 0;
            final String _tmpEmail;
            if (_stmt.isNull(_columnIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _stmt.getText(_columnIndexOfEmail);
            }
            final String _tmpWebUrl;
            if (_stmt.isNull(_columnIndexOfWebUrl)) {
              _tmpWebUrl = null;
            } else {
              _tmpWebUrl = _stmt.getText(_columnIndexOfWebUrl);
            }
            final int _tmpTotalPosts;
            _tmpTotalPosts = (int) (_stmt.getLong(_columnIndexOfTotalPosts));
            final long _tmpTotalSmiles;
            _tmpTotalSmiles = _stmt.getLong(_columnIndexOfTotalSmiles);
            final String _tmpPhone;
            if (_stmt.isNull(_columnIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _stmt.getText(_columnIndexOfPhone);
            }
            final String _tmpUnconfirmedPhone;
            if (_stmt.isNull(_columnIndexOfUnconfirmedPhone)) {
              _tmpUnconfirmedPhone = null;
            } else {
              _tmpUnconfirmedPhone = _stmt.getText(_columnIndexOfUnconfirmedPhone);
            }
            final String _tmpMessagingPrivacyStatus;
            if (_stmt.isNull(_columnIndexOfMessagingPrivacyStatus)) {
              _tmpMessagingPrivacyStatus = null;
            } else {
              _tmpMessagingPrivacyStatus = _stmt.getText(_columnIndexOfMessagingPrivacyStatus);
            }
            final String _tmpMessengerToken;
            if (_stmt.isNull(_columnIndexOfMessengerToken)) {
              _tmpMessengerToken = null;
            } else {
              _tmpMessengerToken = _stmt.getText(_columnIndexOfMessengerToken);
            }
            final boolean _tmpIsPrivate;
            final int _tmp_10;
            _tmp_10 = (int) (_stmt.getLong(_columnIndexOfIsPrivate));
            _tmpIsPrivate = _tmp_10 != 0;
            final boolean _tmpIsBlockedInMessenger;
            final int _tmp_11;
            _tmp_11 = (int) (_stmt.getLong(_columnIndexOfIsBlockedInMessenger));
            _tmpIsBlockedInMessenger = _tmp_11 != 0;
            final boolean _tmpIsAvailableForChat;
            final int _tmp_12;
            _tmp_12 = (int) (_stmt.getLong(_columnIndexOfIsAvailableForChat));
            _tmpIsAvailableForChat = _tmp_12 != 0;
            final boolean _tmpIsMessengerActive;
            final int _tmp_13;
            _tmp_13 = (int) (_stmt.getLong(_columnIndexOfIsMessengerActive));
            _tmpIsMessengerActive = _tmp_13 != 0;
            final boolean _tmpIsSubscribedToUpdates;
            final int _tmp_14;
            _tmp_14 = (int) (_stmt.getLong(_columnIndexOfIsSubscribedToUpdates));
            _tmpIsSubscribedToUpdates = _tmp_14 != 0;
            final boolean _tmpHaveUnnotifiedBans;
            final int _tmp_15;
            _tmp_15 = (int) (_stmt.getLong(_columnIndexOfHaveUnnotifiedBans));
            _tmpHaveUnnotifiedBans = _tmp_15 != 0;
            final boolean _tmpNeedAccountSetup;
            final int _tmp_16;
            _tmp_16 = (int) (_stmt.getLong(_columnIndexOfNeedAccountSetup));
            _tmpNeedAccountSetup = _tmp_16 != 0;
            final String _tmpBlockType;
            if (_stmt.isNull(_columnIndexOfBlockType)) {
              _tmpBlockType = null;
            } else {
              _tmpBlockType = _stmt.getText(_columnIndexOfBlockType);
            }
            final int _tmpIndirectlyBlockedUsersCount;
            _tmpIndirectlyBlockedUsersCount = (int) (_stmt.getLong(_columnIndexOfIndirectlyBlockedUsersCount));
            final boolean _tmpHaveUnnotifiedStrikes;
            final int _tmp_17;
            _tmp_17 = (int) (_stmt.getLong(_columnIndexOfHaveUnnotifiedStrikes));
            _tmpHaveUnnotifiedStrikes = _tmp_17 != 0;
            final String _tmpHometown;
            if (_stmt.isNull(_columnIndexOfHometown)) {
              _tmpHometown = null;
            } else {
              _tmpHometown = _stmt.getText(_columnIndexOfHometown);
            }
            final String _tmpLocation;
            if (_stmt.isNull(_columnIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _stmt.getText(_columnIndexOfLocation);
            }
            final String _tmpExploreNote;
            if (_stmt.isNull(_columnIndexOfExploreNote)) {
              _tmpExploreNote = null;
            } else {
              _tmpExploreNote = _stmt.getText(_columnIndexOfExploreNote);
            }
            final List<UserBanEntity> _tmpBans;
            final String _tmp_18;
            if (_stmt.isNull(_columnIndexOfBans)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _stmt.getText(_columnIndexOfBans);
            }
            _tmpBans = _tmp_18 == null ? null : UserBanEntityConverter.INSTANCE.convert(_tmp_18);
            final UserPhotoEntity _tmpPhoto;
            if (!(_stmt.isNull(_columnIndexOfUrl) && _stmt.isNull(_columnIndexOfBackgroundColor) && _stmt.isNull(_columnIndexOfSmallUrl) && _stmt.isNull(_columnIndexOfMediumUrl) && _stmt.isNull(_columnIndexOfLargeUrl))) {
              final AvatarThumbEntity _tmpThumb;
              if (!(_stmt.isNull(_columnIndexOfSmallUrl) && _stmt.isNull(_columnIndexOfMediumUrl) && _stmt.isNull(_columnIndexOfLargeUrl))) {
                _tmpThumb = new AvatarThumbEntity();
                final String _tmpSmallUrl;
                if (_stmt.isNull(_columnIndexOfSmallUrl)) {
                  _tmpSmallUrl = null;
                } else {
                  _tmpSmallUrl = _stmt.getText(_columnIndexOfSmallUrl);
                }
                _tmpThumb.setSmallUrl(_tmpSmallUrl);
                final String _tmpMedium_url;
                if (_stmt.isNull(_columnIndexOfMediumUrl)) {
                  _tmpMedium_url = null;
                } else {
                  _tmpMedium_url = _stmt.getText(_columnIndexOfMediumUrl);
                }
                _tmpThumb.setMedium_url(_tmpMedium_url);
                final String _tmpLargeUrl;
                if (_stmt.isNull(_columnIndexOfLargeUrl)) {
                  _tmpLargeUrl = null;
                } else {
                  _tmpLargeUrl = _stmt.getText(_columnIndexOfLargeUrl);
                }
                _tmpThumb.setLargeUrl(_tmpLargeUrl);
              } else {
                _tmpThumb = null;
              }
              _tmpPhoto = new UserPhotoEntity();
              final String _tmpUrl;
              if (_stmt.isNull(_columnIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _stmt.getText(_columnIndexOfUrl);
              }
              _tmpPhoto.setUrl(_tmpUrl);
              final String _tmpBackgroundColor;
              if (_stmt.isNull(_columnIndexOfBackgroundColor)) {
                _tmpBackgroundColor = null;
              } else {
                _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor);
              }
              _tmpPhoto.setBackgroundColor(_tmpBackgroundColor);
              _tmpPhoto.setThumb(_tmpThumb);
            } else {
              _tmpPhoto = null;
            }
            final Badge _tmpBadge;
            if (!(_stmt.isNull(_columnIndexOfBadgeId) && _stmt.isNull(_columnIndexOfBadgeUrl))) {
              final String _tmpBadgeId;
              if (_stmt.isNull(_columnIndexOfBadgeId)) {
                _tmpBadgeId = null;
              } else {
                _tmpBadgeId = _stmt.getText(_columnIndexOfBadgeId);
              }
              final String _tmpBadgeUrl;
              if (_stmt.isNull(_columnIndexOfBadgeUrl)) {
                _tmpBadgeUrl = null;
              } else {
                _tmpBadgeUrl = _stmt.getText(_columnIndexOfBadgeUrl);
              }
              _tmpBadge = new Badge(_tmpBadgeId,_tmpBadgeUrl);
            } else {
              _tmpBadge = null;
            }
            final UserSocialsEntity _tmpSocial;
            if (!(_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfNick_1) && _stmt.isNull(_columnIndexOfLink) && _stmt.isNull(_columnIndexOfIsHidden) && _stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfNick_2) && _stmt.isNull(_columnIndexOfLink_1) && _stmt.isNull(_columnIndexOfIsHidden_1) && _stmt.isNull(_columnIndexOfId_2) && _stmt.isNull(_columnIndexOfNick_3) && _stmt.isNull(_columnIndexOfLink_2) && _stmt.isNull(_columnIndexOfIsHidden_2) && _stmt.isNull(_columnIndexOfId_3) && _stmt.isNull(_columnIndexOfNick_4) && _stmt.isNull(_columnIndexOfLink_3) && _stmt.isNull(_columnIndexOfIsHidden_3) && _stmt.isNull(_columnIndexOfId_4) && _stmt.isNull(_columnIndexOfNick_5) && _stmt.isNull(_columnIndexOfLink_4) && _stmt.isNull(_columnIndexOfIsHidden_4) && _stmt.isNull(_columnIndexOfId_5) && _stmt.isNull(_columnIndexOfNick_6) && _stmt.isNull(_columnIndexOfLink_5) && _stmt.isNull(_columnIndexOfIsHidden_5))) {
              final UserSocialEntity _tmpFacebook;
              if (!(_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfNick_1) && _stmt.isNull(_columnIndexOfLink) && _stmt.isNull(_columnIndexOfIsHidden))) {
                _tmpFacebook = new UserSocialEntity();
                final String _tmpId;
                if (_stmt.isNull(_columnIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _stmt.getText(_columnIndexOfId);
                }
                _tmpFacebook.setId(_tmpId);
                final String _tmpNick_1;
                if (_stmt.isNull(_columnIndexOfNick_1)) {
                  _tmpNick_1 = null;
                } else {
                  _tmpNick_1 = _stmt.getText(_columnIndexOfNick_1);
                }
                _tmpFacebook.setNick(_tmpNick_1);
                final String _tmpLink;
                if (_stmt.isNull(_columnIndexOfLink)) {
                  _tmpLink = null;
                } else {
                  _tmpLink = _stmt.getText(_columnIndexOfLink);
                }
                _tmpFacebook.setLink(_tmpLink);
                final boolean _tmpIsHidden;
                final int _tmp_19;
                _tmp_19 = (int) (_stmt.getLong(_columnIndexOfIsHidden));
                _tmpIsHidden = _tmp_19 != 0;
                _tmpFacebook.setHidden(_tmpIsHidden);
              } else {
                _tmpFacebook = null;
              }
              final UserSocialEntity _tmpGgl;
              if (!(_stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfNick_2) && _stmt.isNull(_columnIndexOfLink_1) && _stmt.isNull(_columnIndexOfIsHidden_1))) {
                _tmpGgl = new UserSocialEntity();
                final String _tmpId_1;
                if (_stmt.isNull(_columnIndexOfId_1)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = _stmt.getText(_columnIndexOfId_1);
                }
                _tmpGgl.setId(_tmpId_1);
                final String _tmpNick_2;
                if (_stmt.isNull(_columnIndexOfNick_2)) {
                  _tmpNick_2 = null;
                } else {
                  _tmpNick_2 = _stmt.getText(_columnIndexOfNick_2);
                }
                _tmpGgl.setNick(_tmpNick_2);
                final String _tmpLink_1;
                if (_stmt.isNull(_columnIndexOfLink_1)) {
                  _tmpLink_1 = null;
                } else {
                  _tmpLink_1 = _stmt.getText(_columnIndexOfLink_1);
                }
                _tmpGgl.setLink(_tmpLink_1);
                final boolean _tmpIsHidden_1;
                final int _tmp_20;
                _tmp_20 = (int) (_stmt.getLong(_columnIndexOfIsHidden_1));
                _tmpIsHidden_1 = _tmp_20 != 0;
                _tmpGgl.setHidden(_tmpIsHidden_1);
              } else {
                _tmpGgl = null;
              }
              final UserSocialEntity _tmpTwitter;
              if (!(_stmt.isNull(_columnIndexOfId_2) && _stmt.isNull(_columnIndexOfNick_3) && _stmt.isNull(_columnIndexOfLink_2) && _stmt.isNull(_columnIndexOfIsHidden_2))) {
                _tmpTwitter = new UserSocialEntity();
                final String _tmpId_2;
                if (_stmt.isNull(_columnIndexOfId_2)) {
                  _tmpId_2 = null;
                } else {
                  _tmpId_2 = _stmt.getText(_columnIndexOfId_2);
                }
                _tmpTwitter.setId(_tmpId_2);
                final String _tmpNick_3;
                if (_stmt.isNull(_columnIndexOfNick_3)) {
                  _tmpNick_3 = null;
                } else {
                  _tmpNick_3 = _stmt.getText(_columnIndexOfNick_3);
                }
                _tmpTwitter.setNick(_tmpNick_3);
                final String _tmpLink_2;
                if (_stmt.isNull(_columnIndexOfLink_2)) {
                  _tmpLink_2 = null;
                } else {
                  _tmpLink_2 = _stmt.getText(_columnIndexOfLink_2);
                }
                _tmpTwitter.setLink(_tmpLink_2);
                final boolean _tmpIsHidden_2;
                final int _tmp_21;
                _tmp_21 = (int) (_stmt.getLong(_columnIndexOfIsHidden_2));
                _tmpIsHidden_2 = _tmp_21 != 0;
                _tmpTwitter.setHidden(_tmpIsHidden_2);
              } else {
                _tmpTwitter = null;
              }
              final UserSocialEntity _tmpVkontakte;
              if (!(_stmt.isNull(_columnIndexOfId_3) && _stmt.isNull(_columnIndexOfNick_4) && _stmt.isNull(_columnIndexOfLink_3) && _stmt.isNull(_columnIndexOfIsHidden_3))) {
                _tmpVkontakte = new UserSocialEntity();
                final String _tmpId_3;
                if (_stmt.isNull(_columnIndexOfId_3)) {
                  _tmpId_3 = null;
                } else {
                  _tmpId_3 = _stmt.getText(_columnIndexOfId_3);
                }
                _tmpVkontakte.setId(_tmpId_3);
                final String _tmpNick_4;
                if (_stmt.isNull(_columnIndexOfNick_4)) {
                  _tmpNick_4 = null;
                } else {
                  _tmpNick_4 = _stmt.getText(_columnIndexOfNick_4);
                }
                _tmpVkontakte.setNick(_tmpNick_4);
                final String _tmpLink_3;
                if (_stmt.isNull(_columnIndexOfLink_3)) {
                  _tmpLink_3 = null;
                } else {
                  _tmpLink_3 = _stmt.getText(_columnIndexOfLink_3);
                }
                _tmpVkontakte.setLink(_tmpLink_3);
                final boolean _tmpIsHidden_3;
                final int _tmp_22;
                _tmp_22 = (int) (_stmt.getLong(_columnIndexOfIsHidden_3));
                _tmpIsHidden_3 = _tmp_22 != 0;
                _tmpVkontakte.setHidden(_tmpIsHidden_3);
              } else {
                _tmpVkontakte = null;
              }
              final UserSocialEntity _tmpApple;
              if (!(_stmt.isNull(_columnIndexOfId_4) && _stmt.isNull(_columnIndexOfNick_5) && _stmt.isNull(_columnIndexOfLink_4) && _stmt.isNull(_columnIndexOfIsHidden_4))) {
                _tmpApple = new UserSocialEntity();
                final String _tmpId_4;
                if (_stmt.isNull(_columnIndexOfId_4)) {
                  _tmpId_4 = null;
                } else {
                  _tmpId_4 = _stmt.getText(_columnIndexOfId_4);
                }
                _tmpApple.setId(_tmpId_4);
                final String _tmpNick_5;
                if (_stmt.isNull(_columnIndexOfNick_5)) {
                  _tmpNick_5 = null;
                } else {
                  _tmpNick_5 = _stmt.getText(_columnIndexOfNick_5);
                }
                _tmpApple.setNick(_tmpNick_5);
                final String _tmpLink_4;
                if (_stmt.isNull(_columnIndexOfLink_4)) {
                  _tmpLink_4 = null;
                } else {
                  _tmpLink_4 = _stmt.getText(_columnIndexOfLink_4);
                }
                _tmpApple.setLink(_tmpLink_4);
                final boolean _tmpIsHidden_4;
                final int _tmp_23;
                _tmp_23 = (int) (_stmt.getLong(_columnIndexOfIsHidden_4));
                _tmpIsHidden_4 = _tmp_23 != 0;
                _tmpApple.setHidden(_tmpIsHidden_4);
              } else {
                _tmpApple = null;
              }
              final UserSocialEntity _tmpOdnoklassniki;
              if (!(_stmt.isNull(_columnIndexOfId_5) && _stmt.isNull(_columnIndexOfNick_6) && _stmt.isNull(_columnIndexOfLink_5) && _stmt.isNull(_columnIndexOfIsHidden_5))) {
                _tmpOdnoklassniki = new UserSocialEntity();
                final String _tmpId_5;
                if (_stmt.isNull(_columnIndexOfId_5)) {
                  _tmpId_5 = null;
                } else {
                  _tmpId_5 = _stmt.getText(_columnIndexOfId_5);
                }
                _tmpOdnoklassniki.setId(_tmpId_5);
                final String _tmpNick_6;
                if (_stmt.isNull(_columnIndexOfNick_6)) {
                  _tmpNick_6 = null;
                } else {
                  _tmpNick_6 = _stmt.getText(_columnIndexOfNick_6);
                }
                _tmpOdnoklassniki.setNick(_tmpNick_6);
                final String _tmpLink_5;
                if (_stmt.isNull(_columnIndexOfLink_5)) {
                  _tmpLink_5 = null;
                } else {
                  _tmpLink_5 = _stmt.getText(_columnIndexOfLink_5);
                }
                _tmpOdnoklassniki.setLink(_tmpLink_5);
                final boolean _tmpIsHidden_5;
                final int _tmp_24;
                _tmp_24 = (int) (_stmt.getLong(_columnIndexOfIsHidden_5));
                _tmpIsHidden_5 = _tmp_24 != 0;
                _tmpOdnoklassniki.setHidden(_tmpIsHidden_5);
              } else {
                _tmpOdnoklassniki = null;
              }
              _tmpSocial = new UserSocialsEntity();
              _tmpSocial.setFacebook(_tmpFacebook);
              _tmpSocial.setGgl(_tmpGgl);
              _tmpSocial.setTwitter(_tmpTwitter);
              _tmpSocial.setVkontakte(_tmpVkontakte);
              _tmpSocial.setApple(_tmpApple);
              _tmpSocial.setOdnoklassniki(_tmpOdnoklassniki);
            } else {
              _tmpSocial = null;
            }
            final UserStatEntity _tmpNum;
            if (!(_stmt.isNull(_columnIndexOfSubscriptionsCount) && _stmt.isNull(_columnIndexOfSubscribersCount) && _stmt.isNull(_columnIndexOfTotalPostsCount) && _stmt.isNull(_columnIndexOfTotalSmilesCount) && _stmt.isNull(_columnIndexOfCreatedPostsCount) && _stmt.isNull(_columnIndexOfFeaturedPostsCount))) {
              _tmpNum = new UserStatEntity();
              final int _tmpSubscriptionsCount;
              _tmpSubscriptionsCount = (int) (_stmt.getLong(_columnIndexOfSubscriptionsCount));
              _tmpNum.setSubscriptionsCount(_tmpSubscriptionsCount);
              final int _tmpSubscribersCount;
              _tmpSubscribersCount = (int) (_stmt.getLong(_columnIndexOfSubscribersCount));
              _tmpNum.setSubscribersCount(_tmpSubscribersCount);
              final int _tmpTotalPostsCount;
              _tmpTotalPostsCount = (int) (_stmt.getLong(_columnIndexOfTotalPostsCount));
              _tmpNum.setTotalPostsCount(_tmpTotalPostsCount);
              final long _tmpTotalSmilesCount;
              _tmpTotalSmilesCount = _stmt.getLong(_columnIndexOfTotalSmilesCount);
              _tmpNum.setTotalSmilesCount(_tmpTotalSmilesCount);
              final int _tmpCreatedPostsCount;
              _tmpCreatedPostsCount = (int) (_stmt.getLong(_columnIndexOfCreatedPostsCount));
              _tmpNum.setCreatedPostsCount(_tmpCreatedPostsCount);
              final int _tmpFeaturedPostsCount;
              _tmpFeaturedPostsCount = (int) (_stmt.getLong(_columnIndexOfFeaturedPostsCount));
              _tmpNum.setFeaturedPostsCount(_tmpFeaturedPostsCount);
            } else {
              _tmpNum = null;
            }
            final UserMemeExperienceEntity _tmpUserMemeExperience;
            if (!(_stmt.isNull(_columnIndexOfDays) && _stmt.isNull(_columnIndexOfRank) && _stmt.isNull(_columnIndexOfBadgeUrl_1) && _stmt.isNull(_columnIndexOfNextMilestone) && _stmt.isNull(_columnIndexOfWidth) && _stmt.isNull(_columnIndexOfHeight))) {
              final SizeEntity _tmpBadgeSize;
              if (!(_stmt.isNull(_columnIndexOfWidth) && _stmt.isNull(_columnIndexOfHeight))) {
                _tmpBadgeSize = new SizeEntity();
                final int _tmpWidth;
                _tmpWidth = (int) (_stmt.getLong(_columnIndexOfWidth));
                _tmpBadgeSize.setWidth(_tmpWidth);
                final int _tmpHeight;
                _tmpHeight = (int) (_stmt.getLong(_columnIndexOfHeight));
                _tmpBadgeSize.setHeight(_tmpHeight);
              } else {
                _tmpBadgeSize = null;
              }
              _tmpUserMemeExperience = new UserMemeExperienceEntity();
              final int _tmpDays;
              _tmpDays = (int) (_stmt.getLong(_columnIndexOfDays));
              _tmpUserMemeExperience.setDays(_tmpDays);
              final String _tmpRank;
              if (_stmt.isNull(_columnIndexOfRank)) {
                _tmpRank = null;
              } else {
                _tmpRank = _stmt.getText(_columnIndexOfRank);
              }
              _tmpUserMemeExperience.setRank(_tmpRank);
              final String _tmpBadgeUrl_1;
              if (_stmt.isNull(_columnIndexOfBadgeUrl_1)) {
                _tmpBadgeUrl_1 = null;
              } else {
                _tmpBadgeUrl_1 = _stmt.getText(_columnIndexOfBadgeUrl_1);
              }
              _tmpUserMemeExperience.setBadgeUrl(_tmpBadgeUrl_1);
              final int _tmpNextMilestone;
              _tmpNextMilestone = (int) (_stmt.getLong(_columnIndexOfNextMilestone));
              _tmpUserMemeExperience.setNextMilestone(_tmpNextMilestone);
              _tmpUserMemeExperience.setBadgeSize(_tmpBadgeSize);
            } else {
              _tmpUserMemeExperience = null;
            }
            _tmpUserInfo = new UserInfo(_tmpNick,_tmpAbout,_tmpSex,_tmpBirth_date,_tmpNicknameColor,_tmpPhoto,_tmpCoverUrl,_tmpCoverBgColor,_tmpIsVerified,_tmpIsBanned,_tmpIsBlocked,_tmpIsInSubscriptions,_tmpIsInSubscribers,_tmpIsDeleted,_tmpAreYouBlocked,_tmpIsUnsafeContentEnabled,_tmpIsModerator,_tmpIsGarlaVelTeamMember,_tmpEmail,_tmpWebUrl,_tmpTotalPosts,_tmpTotalSmiles,_tmpPhone,_tmpUnconfirmedPhone,_tmpMessagingPrivacyStatus,_tmpMessengerToken,_tmpIsPrivate,_tmpIsBlockedInMessenger,_tmpIsAvailableForChat,_tmpIsMessengerActive,_tmpIsSubscribedToUpdates,_tmpHaveUnnotifiedBans,_tmpNeedAccountSetup,_tmpBlockType,_tmpIndirectlyBlockedUsersCount,_tmpHaveUnnotifiedStrikes,_tmpHometown,_tmpLocation,_tmpExploreNote,_tmpBadge,_tmpSocial,_tmpNum,_tmpUserMemeExperience,_tmpBans);
            _item_1 = new UserEntity(_tmpUserId,_tmpUserInfo);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }
}

package mobi.garlavel.data.entity_new.mapper

import java.util.ArrayList
import java.util.Collections

import mobi.garlavel.data.entity_new.GarlaVelEntity
import mobi.garlavel.data.entity_new.GarlaVelWithUserEntity
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.rest.content.GarlaVel

/**
 * Maps between the new entity and the old GarlaVel object
 */
class GarlaVelEntityMapper : Mapper<GarlaVelWithUserEntity, GarlaVel> {

    /**
     * Each sub-mapper is created once with this mapper and is used by both map and mapBack, so one
     * nested type is converted by the same object in both directions.
     */
    private val userMapper = UserEntityMapper()

    private val gifParamsMapper = GifParamsEntityMapper()

    private val coubParamsMapper = CoubParamsEntityMapper()

    private val vineParamsMapper = VineParamsEntityMapper()

    private val videoParamsMapper = VideoParamsEntityMapper()

    private val appParamsMapper = AppParamsEntityMapper()

    private val captionParamsMapper = CaptionParamsEntityMapper()

    private val copyrightMapper = CopyrightEntityMapper()

    private val sourceMapper = SourceEntityMapper()

    private val videoClipParamsMapper = VideoClipParamsEntityMapper()

    private val numMapper = NumEntityMapper()

    private val thumbMapper = ThumbEntityMapper()

    private val contentSizeMapper = ContentSizeEntityMapper()
    /**
     * Builds a fresh GarlaVel and fills it field by field; several fields change name on the way
     * (placeholderColor to bg_color, faststart to fast_start, creationDate to date_create), so a
     * new field has to be added here and in mapBack by hand.
     */
    override fun map(from: GarlaVelWithUserEntity?): GarlaVel? {
        if (from == null) {
            return null
        }
        val funny = GarlaVel()
        funny.is_abused = from.garlaVelEntity.isAbused
        funny.app = appParamsMapper.map(from.garlaVelEntity.app)
        funny.bottom_label = from.garlaVelEntity.bottomLabel
        funny.caption = captionParamsMapper.map(from.garlaVelEntity.caption)
        funny.copyright = copyrightMapper.map(from.garlaVelEntity.copyright)
        funny.coub = coubParamsMapper.map(from.garlaVelEntity.coub)
        // The creator is built from the paired userEntity; map never reads garlaVelEntity.creatorId.
        funny.creator = userMapper.map(from.userEntity)
        funny.date_create = from.garlaVelEntity.creationDate
        funny.is_featured = from.garlaVelEntity.isFeatured
        funny.fast_start = from.garlaVelEntity.faststart
        funny.gif = gifParamsMapper.map(from.garlaVelEntity.gif)
        funny.id = from.garlaVelEntity.id
        funny.link = from.garlaVelEntity.link
        funny.trackbackUrl = from.garlaVelEntity.trackbackUrl
        funny.shareUrl = from.garlaVelEntity.shareUrl
        funny.canBeBoosted = from.garlaVelEntity.canBeBoosted
        funny.issueAt = from.garlaVelEntity.issueAt
        funny.num = numMapper.map(from.garlaVelEntity.num)
        funny.size = contentSizeMapper.map(from.garlaVelEntity.size)
        funny.is_republished = from.garlaVelEntity.isRepublished
        funny.is_smiled = from.garlaVelEntity.isSmiled
        funny.is_pinned = from.garlaVelEntity.isPinned
        funny.source = sourceMapper.map(from.garlaVelEntity.source)
        funny.state = from.garlaVelEntity.state
        funny.bg_color = from.garlaVelEntity.placeholderColor
        funny.title = from.garlaVelEntity.title
        funny.top_label = from.garlaVelEntity.topLabel
        funny.type = from.garlaVelEntity.type
        funny.thumb = thumbMapper.map(from.garlaVelEntity.thumb)
        funny.is_unsmiled = from.garlaVelEntity.isUnsmiled
        funny.url = from.garlaVelEntity.url
        funny.vine = vineParamsMapper.map(from.garlaVelEntity.vine)
        funny.video = videoParamsMapper.map(from.garlaVelEntity.video)
        funny.video_clip = videoClipParamsMapper.map(from.garlaVelEntity.videoClip)
        // A null tag list leaves funny.tags at the GarlaVel default instead of writing an empty
        // array.
        if (from.garlaVelEntity.tags != null) {
            // The list is copied into a new array, so a list of tags a and b becomes an array of a
            // and b, and later changes to either side do not reach the other.
            funny.tags = from.garlaVelEntity.tags!!.toTypedArray()
        }
        funny.shot_status = from.garlaVelEntity.shotStatus
        funny.is_hot_share = from.garlaVelEntity.isHotShare
        funny.isViewed = from.garlaVelEntity.isViewed
        funny.visibility = from.garlaVelEntity.visibility
        funny.publishAt = from.garlaVelEntity.publishAt
        funny.description = from.garlaVelEntity.description
        funny.lat = from.garlaVelEntity.lat
        funny.lon = from.garlaVelEntity.lon
        funny.engagementRate = from.garlaVelEntity.engagementRate
        funny.engagementRateExplain = from.garlaVelEntity.engagementRateExplain
        funny.risk_level = from.garlaVelEntity.risk
        funny.isUnsafe = from.garlaVelEntity.isUnsafe
        funny.creator = userMapper.map(from.userEntity)

        return funny

    }

    /**
     * from old to Entity new
     */
    override fun mapBack(from: GarlaVel?): GarlaVelWithUserEntity? {
        // A null GarlaVel yields null instead of an entity pair.
        if (from == null) {
            return null
        }
        // The id is passed through the constructor; every other field is assigned afterwards.
        val garlaVelEntity =
            GarlaVelEntity(id = from.id)

        garlaVelEntity.isAbused = from.is_abused
        garlaVelEntity.app = appParamsMapper.mapBack(from.app)
        garlaVelEntity.bottomLabel = from.bottom_label
        garlaVelEntity.caption = captionParamsMapper.mapBack(from.caption)
        garlaVelEntity.copyright = copyrightMapper.mapBack(from.copyright)
        garlaVelEntity.coub = coubParamsMapper.mapBack(from.coub)
        garlaVelEntity.creationDate = from.date_create
        garlaVelEntity.isFeatured = from.is_featured
        garlaVelEntity.faststart = from.fast_start
        garlaVelEntity.gif = gifParamsMapper.mapBack(from.gif)
        garlaVelEntity.link = from.link
        garlaVelEntity.trackbackUrl = from.trackbackUrl
        garlaVelEntity.shareUrl = from.shareUrl
        garlaVelEntity.canBeBoosted = from.canBeBoosted
        garlaVelEntity.issueAt = from.issueAt
        // The counters must map to a non-null value; if numMapper.mapBack returns null, the
        // non-null assertion throws NullPointerException and the whole mapping fails.
        garlaVelEntity.num = numMapper.mapBack(from.num)!!
        garlaVelEntity.size = contentSizeMapper.mapBack(from.size)
        garlaVelEntity.isRepublished = from.is_republished
        garlaVelEntity.isSmiled = from.is_smiled
        garlaVelEntity.isPinned = from.is_pinned
        garlaVelEntity.source = sourceMapper.mapBack(from.source)
        garlaVelEntity.state = from.state
        garlaVelEntity.placeholderColor = from.bg_color
        garlaVelEntity.title = from.title
        garlaVelEntity.topLabel = from.top_label
        garlaVelEntity.type = from.type
        garlaVelEntity.thumb = thumbMapper.mapBack(from.thumb)
        garlaVelEntity.isUnsmiled = from.is_unsmiled
        garlaVelEntity.url = from.url
        garlaVelEntity.vine = vineParamsMapper.mapBack(from.vine)
        garlaVelEntity.video = videoParamsMapper.mapBack(from.video)
        garlaVelEntity.videoClip = videoClipParamsMapper.mapBack(from.video_clip)
        // Tags are copied into a new ArrayList, so the entity never shares the GarlaVel array; a
        // null array leaves the entity's tags at their default.
        if (from.tags != null) {
            val tagsList = ArrayList<String>()
            Collections.addAll(tagsList, *from.tags)
            garlaVelEntity.tags = tagsList
        }
        garlaVelEntity.shotStatus = from.shot_status
        garlaVelEntity.isHotShare = from.is_hot_share
        garlaVelEntity.isViewed = from.isViewed
        garlaVelEntity.visibility = from.visibility
        garlaVelEntity.publishAt = from.publishAt
        garlaVelEntity.description = from.description
        garlaVelEntity.lat = from.lat
        garlaVelEntity.lon = from.lon
        garlaVelEntity.engagementRate = from.engagementRate
        garlaVelEntity.engagementRateExplain = from.engagementRateExplain
        garlaVelEntity.risk = from.risk_level
        garlaVelEntity.isUnsafe = from.isUnsafe
        // When creator is null or maps to null, creatorId becomes the empty string and the
        // returned pair carries a null user.
        val userMapped = userMapper.mapBack(from.creator)
        garlaVelEntity.creatorId = userMapped?.userId ?: ""
        // The content entity and the mapped user are returned together, mirroring the pair that
        // map takes as input.
        return GarlaVelWithUserEntity(garlaVelEntity, userMapped)
    }
}

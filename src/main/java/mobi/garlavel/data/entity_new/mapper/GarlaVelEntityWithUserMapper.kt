/*
 * Flattens a stored post and its separate user entity into one GarlaVel, and splits it back apart.
 * map reads plain fields straight from GarlaVelInfo and passes each nested object to its matching
 * mapper. mapBack rebuilds GarlaVelInfo field by field, wraps it in a GarlaVelEntity with the id,
 * and builds a user entity from the creator. On the way back the creator is stored twice: as
 * creatorId inside GarlaVelInfo and as userEntity beside it. The REST side uses snake_case names
 * and the entity side uses camelCase, so a new field has to be paired by hand in both methods.
 */
package mobi.garlavel.data.entity_new.mapper

import mobi.garlavel.data.entity_new.GarlaVelEntity
import mobi.garlavel.data.entity_new.GarlaVelInfo
import mobi.garlavel.data.entity_new.GarlaVelWithUserEntity
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.rest.content.GarlaVel

/**
 * Converts between a stored post with its creator and the REST GarlaVel model. Each nested part has
 * its own mapper, kept as a field so one instance reuses them on every call.
 */
class GarlaVelEntityWithUserMapper : Mapper<GarlaVelWithUserEntity, GarlaVel> {

    /**
     * Each of these mappers is called in both map and mapBack, so a new nested type on GarlaVel
     * needs a field here and a call in each direction.
     */
    private val appParamsMapper = AppParamsEntityMapper()
    private val captionParamsMapper = CaptionParamsEntityMapper()
    private val contentSizeMapper = ContentSizeEntityMapper()
    private val copyrightMapper = CopyrightEntityMapper()
    private val coubParamsMapper = CoubParamsEntityMapper()
    private val gifParamsMapper = GifParamsEntityMapper()
    private val numMapper = NumEntityMapper()
    private val sourceMapper = SourceEntityMapper()
    private val thumbMapper = ThumbEntityMapper()
    private val userMapper = UserEntityMapper()
    private val vineParamsMapper = VineParamsEntityMapper()
    private val videoParamsMapper = VideoParamsEntityMapper()
    private val videoClipParamsMapper = VideoClipParamsEntityMapper()

    /**
     * A null input gives null. The post id comes from garlaVelEntity, the creator from userEntity,
     * and every other field from garlaVelEntity.garlaVelInfo.
     */
    override fun map(from: GarlaVelWithUserEntity?): GarlaVel? {
        return from?.let {
            GarlaVel().apply {
                is_abused = it.garlaVelEntity.garlaVelInfo.isAbused
                app = appParamsMapper.map(it.garlaVelEntity.garlaVelInfo.app)
                bottom_label = it.garlaVelEntity.garlaVelInfo.bottomLabel
                caption = captionParamsMapper.map(it.garlaVelEntity.garlaVelInfo.caption)
                copyright = copyrightMapper.map(it.garlaVelEntity.garlaVelInfo.copyright)
                coub = coubParamsMapper.map(it.garlaVelEntity.garlaVelInfo.coub)
                // The creator comes from the user entity stored beside the post, not from
                // GarlaVelInfo; mapBack keeps only the creator's id inside GarlaVelInfo.
                creator = userMapper.map(it.userEntity)
                date_create = it.garlaVelEntity.garlaVelInfo.creationDate
                is_featured = it.garlaVelEntity.garlaVelInfo.isFeatured
                fast_start = it.garlaVelEntity.garlaVelInfo.faststart
                gif = gifParamsMapper.map(it.garlaVelEntity.garlaVelInfo.gif)
                // The id lives on GarlaVelEntity itself, outside GarlaVelInfo, and mapBack writes
                // it back to the same place.
                id = it.garlaVelEntity.id
                link = it.garlaVelEntity.garlaVelInfo.link
                trackbackUrl = it.garlaVelEntity.garlaVelInfo.trackbackUrl
                shareUrl = it.garlaVelEntity.garlaVelInfo.shareUrl
                canBeBoosted = it.garlaVelEntity.garlaVelInfo.canBeBoosted
                // NumEntityMapper gives null for a null NumEntity, so num can be null after map,
                // but mapBack needs num to be non-null.
                num = numMapper.map(it.garlaVelEntity.garlaVelInfo.num)
                size = contentSizeMapper.map(it.garlaVelEntity.garlaVelInfo.size)
                is_republished = it.garlaVelEntity.garlaVelInfo.isRepublished
                is_smiled = it.garlaVelEntity.garlaVelInfo.isSmiled
                is_pinned = it.garlaVelEntity.garlaVelInfo.isPinned
                source = sourceMapper.map(it.garlaVelEntity.garlaVelInfo.source)
                state = it.garlaVelEntity.garlaVelInfo.state
                bg_color = it.garlaVelEntity.garlaVelInfo.placeholderColor
                title = it.garlaVelEntity.garlaVelInfo.title
                top_label = it.garlaVelEntity.garlaVelInfo.topLabel
                type = it.garlaVelEntity.garlaVelInfo.type
                thumb = thumbMapper.map(it.garlaVelEntity.garlaVelInfo.thumb)
                is_unsmiled = it.garlaVelEntity.garlaVelInfo.isUnsmiled
                url = it.garlaVelEntity.garlaVelInfo.url
                vine = vineParamsMapper.map(it.garlaVelEntity.garlaVelInfo.vine)
                video = videoParamsMapper.map(it.garlaVelEntity.garlaVelInfo.video)
                video_clip = videoClipParamsMapper.map(it.garlaVelEntity.garlaVelInfo.videoClip)
                // A null tag list stays null; any other list is copied into an array, and mapBack
                // turns the array back into a list.
                tags = it.garlaVelEntity.garlaVelInfo.tags?.toTypedArray()
                shot_status = it.garlaVelEntity.garlaVelInfo.shotStatus
                isViewed = it.garlaVelEntity.garlaVelInfo.isViewed
                visibility = it.garlaVelEntity.garlaVelInfo.visibility
                risk_level = it.garlaVelEntity.garlaVelInfo.risk
                publishAt = it.garlaVelEntity.garlaVelInfo.publishAt
                description = it.garlaVelEntity.garlaVelInfo.description
                lat = it.garlaVelEntity.garlaVelInfo.lat
                lon = it.garlaVelEntity.garlaVelInfo.lon
                engagementRate = it.garlaVelEntity.garlaVelInfo.engagementRate
                engagementRateExplain = it.garlaVelEntity.garlaVelInfo.engagementRateExplain
                creator = userMapper.map(it.userEntity)
                isUnsafe = it.garlaVelEntity.garlaVelInfo.isUnsafe
            }
        }
    }

    /**
     * A null GarlaVel gives null. With no creator, creatorId falls back to an empty string and
     * userEntity is null. A null num makes the !! after numMapper.mapBack throw a
     * NullPointerException, so callers must pass a GarlaVel with num set.
     */
    override fun mapBack(from: GarlaVel?): GarlaVelWithUserEntity? {
        return from?.let {
            // userMapper.mapBack runs twice on the same creator, once for creatorId and once for
            // userEntity, and each call builds its own new UserEntity.
            GarlaVelWithUserEntity(
                garlaVelEntity = GarlaVelEntity(
                    id = it.id,
                    garlaVelInfo = GarlaVelInfo(
                        type = it.type,
                        url = it.url,
                        placeholderColor = it.bg_color,
                        trackbackUrl = it.trackbackUrl,
                        link = it.link,
                        title = it.title,
                        tags = it.tags?.toList(),
                        shareUrl = it.shareUrl,
                        state = it.state,
                        canBeBoosted = it.canBeBoosted,
                        creationDate = it.date_create,
                        isAbused = it.is_abused,
                        isSmiled = it.is_smiled,
                        isPinned = it.is_pinned,
                        isUnsmiled = it.is_unsmiled,
                        isRepublished = it.is_republished,
                        isFeatured = it.is_featured,
                        faststart = it.fast_start,
                        topLabel = it.top_label,
                        bottomLabel = it.bottom_label,
                        shotStatus = it.shot_status,
                        isViewed = it.isViewed,
                        visibility = it.visibility,
                        risk = it.risk_level,
                        publishAt = it.publishAt,
                        description = it.description,
                        lat = it.lat,
                        lon = it.lon,
                        engagementRateExplain = it.engagementRateExplain,
                        engagementRate = it.engagementRate,
                        creatorId = userMapper.mapBack(it.creator)?.userId ?: "",
                        isUnsafe = it.isUnsafe,
                        thumb = thumbMapper.mapBack(it.thumb),
                        num = numMapper.mapBack(it.num)!!,
                        source = sourceMapper.mapBack(it.source),
                        copyright = copyrightMapper.mapBack(it.copyright),
                        size = contentSizeMapper.mapBack(it.size),
                        video = videoParamsMapper.mapBack(it.video),
                        vine = vineParamsMapper.mapBack(it.vine),
                        coub = coubParamsMapper.mapBack(it.coub),
                        gif = gifParamsMapper.mapBack(it.gif),
                        caption = captionParamsMapper.mapBack(it.caption),
                        app = appParamsMapper.mapBack(it.app),
                        videoClip = videoClipParamsMapper.mapBack(it.video_clip)
                    )
                ),
                userEntity = userMapper.mapBack(it.creator)
            )
        }
    }
}

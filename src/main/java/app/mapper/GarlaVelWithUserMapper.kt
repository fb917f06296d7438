package app.mapper

import app.convert.Converter
import mobi.garlavel.data.entity_new.GarlaVelEntity
import mobi.garlavel.data.entity_new.GarlaVelInfo
import mobi.garlavel.data.entity_new.GarlaVelWithUserEntity
import mobi.garlavel.rest.content.GarlaVel

/**
 * Converts between the stored pair (content row plus its creator) and the single GarlaVel model;
 * each nested field goes through its own mapper, created once per instance.
 */
class GarlaVelWithUserMapper : Converter<GarlaVelWithUserEntity, GarlaVel> {

    private val appMapper = AppParamsMapper()
    private val captionMapper = CaptionParamsMapper()
    private val sizeMapper = ContentSizeMapper()
    private val copyrightMapper = CopyrightMapper()
    private val coubMapper = CoubParamsMapper()
    private val gifMapper = GifParamsMapper()
    private val numMapper = NumMapper()
    private val sourceMapper = SourceMapper()
    private val thumbMapper = ThumbMapper()
    private val userMapper = UserEntityMapper()
    private val vineMapper = VineParamsMapper()
    private val videoMapper = VideoParamsMapper()
    private val videoClipMapper = VideoClipParamsMapper()

    /**
     * Null input gives null; otherwise every field is copied, nested ones through the matching
     * mapper, and the creator comes from the separate userEntity rather than from garlaVelInfo.
     */
    override fun convert(from: GarlaVelWithUserEntity?): GarlaVel? =
            from?.let {
                GarlaVel().apply {
                    is_abused = from.garlaVelEntity.garlaVelInfo.isAbused
                    app = appMapper.convert(from.garlaVelEntity.garlaVelInfo.app)
                    bottom_label = from.garlaVelEntity.garlaVelInfo.bottomLabel
                    caption = captionMapper.convert(from.garlaVelEntity.garlaVelInfo.caption)
                    copyright = copyrightMapper.convert(from.garlaVelEntity.garlaVelInfo.copyright)
                    coub = coubMapper.convert(from.garlaVelEntity.garlaVelInfo.coub)
                    creator = userMapper.convert(from.userEntity)
                    date_create = from.garlaVelEntity.garlaVelInfo.creationDate
                    is_featured = from.garlaVelEntity.garlaVelInfo.isFeatured
                    fast_start = from.garlaVelEntity.garlaVelInfo.faststart
                    gif = gifMapper.convert(from.garlaVelEntity.garlaVelInfo.gif)
                    id = from.garlaVelEntity.id
                    link = from.garlaVelEntity.garlaVelInfo.link
                    trackbackUrl = from.garlaVelEntity.garlaVelInfo.trackbackUrl
                    shareUrl = from.garlaVelEntity.garlaVelInfo.shareUrl
                    canBeBoosted = from.garlaVelEntity.garlaVelInfo.canBeBoosted
                    num = numMapper.convert(from.garlaVelEntity.garlaVelInfo.num)
                    size = sizeMapper.convert(from.garlaVelEntity.garlaVelInfo.size)
                    is_republished = from.garlaVelEntity.garlaVelInfo.isRepublished
                    is_smiled = from.garlaVelEntity.garlaVelInfo.isSmiled
                    is_pinned = from.garlaVelEntity.garlaVelInfo.isPinned
                    source = sourceMapper.convert(from.garlaVelEntity.garlaVelInfo.source)
                    state = from.garlaVelEntity.garlaVelInfo.state
                    bg_color = from.garlaVelEntity.garlaVelInfo.placeholderColor
                    title = from.garlaVelEntity.garlaVelInfo.title
                    top_label = from.garlaVelEntity.garlaVelInfo.topLabel
                    type = from.garlaVelEntity.garlaVelInfo.type
                    thumb = thumbMapper.convert(from.garlaVelEntity.garlaVelInfo.thumb)
                    is_unsmiled = from.garlaVelEntity.garlaVelInfo.isUnsmiled
                    url = from.garlaVelEntity.garlaVelInfo.url
                    vine = vineMapper.convert(from.garlaVelEntity.garlaVelInfo.vine)
                    video = videoMapper.convert(from.garlaVelEntity.garlaVelInfo.video)
                    video_clip = videoClipMapper.convert(from.garlaVelEntity.garlaVelInfo.videoClip)
                    // The stored tags list becomes an array here and a list again in reverse; a
                    // null list stays null in both directions.
                    tags = from.garlaVelEntity.garlaVelInfo.tags?.toTypedArray()
                    shot_status = from.garlaVelEntity.garlaVelInfo.shotStatus
                    isViewed = from.garlaVelEntity.garlaVelInfo.isViewed
                    visibility = from.garlaVelEntity.garlaVelInfo.visibility
                    risk_level = from.garlaVelEntity.garlaVelInfo.risk
                    publishAt = from.garlaVelEntity.garlaVelInfo.publishAt
                    description = from.garlaVelEntity.garlaVelInfo.description
                    lat = from.garlaVelEntity.garlaVelInfo.lat
                    lon = from.garlaVelEntity.garlaVelInfo.lon
                    engagementRate = from.garlaVelEntity.garlaVelInfo.engagementRate
                    engagementRateExplain = from.garlaVelEntity.garlaVelInfo.engagementRateExplain
                    creator = userMapper.convert(from.userEntity)
                    isUnsafe = from.garlaVelEntity.garlaVelInfo.isUnsafe
                }
            }

    /**
     * Builds the stored pair from the model. The creator is reversed twice: once for the userId
     * column and once for the userEntity row.
     */
    override fun reverse(from: GarlaVel?): GarlaVelWithUserEntity? =
            from?.let {
                // Preconditions: from.num must be non-null or the !! below throws; a non-null
                // creator must also satisfy UserEntityMapper.reverse, which throws when its info
                // cannot be built. A null creator gives userId "" and a null userEntity.
                GarlaVelWithUserEntity(
                        garlaVelEntity = GarlaVelEntity(
                                id = from.id,
                                garlaVelInfo = GarlaVelInfo(
                                        type = from.type,
                                        url = from.url,
                                        placeholderColor = from.bg_color,
                                        trackbackUrl = from.trackbackUrl,
                                        link = from.link,
                                        title = from.title,
                                        tags = from.tags?.toList(),
                                        shareUrl = from.shareUrl,
                                        state = from.state,
                                        canBeBoosted = from.canBeBoosted,
                                        creationDate = from.date_create,
                                        isAbused = from.is_abused,
                                        isSmiled = from.is_smiled,
                                        isPinned = from.is_pinned,
                                        isUnsmiled = from.is_unsmiled,
                                        isRepublished = from.is_republished,
                                        isFeatured = from.is_featured,
                                        faststart = from.fast_start,
                                        topLabel = from.top_label,
                                        bottomLabel = from.bottom_label,
                                        shotStatus = from.shot_status,
                                        visibility = from.visibility,
                                        risk = from.risk_level,
                                        publishAt = from.publishAt,
                                        description = from.description,
                                        lat = from.lat,
                                        lon = from.lon,
                                        engagementRate = from.engagementRate,
                                        engagementRateExplain = from.engagementRateExplain,
                                        isViewed = from.isViewed,
                                        userId = userMapper.reverse(from.creator)?.userId ?: "",
                                        isUnsafe = from.isUnsafe,
                                        thumb = thumbMapper.reverse(from.thumb),
                                        num = numMapper.reverse(from.num)!!,
                                        source = sourceMapper.reverse(from.source),
                                        copyright = copyrightMapper.reverse(from.copyright),
                                        size = sizeMapper.reverse(from.size),
                                        video = videoMapper.reverse(from.video),
                                        vine = vineMapper.reverse(from.vine),
                                        coub = coubMapper.reverse(from.coub),
                                        gif = gifMapper.reverse(from.gif),
                                        caption = captionMapper.reverse(from.caption),
                                        app = appMapper.reverse(from.app),
                                        videoClip = videoClipMapper.reverse(from.video_clip)
                                )
                        ),
                        userEntity = userMapper.reverse(from.creator)
                )
            }
}

/*
 * Translates stored content between its database form, a GarlaVelEntity row paired with a separate
 * UserEntity for its author, and the flat GarlaVel object the rest of the app reads. convert walks
 * the row field by field. Where the two sides name a field differently it renames it:
 * placeholderColor becomes bg_color, risk becomes risk_level and faststart becomes fast_start.
 * Nested parts go to per-field mappers. reverse goes the other way and splits the author back out
 * into its own entity. Both directions share the same mapper fields and keep no other state, so
 * one instance can be used for either direction in any order.
 */
package app.mapper

import app.convert.Converter
import mobi.garlavel.data.entity_new.GarlaVelEntity
import mobi.garlavel.data.entity_new.GarlaVelWithUserEntity
import mobi.garlavel.data.entity_new.mapper.AppParamsEntityMapper
import mobi.garlavel.data.entity_new.mapper.CaptionParamsEntityMapper
import mobi.garlavel.data.entity_new.mapper.ContentSizeEntityMapper
import mobi.garlavel.data.entity_new.mapper.CopyrightEntityMapper
import mobi.garlavel.data.entity_new.mapper.CoubParamsEntityMapper
import mobi.garlavel.data.entity_new.mapper.GifParamsEntityMapper
import mobi.garlavel.data.entity_new.mapper.SourceEntityMapper
import mobi.garlavel.data.entity_new.mapper.ThumbEntityMapper
import mobi.garlavel.data.entity_new.mapper.VideoClipParamsEntityMapper
import mobi.garlavel.data.entity_new.mapper.VideoParamsEntityMapper
import mobi.garlavel.data.entity_new.mapper.VineParamsEntityMapper
import mobi.garlavel.rest.content.GarlaVel

/**
 * Converts between the stored pair (content row plus its creator) and the single GarlaVel model;
 * each nested field goes through its own mapper, created once per instance.
 */
class GarlaVelWithUserMapper : Converter<GarlaVelWithUserEntity, GarlaVel> {

    /**
     * Mappers imported from entity_new are called through map and mapBack. numMapper and
     * userMapper are Converters from this package, called through convert and reverse instead.
     */
    private val appMapper = AppParamsEntityMapper()
    private val captionMapper = CaptionParamsEntityMapper()
    private val sizeMapper = ContentSizeEntityMapper()
    private val copyrightMapper = CopyrightEntityMapper()
    private val coubMapper = CoubParamsEntityMapper()
    private val gifMapper = GifParamsEntityMapper()
    private val numMapper = NumMapper()
    private val sourceMapper = SourceEntityMapper()
    private val thumbMapper = ThumbEntityMapper()
    private val userMapper = UserEntityMapper()
    private val vineMapper = VineParamsEntityMapper()
    private val videoMapper = VideoParamsEntityMapper()
    private val videoClipMapper = VideoClipParamsEntityMapper()

    /**
     * Null input gives null; otherwise every field is copied, nested ones through the matching
     * mapper, and the creator comes from the separate userEntity rather than from the content row.
     */
    override fun convert(from: GarlaVelWithUserEntity?): GarlaVel? =
            from?.let {
                // Inside let, from is already smart-cast to non-null, so the reads of
                // from.garlaVelEntity below need no further null checks.
                GarlaVel().apply {
                    is_abused = from.garlaVelEntity.isAbused
                    app = appMapper.map(from.garlaVelEntity.app)
                    bottom_label = from.garlaVelEntity.bottomLabel
                    caption = captionMapper.map(from.garlaVelEntity.caption)
                    copyright = copyrightMapper.map(from.garlaVelEntity.copyright)
                    coub = coubMapper.map(from.garlaVelEntity.coub)
                    // creator always comes from userEntity and never from the row itself, so a
                    // pair without a user leaves creator null even when the row has a creatorId.
                    // UserEntityMapper also yields null when the user's info maps to null.
                    creator = userMapper.convert(from.userEntity)
                    date_create = from.garlaVelEntity.creationDate
                    is_featured = from.garlaVelEntity.isFeatured
                    fast_start = from.garlaVelEntity.faststart
                    gif = gifMapper.map(from.garlaVelEntity.gif)
                    id = from.garlaVelEntity.id
                    link = from.garlaVelEntity.link
                    trackbackUrl = from.garlaVelEntity.trackbackUrl
                    shareUrl = from.garlaVelEntity.shareUrl
                    canBeBoosted = from.garlaVelEntity.canBeBoosted
                    // Counters go through NumMapper, which builds a fresh Num. A null num on the
                    // row stays null here, while reverse requires the model's num to be present.
                    num = numMapper.convert(from.garlaVelEntity.num)
                    size = sizeMapper.map(from.garlaVelEntity.size)
                    is_republished = from.garlaVelEntity.isRepublished
                    is_smiled = from.garlaVelEntity.isSmiled
                    is_pinned = from.garlaVelEntity.isPinned
                    source = sourceMapper.map(from.garlaVelEntity.source)
                    state = from.garlaVelEntity.state
                    bg_color = from.garlaVelEntity.placeholderColor
                    title = from.garlaVelEntity.title
                    top_label = from.garlaVelEntity.topLabel
                    type = from.garlaVelEntity.type
                    thumb = thumbMapper.map(from.garlaVelEntity.thumb)
                    is_unsmiled = from.garlaVelEntity.isUnsmiled
                    url = from.garlaVelEntity.url
                    vine = vineMapper.map(from.garlaVelEntity.vine)
                    video = videoMapper.map(from.garlaVelEntity.video)
                    video_clip = videoClipMapper.map(from.garlaVelEntity.videoClip)
                    // The row keeps tags as a List and the model keeps them as an array. Null
                    // stays null and an empty list becomes an empty array; reverse converts back
                    // with toList.
                    tags = from.garlaVelEntity.tags?.toTypedArray()
                    shot_status = from.garlaVelEntity.shotStatus
                    isViewed = from.garlaVelEntity.isViewed
                    visibility = from.garlaVelEntity.visibility
                    risk_level = from.garlaVelEntity.risk
                    publishAt = from.garlaVelEntity.publishAt
                    description = from.garlaVelEntity.description
                    lat = from.garlaVelEntity.lat
                    lon = from.garlaVelEntity.lon
                    engagementRate = from.garlaVelEntity.engagementRate
                    engagementRateExplain = from.garlaVelEntity.engagementRateExplain
                    creator = userMapper.convert(from.userEntity)
                    isUnsafe = from.garlaVelEntity.isUnsafe
                }
            }

    /**
     * Rebuilds the stored pair from a model, and null input gives null. Nested parts go back
     * through mapBack or reverse on the same mapper instances that convert uses. The author is
     * written twice: as creatorId on the row and as the full userEntity beside it.
     */
    override fun reverse(from: GarlaVel?): GarlaVelWithUserEntity? =
            from?.let {
                // creatorId falls back to an empty string when there is no creator or its userId
                // is null, so the row's creatorId is never null, while userEntity is then null.
                // num is mandatory: numMapper.reverse returns null only for a null Num, and the !!
                // turns that into a NullPointerException. Example: a model with creator null and
                // num set gives creatorId "" and userEntity null.
                GarlaVelWithUserEntity(
                        garlaVelEntity = GarlaVelEntity(
                                id = from.id,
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
                                        creatorId = userMapper.reverse(from.creator)?.userId ?: "",
                                        isUnsafe = from.isUnsafe,
                                        thumb = thumbMapper.mapBack(from.thumb),
                                        num = numMapper.reverse(from.num)!!,
                                        source = sourceMapper.mapBack(from.source),
                                        copyright = copyrightMapper.mapBack(from.copyright),
                                        size = sizeMapper.mapBack(from.size),
                                        video = videoMapper.mapBack(from.video),
                                        vine = vineMapper.mapBack(from.vine),
                                        coub = coubMapper.mapBack(from.coub),
                                        gif = gifMapper.mapBack(from.gif),
                                        caption = captionMapper.mapBack(from.caption),
                                        app = appMapper.mapBack(from.app),
                                        videoClip = videoClipMapper.mapBack(from.video_clip)
                        ),
                        userEntity = userMapper.reverse(from.creator)
                )
            }
}

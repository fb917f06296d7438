/*
 * Holds one content item's fields as a mutable data class, combining flags, timestamps and
 * counters with nested entities for the thumbnail, source user, media variants and notices. Every
 * property has a default, so on the JVM the class also gets a no-argument constructor, and any
 * subset of fields can be set after creation.
 */
package mobi.garlavel.data.entity_new

import co.`milavia`.bricks.DontObfuscate
import app.entity.AccountNotice
import app.entity.ContentSourceInfo
import app.entity.FlaggedText
import app.entity.IntPair
import app.entity.LabeledLevel
import app.entity.SingleText
import app.entity.ThumbEntity
import app.entity.TimedLabel
import app.entity.TimedText
import app.entity.UrlPair
import app.entity.UserInfo2

/**
 * Because every property is a var in the primary constructor, equals, hashCode and copy cover all
 * of them, so changing a field on an instance kept in a hash-based set or map changes its hash.
 * Nullable lat and lon keep a missing position apart from 0.0. The default for num builds a new
 * NumEntity for each instance instead of sharing one.
 */
@DontObfuscate
data class GarlaVelInfo(
        var type: String? = null,
        var url: String? = null,
        var placeholderColor: String? = null,
        var trackbackUrl: String? = null,
        var issueAt: Long = 0L,
        var link: String? = null,
        var title: String? = null,
        var tags: List<String>? = null,
        var shareUrl: String? = null,
        var state: String? = null,
        var canBeBoosted: Boolean = false,
        var creationDate: Long = 0L,
        var isAbused: Boolean = false,
        var isSmiled :Boolean = false,
        var isPinned :Boolean = false,
        var isUnsmiled :Boolean = false,
        var isRepublished: Boolean = false,
        var isFeatured: Boolean = false,
        var faststart: Boolean = false,
        var topLabel: String? = null,
        var bottomLabel: String? = null,
        var shotStatus: String? = null,
        var isHotShare: Boolean = false,
        var visibility: String? = null,
        var risk: Int = 0,
        var publishAt: Long = 0L,
        var description: String? = null,
        var lat: Double? = null,
        var lon: Double? = null,
        var engagementRate: Double? = null,
        var engagementRateExplain: String? = null,
        var isViewed: Boolean = false,

        var creatorId: String = "",
        var isUnsafe: Boolean = false,

        var thumb: ThumbEntity? = null,
        var num: NumEntity = NumEntity(),
        var source: UserInfo2? = null,
        var copyright: UrlPair? = null,

        var size: IntPair? = null,
        var video: LabeledLevel? = null,

        var vine: TimedText? = null,
        var coub: TimedLabel? = null,
        var gif: ContentSourceInfo? = null,
        var caption: SingleText? = null,
        var app: FlaggedText? = null,

        var videoClip: AccountNotice? = null
)

/*
 * Room row for one content item keyed by id, with nested groups such as thumb, counters, source
 * and media parameters embedded as sets of columns. Each group's prefix is put in front of its
 * column names, so fields of the same name in two groups map to separate columns. The tags list
 * needs a type converter to be stored.
 */
package mobi.garlavel.data.entity_new

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * num defaults to a new NumEntity and cannot be null, while every other embedded group is nullable
 * and defaults to null. creatorId defaults to an empty string and is the column
 * GarlaVelWithUserEntity joins to UserEntity.userId, so an unset creator matches a user only if
 * that user's id is empty.
 */
@Entity
data class GarlaVelEntity(
    @PrimaryKey
    val id: String,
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
    var isSmiled: Boolean = false,
    var isPinned: Boolean = false,
    var isUnsmiled: Boolean = false,
    var isRepublished: Boolean = false,
    var isFeatured: Boolean = false,
    var faststart: Boolean = false,
    var topLabel: String? = null,
    var bottomLabel: String? = null,
    var shotStatus: String? = null,
    var isHotShare: Boolean = false,
    var visibility: String? = null,
    var publishAt: Long = 0L,
    var description: String? = null,
    var lat: Double? = null,
    var lon: Double? = null,
    var engagementRate: Double? = null,
    var engagementRateExplain: String? = null,
    var isViewed: Boolean = false,
    var creatorId: String = "",
    var risk: Int = 0,
    var isUnsafe: Boolean = false,
    @Embedded(prefix = "thumb")
    var thumb: ThumbEntity? = null,
    @Embedded(prefix = "num")
    var num: NumEntity = NumEntity(),
    @Embedded(prefix = "source")
    var source: SourceEntity? = null,
    @Embedded(prefix = "copyright")
    var copyright: CopyrightEntity? = null,
    @Embedded(prefix = "size")
    var size: ContentSizeEntity? = null,
    @Embedded(prefix = "video")
    var video: VideoParamsEntity? = null,
    @Embedded(prefix = "vine")
    var vine: VineParamsEntity? = null,
    @Embedded(prefix = "coub")
    var coub: CoubParamsEntity? = null,
    @Embedded(prefix = "gif")
    var gif: GifParamsEntity? = null,
    @Embedded(prefix = "caption")
    var caption: CaptionParamsEntity? = null,
    @Embedded(prefix = "app")
    var app: AppParamsEntity? = null,
    @Embedded(prefix = "videoClip")
    var videoClip: VideoClipParamsEntity? = null
)

/*
 * Mutable record of per-content interaction flags with hand-written value equality over all nine
 * fields. contentId and videoContent can be set only through the secondary constructor, while the
 * other flags and viewTime remain writable afterwards. Because equals and hashCode read every
 * field, changing one after storing the object in a hash-based collection leaves it under a stale
 * hash.
 */
package app.entity

class TelvoLorContentEntity {


    /**
     * Empty after the no-argument constructor; the private setter means only the secondary
     * constructor can assign it.
     */
    var contentId: String = ""
        private set
    var viewed: Boolean = false
    var videoContent: Boolean = false
        private set
    var viewTime: Long = 0
    var smiled: Boolean = false
    var shared: Boolean = false
    var republished: Boolean = false
    var saved: Boolean = false
    var unSmiled: Boolean = false

    /**
     * Leaves every field at its declared default, so contentId stays empty and videoContent stays
     * false for the object's whole lifetime.
     */
    constructor()

    /**
     * Only contentId is required, and the defaults mirror the property initialisers, so
     * TelvoLorContentEntity("x") differs from a no-argument instance only in contentId.
     */
    constructor(contentId: String, viewed: Boolean = false, videoContent: Boolean = false, viewTime: Long = 0, smiled: Boolean = false, shared: Boolean = false, republished: Boolean = false, saved: Boolean = false, unSmiled: Boolean = false) {
        this.contentId = contentId
        this.viewed = viewed
        this.videoContent = videoContent
        this.viewTime = viewTime
        this.smiled = smiled
        this.shared = shared
        this.republished = republished
        this.saved = saved
        this.unSmiled = unSmiled
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TelvoLorContentEntity) return false

        if (contentId != other.contentId) return false
        if (viewed != other.viewed) return false
        if (videoContent != other.videoContent) return false
        if (viewTime != other.viewTime) return false
        if (smiled != other.smiled) return false
        if (shared != other.shared) return false
        if (republished != other.republished) return false
        if (saved != other.saved) return false
        return unSmiled == other.unSmiled
    }

    override fun hashCode(): Int {
        var result = contentId.hashCode()
        result = 31 * result + viewed.hashCode()
        result = 31 * result + videoContent.hashCode()
        result = 31 * result + viewTime.hashCode()
        result = 31 * result + smiled.hashCode()
        result = 31 * result + shared.hashCode()
        result = 31 * result + republished.hashCode()
        result = 31 * result + saved.hashCode()
        result = 31 * result + unSmiled.hashCode()
        return result
    }

    override fun toString(): String = "FeedTelvoLorContentEntity(contentId=$contentId, isViewed=$viewed, isVideoContent=$videoContent, viewTime=$viewTime, isSmiled=$smiled, isShared=$shared, isRepublished=$republished, isSaved=$saved, isUnSmiled=$unSmiled)"

}

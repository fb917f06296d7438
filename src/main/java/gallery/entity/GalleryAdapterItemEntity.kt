/*
 * Holds the data for one gallery list item: identifiers, type tags, featured and ad-position data,
 * smile/unsmile flags and report fields. Value equality and hashing are hand-written over every
 * constructor property, so two instances built from the same values compare equal and hash alike.
 */
package gallery.entity

/**
 * The properties declared with var can change after construction, and equals and hashCode read
 * them too, so changing one changes the hash of an instance already stored in a hash-based
 * collection.
 */
class GalleryAdapterItemEntity(
    val id: Long,
    val type: String?,
    var contentId: String?,
    val extraType: String?,
    var extraElementType: String?,
    val featuredShowedAt: Long?,
    var adPosition: Int?,
    var isSmiled: Boolean?,
    var isUnsmiled: Boolean?,
    var report: String?,
    var reportType: String?
) {

    /**
     * Equal only when other is the same class and all eleven properties match pairwise; two nulls
     * in the same property count as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalleryAdapterItemEntity) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (contentId != other.contentId) return false
        if (extraType != other.extraType) return false
        if (extraElementType != other.extraElementType) return false
        if (featuredShowedAt != other.featuredShowedAt) return false
        if (adPosition != other.adPosition) return false
        if (isSmiled != other.isSmiled) return false
        if (isUnsmiled != other.isUnsmiled) return false
        if (report != other.report) return false
        if (reportType != other.reportType) return false

        return true
    }

    /**
     * Starts from the hash of id, then for each later property multiplies the running value by 31
     * and adds that property's hash, with null adding 0; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (contentId?.hashCode() ?: 0)
        result = 31 * result + (extraType?.hashCode() ?: 0)
        result = 31 * result + (extraElementType?.hashCode() ?: 0)
        result = 31 * result + (featuredShowedAt?.hashCode() ?: 0)
        result = 31 * result + (adPosition?.hashCode() ?: 0)
        result = 31 * result + (isSmiled?.hashCode() ?: 0)
        result = 31 * result + (isUnsmiled?.hashCode() ?: 0)
        result = 31 * result + (report?.hashCode() ?: 0)
        result = 31 * result + (reportType?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every property in declaration order, printing nulls as "null".
     */
    override fun toString(): String {
        return "GalleryAdapterItemEntity(id=$id, type=$type, contentId=$contentId, extraType=$extraType" +
                ", extraElementType=$extraElementType, featuredShowedAt=$featuredShowedAt, adPosition=$adPosition" +
                ", isSmiled=$isSmiled, isUnsmiled=$isUnsmiled, report=$report, reportType=$reportType)"
    }
}
